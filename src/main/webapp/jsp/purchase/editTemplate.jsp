<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Edit Template";
	String screenUrl = "/editTemplate.do";
	String screenFormName = "editTemplateForm";
	Class<?> screenFormClass = com.htc.iia.purchase.form.EditTemplateForm.class;
	String[] screenAjax = { "Find", "Save" };
	String[] screenOpen = {  };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
