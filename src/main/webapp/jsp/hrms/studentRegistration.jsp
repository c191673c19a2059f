<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Student Registration";
	String screenUrl = "/studentregistration.do";
	String screenFormName = "studentRegistrationForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.StudentRegistrationForm.class;
	String[] screenOpen = { "search", "searchreadonly", "save", "submit", "Preview", "Print", "centredetail", "fetchsubject" };
	String[] screenAjax = { "delete" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
