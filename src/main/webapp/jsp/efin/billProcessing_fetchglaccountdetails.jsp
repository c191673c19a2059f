<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.efin.db.Transaction, com.htc.iia.efin.db.TransactionAccount" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the GL account lines of the bill (billRefSK) as the action keeps them in the session
	Transaction transaction = (Transaction) session.getAttribute("com.htc.iia.efin.db.Transaction");
	List lines = transaction == null || transaction.getTransactionAccounts() == null ? new ArrayList() : transaction.getTransactionAccounts();
%>
<html>
<head>
  <title>ebap - Bill GL Accounts</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>GL accounts of the bill</h3>
  <table id="lines">
    <tr><th>GL account</th><th>Description</th><th>Debit / credit</th><th>Amount</th></tr>
<% for (Object o : lines) { TransactionAccount line = (TransactionAccount) o; %>
    <tr><td><%= h(line.getGlCode()) %></td><td><%= h(line.getGlDescription()) %></td><td><%= line.getDebitCreditType() != null && line.getDebitCreditType().longValue() < 0 ? "Credit" : "Debit" %></td><td><%= h(line.getAmountLocal()) %></td></tr>
<% }
	if (lines.isEmpty()) { %>
    <tr><td colspan="4">No GL accounts.</td></tr>
<% } %>
  </table>
</div>
</body>
</html>
