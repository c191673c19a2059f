package com.htc.iia.framework.list;

import com.htc.iia.domain.enums.BaseEnum;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EditableListControl {

    private static String escapeHtml(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String populateGenerateAllowanceList(ArrayList row, int rowNumber, int col, String colValue, String listName) {
        String disabledMode = "";
        String allowanceHeaderSK = (String) row.get(15);
        String institute = (String) row.get(16);
        String scheme = (String) row.get(17);
        String status = (String) row.get(12);
        Double netPay = 0.0;
        if (row != null) {
            netPay = Double.valueOf((String) row.get(9));
        }
        if (col == 0) { // Check Box
            try {

                String isBillBassed = "false";
                //check for billBased
                HashMap params = new HashMap();
                params.put("StudentAllowanceHeaderSk", Long.parseLong(allowanceHeaderSK));
                ArrayList results = QueryManager.executeQuery("CheckBillBased", params);
                if (results.size() > 0) {
                    isBillBassed = "true";
                } else {
                    isBillBassed = "false";
                }
                if (isBillBassed.equalsIgnoreCase("true")) {
                    return "<input type='checkbox' disabled ='disabled' id='selectRecord__" + col + "' name='selectRecord__" + col + "' />";
                } else {
                    return "<input type='checkbox' " + disabledMode + " id='selectRecord__" + col + "' name='selectRecord__" + col + "' />";
                }
            } catch (Exception e) {
                e.printStackTrace();
                // fall back to the status when the bill-based check fails
                if (!status.equalsIgnoreCase("Draft")) {
                    return "<input type='checkbox' disabled ='disabled' id='selectRecord__" + col + "' name='selectRecord__" + col + "' />";
                } else {
                    return "<input type='checkbox' " + disabledMode + " id='selectRecord__" + col + "' name='selectRecord__" + col + "' />";
                }
            }

        } else if (col == 1) { //CandidateName
            String ret = "<a href= 'javascript:showCandidateDetail(" + (String) row.get(13) + ")'  style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' >" + escapeHtml(colValue) + "</a>";
            return ret;
        } else if (col == 9) {// NetPay
            String ret = "<a href= 'javascript:ShowAllowanceParticulars(" + (String) row.get(15) + ")'  style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' >" + escapeHtml(colValue) + "</a>";
            return ret;
        } else if (col == 10) {
            return "<input type='hidden' id='hdncoursetypeSK__" + rowNumber + "' name='hdncoursetypeSK__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" />";
        } else if (col == 11) {
            return "<input type='hidden' id='hdnAllowancefeedefSK__" + rowNumber + "' name='hdnAllowancefeedefSK__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" />";
        } else if (col == 13) {
            return "<input type='hidden' id='hdnstudentSK__" + rowNumber + "' name='hdnstudentSK__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" />";
        } else if (col == 14) {
            return "<input type='hidden' id='hdncourseSK__" + rowNumber + "' name='hdncourseSK__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" />";
        } else if (col == 15) {
            return "<input type='hidden' id='hdnAllowanceHeaderSK__" + rowNumber + "' name='hdnAllowanceHeaderSK__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" />";
        } else if (col == 16) {
            String isScheme = "true";
            if (!Utilities.isNull(institute) && Utilities.isNull(scheme)) {
                isScheme = "false";
            }
            return "<input type='hidden' id='isScheme__" + rowNumber + "' name='isScheme__" + rowNumber + "' value=\"" + isScheme + "\" />";

        } else if (col == 18 && listName.equals("GeneratedAllowanceList")) {   //Highlighting the row in case the netPay is zero or less

            if (netPay <= 0) {
                return "<input type='hidden' id='highlightFlag' name='highlightFlag' value='YES'>";
            } else {

                return "<input type='hidden' id='highlightFlag' name='highlightFlag' value='NO'>";
            }


        } else if (col == 12 && !colValue.equalsIgnoreCase("Draft")) {

            return "<input type ='hidden' value = '" + escapeHtml(colValue) + "'><a href= 'javascript:ShowApprovalDetail(" + (String) row.get(15) + ")'  style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' >" + escapeHtml(colValue) + "</a>";
        } else { // any other column
            return colValue;
        }

    }

    private static String populateSingleAllowanceList(ArrayList row, int rowNumber, int col, String colValue) {
        String status = (String) row.get(9);

        if (col == 3) {// AllowanceAmount
            if (status.equals("Draft")) {
                return "<input type='text' id='allowanceamount__" + col + "' class='txtctrl' maxlength='50' onkeypress='return parent.isNumberInput(this, event);'  onblur='parent.calculateTotal();parent.fnOnKeyup(this);' onmousedown='parent.fnOnKeypress(this);'    style='text-align:right'  value=\"" + escapeHtml(colValue) + "\" />";
            } else {
                return "<input type='text' id='allowanceamount__" + col + "' class='txtctrl' maxlength='50' readonly onkeypress='return parent.isNumberInput(this, event);'  onblur='parent.calculateTotal();parent.fnOnKeyup(this);' onmousedown='parent.fnOnKeypress(this);'    style='text-align:right'  value=\"" + escapeHtml(colValue) + "\" />";
            }

        } else { // any other column
            return colValue;
        }
    }

    private static String populateSingleDeductionList(ArrayList row, int rowNumber, int col, String colValue) {
        String status = (String) row.get(9);

        if (col == 3) {// DeductionAmount
            if (status.equals("Draft")) {
                return "<input type='text' id='deductionamount__" + col + "' class='txtctrl' maxlength='50'  onblur='parent.calculateTotal();parent.fnOnKeyup(this);' onkeypress='return parent.isNumberInput(this, event);' onmousedown='parent.fnOnKeypress(this);'  style='text-align:right'  value=\"" + escapeHtml(colValue) + "\" />";
            } else {
                return "<input type='text' id='deductionamount__" + col + "' class='txtctrl' maxlength='50' readonly onblur='parent.calculateTotal();parent.fnOnKeyup(this);' onkeypress='return parent.isNumberInput(this, event);' onmousedown='parent.fnOnKeypress(this);'  style='text-align:right'  value=\"" + escapeHtml(colValue) + "\" />";
            }

        } else { // any other column
            return colValue;
        }
    }

    private static String populateSupervisorChangeList(ArrayList row, int rowNumber, int col, String colValue) {
        if (col == 0) { // serial number
            return String.valueOf((rowNumber + 1)) + ".";

        } else if (col == 4) { //From Date
            return "<input type='text' name='effectiveFromDate__" + rowNumber + "' id='effectiveFromDate__" + rowNumber + "' class='txtctrl'  style='width:75%'  value=\"" + escapeHtml(colValue) + "\" />"
                    + "<input type='button' name='btncal1" + rowNumber + "' id='btncal1" + rowNumber + "' align='right' style='width:20%'  class='cal' onclick='return popupeffectiveFromDate(" + rowNumber + ");'/>";

        } else if (col == 5) { //newSupervisor
            return "<input type='text' name='newSupervisor__" + rowNumber + "' id='newSupervisor__" + rowNumber + "' class='txtCtrl' style='width:75%'"
                    + "value=\"" + escapeHtml(colValue) + "\" /> "
                    + "<input type='button' name='reportingTo" + col + "' id='reportingTo" + col + "' align='right' style='width:28px'  class='mybtn2' onclick='ShowSupervisorLookup(" + rowNumber + ");'/> ";
        } else if (col == 6) { //remarks
            return "<TextArea  class='txtctrl'  style='width:90%;height:25px' name='remarks__" + rowNumber + "' id='remarks__" + rowNumber + "'/>" + escapeHtml(colValue) + " </TextArea>";
        } else { // any other column
            return colValue;
        }

    }

    private static String populateCandidateSelectionList(ArrayList row, int rowNumber, int col, String colValue) {
        try {
            String candidateSK = "";
            String status = "";
            String batchStage = "";
            String categoryCode = "";
            String streamType = "";

            if (row.get(0) != null) {
                candidateSK = (String) row.get(0);

            }
            if (row.get(6) != null) {
                status = (String) row.get(6);
            }

            if (row.get(10) != null) {
                batchStage = (String) row.get(10);
            }
            if (row.get(11) != null) {
                categoryCode = (String) row.get(11);
            }
            if (row.get(12) != null) {
                streamType = (String) row.get(12);
            }

            if (col == 1) { //Candidate ID
                return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='candidateID__" + rowNumber + "' id='candidateID__" + rowNumber + "'" + " onClick='showCandidateDetail(" + candidateSK + ");'>" + escapeHtml(colValue) + "</a>";

            } else if (col == 2) {//School
                String returnValue = "&nbsp;";
                if (colValue.length() > 0) {
                    return colValue;
                } else {
                    return returnValue;
                }
            } else if (col == 3) {// Specialization
                String returnValue = "&nbsp;";
                if (colValue.length() > 0) {
                    return colValue;
                } else {
                    return returnValue;
                }
            } else if (col == 4) {// View Resume
                return "<a href='#' style='text-align:center;text-decoration:underline;link-color:#0000FF;alink-color:#FFFF00;vlink-color:#FF00FF;'  name='resume__" + rowNumber + "' id='resume__" + rowNumber + "'" + " onClick=fnViewResume(" + candidateSK + ")> view </a>";

            } else if (col == 5) {
                if (status.equals("CALL_LTR_SENT")) {
                    return "<input type='text' id='mark__" + col + "' class='txtctrl' maxlength='50' style='text-align:right; width:100%;' value=\"" + escapeHtml(colValue) + "\" />";

                } else {
                    return "<input type='text' id='mark__" + col + "' class='txtctrl' disabled = 'disabled' maxlength='50' style='text-align:right; width:100%;' value=\"" + escapeHtml(colValue) + "\" />";
                }

            } else if (col == 6) { //Status

                try {
                    StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' CLASS='txtCtrl' style='width:85%' maxlength=40 >");
                    Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.AcademicCandidateSelectionEnum"));
                    sb.append("<option value=''></option>");
                    Iterator iterator = statuses.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        BaseEnum enumObj = (BaseEnum) statuses.get(key);
                        if (batchStage.equals("APPLIED")) {
                            if (categoryCode.equals("LONG_TERM")) {
                                if (key.equals("SCREENED") || key.equals("REJECTED")) {
                                    sb.append("<option value='" + key + "'");
                                    if (colValue.equals(key)) {
                                        sb.append(" selected ");
                                    }
                                }
                            } else {
                                if (key.equals("SELECTED") || key.equals("REJECTED")) {
                                    sb.append("<option value='" + key + "'");
                                    if (colValue.equals(key)) {
                                        sb.append(" selected ");
                                    }
                                }
                            }

                            sb.append(">" + enumObj.getDescription() + "</option>");
                        } else if (batchStage.equals("CALL_LTR_SENT")) {
                            if (key.equals("SELECTED") || key.equals("REJECTED") || key.equals("WAITING_LIST")) {
                                sb.append("<option value='" + key + "'");
                                if (colValue.equals(key)) {
                                    sb.append(" selected ");
                                }
                            }

                            sb.append(">" + enumObj.getDescription() + "</option>");
                        } else if (batchStage.equals("ADMISSION_ORD_SENT")) {
                            return colValue;
                        }

                    }
                    sb.append("</select>");
                    return sb.toString();

                } catch (Exception e) {
                    System.out.println(e);
                    return colValue;
                }

            } else if (col == 7) {
                String categoryText = "";
                System.out.println((String) row.get(9));
                Long couseCategorySK = Long.parseLong((String) row.get(9));

                HashMap params = new HashMap();
                params.put("categorySK", couseCategorySK);

                ArrayList results = QueryManager.executeQuery("CategoryCodeSQL", params);
                if (results.size() > 0) {
                    for (int i = 0; i < results.size(); i++) {
                        ArrayList tempList = (ArrayList) results.get(i);
                        categoryText = (String) tempList.get(0);
                    }
                }

                if (categoryText.toUpperCase().equals("LONG_TERM")) {
                    String statement = "";

                    if (status.equals("CALL_LTR_SENT")) {

                        statement = rowNumber + "' style='text-align:right;width:90px' maxlength='5'  />";
                    } else {
                        statement = rowNumber + "' style='text-align:right;width:90px' maxlength='5' disabled = 'disabled'/>";
                    }
                    return "<input type='textbox' class='txtctrl'  name='rankOrder__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" id='rankOrder__" + statement;

                } else {
                    return "<input type='textbox' class='txtctrl'  name='rankOrder__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" id='rankOrder__" + rowNumber + "' style='text-align:right;width:90px' maxlength='5' disabled = 'disabled'/>";
                }

            } else if (col == 8) {//remarks
                System.out.println(colValue);
                return "<TextArea  class='txtctrl'  style='width:90%;height:25px' name='remarks__" + rowNumber + "' id='remarks__" + rowNumber + "' cols = '70'/>" + escapeHtml(colValue) + "</TextArea>";

            } else { // any other column
                return colValue;
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return colValue;
        }
    }

    private static String populateCandidateSelectionListPHD(ArrayList row, int rowNumber, int col, String colValue) {
        try {
            String candidateSK = "";
            String status = "";
            String batchStage = "";
            String categoryCode = "";
            String streamType = "";

            if (row.get(0) != null) {
                candidateSK = (String) row.get(0);

            }
            if (row.get(6) != null) {
                status = (String) row.get(6);
            }

            if (row.get(10) != null) {
                batchStage = (String) row.get(10);
            }
            if (row.get(11) != null) {
                categoryCode = (String) row.get(11);
            }
            if (row.get(12) != null) {
                streamType = (String) row.get(12);
            }

            if (col == 1) { //Candidate ID
                return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='candidateID__" + rowNumber + "' id='candidateID__" + rowNumber + "'" + " onClick='showCandidateDetail(" + candidateSK + ");'>" + escapeHtml(colValue) + "</a>";

            } else if (col == 2) {//School
                String returnValue = "&nbsp;";
                if (colValue.length() > 0) {
                    return colValue;
                } else {
                    return returnValue;
                }
            } else if (col == 3) {// Specialization
                String returnValue = "&nbsp;";
                if (colValue.length() > 0) {
                    return colValue;
                } else {
                    return returnValue;
                }
            } else if (col == 4) {// View Resume
                return "<a href='#' style='text-align:center;text-decoration:underline;link-color:#0000FF;alink-color:#FFFF00;vlink-color:#FF00FF;'  name='resume__" + rowNumber + "' id='resume__" + rowNumber + "'" + " onClick=fnViewResume(" + candidateSK + ")> view </a>";

            } else if (col == 5) {
                if (status.equals("CALL_LTR_SENT")) {
                    return "<input type='text' id='mark__" + col + "' class='txtctrl'  name='mark'  maxlength='50' style='text-align:right; width:100%;'   onkeypress='return isNumberInput(this, event);'   value=\"" + escapeHtml(colValue) + "\" />";

                } else {
                    return "<input type='text' id='mark__" + col + "' class='txtctrl'  name='mark' disabled = 'disabled' maxlength='50' style='text-align:right; width:100%;'  onkeypress='return isNumberInput(this, event);' value=\"" + escapeHtml(colValue) + "\" />";
                }

            } else if (col == 6) { //Status

                try {
                    StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' name='status' CLASS='txtCtrl' style='width:85%' onchange = 'enableandDisableFields(" + rowNumber + ");' maxlength=40 >");
                    Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.AcademicCandidateSelectionEnum"));
                    sb.append("<option value=''></option>");
                    Iterator iterator = statuses.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        BaseEnum enumObj = (BaseEnum) statuses.get(key);
                        if (batchStage.equals("APPLIED")) {
                            if (categoryCode.equals("LONG_TERM")) {
                                if (key.equals("SCREENED") || key.equals("REJECTED") || key.equals("ABSENT")) {
                                    sb.append("<option value='" + key + "'");
                                    if (colValue.equals(key)) {
                                        sb.append(" selected ");
                                    }
                                }
                            } else {
                                if (key.equals("SELECTED") || key.equals("REJECTED")) {
                                    sb.append("<option value='" + key + "'");
                                    if (colValue.equals(key)) {
                                        sb.append(" selected ");
                                    }
                                }
                            }

                            sb.append(">" + enumObj.getDescription() + "</option>");
                        } else if (batchStage.equals("CALL_LTR_SENT")) {
                            if (key.equals("SELECTED") || key.equals("REJECTED") || key.equals("WAITING_LIST") || key.equals("ABSENT")) {
                                sb.append("<option value='" + key + "'");
                                if (colValue.equals(key)) {
                                    sb.append(" selected ");
                                }
                            }

                            sb.append(">" + enumObj.getDescription() + "</option>");
                        } else if (batchStage.equals("ADMISSION_ORD_SENT")) {
                            return colValue;
                        }

                    }
                    sb.append("</select>");
                    return sb.toString();

                } catch (Exception e) {
                    System.out.println(e);
                    return colValue;
                }

            } else if (col == 7) {
                String categoryText = "";
                System.out.println((String) row.get(9));
                Long couseCategorySK = Long.parseLong((String) row.get(9));

                HashMap params = new HashMap();
                params.put("categorySK", couseCategorySK);

                ArrayList results = QueryManager.executeQuery("CategoryCodeSQL", params);
                if (results.size() > 0) {
                    for (int i = 0; i < results.size(); i++) {
                        ArrayList tempList = (ArrayList) results.get(i);
                        categoryText = (String) tempList.get(0);
                    }
                }

                if (categoryText.toUpperCase().equals("LONG_TERM")) {
                    String statement = "";

                    if (status.equals("CALL_LTR_SENT")) {

                        statement = rowNumber + "' style='text-align:right;width:90px' maxlength='5' disabled = 'disabled' />";
                    } else {
                        statement = rowNumber + "' style='text-align:right;width:90px' maxlength='5' disabled = 'disabled'/>";
                    }
                    return "<input type='textbox' class='txtctrl'  name='rankOrder__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" id='rankOrder__" + statement;

                } else {
                    return "<input type='textbox' class='txtctrl'  name='rankOrder__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" id='rankOrder__" + rowNumber + "' style='text-align:right;width:90px' maxlength='5' disabled = 'disabled'/>";
                }

            } else if (col == 8) {//remarks
                System.out.println(colValue);
                return "<TextArea  class='txtctrl'  style='width:90%;height:25px' name='remarks__" + rowNumber + "' id='remarks__" + rowNumber + "' cols = '70'/>" + escapeHtml(colValue) + "</TextArea>";

            } else { // any other column
                return colValue;
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return colValue;
        }
    }
}
