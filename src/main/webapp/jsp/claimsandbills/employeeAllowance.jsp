<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Employee Allowance";
	String screenUrl = "/employeeallowances.do";
	String screenFormName = "employeeAllowanceForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.EmployeeAllowanceForm.class;
	String[] screenAjax = { "Save", "cancel", "delete", "search", "submit" };
	String[] screenOpen = { "Open", "load" };
	String[] screenFields = { "Source" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
