<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Purchase Return - find";
	String screenUrl = "/purchasereturn.do";
	String screenFormName = "purchaseReturnForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.PurchaseReturnForm.class;
	String[] screenAjax = { "Delete", "Save", "Submit", "readOnly" };
	String[] screenOpen = { "Find", "Open" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
