package com.htc.iia.framework.list;
import com.htc.iia.framework.util.Utilities;
import java.util.ArrayList;

public class EditableListControl {
    private static String populateInstallmentDetailsRow(ArrayList row, int rowNumber, int col, String colValue) {
        String status = "";
        int pagenum = 0;

        if (row != null) {
            status = (String) row.get(9);
            pagenum = Integer.parseInt(row.get(19).toString());
        }

        String mode = "";
        String selectMode = "";
        if (status.equals("Closed")) {
            mode = "readonly";
            selectMode = "disabled";
        }

        if (status.equals("Open")) {
            if (col == 1) {
                if (rowNumber == 0) {
                    return "<input type='hidden' name= 'recoveryDetailXML' id='recoveryDetailXML' value='' />" + (pagenum + rowNumber + 1);
                } else {
                    return String.valueOf(pagenum + rowNumber + 1);
                }
            } else if (col == 7) { // Paid date
                return "<input type='textbox' class='txtctrl' style='width:70px' " + mode + " name='paidDate__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\"  id='paidDate__" + rowNumber + "' /><input type='button' name='btncal1" + rowNumber + "' id='btncal1" + rowNumber + "' align='right' style='width:25px'  class='cal' " + selectMode + "  onclick='return popUpPaidDate(" + rowNumber + ");'/>";

            } else if (col == 8) { // Paid Amt
                return "<input type='textbox' class='txtctrl' " + mode + " name='paidAmount__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" id='paidAmount__" + rowNumber + "' style='text-align:right;width:90px' onkeypress='return isNumberInput(this, event);' maxlength='18' onblur='fnOnBlur(this)' onfocus='fnOnFocus(this)' />";
            } else if (col == 9) { // Status
                String statusKey = "";

                StringBuffer options = new StringBuffer("");
                options.append("<option value=\"" + escapeHtml(colValue) + "\"");
                options.append(">" + escapeHtml(colValue) + "</option>");
                if (colValue.equals("Open")) {
                    options.append("<option value=Closed");
                    options.append(">Closed</option>");
                }

                return "<select name='status__" + rowNumber + "' id='status__" + rowNumber + "'  " + selectMode + " style='width:90px' class='txtCtrl'>" + options.toString() + "</select>";
            } else if (col == 10) { // Remarks
                return "<TextArea  class='txtctrl'  style='width:180px;height:45px' " + mode + "  name='remarks__" + rowNumber + "' id='remarks__" + rowNumber + "' />" + escapeHtml(colValue) + " </TextArea>";
            } else if (col == 11) { // Company ID
                return "<input type='hidden' class='txtctrl' readonly name='companyID__" + rowNumber + "'id='companyID__" + rowNumber + "'  value=\"" + escapeHtml(colValue) + "\" style='align:right' /> ";
            } else if (col == 12) { // Date created
                return "<input type='hidden' class='txtctrl' readonly name='dateCreated__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\"  id='dateCreated__" + rowNumber + "'/>";
            } else if (col == 13) { // User created
                return "<input type='hidden' class='txtctrl' readonly name='userCreated__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" id='userCreated__" + rowNumber + "' style='text-align:right' />";
            } else {
                return colValue;
            }
        } else {
            if (col == 1) {
                return String.valueOf(pagenum + rowNumber + 1);
            }
        }
        return colValue;
    }

    private static String escapeHtml(Object value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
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

    private static String escapeScript(Object value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 128 && Character.isLetterOrDigit(c)) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    private static String populatEarnedLeaveDetailsRow(ArrayList row, int rowNumber, int col, String colValue) {
        String leaveSK = Utilities.isNull((String) row.get(1)) ? "" : (String) row.get(1);
        String employeeName = (String) row.get(4);
        String employeeID = (String) row.get(3);
        String toDate = (String) row.get(7);
        String workingDays = (String) row.get(8);
        String remarks = (String) row.get(11);
        String eldays = (String) row.get(9);

        String mode = "";
        String status = (String) row.get(10);
        if (!Utilities.isNull(eldays)) {
            mode = "readonly";
        }
        String disabledMode = "enabled";
        if (col == 3) {
            colValue = Utilities.isNull(colValue) ? "" : employeeName + " (" + employeeID + ")";
            String url = "/vacationLeave.do?Cmd=readOnlyForCreditEL&leaveSK=" + leaveSK + "&rowNumber="
                    + rowNumber;

            return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='leaveID__" + rowNumber + "' " + "id='leaveID__" + rowNumber + "' " + "onClick=showPopup('" + url + "');>" + escapeHtml(colValue) + "</a>";

        } else if (col == 9 && status.equals("Scheduled")) {
            return "<input type='textbox' class='txtctrl' " + mode + " name='creditedEL__" + rowNumber + "' value=\"" + String.valueOf((Double.parseDouble(workingDays)) / 2) + "\" id='creditedEL__" + rowNumber + "' style='text-align:right;width:90px' onkeypress='return isNumberInput(this, event);' maxlength='4'  />";
        }
        return colValue;
    }

    private static String populatePromotionalArrearToAllEmployeeList(ArrayList row, int rowNumber, int col, String colValue) {
        if (col == 0) {
            return "<input type='checkbox' id='selectRecord__" + col + "' name='selectRecord__" + col + "'  />";
        }
        return colValue;
    }

    private static String populateGeneratedPromotionalArrearToAllEmployeeList(ArrayList row, int rowNumber, int col, String colValue) {
        if (col == 0) {
            return "<input type='checkbox'  id='selectRecord__" + col + "' name='selectRecord__" + col + "'  />";
        }
        if (col == 2) {
            String name = (String) row.get(5);
            name = escapeScript(name);
            return "<a style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;cursor:pointer'  onclick =parent.openPromotionalArrear('" + escapeScript(row.get(1)) + "','" + escapeScript(colValue) + "','" + escapeScript(row.get(3)) + "','" + escapeScript(row.get(4)) + "','" + name + "'); value='" + escapeHtml(colValue) + "'>" + escapeHtml(colValue) + "</a>";
        }
        return colValue;



    }

    private static String populateBonusList(ArrayList row, int rowNumber, int col, String colValue) {
        String disabledMode = "enabled";
        if (col == 0) {
            return "<input type='checkbox' " + disabledMode + " id='selectRecord__" + rowNumber + "' name='selectRecord__" + col + "' />";
        }
        return colValue;
    }

    private static String populateWorkOrderIndentApprovalList(ArrayList row, int rowNumber, int col, String colValue, String listName) {
        try {
            String indentNumberSk = (Utilities.isNull((String) row.get(0))) ? "" : (String) row.get(0);
            if (col == 1) {
                String url = "/workorderindent.do?Cmd=readonly&indentSK=" + indentNumberSk;
                return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='indentNumber__" + rowNumber + "' " + "id='indentNumber__" + rowNumber + "' " + "onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colValue) + "</a>";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return commonApprovalListRow(col, colValue, 6, 7, listName);
    }

    private static String populateWorkOrderCertificationApprovalList(ArrayList row, int rowNumber, int col, String colValue, String listName) {
        try {

            String indentNumberSk = (Utilities.isNull((String) row.get(0))) ? "" : (String) row.get(0);
            if (col == 1) {

                String url = "/workOrderCertification.do?Cmd=readOnly&documentHeaderSK=" + indentNumberSk;
                return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='indentNumber__" + rowNumber + "' " + "id='indentNumber__" + rowNumber + "' " + "onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colValue) + "</a>";

            } 
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonApprovalListRow(col, colValue, 6, 7, listName);
    }

    private static String populateWorkOrderResponseApprovalList(ArrayList row, int rowNumber, int col, String colValue, String listName) {
        try {
            String indentNumberSk = (Utilities.isNull((String) row.get(0))) ? "" : (String) row.get(0);
            if (col == 1) {
                String url = "/workOrderResponse.do?Cmd=readOnly&documentHeaderSK=" + indentNumberSk;
                return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='indentNumber__" + rowNumber + "' " + "id='indentNumber__" + rowNumber + "' " + "onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colValue) + "</a>";
            } 
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonApprovalListRow(col, colValue, 6, 7, listName);
    }

    private static String populateWorkOrderRequestApprovalList(ArrayList row, int rowNumber, int col, String colValue, String listName) {
        try {
            String indentNumberSk = (Utilities.isNull((String) row.get(0))) ? "" : (String) row.get(0);
            if (col == 1) {
                String url = "/workOrderRequest.do?Cmd=readOnly&documentHeaderSK=" + indentNumberSk;
                return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='indentNumber__" + rowNumber + "' " + "id='indentNumber__" + rowNumber + "' " + "onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colValue) + "</a>";
            } 
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonApprovalListRow(col, colValue, 6, 7, listName);
    }

    private static String populateFeeDefinitionApprovalList(ArrayList row, int rowNumber, int col, String colValue, String listName) {
        try {
            String feeDefnitionSK = (Utilities.isNull((String) row.get(1))) ? "" : (String) row.get(1);
            String courseCategorySk = (Utilities.isNull((String) row.get(2))) ? "" : (String) row.get(2);
            String courseTypeSk = (Utilities.isNull((String) row.get(7))) ? "" : (String) row.get(7);
            if (col == 0) {

                String url = "/academic/feeDefinition.do?Cmd=readonlyforfeedefinition&ScreenName=FeeDefinition&CourseCategorySk=" + courseCategorySk + "&CourseTypeSk=" + courseTypeSk + "&feeDefnitionSK=" + feeDefnitionSK + "&rowNumber="
                        + rowNumber;
                return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='feeDefinitionNo__" + rowNumber + "' " + "id='feeDefinitionNo__" + rowNumber + "' " +"onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colValue) + "</a>";
            } 
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonApprovalListRow(col, colValue, 5, 6, listName);
    }

    private static String populateAllowanceDefinitionApprovalList(ArrayList row, int rowNumber, int col, String colValue, String listName) {
        try {
            String feeDefnitionSK = (Utilities.isNull((String) row.get(1))) ? "" : (String) row.get(1);
            String courseCategorySk = (Utilities.isNull((String) row.get(2))) ? "" : (String) row.get(2);
            String courseTypeSk = (Utilities.isNull((String) row.get(7))) ? "" : (String) row.get(7);
            if (col == 0) {

                String url = "/academic/feeDefinition.do?Cmd=readonlyforfeedefinition&ScreenName=AllowanceDefinition&CourseCategorySk=" + courseCategorySk + "&CourseTypeSk=" + courseTypeSk + "&feeDefnitionSK=" + feeDefnitionSK + "&rowNumber="
                        + rowNumber;
                return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='feeDefinitionNo__" + rowNumber + "' " + "id='feeDefinitionNo__" + rowNumber + "' " +"onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colValue) + "</a>";
            } 
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonApprovalListRow(col, colValue, 5, 6, listName);
    }


    private static String populateCertificateIssueList(ArrayList row, int rowNumber, int col, String colValue) {

        if (col == 0) {
            return " " + (rowNumber + 1) + "";
        }
        if (col == 1) {
            String studsk = (String) row.get(0);
            String url = "#";
            String ret = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='student_" + rowNumber + "' "
                    + " id='student_" + rowNumber + "' "
                    + " value='" + escapeHtml(colValue) + "' "
                    + " onclick=parent.showReadOnlyPage('" + escapeScript(studsk) + "');>"
                    + escapeHtml(colValue) + "</a>";
            return ret;
        }
        if (col == 3)
        {
            if (colValue != null) {
                if (colValue.isEmpty() || colValue.length() < 1) {
                    colValue = "&nbsp;";
                }

            } else {
                colValue = "&nbsp;";
            }

        }
        if (col == 4)
        {
            if (colValue != null) {
                if (colValue.isEmpty() || colValue.length() < 1) {
                    colValue = "&nbsp;";
                }

            } else {
                colValue = "&nbsp;";
            }

        }



        if (col == 5)
        {
            if (colValue != null) {
                if (colValue.isEmpty() || colValue.length() < 1) {
                    colValue = "&nbsp;";
                }

            } else {
                colValue = "&nbsp;";
            }

        }

        if (col == 6) //pending
        {
            String reg = (String) row.get(1);
            String batchStatus = (String) row.get(7);
            String endDate = (String) row.get(9);
            String startDate = (String) row.get(10);

            if (endDate.length() < 1) {
                endDate = "NO";
            }
            if (startDate.length() < 1) {
                startDate = "NO";
            }
            String studsk = (String) row.get(0);

            reg = reg + "::" + batchStatus + "::" + studsk + "::" + endDate + "::" + startDate;
            String state = colValue;
            String ret = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='status_" + rowNumber + "' "
                    + " id='status_" + rowNumber + "' "
                    + " value='" + escapeHtml(state) + "' "
                    + " onclick=parent.pending('" + escapeScript(reg) + "');>"
                    + escapeHtml(state) + "</a>";
            return ret;
        }
        return colValue;

    }

    private static String populateInstituteRegistrationApprovalList(ArrayList row, int rowNumber, int col, String colValue, String listName) {
        try {
            String instituteSK = (Utilities.isNull((String) row.get(1))) ? "" : (String) row.get(1);
            if (col == 0) {


                return "<a href='#' "
                        + "style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='instituteRegistrationNo_" + rowNumber + "' "
                        + "id='instituteRegistrationNo_" + rowNumber + "' " + "onClick='showInstituteReadOnlyPage(" + instituteSK + ");'>" + escapeHtml(colValue) + "</a>";


            } else if (col == 5) {
                return "<input type='text' id='loginID_" + col + "' class='txtctrl' maxlength='50' style='width:100%' value=\"" + escapeHtml(colValue) + "\" />";

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return instituteApprovalListRow(col, colValue, 6, 7, listName);
    }

    private static String populateFeeCollectionList(ArrayList row, int rowNumber, int col, String colValue, String listName) {
        try {

            int pagenum = 0;
            if (row != null) {
                pagenum = Integer.parseInt(row.get(11).toString());
            }

            String studentSK = (Utilities.isNull((String) row.get(1))) ? "" : (String) row.get(1);
            String feeToBePaid = (Utilities.isNull((String) row.get(7))) ? "" : (String) row.get(7);
            String balance = (Utilities.isNull((String) row.get(8))) ? "" : (String) row.get(8);
            String amountPaid = (Utilities.isNull((String) row.get(12))) ? "0.00" : (String) row.get(12);
            String feeStatus = (Utilities.isNull((String) row.get(9))) ? "" : (String) row.get(9);
            String feeDefSK = (Utilities.isNull((String) row.get(17))) ? "" : (String) row.get(17);
            String status = "0";
            if (feeStatus.equals("Paid")) {
                status = "1";
            } else {
                status = "0";
            }

            if (col == 0) {
                return String.valueOf(pagenum + rowNumber + 1);
            } else if (col == 2) {
                return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='regNo_" + rowNumber + "' "
                        + "id='regNo_" + rowNumber + "' " + "onClick='parent.showStudentMaster(" + studentSK + ");'>" + escapeHtml(colValue) + "</a>";
            }
            else if (col == 4)
            {
                String returnValue = "&nbsp;";
                if (colValue.length() > 0) {
                    return colValue;
                } else {
                    return returnValue;
                }
            } else if (col == 5)
            {
                String returnValue = "&nbsp;";
                if (colValue.length() > 0) {
                    return colValue;
                } else {
                    return returnValue;
                }
            } else if (col == 6)
            {
                String returnValue = "&nbsp;";
                if (colValue.length() > 0) {
                    return colValue;
                } else {
                    return returnValue;
                }
            }
            else if (col == 9) // Fee status
            {
                if (Utilities.isNull(feeDefSK)) {
                    colValue = "Fee Not Defined";
                    return colValue;
                } else {
                    return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='detailNo_" + rowNumber + "' "
                            + "id='detailNo_" + rowNumber + "' " + "onClick='parent.pending(" + studentSK + "," + feeToBePaid + "," + balance + "," + status + "," + amountPaid + ");'>" + escapeHtml(colValue) + "</a>";
                }


            } else {
                return colValue;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return colValue;
    }
    

}
