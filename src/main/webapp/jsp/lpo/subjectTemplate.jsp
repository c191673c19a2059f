<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Subject Template";
	String screenUrl = "/subjectTemplate.do";
	String screenFormName = "subjectTemplateForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.SubjectTemplateForm.class;
	String[] screenAjax = { "Delete", "Save", "fetchTemplate", "getLoadTemplateContent", "getTemplateContent" };
	String[] screenOpen = { "Find" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
