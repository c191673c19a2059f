<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Purchase Return - view";
	String screenUrl = "/purchasereturn.do";
	String screenFormName = "purchaseReturnForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.PurchaseReturnForm.class;
	// Find answers the found return as XML (PurchaseReturnAction.search), which goes into the fields
	String[] screenAjax = { "Delete", "Find", "Save", "Submit", "readOnly" };
	String[] screenOpen = { "Open" };
%>
<%@ include file="/jsp/purchase/purchaseReturnAnswer.jspf" %>
<%@ include file="/jsp/purchase/screen.jspf" %>
