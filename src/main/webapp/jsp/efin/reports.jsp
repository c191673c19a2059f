<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.text.SimpleDateFormat, java.util.Date, com.htc.egov.efin.co.profile.EFINProfile" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%--
  The finance reports no other finance screen opens: one parameter form a report, posted to ReportServlet with the
  controller's index in ReportConstants (hdnRPTControllerName) and the parameters its controller reads. Each report:
  { title, controller, fields }, a field { name, label, value, kind } where kind is "" (text), "hidden" or "a|b|c" (a choice).
  Year and period values default to the user's financial year and period, a month to the current one.
--%>
<%
	String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
	String thisMonth = new SimpleDateFormat("MM").format(new Date());
	EFINProfile efinProfile = (EFINProfile) session.getAttribute("efinProfile");
	String year = efinProfile == null || efinProfile.getFinancialYear() == null ? "" : String.valueOf(efinProfile.getFinancialYear());
	String nextYear = year.length() == 0 ? "" : String.valueOf(Long.parseLong(year) + 1);
	String periodSK = efinProfile == null || efinProfile.getPeriodSK() == null ? "" : String.valueOf(efinProfile.getPeriodSK());
	String periodStart = efinProfile == null || efinProfile.getPeriodStartDate() == null ? "" : efinProfile.getPeriodStartDate();
	String[][][] efinReports = {
		{ { "Bank Book (Master Cash Book)", "2" }, { "reportName", "Report", "bankbook", "bankbook|cashbook|mstrcashbook" }, { "cmbYear", "Year", year, "" },
			{ "cmbMonth", "Month (Mon/mm, blank: whole year)", "", "" }, { "cmbGLType", "GL type head", "", "" }, { "descCmbGLType", "GL type description", "", "" },
			{ "glAccountSK", "Bank account key", "", "" }, { "bankAccountNo", "Bank account number", "", "" }, { "glAccountSK1", "GL account key", "", "" },
			{ "cashGlAccountSK", "Cash account key", "", "" }, { "site", "Field station key", "", "" } },
		{ { "Cash Book (Master Cash Book)", "3" }, { "reportName", "Report", "cashbook", "bankbook|cashbook|mstrcashbook" }, { "cmbYear", "Year", year, "" },
			{ "cmbMonth", "Month (Mon/mm, blank: whole year)", "", "" }, { "cmbGLType", "GL type head", "", "" }, { "descCmbGLType", "GL type description", "", "" },
			{ "glAccountSK", "Bank account key", "", "" }, { "bankAccountNo", "Bank account number", "", "" }, { "glAccountSK1", "GL account key", "", "" },
			{ "cashGlAccountSK", "Cash account key", "", "" }, { "site", "Field station key", "", "" } },
		{ { "General Ledger", "63" }, { "hdnCmbYear", "Year", year, "" }, { "cmbMonth", "Month (mm/Mon, blank: whole year)", "", "" },
			{ "hdnAccountType", "Account type", "", "|Assets|Charges|Receipts|Liabilities" }, { "cmbAccGroup", "Account group (code#description)", "", "" },
			{ "hdnAccountHeadSK", "Account head key", "", "" }, { "hdnAccountCodeSK", "GL account key", "", "" }, { "hdnSLAccountCodeSK", "Sub ledger key", "", "" } },
		{ { "Budget Transfer", "98" }, { "selectedyear", "Year", year, "" }, { "cmbMonth", "Month (mm)", thisMonth, "01|02|03|04|05|06|07|08|09|10|11|12" }, { "selectedmonth", "Month name", "", "" },
			{ "accountType", "Account type", "", "" }, { "accountTypeCode", "Account type code", "", "" }, { "hdnAccountHeadSK", "Account head key", "", "" },
			{ "txtAccoutHead", "Account head", "", "" }, { "hdnBudgetCodeFrom", "Budget code from", "", "" }, { "hdnBudgetCodeTo", "Budget code to", "", "" } },
		{ { "Inter Fund Transfer Slip", "110" }, { "cmbYear", "Year", year, "" }, { "cmbMonth", "Month (Mon/mm)", "", "" }, { "cmbGLTypeFrom", "GL type head from", "", "" },
			{ "hdncmbGLTypeFromDesc", "GL type from description", "", "" }, { "cmbGLTypeTo", "GL type head to", "", "" }, { "hdncmbGLTypeToDesc", "GL type to description", "", "" } },
		{ { "Receipts and Charges", "146" }, { "periodSk", "Period key", periodSK, "" }, { "preperiodSk", "Previous period key", "", "" }, { "lowerYear", "Financial year", year, "" },
			{ "upperYear", "Up to year", nextYear, "" } },
		{ { "Proforma Register", "172" }, { "hdnProjectSK", "Project key", "", "" }, { "cmbYear", "Period key", periodSK, "" }, { "Year", "Year", year, "" } },
		{ { "Contingency Advance", "228" }, { "finYear", "Financial year start (dd/mm/yyyy)", periodStart, "" }, { "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" },
			{ "hdnCurDate", "", today, "hidden" }, { "organisationSK", "Department key", "", "" }, { "personSK", "Person key", "", "" }, { "voucherNumber", "Voucher number", "", "" },
			{ "voucherSK", "Voucher key", "", "" } },
		{ { "Settlement of Contingent Advance", "230" }, { "finYear", "Financial year start (dd/mm/yyyy)", periodStart, "" }, { "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" },
			{ "organisationSK", "Department key", "", "" }, { "personId", "Person key", "", "" }, { "voucherSK", "Voucher key", "", "" } },
		{ { "Classification for the Month", "240" }, { "cmbYearText", "Year", year, "" }, { "cmbMonth", "Month (mm, blank: whole year)", "", "" }, { "cmbMonthText", "Month name", "", "" },
			{ "cmbApArType", "Receipts or expenditure", "I", "I|E" }, { "cmbAccGroup", "Account group (code#description)", "", "" }, { "hdnGlAccountSK", "GL account key", "", "" },
			{ "txtGLDesc", "GL account", "", "" } },
		{ { "Utilization", "241" }, { "hdnProjectSK", "Project key", "", "" }, { "hdnPeriodSK", "Period key", periodSK, "" }, { "hdnPeriod", "Period", "", "" } },
		{ { "Contingency Advance Pending", "244" }, { "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "organisationSK", "Department key", "", "" },
			{ "personId", "Person key", "", "" } },
		{ { "Receipts and Payments (CPF/GPF/PF)", "245" }, { "periodSk", "Period key", periodSK, "" }, { "lowerYear", "Financial year", year, "" }, { "accType", "Fund", "CPF", "CPF|GPF|PF" },
			{ "closedFlag", "Year closed", "", "|Y" } },
		{ { "Income and Expenditure (CPF/GPF/PF)", "246" }, { "periodSk", "Period key", periodSK, "" }, { "lowerYear", "Financial year", year, "" }, { "accType", "Fund", "CPF", "CPF|GPF|PF" },
			{ "closedFlag", "Year closed", "", "|Y" } },
		{ { "Balance Sheet (Account)", "247" }, { "periodSk", "Period key", periodSK, "" }, { "lowerYear", "Financial year", year, "" }, { "closedFlag", "Year closed", "", "|Y" },
			{ "accountType", "GL type head", "", "" }, { "accountGroup", "Account group", "", "" }, { "site", "Field station key", "", "" } },
		{ { "Balance Sheet (CPF/GPF/PF)", "248" }, { "periodSk", "Period key", periodSK, "" }, { "lowerYear", "Financial year", year, "" }, { "accType", "Fund", "CPF", "CPF|GPF|PF" },
			{ "closedFlag", "Year closed", "", "|Y" } },
		{ { "Bank and Cash Balance", "256" }, { "bankcash", "Bank or cash", "", "" }, { "bankcashSK", "Account key", "", "" }, { "bankcashCode", "Account code", "", "" },
			{ "bankcashName", "Account", "", "" }, { "site", "Field station key", "", "" } },
		{ { "Classification for the Year", "267" }, { "cmbYearText", "Year", year, "" }, { "cmbApArType", "Receipts or expenditure", "I", "I|E" },
			{ "cmbClassificationType", "Classification", "Y", "Y|M" }, { "cmbSixMonthsFor", "Six months (M)", "", "|1|2" } },
		{ { "Contingency Advance Register", "321" }, { "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "personId", "Person key", "", "" },
			{ "status", "Status", "", "|OPEN|CLOSED" } },
		{ { "Bank Book", "363" }, { "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "glAccountSK", "Bank account key", "", "" },
			{ "bankAccountNo", "Bank account number", "", "" }, { "glAccountSK1", "GL account key", "", "" }, { "glAccCode", "GL account code", "", "" }, { "cmbGLType", "GL type head", "", "" },
			{ "reportFor", "Report for", "", "" }, { "site", "Field station key", "", "" }, { "reportType", "Type", "PDF", "PDF|XLS" } },
		{ { "Cash Book", "364" }, { "fromDate", "From (dd/mm/yyyy)", "", "" }, { "toDate", "To (dd/mm/yyyy)", "", "" }, { "hdnAccountCodeSK", "Cash account key", "", "" },
			{ "txtAccountCode", "Cash account code", "", "" }, { "cmbGLType", "GL type head", "", "" }, { "site", "Field station key", "", "" }, { "reportType", "Type", "PDF", "PDF|XLS" } },
		{ { "Funds Flow Statement", "437" }, { "periodSk1", "Period key", periodSK, "" }, { "lowerYear", "Financial year", year, "" }, { "upperYear", "Up to year", nextYear, "" },
			{ "hdnGLAccountTypeSK", "Account type", "", "|Bank" }, { "hdnAccountCodeSK", "GL account key", "", "" }, { "txtAccountCode", "GL account code", "", "" } },
		{ { "Cash Flow Statement", "439" }, { "periodSk1", "Period key", periodSK, "" }, { "lowerYear", "Financial year", year, "" }, { "upperYear", "Up to year", nextYear, "" },
			{ "hdnAccountCodeSK", "GL account key", "", "" }, { "txtAccountCode", "GL account code", "", "" } },
	};
%>
<html>
<head>
  <title>ebap - Finance Reports</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Finance Reports</h3>
<% for (String[][] report : efinReports) { %>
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
