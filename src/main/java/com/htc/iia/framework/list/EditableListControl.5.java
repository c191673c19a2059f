package com.htc.iia.framework.list;

import com.htc.iia.framework.util.Utilities;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

/*
 * Builds the HTML for approval list rows for several HR and transport screens.
 */
public class EditableListControl {

  /**
   * Replaces the five HTML-special characters with entities, so cell text cannot open tags or
   * close a quoted attribute. A null value returns null, while the other two helpers return an
   * empty string for null.
   */
  private static String escapeHtml(String value) {
    if (value == null)
      return null;
    StringBuilder sb = new StringBuilder(value.length());
    for (char c : value.toCharArray()) {
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  private static String encodeParam(String value) {
    if (value == null)
      return "";
    try {
      // Uses form encoding: a space becomes '+', and '/' and quotes are percent-encoded. For
      // example, "A/B 1" becomes "A%2FB+1". The result has no spaces or quotes, which keeps both
      // the unquoted onClick attribute and the single-quoted JavaScript argument intact. A null
      // value returns "" instead of the text "null".
      return URLEncoder.encode(value, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      // Every JVM must support UTF-8, so this only rethrows the checked exception as an unchecked
      // one.
      throw new IllegalStateException(e);
    }
  }

  private static String escapeScript(String value) {
    if (value == null)
      return "";
    StringBuilder sb = new StringBuilder(value.length());
    for (char c : value.toCharArray()) {
      if (Character.isLetterOrDigit(c) || c == ' ' || c == '-' || c == '_' || c == '.')
        sb.append(c);
      else
        sb.append(String.format("\\u%04x", (int) c));
    }
    return sb.toString();
  }

  private static String populateCMSEnrollmentApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                             String dashboardListName) {
    String colVal1 = "";
    int col = i;
    String requistionSK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);
    String personSK = Utilities.isNull((String) columns.get(1)) ? "" : (String) columns.get(1);
    String employeeName = (String) columns.get(3);
    if (col == 2) {
      colVal1 = colVal;
      // The cell becomes "name (value)", for example "X (12)". With an empty value only the
      // employee name from column 3 is shown.
      colVal1 = Utilities.isNull(colVal1) ? employeeName : employeeName + " (" + colVal1 + ")";
      String url = "/cmsenrollment.do?Cmd=readOnly&requistionSK=" + encodeParam(requistionSK) + "&personSK=" +
          encodeParam(personSK) + "&rowNumber=" + k;
      // k makes the name and id unique per row, for example leaveID__3 for row 3. The link text is
      // HTML-escaped because it may contain data from the row.
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='leaveID__" +
          k + "' id='leaveID__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal1) + "</a>";
    }

    // Dashboard lists show the cell as escaped text only and never reach commonApprovalListRow.
    if (dashboardListName.equals("DashboardCMSEnrollmentApprovalList"))
      return escapeHtml(colVal);

    // These indexes are handed to commonApprovalListRow and must match this list's column layout.
    int statusColumn = 6; //need to configure
    int remarksColumn = 7; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateVehicleAllocationApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                                 String dashboardListName) {
    System.out.println("ArrayList--->" + columns);
    int col = i;
    String allocationSK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);
    String requisitionSK = Utilities.isNull((String) columns.get(1)) ? "" : (String) columns.get(1);
    String employeeName = (String) columns.get(2);
    // Column 3 shows its own value, falling back to the employee name from column 2 when empty.
    // The name is never added in parentheses here.
    if (col == 3) {
      // There is no dashboard check in this list, so every non-link cell goes through
      // commonApprovalListRow.
      colVal = Utilities.isNull(colVal) ? employeeName : colVal;
      String url = "/transactions/vehicleAllocation.do?Cmd=readonlyview&allocationSK=" + encodeParam(allocationSK) +
          "&requisitionSK=" + encodeParam(requisitionSK);
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='serviceNo__" +
          k + "' id='serviceNo__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal) + "</a>";
    }

    int statusColumn = 5; //need to configure
    int remarksColumn = 6; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateVehicleServiceApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                              String dashboardListName) {
    System.out.println("ArrayList--->" + columns);
    int col = i;
    String requistionSK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);
    String serviceNumber = Utilities.isNull((String) columns.get(1)) ? "" : (String) columns.get(1);
    String employeeName = (String) columns.get(3);
    if (col == 1) {
      colVal = Utilities.isNull(colVal) ? employeeName : colVal;
      String url = "/vehicleService.do?Cmd=readonly&requistionSK=" + encodeParam(requistionSK) + "&serviceNumber=" +
          encodeParam(serviceNumber) + "&rowNumber=" + k;
      // serviceNumber must contain at least one '/'. An empty or slash-less value makes index 1
      // throw ArrayIndexOutOfBoundsException before any HTML is produced. The second segment picks
      // the view: "X/ACD/1" opens the accident view, and any other segment keeps the plain
      // read-only view. The match is case-sensitive.
      if (serviceNumber.split("/")[1].equals("ACD"))
        url =
            "/vehicleService.do?Cmd=readonlyforaccident&requistionSK=" + encodeParam(requistionSK) + "&serviceNumber=" +
            encodeParam(serviceNumber) + "&rowNumber=" + k;
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='serviceNo__" +
          k + "' id='serviceNo__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal) + "</a>";
    }

    if (dashboardListName.equals("DashboardVehicleServiceApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 3; //need to configure
    int remarksColumn = 4; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateAccidentManagementApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                                  String dashboardListName) {
    System.out.println("ArrayList--->" + columns);
    int col = i;
    String requistionSK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);
    String serviceNumber = Utilities.isNull((String) columns.get(1)) ? "" : (String) columns.get(1);
    String employeeName = (String) columns.get(3);
    if (col == 1) {
      // This list always opens the accident view, whatever the service number holds. It has no
      // dashboard shortcut.
      colVal = Utilities.isNull(colVal) ? employeeName : colVal;
      String url = "/vehicleService.do?Cmd=readonlyforaccident&requistionSK=" + encodeParam(requistionSK) +
          "&serviceNumber=" + encodeParam(serviceNumber) + "&rowNumber=" + k;
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='serviceNo__" +
          k + "' id='serviceNo__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal) + "</a>";
    }

    int statusColumn = 3; //need to configure
    int remarksColumn = 4; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateReferralApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                        String dashboardListName) {
    String colVal1 = "";
    int col = i;
    String documentSK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);

    String employeeName = (String) columns.get(3);
    // The link carries only documentSK from column 0. The row number is not passed.
    if (col == 2) {
      colVal1 = colVal;
      colVal1 = Utilities.isNull(colVal1) ? employeeName : employeeName + " (" + colVal1 + ")";
      String url = "/referralletter.do?Cmd=readOnly&documentSK=" + encodeParam(documentSK);
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='documentID__" +
          k + "' id='documentID__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal1) + "</a>";
    }

    if (dashboardListName.equals("DashboardReferralApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 7; //need to configure
    int remarksColumn = 8; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  /**
   * The parameter order here differs from the other row builders: the column index comes second
   * and the row number k comes last.
   */
  private static String populateLoansAndAdvanceApprovalListRow(ArrayList columns, int col, String colVal,
                                                               String dashboardListName, int k) {
    String colVal1 = "";

    String employeeID = Utilities.isNull((String) columns.get(2)) ? "" : (String) columns.get(2);
    if (col == 2) {
      String employeeName = (String) columns.get(3);
      colVal1 = colVal;
      colVal1 = Utilities.isNull(colVal1) ? employeeName : employeeName + " (" + colVal1 + ")";
      // The employee ID from column 2 is placed inside a JavaScript string, so it goes through
      // escapeScript rather than escapeHtml. The row number k is passed as a bare number.
      return "<a href=\"javascript:openLoanScreen('" + dashboardListName + "','" + escapeScript(employeeID) + "'," + k +
          ")\" style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'>" +
          escapeHtml(colVal1) + "</a>";

    }

    if (dashboardListName.equals("DashboardLoansAndAdvanceApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 8; //need to configure
    int remarksColumn = 9; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateEmployeeSettlementApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                                  String dashboardListName) {
    String colVal1 = "";
    // Index 9 is read for every cell, so each row needs at least 10 entries.
    String personSK = Utilities.isNull((String) columns.get(9)) ? "" : (String) columns.get(9);
    String empID = (String) columns.get(1);
    int col = i;
    String employeeName = (String) columns.get(2);
    // The cell becomes "name (value)", for example "X (E7)". The URL also carries the name and
    // employee ID from columns 2 and 1, each encoded.
    if (col == 1) {
      colVal1 = colVal;
      if (Utilities.isNull(colVal1)) {
        colVal1 = employeeName;
      } else {
        colVal1 = employeeName + " (" + colVal +
            ")";
      }
      String url = "/hrms/employeeSettlementAction.do?command=readOnly&personSK=" + encodeParam(personSK) + "&empName=" +
          encodeParam(employeeName) + "&empID=" + encodeParam(empID);
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='documentID__" +
          k + "' id='documentID__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal1) + "</a>";
    }

    if (dashboardListName.equals("DashboardEmployeeSettlementApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 6; //need to configure
    int remarksColumn = 7; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateCommutationApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                           String dashboardListName) {
    String colVal1 = "";
    // Index 9 is read for every cell, so each row needs at least 10 entries. The link opens the
    // same settlement read-only action as the settlement list.
    String personSK = Utilities.isNull((String) columns.get(9)) ? "" : (String) columns.get(9);
    String empID = (String) columns.get(1);
    int col = i;
    String employeeName = (String) columns.get(2);
    if (col == 1) {
      colVal1 = colVal;
      if (Utilities.isNull(colVal1)) {
        colVal1 = employeeName;
      } else {
        colVal1 = employeeName + " (" + colVal +
            ")";
      }
      String url = "/hrms/employeeSettlementAction.do?command=readOnly&personSK=" + encodeParam(personSK) + "&empName=" +
          encodeParam(employeeName) + "&empID=" + encodeParam(empID);
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='documentID__" +
          k + "' id='documentID__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal1) + "</a>";
    }

    if (dashboardListName.equals("DashboardCommutationApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 7; //need to configure
    int remarksColumn = 8; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateArrearApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                      String dashboardListName) {
    String colVal1 = "";
    // Falls back to "0" when column 0 is empty, so displayArrearDetails still receives an
    // argument.
    String arrearPayHeaderSK = Utilities.isNull((String) columns.get(0)) ? "0" : (String) columns.get(0);
    int col = i;
    if (col == 1) {
      String employeeName = (String) columns.get(2);
      colVal1 = colVal;
      colVal1 = Utilities.isNull(colVal1) ? employeeName : employeeName + " (" + colVal1 + ")";
      // The SK goes straight into the displayArrearDetails call rather than into a URL.
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='employeeID__" +
          k + "' id='employeeID__" + k + "' onClick='displayArrearDetails(" + arrearPayHeaderSK + ");'>" + escapeHtml(colVal1) + "</a>";
    }

    if (dashboardListName.equals("DashboardArrearApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 7; //need to configure
    int remarksColumn = 8; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateLeaveEncashmentApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                               String dashboardListName) {
    String colVal1 = "";
    // Falls back to "-1" when column 0 is empty, so the URL still carries a documentSK.
    String leaveEncashmentHeaderSK = Utilities.isNull((String) columns.get(0)) ? "-1" : (String) columns.get(0);
    int col = i;
    if (col == 3) {
      String employeeID = (String) columns.get(2);
      colVal1 = colVal;
      // The order is reversed from the other lists: the value comes first and the employee ID
      // follows in parentheses. An empty value is kept as it is, with no ID appended.
      colVal1 = Utilities.isNull(colVal1) ? colVal1 : colVal1 + " (" + employeeID + ")";
      String url = "/leaveEncashment.do?Cmd=readOnly&documentSK=" + encodeParam(leaveEncashmentHeaderSK);
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='employeeID__" +
          k + "' id='employeeID__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal1) + "</a>";
    }

    if (dashboardListName.equals("DashboardLeaveEncashmentApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 6; //need to configure
    int remarksColumn = 7; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateAccommodationAllocationApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                                       String dashboardListName) {
    int col = i;
    String allocationSK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);
    String employeeSK = Utilities.isNull((String) columns.get(1)) ? "" : (String) columns.get(1);
    String requestSK = Utilities.isNull((String) columns.get(6)) ? "" : (String) columns.get(6);
    // All of these reads happen before the column check. Every cell of the row therefore needs at
    // least 17 entries (index 16), not only the link cell.
    String requestNumber = Utilities.isNull((String) columns.get(14)) ? "" : (String) columns.get(14);
    String roomTypeSK = Utilities.isNull((String) columns.get(16)) ? "" : (String) columns.get(16);
    String visitorSK = Utilities.isNull((String) columns.get(7)) ? "" : (String) columns.get(7);

    // The URL is built for every cell but used only by the column 2 link.
    String url =
      "/accommodationallocation.do?Cmd=FindForApproval&allocationSK=" + encodeParam(allocationSK) + "&employeeSK=" +
        encodeParam(employeeSK) + "&requestSK=" + encodeParam(requestSK) + "&requestNumber=" +
        encodeParam(requestNumber) + "&roomTypeSK=" + encodeParam(roomTypeSK) + "&visitorSK=" + encodeParam(visitorSK);
    // Column 2 links to the allocation, and its text is the cell value as it is, without the
    // employee name.
    if (col == 2) {
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='accAllocationID__" +
          k + "' id='accAllocationID__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal) + "</a>";
    }

    if (col == 3) {
      String employeeName = (String) columns.get(4);
      // Column 3 is rewritten as "name (value)" and then continues to the dashboard check below,
      // rather than returning a link.
      colVal = Utilities.isNull(colVal) ? employeeName : employeeName + " (" + colVal + ")";
    }

    if (dashboardListName.equals("DashboardAccommodationAllocationApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 12; //need to configure
    int remarksColumn = 13; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateAccommodationRequestApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                                    String dashboardListName) {
    String requestSK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);
    String employeeSK = Utilities.isNull((String) columns.get(1)) ? "" : (String) columns.get(1);
    // Index 13 is read for every cell, so each row needs at least 14 entries.
    String type = Utilities.isNull((String) columns.get(13)) ? "" : (String) columns.get(13);
    String url =
      "/accommodationrequest.do?Cmd=view&requestSK=" + encodeParam(requestSK) + "&employeeSK=" + encodeParam(employeeSK) +
        "&type=" + encodeParam(type);
    // Column 2 links to the request, and its text is the cell value as it is.
    if (i == 2) {
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='accommodationRequestID__" +
          k + "' id='accommodationRequestID__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal) + "</a>";
    }
    if (i == 3) {
      String employeeName = (String) columns.get(4);
      // Column 3 is rewritten as "name (value)" using the name from column 4, and then continues
      // below.
      colVal = Utilities.isNull(colVal) ? employeeName : employeeName + " (" + colVal + ")";
    }
    if (dashboardListName.equals("DashboardAccommodationRequestApprovalList"))
      return escapeHtml(colVal);
    int statusColumn = 11; //need to configure
    int remarksColumn = 12; //need to configure
    return commonApprovalListRow(i, colVal, statusColumn, remarksColumn, dashboardListName);

  }

  private static String populateLeaveApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                     String dashboardListName) {
    String colVal1 = "";
    int col = i;
    String leaveSK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);
    String screenName = "LEAVE";
    String employeeName = (String) columns.get(3);
    String toDate = (String) columns.get(5);
    String leaveTypeDescription = (String) columns.get(9);
    if (col == 2) {
      colVal1 = colVal;
      colVal1 = Utilities.isNull(colVal1) ? employeeName : employeeName + " (" + colVal1 + ")";
      String url = "/leaveApplication.do?Cmd=readOnly&leaveSK=" + encodeParam(leaveSK) + "&leaveTypeDescription=" +
          encodeParam(leaveTypeDescription) + "&rowNumber=" + k;
      // The leave lists open the record with showPopup, while the other lists use
      // showReadOnlyPage.
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='leaveID__" +
          k + "' id='leaveID__" + k + "' onClick=showPopup('" + url + "');>" + escapeHtml(colVal1) + "</a>";
    }

    // Column 4 shows the range from this cell's date through column 5, for example "from - to",
    // each part formatted by Utilities.getDisplayDate. It returns before the dashboard check, so
    // it applies to both list kinds.
    if (col == 4)
      return Utilities.getDisplayDate(colVal) + " - " + Utilities.getDisplayDate(toDate);

    if (dashboardListName.equals("DashboardLeaveApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 10; //need to configure
    int remarksColumn = 11; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateVacationLeaveApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                             String dashboardListName) {
    String colVal1 = "";
    int col = i;
    String leaveSK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);
    String employeeName = (String) columns.get(3);
    String toDate = (String) columns.get(6);
    String leaveTypeDescription = (String) columns.get(12);
    if (col == 2) {
      colVal1 = colVal;
      colVal1 = Utilities.isNull(colVal1) ? employeeName : employeeName + " (" + colVal1 + ")";
      String url = "/vacationLeave.do?Cmd=readOnly&leaveSK=" + encodeParam(leaveSK) + "&leaveTypeDescription=" +
          encodeParam(leaveTypeDescription) + "&rowNumber=" + k;
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='leaveID__" +
          k + "' id='leaveID__" + k + "' onClick=showPopup('" + url + "');>" + escapeHtml(colVal1) + "</a>";
    }

    // Column 5 shows the range from this cell's date through column 6. It returns before the
    // dashboard check, so it applies to both list kinds.
    if (col == 5)
      return Utilities.getDisplayDate(colVal) + " - " + Utilities.getDisplayDate(toDate);

    if (dashboardListName.equals("DashboardVacationLeaveApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 10; //need to configure
    int remarksColumn = 11; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateCareerManagementApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                                String dashboardListName) {
    String colVal1 = "";
    int col = i;
    String careerHistorySK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);

    // The cell becomes "name (value)" with the name taken from column 2. The link opens the career
    // history view.
    if (col == 1) {
      String employeeName = (String) columns.get(2);
      colVal1 = colVal;
      colVal1 = Utilities.isNull(colVal1) ? employeeName : employeeName + " (" + colVal1 + ")";
      String url = "/careerManagement.do?Cmd=OpenView&CareerHistorySK=" + encodeParam(careerHistorySK);
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='careerID__" +
          k + "' id='careerID__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal1) + "</a>";
    }
    // Column 5 becomes "value/station", or "value/station/grade" when column 7 holds a grade, for
    // example "A/B/C".
    if (col == 5) {
      String fieldStation = (String) columns.get(6);
      String grade = (String) columns.get(7);
      if (Utilities.isNull(grade))
        colVal = colVal + "/" + fieldStation;
      else
        colVal = colVal + "/" + fieldStation + "/" + grade;
    }
    if (dashboardListName.equals("DashboardCareerManagementApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 8; //need to configure
    int remarksColumn = 9; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateJobVacancyApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                          String dashboardListName) {
    int col = i;
    String jobVacancySK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);

    // Column 1 links to the vacancy and shows the cell value without the employee name.
    if (col == 1) {
      String url = "/jobVacancy.do?Cmd=load&jobVacancySK=" + encodeParam(jobVacancySK);
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='jobVacancyID__" +
          k + "' id='jobVacancyID__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal) + "</a>";
    }
    // The place of posting from column 5 is appended only when present, for example "A/B".
    // Otherwise the value stays unchanged.
    if (col == 3) {
      String placeOfPosting = (String) columns.get(5);
      if (!Utilities.isNull(placeOfPosting))
        colVal = colVal + "/" + placeOfPosting;
    }

    if (dashboardListName.equals("DashboardJobVacancyApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 8; //need to configure
    int remarksColumn = 9; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateChildEducationAllowanceApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                                       String dashboardListName) {
    int col = i;
    String claimSK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);
    String empID = Utilities.isNull((String) columns.get(2)) ? "" : (String) columns.get(2);
    String employeeName = (String) columns.get(3);
    // The URL is built before the column check and is used only by the column 2 link.
    String url = "/childeducationallowances.do?Cmd=load&claimSK=" + encodeParam(claimSK) +
        "&screenName=CHILD_EDUCATION_ALLOWANCE&empName=" +
        encodeParam(employeeName) + "&empID=" + encodeParam(empID);
    if (col == 2) {
      colVal = Utilities.isNull(colVal) ? employeeName : employeeName + " (" + colVal + ")";
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='claimID__" +
          k + "' id='claimID__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal) + "</a>";
    }

    if (dashboardListName.equals("DashboardChildEducationAllowanceApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 9; //need to configure
    int remarksColumn = 10; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }
}
