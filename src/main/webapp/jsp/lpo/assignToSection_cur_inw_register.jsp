<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Assign To Section - CUR_INW_REGISTER";
	String screenUrl = "/assignToSection.do";
	String screenFormName = "assignedSectionForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.AssignedSectionForm.class;
	String[] screenAjax = { "download", "fetchDepartment", "fetchEmployees" };
	String[] screenOpen = { "Edit", "Find", "First", "Last", "PgDown", "PgUp", "send" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
