<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Stores Inward";
	String screenUrl = "/storesInward.do";
	String screenFormName = "storesInwardForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.StoresInwardForm.class;
	String[] screenAjax = { "Delete", "Save", "Submit", "readOnly", "search" };
	String[] screenOpen = { "Open" };
%>
<%@ include file="/jsp/purchase/storesInwardAnswer.jspf" %>
<%@ include file="/jsp/purchase/screen.jspf" %>
