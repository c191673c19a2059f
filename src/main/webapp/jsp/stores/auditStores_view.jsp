<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Audit Stores - view";
	String screenUrl = "/auditstores.do";
	String screenFormName = "auditStoresForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.AuditStoresForm.class;
	String[] screenAjax = { "AdjustmentSave", "Delete", "Save", "Submit", "readOnly", "search" };
	String[] screenOpen = { "Adjustments", "Open" };
%>
<%@ include file="/jsp/purchase/auditStoresAnswer.jspf" %>
<%@ include file="/jsp/purchase/screen.jspf" %>
