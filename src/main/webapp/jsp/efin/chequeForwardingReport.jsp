<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the start of the current financial year, as the action found it (financialyearStartDate, prevFinancialYear)
	Map values = (Map) request.getAttribute("ValuesRetreived");
	if (values == null) {
		values = new HashMap();
	}
	String today = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new Date());
%>
<html>
<head>
  <title>ebap - Cheque Forwarding Report</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Cheque Forwarding Report</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <form name="reportForm" method="post" target="_blank" action="<%= request.getContextPath() %>/ReportServlet.rpt">
    <input type="hidden" name="hdnRPTControllerName" value="227"/>
    <input type="hidden" name="finYear" id="finYear" value="<%= h(values.get("financialyearStartDate")) %>"/>
    <input type="hidden" name="hdnCurDate" value="<%= h(today) %>"/>
    <table>
      <tr><td class="Label">Financial year from</td><td><%= h(values.get("financialyearStartDate")) %></td></tr>
      <tr><td class="Label">From date</td><td><input type="text" name="fromDate" id="fromDate" value="<%= h(values.get("financialyearStartDate")) %>"/> (dd/mm/yyyy)</td></tr>
      <tr><td class="Label">To date</td><td><input type="text" name="toDate" id="toDate" value="<%= h(today) %>"/></td></tr>
      <tr><td class="Label">Supplier</td><td><ebap:select sqlQueryName="PurchaseSupplierListSQL" id="supplierSK" name="supplierSK" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/></td></tr>
      <tr><td class="Label">Cheque number</td><td><input type="text" name="chequeNo" id="chequeNo"/></td></tr>
      <tr><td class="Label">Site</td><td><input type="text" name="siteSK" id="siteSK"/></td></tr>
      <tr><td class="Label">Format</td><td><select name="outputFormat"><option>PDF</option><option>Excel</option></select></td></tr>
    </table>
    <input type="submit" value="Report"/>
  </form>
</div>
</body>
</html>
