<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.text.SimpleDateFormat, java.util.Date" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%--
  The hrms reports: one parameter form a report, posted to ReportServlet with the controller's index in
  ReportConstants (hdnRPTControllerName) and the parameters its controller reads, including the selector
  (hdnMode, hdnName, screenName, scrName, reportName, rptCode) that names its design. Each report: { title, controller, fields },
  a field { name, label, value, kind } where kind is "" (text), "hidden" or "a|b|c" (a choice);
  a report whose last field is outputFormat (the call letter, declaration, flat allotment and office memorandum, HTML letters) posts that format.
--%>
<%
	String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
	String year = new SimpleDateFormat("yyyy").format(new Date());
	String[][][] hrmsReports = {
		{ { "Employee Service Register", "358" }, { "hdnEmployeeSK", "Employee key", "", "" } },
		{ { "Employee Settlement", "144" }, { "hdnEmployeeSK", "Employee key", "", "" } },
		{ { "Seniority List", "70" }, { "hdnOrgsSK", "Department key", "", "" }, { "site", "Field station key", "", "" },
			{ "hdnEmploymentStatusDescription", "Employment status", "", "" } },
		{ { "Staff List", "119" }, { "organisationSK", "Department key", "", "" }, { "rdSelectLevel", "Level", "", "|S|SS" } },
		{ { "Field Station Employee List", "288" }, { "hdnOrgsSK", "Department key", "", "" }, { "site", "Field station key", "", "" },
			{ "hdnEmployeeSK", "Employee key", "", "" }, { "hdnEmploymentStatusDescription", "Employment status", "", "" } },
		{ { "Gender Employee List", "289" }, { "hdnOrgsSK", "Department key", "", "" }, { "site", "Field station key", "", "" },
			{ "hdnEmployeeSK", "Employee key", "", "" }, { "gender", "Gender", "All", "All|M|F" }, { "hdnEmploymentStatusDescription", "Employment status", "", "" } },
		{ { "Community Employee List", "287" }, { "hdnName", "Name", "", "" }, { "hdnOrgsSK", "Department key", "", "" }, { "site", "Field station key", "", "" },
			{ "hdnEmployeeSK", "Employee key", "", "" }, { "community", "Community", "", "" }, { "hdnEmploymentStatusDescription", "Employment status", "", "" },
			{ "physicallyHandicapped", "Physically handicapped", "false", "false|true" } },
		{ { "Gradepay Employee List", "290" }, { "hdnOrgsSK", "Department key", "", "" }, { "site", "Field station key", "", "" },
			{ "hdnEmployeeSK", "Employee key", "", "" }, { "hdnEmploymentStatusDescription", "Employment status", "", "" } },
		{ { "Qualification Employee List", "291" }, { "hdnOrgsSK", "Department key", "", "" }, { "site", "Field station key", "", "" },
			{ "hdnEmployeeSK", "Employee key", "", "" }, { "hdnEmploymentStatusDescription", "Employment status", "", "" } },
		{ { "Probation Employee List", "292" }, { "hdnOrgsSK", "Department key", "", "" }, { "site", "Field station key", "", "" },
			{ "hdnEmployeeSK", "Employee key", "", "" }, { "fromDate", "As on (dd/mm/yyyy)", "", "" }, { "hdnEmploymentStatusDescription", "Employment status", "", "" } },
		{ { "Group Insurance Employee List", "293" }, { "hdnOrgsSK", "Department key", "", "" }, { "site", "Field station key", "", "" },
			{ "hdnEmployeeSK", "Employee key", "", "" }, { "fromDate", "As on (dd/mm/yyyy)", "", "" }, { "hdnEmploymentStatusDescription", "Employment status", "", "" } },
		{ { "Detained Staff List", "286" }, { "hdnOrgsSK", "Department key", "", "" }, { "site", "Field station key", "", "" },
			{ "hdnEmployeeSK", "Employee key", "", "" }, { "hdnEmploymentStatusDescription", "Employment status", "", "" }, { "toDate", "As on (dd/mm/yyyy)", "", "" },
			{ "grade", "Grade", "", "" } },
		{ { "Dependent Employee List", "299" }, { "hdnOrgsSK", "Department key", "", "" }, { "site", "Field station key", "", "" },
			{ "hdnEmployeeSK", "Employee key", "", "" }, { "hdnEmploymentStatusDescription", "Employment status", "", "" } },
		{ { "Designation Employee List", "300" }, { "designationSK", "Designation key", "", "" }, { "hdnOrgsSK", "Department key", "", "" },
			{ "site", "Field station key", "", "" }, { "hdnEmploymentStatusDescription", "Employment status", "", "" } },
		{ { "Employee Count", "301" }, { "hdnDesigSK", "Designation key", "", "" }, { "hdnOrgsSK", "Department key", "", "" },
			{ "site", "Field station key", "", "" }, { "hdnEmploymentStatusDescription", "Employment status", "", "" } },
		{ { "Grade Count", "302" }, { "hdnOrgsSK", "Department key", "", "" }, { "site", "Field station key", "", "" }, { "grade", "Grade", "", "" },
			{ "natureOfJob", "Nature of job", "", "" }, { "hdnEmploymentStatusDescription", "Employment status", "", "" } },
		{ { "Gradepay Designationwise", "303" }, { "hdnOrgsSK", "Department key", "", "" }, { "site", "Field station key", "", "" },
			{ "hdnEmployeeSK", "Employee key", "", "" }, { "hdnEmploymentStatusDescription", "Employment status", "", "" } },
		{ { "Teaching and Non-Teaching Employees", "408" }, { "hdnEmploymentCategory", "Category", "TEACHING", "TEACHING|NON TEACHING" },
			{ "hdnOrgsSK", "Department key", "", "" }, { "designationSK", "Designation key", "", "" }, { "site", "Field station key", "", "" }, { "grade", "Grade", "", "" },
			{ "natureOfJob", "Nature of job", "", "" }, { "hdnEmploymentStatusDescription", "Employment status", "", "" } },
		{ { "Employee Retirement", "182" }, { "hdnSiteSK", "Field station key", "", "" }, { "hdnOrgsSK", "Department key", "", "" },
			{ "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "employmentStatus", "Employment status", "", "" } },
		{ { "Joining Form", "319" }, { "employeeSk", "Employee key", "", "" }, { "joiningFormSk", "Joining form key", "", "" },
			{ "FromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" } },
		{ { "Leave Details", "198" }, { "txtFromDate", "From (dd/mm/yyyy)", "", "" }, { "txtToDate", "To (dd/mm/yyyy)", "", "" }, { "cmbLeaveType", "Leave type key", "", "" },
			{ "hdnEmpSK", "Employee key", "", "" }, { "txtApproved", "Approved only", "", "|true" }, { "txtDOJ", "From date of joining", "", "|true" },
			{ "hdnOrgSK", "Department key", "", "" } },
		{ { "Leave Balance", "259" }, { "hdnName", "Name", "", "" }, { "hdnOrgsSK", "Department key", "", "" }, { "site", "Field station key", "", "" },
			{ "hdnprsSK", "Employee key", "", "" }, { "siteDescription", "Field station", "", "" } },
		{ { "Leave History", "274" }, { "hdnEmpSK", "Employee key", "", "" }, { "txtEmpID", "Employee ID", "", "" }, { "txtEmpDesc", "Employee name", "", "" },
			{ "year", "Year", year, "" }, { "hdnSteDesc", "Field station", "", "" }, { "hdnDepartmentDesc", "Department", "", "" }, { "hdnDesignationDesc", "Designation", "", "" },
			{ "hdnEmailID", "E-mail", "", "" } },
		{ { "Leave Encashment", "262" }, { "organisationSK", "Department key", "", "" }, { "siteSK", "Field station key", "", "" }, { "fromDate", "From (dd/mm/yyyy)", "", "" },
			{ "toDate", "To (dd/mm/yyyy)", "", "" }, { "curDate", "", today, "hidden" }, { "personSK", "Employee key", "", "" }, { "leaveEncashSK", "Leave encashment key", "", "" },
			{ "StatusValue", "Status", "", "" }, { "paramValue", "", "REPORT", "hidden" } },
		{ { "EL Calculation", "350" }, { "year", "Year", year, "" }, { "personSK", "Employee key", "", "" }, { "statusSK", "Status", "", "" } },
		{ { "Vacation Leave", "354" }, { "hdnEmpSK", "Employee key", "", "" }, { "year", "Year", year, "" } },
		{ { "Permission / On Duty", "294" }, { "leaveType", "Type", "PERMISSION", "PERMISSION|ON DUTY" }, { "fromDate", "From (dd/mm/yyyy)", "", "" },
			{ "toDate", "To (dd/mm/yyyy)", "", "" }, { "prsSK", "Employee key", "", "" }, { "leaveSK", "Leave key", "", "" }, { "status", "Status", "", "|APPROVED" } },
		{ { "Permission On Duty List", "295" }, { "leaveType", "Leave type", "", "" }, { "fromDate", "From (dd/mm/yyyy)", "", "" },
			{ "toDate", "To (dd/mm/yyyy)", "", "" }, { "status", "Status", "", "|APPROVED" } },
		{ { "Holidays", "258" }, { "siteSK", "Field station key", "", "" }, { "siteDescription", "Field station", "", "" }, { "holidayYear", "Year", year, "" },
			{ "ChkRH", "Restricted holidays", "", "" } },
		{ { "Loan Details", "123" }, { "EmployeeSK", "Employee key", "", "" }, { "LoanTypeSK", "Loan type key", "", "" }, { "FromDate", "From (dd/mm/yyyy)", "", "" },
			{ "ToDate", "To (dd/mm/yyyy)", "", "" }, { "hdnCurDate", "", today, "hidden" }, { "Status", "Status", "", "" }, { "hdnOrgsSK", "Department key", "", "" },
			{ "rdSelectLevel", "Level", "", "|S|SS" } },
		{ { "Loans and Advances", "318" }, { "loanSK", "Loan key", "", "" } },
		{ { "Loans and Advances Register", "323" }, { "EmployeeSK", "Employee key", "", "" }, { "LoanTypeSK", "Loan type key", "", "" },
			{ "txtPayPeriodName", "Pay period", "", "" }, { "Status", "Status", "", "" } },
		{ { "Society Loan", "414" }, { "hdnStartDate", "Pay period start (dd/mm/yyyy)", "", "" }, { "siteSK", "Field station key", "", "" },
			{ "hdnprsSK", "Employee key", "", "" }, { "PayPeriodSK", "Pay period key", "", "" } },
		{ { "Property Loan", "194" }, { "organisationSK", "Department key", "", "" }, { "siteSK", "Field station key", "", "" }, { "statusID", "Status", "", "" },
			{ "personSK", "Employee key", "", "" }, { "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "curDate", "", today, "hidden" },
			{ "loanSK", "Loan key", "", "" } },
		{ { "CPF/GPF Advance and Withdrawal", "193" }, { "scrName", "Report", "ADVANCE_CPF_GPF", "ADVANCE_CPF_GPF|WITHDRAW_CPF_GPF|WITHDRAWL_SANCTIONED|CPFGPF_ADVANCE_SANCTION_LETTER" },
			{ "organisationSK", "Department key", "", "" }, { "siteSK", "Field station key", "", "" }, { "statusDesc", "Status", "", "" }, { "personSK", "Employee key", "", "" },
			{ "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" } },
		{ { "GPF Advance and Withdrawal", "393" }, { "rptCode", "Report", "GPFAdvanceWithdrawal", "GPFAdvanceWithdrawal|GPFAdvanceWithdrawalProceedings" },
			{ "txtFromDate", "From (dd/mm/yyyy)", "", "" }, { "txtToDate", "To (dd/mm/yyyy)", "", "" }, { "personSK", "Employee key", "", "" },
			{ "txtPfType", "Fund (proceedings)", "", "" }, { "loanType", "Loan type (advance/withdrawal)", "", "|GPF_ADVANCE|GPF_WITHDRAW" } },
		{ { "Festival Advance", "185" }, { "txtFromDate", "From (dd/mm/yyyy)", "", "" }, { "txtToDate", "To (dd/mm/yyyy)", "", "" }, { "hdnCurDate", "", today, "hidden" },
			{ "hdnEmpSK", "Employee key", "", "" }, { "departmentSK", "Department key", "", "" }, { "siteSK", "Field station key", "", "" }, { "statusSK", "Status", "", "" } },
		{ { "Pay Arrear", "394" }, { "txtFromDate", "From (dd/mm/yyyy)", "", "" }, { "txtToDate", "To (dd/mm/yyyy)", "", "" }, { "hdnCurDate", "", today, "hidden" },
			{ "hdnEmpSK", "Employee key", "", "" }, { "siteSK", "Field station key", "", "" } },
		{ { "Telephone Bill", "395" }, { "txtFromDate", "From (dd/mm/yyyy)", "", "" }, { "txtToDate", "To (dd/mm/yyyy)", "", "" }, { "hdnCurDate", "", today, "hidden" },
			{ "hdnEmpSK", "Employee key", "", "" } },
		{ { "Nomination Form", "188" }, { "screenName", "Form", "NOMINATION_FORM", "NOMINATION_FORM|GPF_NOMINATION_FORM" }, { "personSK", "Employee key", "", "" } },
		{ { "Retirement Nomination Form", "195" }, { "reportName", "Form", "FOR_EMPLOYEES", "FOR_EMPLOYEES|NO_FAMILY" }, { "personSK", "Employee key", "", "" },
			{ "personName", "Employee name", "", "" }, { "organisationSK", "Department key", "", "" }, { "siteSK", "Field station key", "", "" } },
		{ { "Home Town Declaration", "189" }, { "department", "Department", "", "" }, { "employeeCode", "Employee code", "", "" }, { "employeeName", "Employee name", "", "" },
			{ "addline1", "Address line 1", "", "" }, { "addline2", "Address line 2", "", "" }, { "city", "City", "", "" }, { "state", "State", "", "" }, { "country", "Country", "", "" },
			{ "outputFormat", "", "Html", "hidden" } },
		{ { "No Due Certificate", "249" }, { "personSK", "Employee key", "", "" }, { "hdnPersonID", "Employee ID", "", "" }, { "personName", "Employee name", "", "" },
			{ "purpose", "Purpose", "", "" }, { "purposeCode", "Purpose code", "", "" }, { "purposeDescription", "Purpose description", "", "" } },
		{ { "Grievances and Complaints", "269" }, { "organisationSK", "Department key", "", "" }, { "siteSK", "Field station key", "", "" }, { "type", "Type", "", "" },
			{ "personSK", "Employee key", "", "" }, { "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "statusCode", "Status", "", "" } },
		{ { "Assessment", "183" }, { "hdnName", "Report", "SELF_ASSMNT_TECH", "SELF_ASSMNT_TECH|SELF_ASSMNT_NON_TECH|CONF_REP_TECH|CONF_REP_NON_TECH" },
			{ "hdnPayPeriodSK", "Pay period key", "", "" }, { "hdnOrgsSK", "Department key", "", "" }, { "site", "Field station key", "", "" }, { "status", "Status", "", "" },
			{ "hdnprsSK", "Employee key", "", "" } },
		{ { "Assessment Result Letter", "190" }, { "site", "Field station key", "", "" }, { "hdnprsSK", "Employee key", "", "" }, { "hdnPayPeriodSK", "Pay period key", "", "" },
			{ "hdnOrgsSK", "Department key", "", "" } },
		{ { "Vacancy Details", "87" }, { "hdnMode", "Report", "VACANCY_DETAILS", "VACANCY_DETAILS|CANDIDATE_LIST" }, { "statusID", "Status (WAITING: waiting list)", "", "" },
			{ "vacancySK", "Vacancy key", "", "" }, { "vacancyTypeSK", "Vacancy type key", "", "" }, { "designationSK", "Designation key", "", "" }, { "siteSK", "Field station key", "", "" },
			{ "siteDescription", "Field station", "", "" }, { "year", "Year", year, "" }, { "currentYear", "", year, "hidden" }, { "usageType", "Usage type", "", "" } },
		{ { "Call Letter", "202" }, { "stageID", "Stage", "SCREENING", "SCREENING|SELECTION" }, { "designation", "Designation", "", "" },
			{ "vacancyType", "Vacancy type", "", "|Academic|Administrative|Integrated Course|Ph.d Student|Research Program|TRAINEE" }, { "vacancyCode", "Vacancy code", "", "" },
			{ "reportingDate", "Reporting dates (one a letter, comma-separated)", "", "" },
			{ "dateOfApplication", "Application dates (yyyy-mm-dd hh:mm:ss, one a letter, comma-separated)", "", "" }, { "count", "Letters", "1", "" },
			{ "outputFormat", "", "Html", "hidden" } },
		{ { "Appointment Letter", "192" }, { "siteSK", "Field station key", "", "" }, { "personSK", "Candidate key", "", "" }, { "vacancySK", "Vacancy key", "", "" } },
		{ { "Flat Allotment", "179" }, { "accommodationAllocationSK", "Allocation key", "", "" }, { "flatDescription", "Flat", "", "" },
			{ "requestedDate", "Requested date (dd/mm/yyyy)", "", "" }, { "allocatingDate", "Allocating date (dd/mm/yyyy)", "", "" },
			{ "outputFormat", "", "Html", "hidden" } },
		{ { "Office Memorandum", "206" }, { "accommodationAllocationSK", "Allocation key", "", "" }, { "flatDescription", "Flat", "", "" },
			{ "requestedDate", "Requested date (dd/mm/yyyy)", "", "" }, { "allocatingDate", "Allocating date (dd/mm/yyyy)", "", "" }, { "currentDate", "", today, "hidden" },
			{ "personSK", "Employee key", "", "" }, { "siteSK", "Field station key", "", "" }, { "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" },
			{ "outputFormat", "", "Html", "hidden" } },
		{ { "Allotment of Leased Flat", "181" }, { "hdnEmpSK", "Employee key", "", "" }, { "hdnReqSK", "Request key", "", "" }, { "cmbSite", "Field station key", "", "" },
			{ "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "cmbStatus", "Status", "", "" } },
		{ { "Student List", "275" }, { "courseTypeSK", "Course type key (required)", "", "" }, { "courseCodeSK", "Course key", "", "" }, { "studentID", "Student ID", "", "" },
			{ "curDate", "", today, "hidden" }, { "statusID", "Status", "ALL", "ALL|APPLIED|SELECTED|REJECTED" }, { "year", "Year", year, "" } },
		{ { "Subject Wise Students", "276" }, { "qualificationCode", "Qualification code", "", "" }, { "studentID", "Student ID", "", "" }, { "subjectCode", "Subject code", "", "" },
			{ "curDate", "", today, "hidden" }, { "year", "Year", year, "" } },
		{ { "Course Wise Students", "277" }, { "courseTypeSK", "Course type key (required)", "", "" }, { "courseCodeSK", "Course key", "", "" }, { "course", "Course", "", "" },
			{ "statusID", "Status", "", "" } },
		{ { "Centre Wise Student List", "278" }, { "centre", "Centre", "", "" }, { "studentSK", "Student key", "", "" }, { "year", "Year", year, "" } },
		{ { "Courses Offered", "279" }, { "courseTypeSK", "Course type key (required)", "", "" }, { "year", "Year", year, "" } },
		{ { "Course Wise Selected Students", "280" }, { "courseCodeSK", "Course key", "", "" }, { "studentSK", "Student key", "", "" } },
		{ { "Proceedings", "367" }, { "proceedingsType", "By", "Date", "Date|Month|Year" }, { "instituteSK", "Institute key", "", "" }, { "courseSK", "Course key", "", "" },
			{ "courseTypeSK", "Course type key", "", "" }, { "batchSK", "Batch key", "", "" }, { "courseCategorySK", "Course category key", "", "" },
			{ "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "lastToDate", "Last date of the month (dd/mm/yyyy)", "", "" } },
		{ { "One Page Proceedings", "369" }, { "courseSK", "Course key", "", "" }, { "courseTypeSK", "Course type key", "", "" }, { "batchSK", "Batch key", "", "" },
			{ "courseCategorySK", "Course category key", "", "" } },
		{ { "Course Feedback", "368" }, { "courseSK", "Course key", "", "" }, { "courseTypeSK", "Course type key", "", "" }, { "batchSK", "Batch key", "", "" },
			{ "studentSK", "Student key", "", "" }, { "courseCategorySK", "Course category key", "", "" } },
		{ { "List of Scholars", "370" }, { "courseSK", "Course key", "", "" }, { "courseTypeSK", "Course type key", "", "" }, { "batchSK", "Batch key", "", "" },
			{ "courseTypeCode", "Course type code", "", "" }, { "courseCategorySK", "Course category key", "", "" }, { "supervisorSK", "Supervisor key", "", "" },
			{ "modeOfStudy", "Mode of study", "", "" } },
	};
%>
<html>
<head>
  <title>ebap - HRMS Reports</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>HRMS Reports</h3>
<% for (String[][] report : hrmsReports) { %>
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
