<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.efin.gl.vo.TransactionInquiryVO, com.htc.iia.co.workflow.vo.WorkflowTransactionsVO, com.htc.iia.efin.db.Transaction, com.htc.iia.efin.db.TransactionAccount" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// one finance transaction (tranSk): its header as the inquiry fetched it (vo), its approval history,
	// and its accounts when the transaction itself was fetched (Command=fetchTransaction)
	TransactionInquiryVO vo = (TransactionInquiryVO) request.getAttribute("vo");
	if (vo == null) {
		vo = new TransactionInquiryVO();
	}
	Transaction tran = (Transaction) session.getAttribute("com.htc.iia.efin.db.Transaction");
	ArrayList accounts = new ArrayList();
	if (tran != null && tran.getTransactionSK() != null && String.valueOf(tran.getTransactionSK()).equals(vo.getTranSk()) && tran.getTransactionAccounts() != null) {
		accounts = tran.getTransactionAccounts();
	}
	String distributionXML = (String) session.getAttribute("distributionXML");
%>
<html>
<head>
  <title>ebap - Transaction Inquiry</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Transaction Inquiry</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <table>
    <tr><td class="Label">Transaction no</td><td id="transactionNumber"><%= h(vo.getTransactionNumber()) %></td>
        <td class="Label">Date</td><td><%= h(vo.getTransactionDate()) %></td></tr>
    <tr><td class="Label">Type</td><td><%= h(vo.getTransactionType()) %> <%= h(vo.getTransactionDesc()) %></td>
        <td class="Label">Status</td><td><%= h(vo.getStatus()) %></td></tr>
    <tr><td class="Label">Document</td><td><%= h(vo.getDocumentNumber()) %> <%= h(vo.getDocumentDate()) %></td>
        <td class="Label">Description</td><td><%= h(vo.getDocumentDesc()) %></td></tr>
    <tr><td class="Label">Instrument</td><td><%= h(vo.getInstrumentDesc()) %> <%= h(vo.getInstrumentNumber()) %> <%= h(vo.getInstrumentDate()) %></td>
        <td class="Label">Amount</td><td id="amount"><%= String.format("%.2f", vo.getAmount()) %> <%= h(vo.getCurrencyDesc()) %></td></tr>
    <tr><td class="Label">Created by</td><td><%= h(vo.getUserCreated()) %></td>
        <td class="Label">Field station</td><td><%= h(vo.getFieldStation()) %></td></tr>
<% if (vo.getParentDocumentSK() != null) { %>
    <tr><td class="Label">Parent document</td><td colspan="3"><%= h(vo.getParentDocType()) %> <%= h(vo.getParentDocumentPrsID()) %> <%= h(vo.getParentDocumentPrsName()) %></td></tr>
<% } %>
  </table>
<% if (!accounts.isEmpty()) { %>
  <h4>Accounts</h4>
  <table id="accounts">
    <tr><th>GL account</th><th>Party</th><th>Debit</th><th>Credit</th><th></th></tr>
<% for (Object o : accounts) { TransactionAccount account = (TransactionAccount) o;
	boolean debit = account.getDebitCreditType() != null && account.getDebitCreditType().longValue() == 1; %>
    <tr><td><%= h(account.getGlCode()) %> <%= h(account.getGlDescription()) %></td><td><%= h(account.getPartyName()) %></td>
      <td><%= debit ? h(account.getAmountLocal()) : "" %></td><td><%= debit ? "" : h(account.getAmountLocal()) %></td>
      <td><a href="<%= request.getContextPath() %>/transactionInquiry.do?Command=fetchDistributionDetails&amp;tranSk=<%= h(vo.getTranSk()) %>&amp;tranAccountSk=<%= h(account.getTransactionAccountSK()) %>">Distribution</a></td></tr>
<% } %>
  </table>
<% } %>
<% if (distributionXML != null && "fetchDistributionDetails".equalsIgnoreCase(request.getParameter("Command"))) { %>
  <h4>Distribution</h4>
  <pre id="distribution"><%= h(distributionXML) %></pre>
<% } %>
  <h4>Approval history</h4>
  <table id="approvals">
    <tr><th>Role</th><th>Person</th><th>Status</th><th>Completed on</th><th>Remarks</th></tr>
<% for (Object o : vo.getApprovalList()) { WorkflowTransactionsVO step = (WorkflowTransactionsVO) o; %>
    <tr><td><%= h(step.getRoleName()) %></td><td><%= h(step.getPartyName()) %></td><td><%= h(step.getStatus()) %></td><td><%= h(step.getCompletedOn()) %></td><td><%= h(step.getRemarks()) %></td></tr>
<% } %>
  </table>
</div>
</body>
</html>
