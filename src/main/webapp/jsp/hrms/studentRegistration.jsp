<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Student Registration";
	String screenUrl = "/studentregistration.do";
	String screenFormName = "studentRegistrationForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.StudentRegistrationForm.class;
	String[] screenOpen = { "Print", "Preview", "centredetail" };
	String[] screenAjax = { "search", "searchreadonly", "save", "submit", "delete", "fetchsubject" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = { "ListName" };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
