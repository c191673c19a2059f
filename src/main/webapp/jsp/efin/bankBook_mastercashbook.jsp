<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the master cash book through the report servlet (MasterCashBookRptController): a year, and a month
	// as "name/number" (empty: the whole year from April)
	String year = new java.text.SimpleDateFormat("yyyy").format(new java.util.Date());
	String[] months = { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };
%>
<html>
<head>
  <title>ebap - Master Cash Book</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Master Cash Book</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <form name="masterCashBookForm" method="post" target="_blank" action="<%= request.getContextPath() %>/ReportServlet.rpt">
    <input type="hidden" name="hdnRPTControllerName" value="60"/>
    <input type="hidden" name="reportName" value="MASTER_CASH_BOOK"/>
    <table>
      <tr><td class="Label">Year</td><td><input type="text" name="cmbYear" value="<%= h(year) %>"/></td></tr>
      <tr><td class="Label">Month</td><td><select name="cmbMonth"><option value="">(whole year)</option>
<% for (int m = 0; m < months.length; m++) { %>        <option value="<%= months[m] %>/<%= m + 1 < 10 ? "0" + (m + 1) : "" + (m + 1) %>"><%= months[m] %></option>
<% } %>      </select></td></tr>
      <tr><td class="Label">GL type head</td><td><input type="text" name="cmbGLType"/></td></tr>
      <tr><td class="Label">GL type description</td><td><input type="text" name="descCmbGLType"/></td></tr>
      <tr><td class="Label">Bank account</td><td><ebap:select sqlQueryName="EfinBankAccountListSQL" id="glAccountSK" name="glAccountSK" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/></td></tr>
      <tr><td class="Label">Bank account number</td><td><input type="text" name="bankAccountNo"/></td></tr>
      <tr><td class="Label">GL account</td><td><ebap:select sqlQueryName="EfinGLAccountListSQL" id="glAccountSK1" name="glAccountSK1" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/></td></tr>
      <tr><td class="Label">Cash account</td><td><ebap:select sqlQueryName="EfinGLAccountListSQL" id="cashGlAccountSK" name="cashGlAccountSK" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/></td></tr>
      <tr><td class="Label">Site</td><td><input type="text" name="site"/></td></tr>
      <tr><td class="Label">Format</td><td><select name="outputFormat"><option>PDF</option><option>Excel</option></select></td></tr>
    </table>
    <input type="submit" value="Report"/>
  </form>
</div>
</body>
</html>
