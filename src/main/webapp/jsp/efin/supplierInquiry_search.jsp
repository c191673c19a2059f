<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.framework.persistence.sql.QueryManager, com.htc.iia.efin.ib.SupplierInquiryIB, com.htc.iia.efin.ib.CreditIB, com.htc.iia.efin.ib.AgingBucketIB" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// a supplier's credit and the balances of its aging buckets: for the current period (Cmd
	// SupplierDetails) or for all invoices of the open periods (Cmd AllInvoices)
	SupplierInquiryIB supplier = (SupplierInquiryIB) request.getAttribute("SupplierInquiry");
	if (supplier == null) {
		supplier = new SupplierInquiryIB();
	}
	CreditIB credit = (CreditIB) request.getAttribute("Credit");
	if (credit == null) {
		credit = new CreditIB();
	}
	Collection aging = (Collection) request.getAttribute("Aging");
	if (aging == null) {
		aging = new ArrayList();
	}
	boolean allInvoices = "AllInvoices".equals(request.getParameter("Cmd"));
	String query = "SupplierSK=" + h(request.getAttribute("SupplierSK")) + "&amp;companyID=" + h(headerProfile.getCompanyID())
			+ "&amp;SupplierID=" + h(supplier.getSupplierID()) + "&amp;SupplierName=" + h(supplier.getSupplierName());
%>
<html>
<head>
  <title>ebap - Supplier Inquiry</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Supplier Inquiry<%= allInvoices ? " - All Invoices" : "" %></h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
<% if (request.getAttribute("SupplierSK") == null) { String chooserPath = "/supplierInquiry.do"; String chooserCmd = "SupplierDetails"; %>
  <%@ include file="/jsp/efin/supplierChooser.jspf" %>
<% } %>
  <table>
    <tr><td class="Label">Supplier</td><td><%= h(supplier.getSupplierID()) %> <%= h(supplier.getSupplierName()) %></td></tr>
    <tr><td class="Label">Address</td><td><%= h(supplier.getAddress()) %> <%= h(supplier.getCity()) %> <%= h(supplier.getState()) %> <%= h(supplier.getCountry()) %></td></tr>
    <tr><td class="Label">Phone</td><td><%= h(supplier.getPhoneNumber()) %></td></tr>
    <tr><td class="Label">Last charge</td><td id="lastCharge"><%= h(credit.getLastCharge()) %></td></tr>
    <tr><td class="Label">Last payment</td><td id="lastPayment"><%= h(credit.getLastPayment()) %></td></tr>
    <tr><td class="Label">Credit limit</td><td id="creditLimit"><%= h(credit.getCreditLimit()) %></td></tr>
    <tr><td class="Label">Credit available</td><td id="creditAvailable"><%= h(credit.getCreditAvailable()) %></td></tr>
    <tr><td class="Label">Charges this month</td><td id="mtdCharges"><%= h(credit.getMtdCharges()) %></td></tr>
    <tr><td class="Label">Charges this year</td><td id="ytdCharges"><%= h(credit.getYtdCharges()) %></td></tr>
  </table>
  <table id="aging">
    <tr><th>Aging</th><th>Balance</th></tr>
<% for (Object o : aging) { AgingBucketIB bucket = (AgingBucketIB) o; %>
    <tr><td><%= h(bucket.getPrintHeader()) %></td><td><%= String.format("%.2f", bucket.getBalance()) %></td></tr>
<% } %>
  </table>
  <p>
    <a href="<%= request.getContextPath() %>/supplierInquiry.do?Cmd=SupplierDetails&amp;<%= query %>">Current period</a>
    <a href="<%= request.getContextPath() %>/supplierInquiry.do?Cmd=AllInvoices&amp;<%= query %>">All invoices</a>
  </p>
</div>
</body>
</html>
