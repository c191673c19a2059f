<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Stores Indent - view";
	String screenUrl = "/storesIndent.do";
	String screenFormName = "storesIndentForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.StoresIndentForm.class;
	String[] screenAjax = { "Delete", "Find", "Save", "Submit", "cancel", "readOnly" };
	String[] screenOpen = { "Open" };
%>
<%@ include file="/jsp/purchase/storesIndentAnswer.jspf" %>
<%@ include file="/jsp/purchase/screen.jspf" %>
