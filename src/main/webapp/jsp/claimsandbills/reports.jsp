<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.text.SimpleDateFormat, java.util.Date" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%--
  The claims and bills reports: one parameter form a report, posted to ReportServlet with the controller's index in
  ReportConstants (hdnRPTControllerName) and the parameters its controller reads. Each report: { title, controller, fields },
  a field { name, label, value, kind } where kind is "" (text), "hidden" or "a|b|c" (a choice);
  a report whose last field is outputFormat (the referral letter, an HTML letter) posts that format.
--%>
<%
	String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
	String[][][] claimsReports = {
		{ { "Referral Letter", "180" }, { "requisitionNumber", "Requisition number", "", "" }, { "employeeName", "Employee", "", "" }, { "employeeDesignation", "Designation", "", "" },
			{ "department", "Department", "", "" }, { "patientName", "Patient", "", "" }, { "relation", "Relation", "", "" }, { "medicalCardNumber", "Medical card number", "", "" },
			{ "hospitalCode", "Hospital code", "", "" }, { "hospitalName", "Hospital", "", "" }, { "hospitalOPDNumber", "Hospital OPD number", "", "" },
			{ "treatmentType", "Treatment", "OUT_PATIENT", "OUT_PATIENT|IN_PATIENT" }, { "wardEntitlement", "Ward entitlement", "", "" },
			{ "outputFormat", "", "Html", "hidden" } },
		{ { "Referral Letter List", "233" }, { "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "reqDate", "Requested on (dd/mm/yyyy)", "", "" },
			{ "treatmentType", "Treatment", "OUT_PATIENT", "OUT_PATIENT|IN_PATIENT" }, { "status", "Status", "", "" }, { "siteSK", "Field station key", "", "" },
			{ "personSK", "Employee key", "", "" }, { "hdnReqNumberSK", "Referral letter key", "", "" } },
		{ { "Out-Patient Bill Details", "184" }, { "hdnEmpSK", "Employee key", "", "" }, { "txtEmpID", "Employee ID", "", "" }, { "txtEmpDesc", "Employee name", "", "" },
			{ "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "curDate", "", today, "hidden" }, { "hdnCurrentDate", "", today, "hidden" } },
		{ { "Medical Bill", "186" }, { "claimSK", "Claim key", "", "" }, { "txtFromDate", "From (dd/mm/yyyy)", "", "" }, { "txtToDate", "To (dd/mm/yyyy)", "", "" },
			{ "hdnCurDate", "", today, "hidden" }, { "hdnEmpSK", "Employee key", "", "" }, { "siteSK", "Field station key", "", "" }, { "statusID", "Status", "", "" },
			{ "StatusValue", "Status filter", "", "|Screen" }, { "paramValue", "Approval details", "", "|REPORT" } },
		{ { "Hospital Index Register", "191" }, { "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "hdnCurrentDate", "", today, "hidden" },
			{ "status", "Status", "", "|APPROVED|CLOSED" }, { "personSK", "Employee key", "", "" }, { "siteSK", "Field station key", "", "" }, { "hdnHospSK", "Hospital key", "", "" },
			{ "hospName", "Hospital", "", "" } },
		{ { "CMS Employees", "197" }, { "txtEmploymentStatusID", "Employment status", "Working", "Working|Retired" }, { "cmbSite", "Field station key", "", "" },
			{ "txtSiteID", "Field station ID", "", "" }, { "txtSiteDescription", "Field station", "", "" }, { "txtStatusID", "Status", "", "" }, { "hdnEmpSK", "Employee key", "", "" },
			{ "txtEmpID", "Employee ID", "", "" }, { "txtEmpDesc", "Employee name", "", "" }, { "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" },
			{ "curDate", "", today, "hidden" }, { "hdnCurrentDate", "", today, "hidden" } },
		{ { "TA Index Register", "200" }, { "claimSK", "Claim key", "", "" }, { "personSK", "Employee key", "", "" }, { "fromDate", "From (dd/mm/yyyy)", "", "" },
			{ "toDate", "To (dd/mm/yyyy)", "", "" }, { "statusID", "Status", "", "" } },
		{ { "Advance Settlement", "204" }, { "claimID", "Claim", "MED", "MED|LTC|TA|MED_ORG|CP|Contigency Purchase" }, { "selectValue", "Totals", "", "|ALL|DEFAULT" },
			{ "hdnClaimTypeSK", "Claim type key", "", "" }, { "personSK", "Employee key", "", "" }, { "Empdesc", "Employee", "", "" }, { "hdnFieldStationSK", "Field station key", "", "" },
			{ "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "status", "Status", "", "" }, { "hdnCurrentDate", "", today, "hidden" } },
		{ { "Travel Allowance", "297" }, { "claimSK", "Claim key", "", "" }, { "documentNumber", "Claim number", "", "" }, { "personSK", "Employee key", "", "" },
			{ "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "status", "Status", "", "|APPROVED" },
			{ "StatusValue", "Status filter", "", "|Screen" }, { "paramValue", "Approval details", "", "|REPORT" } },
		{ { "Leave Travel Concession", "298" }, { "claimSK", "Claim key", "", "" }, { "documentNumber", "Claim number", "", "" }, { "personSK", "Employee key", "", "" },
			{ "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "status", "Status", "", "|APPROVED" },
			{ "StatusValue", "Status filter", "", "|Screen" }, { "paramValue", "Approval details", "", "|REPORT" } },
		{ { "Medical Reimbursement", "316" }, { "claimSK", "Claim key", "", "" }, { "documentNumber", "Claim number", "", "" }, { "txtClaimDesc", "Claim", "", "" },
			{ "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "status", "Status", "", "|APPROVED|UNAPPROVED" },
			{ "StatusValue", "Status filter", "", "|Screen" }, { "paramValue", "Approval details", "", "|REPORT" }, { "hospitalParam", "By hospital", "", "|HOSPITAL" },
			{ "hdnHospitalSK", "Hospital key (a number; filters when Hospital is given)", "0", "" }, { "hdnHospitalID", "Hospital ID", "", "" }, { "txthospitalName", "Hospital", "", "" } },
		{ { "General Reimbursement", "317" }, { "claimSK", "Claim key", "", "" }, { "documentNumber", "Claim number", "", "" }, { "txtClaimDesc", "Claim", "", "" },
			{ "claimType", "Claim type", "", "" }, { "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" },
			{ "status", "Status", "", "|APPROVED|UNAPPROVED" }, { "StatusValue", "Status filter", "", "|Screen" }, { "paramValue", "Approval details", "", "|REPORT" } },
		{ { "Contingent Advance", "322" }, { "hdnAdvanceNumberSk", "Advance key", "", "" }, { "hdnAdvanceNumberID", "Advance number", "", "" }, { "FromDate", "From (dd/mm/yyyy)", "", "" },
			{ "ToDate", "To (dd/mm/yyyy)", "", "" }, { "status", "Status", "", "|APPROVED|UNAPPROVED" }, { "StatusValue", "Status filter", "", "|Screen" },
			{ "paramValue", "Approval details", "", "|REPORT" } },
		{ { "Temporary and Permanent Advance", "342" }, { "scrName", "Advance", "TEMPORARY_ADVANCE", "TEMPORARY_ADVANCE|PERMANENT_ADVANCE" }, { "claimSK", "Advance key", "", "" },
			{ "TAClaimSK", "Travel claim key", "", "" }, { "personSK", "Employee key", "", "" }, { "departmentSk", "Department key", "", "" }, { "siteSK", "Field station key", "", "" },
			{ "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "status", "Status", "", "|APPROVED" }, { "hdnCurDate", "", today, "hidden" } },
		{ { "Employee Allowance", "343" }, { "claimTypeDescription", "Allowance", "", "|Professional Membership Allowance|Internet Broadband Charges" },
			{ "claimType", "Claim type key", "", "" }, { "claimSK", "Claim key", "", "" }, { "claimNumber", "Claim number", "", "" }, { "hdnDeptSK", "Department key", "", "" },
			{ "deptName", "Department", "", "" }, { "hdnprsSK", "Employee key", "", "" }, { "hdnprsId", "Employee ID", "", "" }, { "prsId", "Employee name", "", "" },
			{ "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "status", "Status", "", "|APPROVED" } },
		{ { "Claim List", "344" }, { "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "hdnCurDate", "", today, "hidden" },
			{ "claimNumber", "Claim key", "", "" }, { "status", "Status", "", "|Approved|UnApproved" }, { "hdnprsSK", "Employee key", "", "" }, { "hdnDeptSK", "Department key", "", "" },
			{ "hdnClaimTypeDescription", "Claim type", "", "" } },
		{ { "Child Education Allowance", "349" }, { "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "hdnCurDate", "", today, "hidden" },
			{ "claimSK", "Claim key", "", "" }, { "claimNumber", "Claim number", "", "" }, { "status", "Status", "", "|Approved|UnApproved" }, { "hdnprsSK", "Employee key", "", "" },
			{ "hdnDeptSK", "Department key", "", "" }, { "childname", "Child", "", "" } },
		{ { "Permanent Advance List", "351" }, { "hdnDepartmentSK", "Department key", "", "" }, { "department", "Department", "", "" } },
	};
%>
<html>
<head>
  <title>ebap - Claims and Bills Reports</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Claims and Bills Reports</h3>
<% for (String[][] report : claimsReports) { %>
  <form name="report<%= h(report[0][1]) %>" method="post" action="<%= request.getContextPath() %>/ReportServlet.rpt" target="_blank">
    <input type="hidden" name="hdnRPTControllerName" value="<%= h(report[0][1]) %>"/>
    <table>
      <tr><td class="Label" colspan="2"><b><%= h(report[0][0]) %></b></td></tr>
<%	for (int i = 1; i < report.length; i++) {
		String[] field = report[i];
		if ("hidden".equals(field[3])) { %>
      <tr style="display: none"><td><input type="hidden" name="<%= h(field[0]) %>" value="<%= h(field[2]) %>"/></td></tr>
<%		} else if (field[3].indexOf('|') >= 0) { %>
      <tr><td class="Label"><%= h(field[1]) %></td><td><select name="<%= h(field[0]) %>">
<%			for (String choice : field[3].split("\\|", -1)) { %><option<%= choice.equals(field[2]) ? " selected" : "" %>><%= h(choice) %></option><% } %>
      </select></td></tr>
<%		} else { %>
      <tr><td class="Label"><%= h(field[1]) %></td><td><input type="text" name="<%= h(field[0]) %>" value="<%= h(field[2]) %>"/></td></tr>
<%		}
	} %>
<%	if (!"outputFormat".equals(report[report.length - 1][0])) { %>
      <tr><td class="Label">Format</td><td><select name="outputFormat"><option>PDF</option><option>XLS</option></select></td></tr>
<%	} %>
      <tr><td></td><td><input type="submit" value="Report"/></td></tr>
    </table>
  </form>
<% } %>
</div>
</body>
</html>
