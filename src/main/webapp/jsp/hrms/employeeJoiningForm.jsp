<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Employee Joining Form";
	String screenUrl = "/employeeJoiningForm.do";
	String screenFormName = "employeeJoiningForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.EmployeeJoiningForm.class;
	String[] screenAjax = { "Delete", "Search", "Submit" };
	String[] screenOpen = {  };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
