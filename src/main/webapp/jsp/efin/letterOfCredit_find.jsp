<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.framework.persistence.sql.QueryManager" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the search of letters of credit (Cmd=Search): supplier (key or name), transaction date, amount, settled or not
	Object criteriaQuery = request.getAttribute("criteriaQuery");
	ArrayList rows = new ArrayList();
	if (criteriaQuery != null) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("CompanyID", headerProfile.getCompanyID());
		// a StringBuffer goes into the query as it is (the criteria are SQL the action built)
		params.put("criteriaQuery", new StringBuffer(criteriaQuery.toString()));
		// the supplier's name is not among them: the query takes it as a parameter
		params.put("SupplierName", request.getParameter("txtSupplierName"));
		rows = QueryManager.executeQuery("EfinLetterOfCreditSearchSQL", params);
	}
	String[][] functions = { { "", "" }, { "Between", "Between" }, { "<", "Before / less" }, { ">", "After / more" }, { "=", "Equal" } };
%>
<%!
	private static String functionOptions(String[][] functions, String selected) {
		StringBuilder html = new StringBuilder();
		for (String[] f : functions) {
			html.append("<option value=\"").append(h(f[0])).append("\"").append(f[0].equals(selected) ? " selected" : "").append(">").append(f[1]).append("</option>");
		}
		return html.toString();
	}
%>
<html>
<head>
  <title>ebap - Letter of Credit</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Letter of Credit</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <form name="letterOfCreditForm" method="post" action="<%= request.getContextPath() %>/letterOfCredit.do">
    <input type="hidden" name="Cmd" value="Search"/>
    <input type="hidden" name="hdnCompanyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <table>
      <tr><td class="Label">Supplier (key)</td><td><input type="text" name="hdnSupplierSK" value="<%= h(request.getParameter("hdnSupplierSK")) %>"/></td>
          <td class="Label">Supplier name</td><td><input type="text" name="txtSupplierName" value="<%= h(request.getParameter("txtSupplierName")) %>"/></td></tr>
      <tr><td class="Label">Transaction date</td><td colspan="3"><select name="lstTranDateFunction"><%= functionOptions(functions, request.getParameter("lstTranDateFunction")) %></select>
        <input type="text" name="txtTransactionStartDate" placeholder="dd/mm/yyyy" value="<%= h(request.getParameter("txtTransactionStartDate")) %>"/>
        <input type="text" name="txtTransactionEndDate" placeholder="dd/mm/yyyy" value="<%= h(request.getParameter("txtTransactionEndDate")) %>"/></td></tr>
      <tr><td class="Label">Amount</td><td colspan="3"><select name="amountFunction"><%= functionOptions(functions, request.getParameter("amountFunction")) %></select>
        <input type="text" name="txtAmountFrom" value="<%= h(request.getParameter("txtAmountFrom")) %>"/>
        <input type="text" name="txtAmountTo" value="<%= h(request.getParameter("txtAmountTo")) %>"/></td></tr>
      <tr><td class="Label">Settled</td><td><select name="lstStatus"><option value="">All</option>
        <option value="Y"<%= "Y".equals(request.getParameter("lstStatus")) ? " selected" : "" %>>Settled</option>
        <option value="N"<%= "N".equals(request.getParameter("lstStatus")) ? " selected" : "" %>>Open</option></select></td>
        <td></td><td><input type="submit" value="Search"/></td></tr>
    </table>
  </form>
<% if (criteriaQuery != null) { %>
  <table id="letters">
    <tr><th>Transaction no</th><th>Date</th><th>Supplier</th><th>Document</th><th>Amount</th><th>Settled</th><th>Status</th></tr>
<% for (Object o : rows) { ArrayList row = (ArrayList) o; %>
    <tr><td><a href="<%= request.getContextPath() %>/transactionInquiry.do?tranSk=<%= h(row.get(0)) %>"><%= h(row.get(1)) %></a></td><td><%= h(row.get(2)) %></td>
      <td><%= h(row.get(3)) %></td><td><%= h(row.get(4)) %></td><td><%= h(row.get(5)) %></td><td><%= h(row.get(6)) %></td><td><%= h(row.get(7)) %></td></tr>
<% } %>
  </table>
<% if (rows.isEmpty()) { %><p class="message">No letters of credit found.</p><% } %>
<% } %>
</div>
</body>
</html>
