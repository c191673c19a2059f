package com.htc.iia.framework.list;

import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.web.SelectTag;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;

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

    private static String encodeUrlParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    private static String populateClosedFilesListRow(ArrayList row, int rowNumber, int col, String colValue) {
        if (col == 1) {
            int sno = rowNumber + 1;
            return "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>";
        }
        if (col == 2) {
            String fileSK = (String) row.get(0);
            String presentlyWith = (String) row.get(7);
            String filename = (String) row.get(2);
            if (!Utilities.isNull(presentlyWith)) {
                String HTMLText = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='fileReference_"
                        + ((int) rowNumber + 2)
                        + "' "
                        + "id='"
                        + "fileReference_"
                        + ((int) rowNumber + 2)
                        + "' "
                        + "onClick='loadHistoryFrame("
                        + fileSK
                        + ");"
                        + "return false;'>" + escapeHtml(colValue) + "</a>";
                return HTMLText;
            }
            return "<span class = 'label' style = 'padding-left:0px'>" + escapeHtml(filename) + ". </span>";
        }
        if (col == 6) {
            return "<a href = '#' title = 'Retrieve File'><img src = '/images/ok1.GIF' id='imgRetrieve__" + rowNumber
                    + "' onClick='retrieveFile(" + (String) row.get(0) + ")'></a>";
        } else
            return colValue;

    }

    private static String populateLiveFilesListRow(ArrayList row, int rowNumber, int col, String colValue) {
        if (col == 1) {
            int sno = rowNumber + 1;
            return "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>";
        }
        if (col == 2) {
            String presentlyWith = (String) row.get(6);
            if (Utilities.isNull(presentlyWith)) {
                colValue = "<img src = '/images/new.gif' name='newFile' id='newFile__" + rowNumber
                        + "' title = 'New File' width = '10' height = '10'>";
            } else {
                colValue = "&nbsp;";
            }
        }

        if (col == 3) {
            String presentlyWith = (String) row.get(6);
            String fileSK = (String) row.get(0);
            {
                String HTMLText = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='fileReference_"
                        + ((int) rowNumber + 2)
                        + "' "
                        + "id='"
                        + "fileReference_"
                        + ((int) rowNumber + 2)
                        + "' "
                        + "onClick='loadFileDetails("
                        + fileSK + "," + (rowNumber + 1) + ");" + "return false;'>" + escapeHtml(colValue) + "</a>";

                return HTMLText;
            }

        }

        if (col == 6) {
            String presentlyWith = (String) row.get(6);
            if (Utilities.isNull(presentlyWith)) {

                colValue = "&nbsp;";
            }

        }

        if (col == 10) {
            String status = (String) row.get(13);
            if (!Utilities.isNull(status)) {
                if (status.equalsIgnoreCase("Approved") || status.equalsIgnoreCase("Terminated")) {
                    return "<a href = '#' title = 'Close File'><img src = '/images/close.gif' name='imgClose' id='imgClose__"
                            + rowNumber + "' onClick='closeFile(" + (String) row.get(0) + ")'></a>";
                } else {
                    return "<a href = '#' title = 'Close File'><img src = '/images/close.gif' name='imgClose' id='imgClose__"
                            + rowNumber + "' onClick='closingFile(" + (String) row.get(0) + ")'></a>";
                }
            } else {
                return "<a href = '#' title = 'Close File'><img src = '/images/close.gif' name='imgClose' id='imgClose__"
                        + rowNumber + "' onClick='closingFile(" + (String) row.get(0) + ")'></a>";
            }

        } else
            return colValue;

    }

    private static String populateBulkReassignListRow(ArrayList row, int rowNumber, int col, String colValue) {
        if (col == 1) {
            int sno = rowNumber + 1;
            return "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>";
        }

        if (col == 3) {
            String fileSK = (String) row.get(0);
            {
                String HTMLText = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='fileReference_"
                        + ((int) rowNumber + 2)
                        + "' "
                        + "id='"
                        + "fileReference_"
                        + ((int) rowNumber + 2)
                        + "' "
                        + "onClick='loadHistoryFrame("
                        + fileSK
                        + ");"
                        + "return false;'>" + escapeHtml(colValue) + "</a>";

                return HTMLText;
            }

        }

        if (col == 12) {
            String HTMLText = "<select id='department_'"
                    + ((int) rowNumber + 2)
                    + " style='width: 150px;'  name='department_'"
                    + ((int) rowNumber + 2)
                    + " className='txtCtrl' "
                    + "onchange='populateSection("
                    + ((int) rowNumber + 2)
                    + ");populateEmployees("
                    + ((int) rowNumber + 2)
                    + ");'"
                    + " >"
                    + "<option value='" + "" + "'>" + "" + "</option>"
                    + "</select>";
            return HTMLText;
        }

        if (col == 13) {
            String HTMLText = "<select id='sectionByDepartment_'"
                    + ((int) rowNumber + 2)
                    + " style='width: 150px;' class='txtCtrl' "
                    + "onchange=\"populateEmployees("
                    + ((int) rowNumber + 2)
                    + ");\" name='sectionByDepartment_'" + ((int) rowNumber + 2) + ">"
                    + "<option value='" + "" + "'>" + "" + "</option>" + "</select>";
            return HTMLText;
        }

        if (col == 14) {
            String HTMLText = "<select id='personBySection_'"
                    + ((int) rowNumber + 2)
                    + " style='width: 150px;' class='txtCtrl' "
                    + "onchange=\"checkLeave("
                    + ((int) rowNumber + 2)
                    + ");\" name='personBySection_'"
                    + ((int) rowNumber + 2)
                    + ">"
                    + "<option value='" + "" + "'>" + "" + "</option>"
                    + "</select>";
            return HTMLText;
        }
        if (col == 15) {
            String HTMLText = "<TextArea  class='txtctrl'  style='width:150px' name='comments_"
                    + ((int) rowNumber + 2)
                    + "' id='"
                    + "comments_"
                    + ((int) rowNumber + 2)
                    + "'"
                    + "/></TextArea>";
            return HTMLText;
        }
        if (col == 16) {
            String HTMLText = "<input type='checkbox'  id='isNoteAdded_'"
                    + ((int) rowNumber + 2)
                    + " name='isNoteAdded_'"
                    + ((int) rowNumber + 2)
                    + "  onchange=\"validate("
                    + ((int) rowNumber + 2) + ");\" style='width: 30px;'  class='txtCtrl' checked />";
            return HTMLText;
        }

        if (col == 17) {
            String HTMLText = "<input type='checkbox'  id='selectRecord_'"
                    + ((int) rowNumber + 2)
                    + " name='selectRecord_'"
                    + ((int) rowNumber + 2)
                    + "  onchange=\"validate("
                    + ((int) rowNumber + 2) + ");\" style='width: 30px;'  class='txtCtrl' />";
            return HTMLText;
        } else
            return colValue;
    }

    private static String populateBulkReassignListRowForLiveCabinet(ArrayList row, int rowNumber, int col,
            String colValue) {
        if (col == 1) {
            int sno = rowNumber + 1;
            return "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>";
        }

        if (col == 3) {
            String fileSK = (String) row.get(0);

            {

                String HTMLText = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='fileReference_"
                        + ((int) rowNumber + 2)
                        + "' "
                        + "id='"
                        + "fileReference_"
                        + ((int) rowNumber + 2)
                        + "' "
                        + "onClick='loadHistoryFrame("
                        + fileSK + ");'>" + escapeHtml(colValue) + "</a>";

                return HTMLText;

            }

        }

        if (col == 12) {
            String HTMLText = "<select id='department_'"
                    + ((int) rowNumber + 2)
                    + " style='width: 150px;'  name='department_'"
                    + ((int) rowNumber + 2)
                    + " className='txtCtrl' "
                    + "onchange='populateSection("
                    + ((int) rowNumber + 2)
                    + ");populateEmployees("
                    + ((int) rowNumber + 2)
                    + ");'"
                    + " >"
                    + "<option value='" + "" + "'>" + "" + "</option>"
                    + "</select>";
            return HTMLText;
        }

        if (col == 13) {
            String HTMLText = "<select id='sectionByDepartment_'"
                    + ((int) rowNumber + 2)
                    + " style='width: 150px;' class='txtCtrl' "
                    + "onchange=\"populateEmployees("
                    + ((int) rowNumber + 2)
                    + ");\" name='sectionByDepartment_'" + ((int) rowNumber + 2) + ">"
                    + "<option value='" + "" + "'>" + "" + "</option>" + "</select>";
            return HTMLText;
        }

        if (col == 14) {
            String HTMLText = "<select id='personBySection_'"
                    + ((int) rowNumber + 2)
                    + " style='width: 150px;' class='txtCtrl' "
                    + "onchange=\"checkLeave("
                    + ((int) rowNumber + 2)
                    + ");\" name='personBySection_'"
                    + ((int) rowNumber + 2)
                    + ">"
                    + "<option value='" + "" + "'>" + "" + "</option>" + "</select>";
            return HTMLText;
        }
        if (col == 15) {
            String HTMLText = "<TextArea  class='txtctrl'  style='width:300px;height:30px' name='comments_"
                    + ((int) rowNumber + 2)
                    + "' id='"
                    + "comments_"
                    + ((int) rowNumber + 2)
                    + "'"
                    + "/></TextArea>";
            return HTMLText;
        }

        if (col == 16) {
            String HTMLText = "<input type='checkbox'  id='isNoteAdded_'"
                    + ((int) rowNumber + 2)
                    + " name='isNoteAdded_'"
                    + ((int) rowNumber + 2)
                    + "  onchange=\"validate("
                    + ((int) rowNumber + 2) + ");\" style='width: 30px;'  class='txtCtrl' checked />";
            return HTMLText;
        }

        if (col == 17) {
            String HTMLText = "<input type='checkbox'  id='selectRecord_'"
                    + ((int) rowNumber + 2)
                    + " name='selectRecord_'"
                    + ((int) rowNumber + 2)
                    + "  onchange=\"validate("
                    + ((int) rowNumber + 2)
                    + ");\" style='width: 30px;'  class='txtCtrl' />";
            return HTMLText;
        } else
            return colValue;
    }

    private static String populateFilesInCirculationListRow(ArrayList row, int rowNumber, int col, String colValue) {

        if (col == 1) {
            int sno = rowNumber + 1;
            return "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>";
        }

        if (col == 2) {
            String priority = (String) row.get(8);
            String is_Exceeds_Priority = (String) row.get(11);
            if (priority.equals("Most Immediate")) {
                if (is_Exceeds_Priority.equals("exceeded")) {
                    colValue = colValue
                            + "<img src = '/images/exceeded.png' name='imgExceedsPriority' id='imgExceedsPriority__"
                            + rowNumber + "' title = 'Exceeds Priority' width = '10' height = '10'>  ";
                }
                colValue = colValue + "<img src = '/images/red.png' name='imgMostImmediate' id='imgMostImmediate__"
                        + rowNumber + "' title = 'Most Immediate' width = '10' height = '10'>";
            } else if (priority.equals("Immediate")) {
                if (is_Exceeds_Priority.equals("exceeded")) {
                    colValue = colValue
                            + "<img src = '/images/exceeded.png' name='imgExceedsPriority' id='imgExceedsPriority__"
                            + rowNumber + "' title = 'Exceeds Priority' width = '10' height = '10'>  ";
                }
                colValue = colValue + "<img src = '/images/orange.png' name='imgImmediate' id='imgImmediate__"
                        + rowNumber + "' title = 'Immediate' width = '10' height = '10'>";
            } else if (priority.equals("Urgent")) {
                if (is_Exceeds_Priority.equals("exceeded")) {
                    colValue = colValue
                            + "<img src = '/images/exceeded.png' name='imgExceedsPriority' id='imgExceedsPriority__"
                            + rowNumber + "' title = 'Exceeds Priority' width = '10' height = '10'>  ";
                }
                colValue = colValue + "<img src = '/images/yellow.png' name='imgUrgent' id='imgUrgent__" + rowNumber
                        + "' title = 'Urgent' width = '10' height = '10'>";
            } else if (priority.equals("Normal")) {
                if (is_Exceeds_Priority.equals("exceeded")) {
                    colValue = colValue
                            + "<img src = '/images/exceeded.png' name='imgExceedsPriority' id='imgExceedsPriority__"
                            + rowNumber + "' title = 'Exceeds Priority' width = '10' height = '10'>  ";
                }
                colValue = colValue + "<img src = '/images/green.png' name='imgNormal' id='imgNormal__" + rowNumber
                        + "' title = 'Normal' width = '10' height = '10'>";
            }
        } else if (col == 9) {
            String receivedFrom = (String) row.get(9);
            if (Utilities.isNull(receivedFrom)) {
                colValue = "&nbsp;";
            }
        } else if (col == 10) {
            String receivedDate = (String) row.get(10);
            if (Utilities.isNull(receivedDate)) {
                colValue = "&nbsp;";
            }
        }
        if (col == 3) {
            String fileSK = (String) row.get(0);

            {

                String HTMLText = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='fileReference_"
                        + ((int) rowNumber + 2)
                        + "' "
                        + "id='"
                        + "fileReference_"
                        + ((int) rowNumber + 2)
                        + "' "
                        + "onClick='loadFileDetails("
                        + fileSK + "," + (rowNumber + 1) + ");" + "return false;'>" + escapeHtml(colValue) + "</a>";
                return HTMLText;
            }
        } else
            return colValue;

    }

    private static String populateFileSearchListRow(ArrayList row, int rowNumber, int col, String colValue) {
        Long fileReferenceSK = new Long(0);
        String presentlyWith = "";
        String status = "";
        if (col == 0) {
            int sno = rowNumber + 1;
            return "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>";
        }
        if (col == 1) {
            fileReferenceSK = Long.valueOf((row.get(1).toString()));
        }
        if (col == 5) {
            presentlyWith = (String) row.get(5);
            if (Utilities.isNull(presentlyWith)) {
                colValue = "&nbsp;";
            }
        }
        if (col == 2) {
            presentlyWith = (String) row.get(5);
            if (!Utilities.isNull(presentlyWith)) {
                // Link to the note history
                String HTMLText = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='candidateID__"
                        + rowNumber
                        + "' "
                        + "id='"
                        + "candidateID__"
                        + rowNumber
                        + "' "
                        + "onClick='showNoteHistoryDetails("
                        + rowNumber + ");" + "return false;'>" + escapeHtml(colValue) + "</a>";
                return HTMLText;
            }
        }

        return colValue;

    }

    private static String populateCurrentStatusMaterialDetailsListRow(ArrayList row, int rowNumber, int col,
            String colValue, String listName) {

        String currentSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
        String status = Utilities.isNull((String) row.get(11)) ? "" : (String) row.get(11);

        if ((col == 1) || (col == 2) || (col == 3) || (col == 4) || (col == 7) || (col == 8) || (col == 11)) {
            String parameters = "?Cmd=findCurrentStatus" + "&currentSK=" + encodeUrlParam(currentSK) + "&status="
                    + encodeUrlParam(status);
            String url = "/currentStatus.do" + parameters;
            String HTMLText = "<input type='text' readonly='true' class='txtCtrl3' style='width:100%' name='currentNumberDetail_"
                    + (rowNumber)
                    + "' "
                    + "id='"
                    + "currentNumberDetail_"
                    + (rowNumber)
                    + "' "
                    + "ondblclick=parent.showCurrentStatusMessage('"
                    + url
                    + "') value='" + escapeHtml(colValue) + "' />";
            return HTMLText;
        }

        return colValue;
    }

    private static String populateFuelUsageList(ArrayList row, int rowNumber, int col, String colValue) {

        if (col == 0) {
            String HTMLText = "<input type='hidden' class='txtctrl' readonly name='fuelUsageSK__" + rowNumber + "'"
                    + "id='fuelUsageSK__" + rowNumber + "' " + " value=\"" + escapeHtml(colValue) + "\"  /> ";
            return HTMLText;
        }

        // Selected Record

        if (col == 1) {
            String HTMLText = "<input type='checkbox' style='width:100%' style ='align:center' "
                    + " id='selectRecord__" + rowNumber + "' name='selectRecord__" + rowNumber + "' />";
            return HTMLText;

        }
        if (col == 2) {
            String HTMLText = "<input type='text' id='driver__" + rowNumber + "' " + " name='driver__" + rowNumber + "' "
                    + "class='txtCtrl'  style='width:70%'" + "value=\"" + escapeHtml(colValue) + "\" /> "
                    + "<input type='button'style='width:25%' name='Driver" + col + "' id='Driver" + col + "' "
                    + " onchange='changeMode(" + rowNumber + ")' class='mybtn2' " + " onclick='parent.showDriverLookup("
                    + rowNumber + ");'/> ";
            return HTMLText;

        }

        if (col == 3) {
            String HTMLText = "<input type='text' name='fillupDate__" + rowNumber + "'" + " id='fillupDate__"
                    + rowNumber + "'" + " class='txtctrl'  style='width:70%'  value=\"" + escapeHtml(colValue) + "\" />"
                    + "<input type='button' name='btncal1" + rowNumber + "' id='btncal1" + rowNumber + "'"
                    + "style='width:25%'  class='cal' "
                    + "onclick=javascript:popupCalendar(document.getElementById('fillupDate__" + rowNumber + "'))"
                    + ">";
            return HTMLText;
        }

        if (col == 4) {
            String HTMLText = "<input type='text' name='mileage__" + rowNumber + "'" + " id='mileage__" + rowNumber + "'"
                    + " class='txtctrl' maxlength ='15' onchange='parent.numericValidation(this);' "
                    + " style='text-align:right;width:100%;align:left' " + " value=\""
                    + Utilities.roundTo((new Double(colValue).doubleValue()), 2) + "\" />";
            return HTMLText;
        }

        if (col == 5) {
            SelectTag tag = new SelectTag();
            tag.setId("fuelType" + "__" + rowNumber);
            tag.setName("fuelType" + "__" + rowNumber);
            tag.setSqlQueryName("FuelTypeSQL");
            tag.setClassName("txtCtrl");
            String OtherAttributesTemp = " disabled style='width:100%'";
            tag.setOtherAttributes(OtherAttributesTemp);
            tag.setValue((String) row.get(14));
            ArrayList alTempOptions = tag.fetchOptions();
            StringBuffer sbSelectTagContent = new StringBuffer();
            tag.appendSelectStartTag(sbSelectTagContent);
            tag.appendOptions(sbSelectTagContent, alTempOptions);
            tag.appendSelectEndTag(sbSelectTagContent);
            return sbSelectTagContent.toString();
        }

        if (col == 6) {
            SelectTag tag = new SelectTag();
            tag.setSqlQueryName("FuelBrandSQL");
            tag.setId("brandByFuelType" + "__" + rowNumber);
            tag.setName("brandByFuelType" + "__" + rowNumber);
            tag.setFilterName("fuelTypeSK");
            tag.setFilterValue((String) row.get(14));
            tag.setClassName("txtCtrl");
            tag.setOtherAttributes(" style='width:100%'");
            tag.setValue((String) row.get(15));
            ArrayList alTempOptions = tag.fetchOptions();
            StringBuffer sbSelectTagContent = new StringBuffer();
            tag.appendSelectStartTag(sbSelectTagContent);
            tag.appendOptions(sbSelectTagContent, alTempOptions);
            tag.appendSelectEndTag(sbSelectTagContent);
            return sbSelectTagContent.toString();

        }

        if (col == 7) {
            String HTMLText = "<input type='text' name='fuel__" + rowNumber + "'" + " id='fuel__" + rowNumber + "'"
                    + " class='txtctrl' maxlength ='15' onchange='parent.numericValidation(this);' "
                    + "onBlur='parent.calculateTotal(" + rowNumber + ")' " + " style='text-align:right;width:100%' "
                    + " value=\"" + Utilities.roundTo((new Double(colValue).doubleValue()), 2) + "\" />";
            return HTMLText;
        }

        if (col == 8) {
            String HTMLText = "<input type='text' name='fuelCost__" + rowNumber + "'" + " id='fuelCost__" + rowNumber
                    + "'" + " class='txtctrl' maxlength ='15' " + "onBlur='parent.fnOnBlur(this);parent.calculateTotal("
                    + rowNumber + ")'" + " style='text-align:right;width:100%' " + " value=\""
                    + Utilities.displayMoney(new BigDecimal(colValue)) + "\" />";
            return HTMLText;
        }

        if (col == 9) {
            String HTMLText = "<input type='text' name='oil__" + rowNumber + "'" + " id='oil__" + rowNumber + "'"
                    + " class='txtctrl' maxlength ='15' onchange='parent.numericValidation(this);'"
                    + " style='text-align:right;width:100%' " + " value=\""
                    + Utilities.roundTo((new Double(colValue).doubleValue()), 2) + "\" />";
            return HTMLText;
        }

        if (col == 10) {
            String HTMLText = "<input type='text' name='oilCost__st__" + rowNumber + "'" + " id='oilCost__"
                    + rowNumber + "'" + " class='txtctrl' maxlength ='15'" + " value=\""
                    + Utilities.displayMoney(new BigDecimal(colValue)) + "\" "
                    + "onBlur='parent.fnOnBlur(this);parent.calculateTotal(" + rowNumber + ")' "
                    + " style='text-align:right;width:100%' />";
            return HTMLText;
        }

        if (col == 11) {
            String HTMLText = "<input type='text' name='total__" + rowNumber + "'" + " id='total__" + rowNumber + "'"
                    + " class='txtctrl' value=\"" + Utilities.displayMoney(new BigDecimal(colValue)) + "\" "
                    + "onBlur='parent.fnOnBlur(this);parent.finalTotal()'" + " style='text-align:right;width:100%' />";
            return HTMLText;
        }

        if (col == 12) {
            String HTMLText = "<input type='hidden' class='txtctrl' readonly name='driverSK__" + rowNumber + "'"
                    + "id='driverSK__" + rowNumber + "' " + " value=\"" + escapeHtml(colValue) + "\"  /> ";
            return HTMLText;
        }

        if (col == 13) {
            String HTMLText = "<input type='hidden' class='txtctrl' readonly name='vehicleMasterSK__" + rowNumber + "'"
                    + "id='vehicleMasterSK__" + rowNumber + "' " + " value=\"" + escapeHtml(colValue) + "\"  /> ";
            return HTMLText;
        }

        if (col == 14) {
            String HTMLText = "<input type='hidden' class='txtctrl' readonly name='FuelTypeSK__" + rowNumber + "'"
                    + "id='FuelTypeSK__" + rowNumber + "' " + " value=\"" + escapeHtml(colValue) + "\" /> ";
            return HTMLText;
        }

        if (col == 15) {
            String HTMLText = "<input type='hidden' class='txtctrl' readonly name='BrandSK__" + rowNumber + "'"
                    + "id='BrandSK__" + rowNumber + "' " + " value=\"" + escapeHtml(colValue) + "\" /> ";
            return HTMLText;
        }

        if (col == 16) {
            String HTMLText = "<input type='hidden' class='txtctrl' readonly name='kmpl__" + rowNumber + "'"
                    + "id='kmpl__" + rowNumber + "' " + " value=\"" + escapeHtml(colValue) + "\" /> ";
            return HTMLText;
        }

        if (col == 17) {
            String HTMLText = "<input type='hidden' class='txtctrl' readonly name='mpl__" + rowNumber + "'"
                    + "id='mpl__" + rowNumber + "' " + " value=\"" + escapeHtml(colValue) + "\" /> ";
            return HTMLText;
        }

        return colValue;
    }

}
