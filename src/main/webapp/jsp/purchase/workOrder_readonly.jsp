<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Work Order - readonly";
	String screenUrl = "/workOrder.do";
	String screenFormName = "salesDocumentForm";
	Class<?> screenFormClass = com.htc.iia.purchase.form.SalesDocumentForm.class;
	String[] screenAjax = { "Close", "CloseNoInvoice", "Payment", "SaveOtherCost", "delete", "save", "search", "submit" };
	String[] screenOpen = { "Open", "OtherCost", "readOnly" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
