<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.htc.iia.efin.form.PaymentInquiryFormBean" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// one transaction of a supplier (transactionSK), as the payment inquiry fetched it
	PaymentInquiryFormBean payment = (PaymentInquiryFormBean) request.getAttribute("paymentInquiryForm");
	if (payment == null) {
		payment = new PaymentInquiryFormBean();
	}
%>
<html>
<head>
  <title>ebap - Payment Inquiry</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Payment Inquiry</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <form method="get" action="<%= request.getContextPath() %>/paymentInquiry.do">
    <span class="Label">Transaction (key)</span> <input type="text" name="transactionSK" value="<%= h(request.getParameter("transactionSK")) %>"/> <input type="submit" value="Show"/>
  </form>
  <table>
    <tr><td class="Label">Transaction no</td><td id="transactionNo"><%= h(payment.getTransactionNo()) %></td></tr>
    <tr><td class="Label">Transaction date</td><td><%= h(payment.getTransactionDate()) %></td></tr>
    <tr><td class="Label">Transaction type</td><td><%= h(payment.getTransactionType()) %></td></tr>
    <tr><td class="Label">Document no</td><td><%= h(payment.getDocumentNo()) %></td></tr>
    <tr><td class="Label">Document date</td><td><%= h(payment.getDocumentDate()) %></td></tr>
    <tr><td class="Label">Memo</td><td><%= h(payment.getMemo()) %></td></tr>
    <tr><td class="Label">Currency</td><td><%= h(payment.getCurrency()) %></td></tr>
    <tr><td class="Label">Exchange rate</td><td><%= h(payment.getExchangeRate()) %></td></tr>
    <tr><td class="Label">Amount</td><td id="localAmount"><%= h(payment.getLocalAmount()) %></td></tr>
    <tr><td class="Label">Foreign amount</td><td><%= h(payment.getForeignAmount()) %></td></tr>
  </table>
  <input type="button" value="Back" onclick="history.back();"/>
</div>
</body>
</html>
