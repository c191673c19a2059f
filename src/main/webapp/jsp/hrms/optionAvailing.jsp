<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Option Availing";
	String screenUrl = "/optionAvailing.do";
	String screenFormName = "optionAvailingForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.OptionAvailingForm.class;
	String[] screenOpen = { "Open" };
	String[] screenAjax = { "Save" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
