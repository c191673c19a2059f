<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Invoice";
	String screenUrl = "/invoice.do";
	String screenFormName = "invoiceForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.InvoiceForm.class;
	String[] screenAjax = { "Delete", "Save", "Submit", "cancel", "otherCost", "readOnly", "search" };
	String[] screenOpen = { "Open" };
%>
<%@ include file="/jsp/purchase/invoiceAnswer.jspf" %>
<%@ include file="/jsp/purchase/screen.jspf" %>
