<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Indent - readonly";
	String screenUrl = "/purchase/indentAction.do";
	String screenFormName = "indentForm";
	Class<?> screenFormClass = com.htc.iia.purchase.form.IndentForm.class;
	String[] screenAjax = { "Close", "Save", "cancel", "delete", "search" };
	String[] screenOpen = { "Open", "history", "readOnly" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
