<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%--
  The file movement and legal reports that no screen of their own posts: each posts ReportServlet its
  controller's number (hdnRPTControllerName, as ReportConstants names it) and the inputs the
  controller reads; { name, label, value } with value "${today}", "${year}", "${company}" or "${person}"
  filled in, a name of the form name=a|b offering the choices a and b.
--%>
<%!
	private static final Object[][] REPORTS = {
		{ 327, "Department-wise file details", "", new String[][] { { "txtFromDate", "From date", "" }, { "txtToDate", "To date", "" }, { "hdnDeptSK", "Department (key)", "" }, { "txtDeptDesc", "Department", "" }, { "statusParameter=All|Open|Closed", "Status", "" }, { "hdnCurDate", "", "${today}" } } },
		{ 328, "Inward letters", "", new String[][] { { "txtFromDate", "From date", "" }, { "txtToDate", "To date", "" }, { "hdnDeptSK", "Department (key)", "" }, { "txtDeptDesc", "Department", "" }, { "hdnCurrentNbrSK", "Current (key)", "" }, { "txtCurrentNumber", "Current number", "" }, { "hdnCurrentStatus", "Current status", "" }, { "statusParameter", "Status", "" }, { "hdnCurDate", "", "${today}" } } },
		{ 330, "Outward register", "", new String[][] { { "txtFromDate", "From date", "" }, { "txtToDate", "To date", "" }, { "hdnCurrentNbrSK", "Current (key)", "" }, { "txtCurrentNumber", "Current number", "" }, { "hdnCurDate", "", "${today}" } } },
		{ 331, "Pending inward letters / internal notes", "", new String[][] { { "reportName=PENDING_INWARD_LETTER_DETAILS|PENDING_INTERNAL_NOTE_DETAILS", "Report", "" }, { "hdnDeptSK", "Department (key)", "" }, { "txtDeptDesc", "Department", "" }, { "durationParameterValue", "Pending for more than (days)", "0" }, { "durationParameterText", "Duration text", "" } } },
		{ 332, "Abstract of files", "", new String[][] { { "fromDate", "From date", "" }, { "toDate", "To date", "" }, { "departmentSK", "Department (key)", "" }, { "hdnEmpSK", "Employee (key)", "" }, { "status", "Status", "" }, { "hdnCurDate", "", "${today}" } } },
		{ 333, "File-wise currents", "", new String[][] { { "fromDate", "From date", "" }, { "toDate", "To date", "" }, { "departmentSK", "Department (key)", "" }, { "employeeSK", "Employee (key)", "" }, { "referenceSK", "File (key)", "" } } },
		{ 334, "Subject-wise files", "", new String[][] { { "fromDate", "From date", "" }, { "toDate", "To date", "" }, { "departmentSK", "Department (key)", "" }, { "ciId", "Subject (key)", "" }, { "subjectDescription", "Subject", "" }, { "currentDate", "", "${today}" } } },
		{ 335, "Pendency", "", new String[][] { { "fromDate", "From date", "" }, { "toDate", "To date", "" }, { "departmentSK", "Department (key)", "" }, { "empSK", "Employee (key)", "" }, { "currentDate", "", "${today}" } } },
		{ 336, "Legal: case details", "", new String[][] { { "txtFromDate", "From date", "" }, { "txtToDate", "To date", "" }, { "hdnCourtSK", "Court (key)", "" }, { "hdnAdvocateSK", "Advocate (key)", "" }, { "hdnCurDate", "", "${today}" } } },
		{ 337, "Legal: joint ventures", "", new String[][] { { "year", "Year", "${year}" }, { "companyType", "Type of company", "" } } },
		{ 338, "Legal: pending cases", "", new String[][] { { "toDate", "As on", "${today}" } } },
		{ 380, "Reminder diary", "", new String[][] { { "fromDate", "From date", "" }, { "toDate", "To date", "" }, { "deptSK", "Department (key)", "" }, { "sectionSK", "Section (key)", "" }, { "employeeSK", "Employee (key)", "${person}" }, { "employee", "Employee", "" }, { "prsName", "Person", "" } } },
		{ 381, "Office order register", "", new String[][] { { "txtFromDate", "From date", "" }, { "txtToDate", "To date", "" }, { "FileReferenceSK", "File (key)", "" }, { "FileReferenceNumber", "File number", "" }, { "hdnCurDate", "", "${today}" } } },
		{ 382, "Consolidated circular register", "", new String[][] { { "txtFromDate", "From date", "" }, { "txtToDate", "To date", "" }, { "FileReferenceSK", "File (key)", "" }, { "FileReferenceNumber", "File number", "" }, { "hdnCurDate", "", "${today}" } } },
		{ 383, "Lie over till", "", new String[][] { { "txtFromDate", "From date", "" }, { "txtToDate", "To date", "" }, { "deptSK", "Department (key)", "" }, { "sectionSK", "Section (key)", "" }, { "employeeSK", "Employee (key)", "" }, { "hdnRefSK", "File (key)", "" }, { "hdnRefID", "File number", "" }, { "hdnCurDate", "", "${today}" } } },
		{ 384, "Arrear list for a section", "", new String[][] { { "txtFromDate", "From date", "" }, { "txtToDate", "To date", "" }, { "hdnDeptSK", "Section (key)", "" }, { "txtDeptDesc", "Section", "" } } },
		{ 385, "General tapal register", "", new String[][] { { "txtFromDate", "From date", "" }, { "txtToDate", "To date", "" }, { "hdnOrgsSK", "Department (key)", "" }, { "orgsName", "Department", "" }, { "hdnCurrentNbrSK", "Current (key)", "" }, { "txtCurrentNumber", "Current number", "" }, { "hdnCurDate", "", "${today}" } } },
		{ 386, "Arrear list for a department", "", new String[][] { { "txtFromDate", "From date", "" }, { "txtToDate", "To date", "" }, { "hdnDeptSK", "Department (key)", "" }, { "txtDeptDesc", "Department", "" } } },
		{ 387, "Office orders", "Html", new String[][] { { "txtFromDate", "From date", "" }, { "txtToDate", "To date", "" }, { "FileReferenceSK", "File (key)", "" }, { "FileReferenceNumber", "File number", "" }, { "hdnCurDate", "", "${today}" } } },
		{ 388, "Consolidated circulars", "Html", new String[][] { { "txtFromDate", "From date", "" }, { "txtToDate", "To date", "" }, { "FileReferenceSK", "File (key)", "" }, { "FileReferenceNumber", "File number", "" }, { "hdnCurDate", "", "${today}" } } },
		{ 389, "Stamp account register", "", new String[][] { { "fromDate", "From date", "" }, { "toDate", "To date", "" } } },
		{ 445, "Dashboard list", "", new String[][] { { "ListTitle=Assign To Department|Approve Assignment|Assign To Section|Assigned Currents|Ready To Close|Close File|Send To Record Room|Retrieve From Record Room|Dispose From Record Room|Send For Dispatch|File Movement", "List", "" },
			{ "ListName=|DashBoardReadyToCloseAdminList|DashBoardReadyToCloseGMList|DashBoardReadyToCloseInitiatorList", "Ready-to-close list", "" }, { "status=Authorized|Received|AllocatedToDepartment|Returned|AllocatedToSection|AttachedToFile", "Status", "" }, { "deptSK", "Department (key)", "" }, { "personSK", "", "${person}" }, { "companyID", "", "${company}" } } },
	};
%>
<% String today = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date());
   String year = new java.text.SimpleDateFormat("yyyy").format(new java.util.Date()); %>
<html>
<head>
  <title>ebap - File movement and legal reports</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>File movement and legal reports</h3>
<% for (Object[] report : REPORTS) { %>
  <form method="post" action="<%= request.getContextPath() %>/ReportServlet.rpt" target="_blank">
    <input type="hidden" name="hdnRPTControllerName" value="<%= report[0] %>"/>
<%	if (((String) report[2]).length() > 0) { %>    <input type="hidden" name="outputFormat" value="<%= h(report[2]) %>"/>
<%	} %>
    <table>
      <tr><th colspan="2"><%= h(report[1]) %></th></tr>
<%	for (String[] field : (String[][]) report[3]) {
		String value = field[2].replace("${today}", today).replace("${year}", year)
				.replace("${company}", String.valueOf(headerProfile.getCompanyID())).replace("${person}", String.valueOf(headerProfile.getPrsSK()));
		if (field[1].length() == 0) { %>
      <tr style="display: none"><td><input type="hidden" name="<%= h(field[0]) %>" value="<%= h(value) %>"/></td></tr>
<%		} else if (field[0].indexOf('=') > 0) { String[] choice = field[0].split("="); %>
      <tr><td class="Label"><%= h(field[1]) %></td><td><select name="<%= h(choice[0]) %>"><% for (String option : choice[1].split("\\|")) { %><option><%= h(option) %></option><% } %></select></td></tr>
<%		} else { %>
      <tr><td class="Label"><%= h(field[1]) %></td><td><input type="text" name="<%= h(field[0]) %>" value="<%= h(value) %>"/></td></tr>
<%		}
	} %>
      <tr><td></td><td><input type="submit" value="Report"/></td></tr>
    </table>
  </form>
<% } %>
</div>
</body>
</html>
