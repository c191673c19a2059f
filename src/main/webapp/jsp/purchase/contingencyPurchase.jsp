<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Contingency Purchase";
	String screenUrl = "/purchase/contingencyPurchase.do";
	String screenFormName = "contingencyPurchaseForm";
	Class<?> screenFormClass = com.htc.iia.purchase.form.ContingencyPurchaseForm.class;
	String[] screenAjax = { "Cancel", "delete", "makePayment", "makeReceipt", "save", "search", "submit" };
	String[] screenOpen = { "open", "readOnly" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
