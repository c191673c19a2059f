<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Employee Salary";
	String screenUrl = "/employeeSalary.do";
	String screenFormName = "employeeSalaryForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.EmployeeSalaryForm.class;
	String[] screenAjax = { "Create", "Delete", "FetchED", "FetchSalary", "Find", "Save", "Submit", "calculate", "recalculate" };
	String[] screenOpen = { "FetchSalaryForApproval", "Open" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
