<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%--
  The payroll reports: one parameter form a report, posted to ReportServlet with the controller's index in
  ReportConstants (hdnRPTControllerName) and the parameters its controller reads, including the selector
  (run, reportName, bankInterfaceFor) that names its design. Each report: { title, controller, fields },
  a field { name, label, value, kind } where kind is "" (text), "hidden" or "a|b|c" (a choice).
--%>
<%
	String[][][] payrollReports = {
		{ { "Pay Ledger", "417" }, { "hdnprsSK", "Employee key", "", "" }, { "startDate", "From (dd/mm/yyyy)", "", "" }, { "endDate", "To (dd/mm/yyyy)", "", "" } },
		{ { "PF Annual Statement", "357" }, { "personSK", "Employee key", "", "" }, { "personName", "Employee name", "", "" }, { "designation", "Designation", "", "" },
			{ "taxYearSK", "Tax year key", "", "" }, { "pfType", "Fund", "", "GPF|CPF|NPS" }, { "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" },
			{ "companyID", "", String.valueOf(headerProfile.getCompanyID()), "hidden" } },
		{ { "Pension Disbursement", "340" }, { "hdnPayPeriodSK", "Pay period key", "", "" }, { "txtPayPeriodName", "Pay period", "", "" }, { "hdnprsSK", "Pensioner key", "", "" },
			{ "status", "Status", "APPROVED", "" }, { "bankCode", "Bank code", "", "" }, { "bankAccNo", "Bank account", "", "" } },
		{ { "Form 27A", "281" }, { "run", "Report", "Run", "Run|Statistics Report" }, { "taxyear", "Tax year", "", "" }, { "quarter", "Quarter", "", "" },
			{ "dateFrom", "From (dd/mm/yyyy)", "", "" }, { "dateTo", "To (dd/mm/yyyy)", "", "" }, { "paramTax", "Tax", "", "" } },
		{ { "Provident Fund", "203" }, { "reportName", "Report", "PFBroadSheet", "PFBroadSheet|CPFLEDGER|FUNDLEDGER" }, { "taxYearSK", "Tax year key", "", "" },
			{ "taxYearDesc", "Tax year", "", "" }, { "personSK", "Employee key", "", "" }, { "pfType", "Fund", "", "GPF|CPF|NPS" }, { "fromDate", "From (dd/mm/yyyy)", "", "" },
			{ "toDate", "To (dd/mm/yyyy)", "", "" }, { "siteSK", "Field station key", "", "" }, { "companyID", "", String.valueOf(headerProfile.getCompanyID()), "hidden" } },
		{ { "Salary Format", "307" }, { "bankInterfaceFor", "For", "Salary", "Salary|DA Arrear|Bonus|Pension" }, { "hdnPayPeriodSK", "Pay period key", "", "" },
			{ "hdnBankNameSK", "Bank key", "", "" }, { "txtBankName", "Bank", "", "" }, { "txtBankCode", "Bank code", "", "" }, { "txtAccNo", "Account", "", "" },
			{ "hdnDaArrearSK", "DA arrear key", "", "" }, { "bonusSK", "Bonus key", "", "" } },
		{ { "Bank Interface", "79" }, { "bankInterfaceFor", "For", "Salary", "Salary|DA Arrear" }, { "hdnPayPeriodSK", "Pay period key", "", "" }, { "txtPayPeriod", "Pay period", "", "" },
			{ "txtStartDate", "From (dd/mm/yyyy)", "", "" }, { "txtEndDate", "To (dd/mm/yyyy)", "", "" }, { "hdnBankNameSK", "Bank key", "", "" }, { "txtBankname", "Bank", "", "" },
			{ "hdnBranchSK", "Branch key", "", "" }, { "txtBranch", "Branch", "", "" }, { "siteSK", "Field station key", "", "" }, { "hdnProcessDate", "Process date (dd/mm/yyyy)", "", "" },
			{ "hdnDaArrearSK", "DA arrear key", "", "" } },
		{ { "Pensioners by Age", "441" }, { "fromDate", "As on (dd/mm/yyyy)", "", "" }, { "prsId", "Pensioner", "", "" }, { "hdnprsSK", "Pensioner key", "", "" },
			{ "pensionerRange", "Age range", "", "|Less|60-80|80-100|100" }, { "hdnEmployeeMinRange", "Minimum age (Less: up to 60, 100: 100 and above)", "", "" }, { "hdnEmployeeMaxRange", "Maximum age", "", "" } },
		{ { "Projected Tax Details", "260" }, { "hdnTaxYearSK", "Tax year key", "", "" }, { "startDate", "Tax year from (dd/mm/yyyy)", "", "" }, { "endDate", "Tax year to (dd/mm/yyyy)", "", "" },
			{ "hdnprsSK", "Employee key (empty: all)", "", "" }, { "hdnprsId", "Employee ID", "", "" }, { "prsId", "Employee name", "", "" }, { "hdnDesignation", "Designation", "", "" },
			{ "forPension", "Pensioner", "false", "false|true" }, { "companyID", "", String.valueOf(headerProfile.getCompanyID()), "hidden" },
			{ "userCreated", "", headerProfile.getUserName(), "hidden" } },
		{ { "Income Statement", "284" }, { "hdnpersonSK", "Employee key", "", "" }, { "financialYear", "Tax year key", "", "" }, { "assessmentYear", "Assessment year", "", "" } },
		{ { "Bonus", "443" }, { "effectivePeriod", "Period", "", "" }, { "effectiveFrom", "From (dd/mm/yyyy)", "", "" }, { "effectiveTo", "To (dd/mm/yyyy)", "", "" },
			{ "organisationSK", "Department key", "", "" }, { "siteSK", "Field station key", "", "" } },
		{ { "Form 16", "165" }, { "hdnPrsSk", "Employee key", "", "" }, { "hdnTaxYearSk", "Tax year key", "", "" }, { "financialYear", "Tax year", "", "" },
			{ "txtFromYr", "From (dd/mm/yyyy)", "", "" }, { "txtToYear", "To (dd/mm/yyyy)", "", "" }, { "txtAssesYr", "Assessment year", "", "" },
			{ "hdnCompanyID", "", String.valueOf(headerProfile.getCompanyID()), "hidden" } },
		{ { "Form 5A", "326" }, { "siteSK", "Field station key", "", "" }, { "hdnSiteDescription", "Field station", "", "" }, { "payPeriodSK", "Pay period key", "", "" } },
	};
%>
<html>
<head>
  <title>ebap - Payroll Reports</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Payroll Reports</h3>
<% for (String[][] report : payrollReports) { %>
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
      <tr><td class="Label">Format</td><td><select name="outputFormat"><option>PDF</option><option>XLS</option></select></td></tr>
      <tr><td></td><td><input type="submit" value="Report"/></td></tr>
    </table>
  </form>
<% } %>
</div>
</body>
</html>
