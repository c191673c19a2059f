<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Sales Document";
	String screenUrl = "/purchase/salesDcoument.do";
	String screenFormName = "salesDocumentForm";
	Class<?> screenFormClass = com.htc.iia.purchase.form.SalesDocumentForm.class;
	String[] screenAjax = { "Close", "CloseNoInvoice", "Payment", "delete", "fetchBudgetDetails", "save", "search", "sendmailtovendor", "submit" };
	String[] screenOpen = { "OtherCost", "new", "readOnly" };
%>
<%@ include file="/jsp/purchase/orderAnswer.jspf" %>
<%@ include file="/jsp/purchase/screen.jspf" %>
