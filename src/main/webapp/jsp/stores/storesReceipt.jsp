<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Stores Receipt";
	String screenUrl = "/storesReceipt.do";
	String screenFormName = "storesReturnForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.StoresReturnForm.class;
	String[] screenAjax = { "Delete", "Find", "Save", "Submit", "cancel", "readOnly" };
	String[] screenOpen = { "Open" };
%>
<%@ include file="/jsp/purchase/storesReceiptAnswer.jspf" %>
<%@ include file="/jsp/purchase/screen.jspf" %>
