<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Department Assignment - CUR_INW_REGISTER";
	String screenUrl = "/departmentAssignment.do";
	String screenFormName = "departmentAssignmentForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.DepartmentAssignmentForm.class;
	String[] screenAjax = { "download" };
	String[] screenOpen = { "Edit", "Find", "First", "Last", "Open", "PgDown", "PgUp", "send" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
