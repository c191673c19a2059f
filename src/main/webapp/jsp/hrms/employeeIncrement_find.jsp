<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Employee Increment - Find";
	String screenUrl = "/employeeincrement.do";
	String screenFormName = "employeeIncrementForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.EmployeeIncrementForm.class;
	String[] screenAjax = {  };
	String[] screenOpen = { "Closed", "Find", "generate", "increment", "readOnly", "save", "showApprovalDetail" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
