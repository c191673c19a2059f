<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Employee Pension - PensionForApproval";
	String screenUrl = "/employeePension.do";
	String screenFormName = "employeePensionForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.EmployeePensionForm.class;
	String[] screenAjax = { "Create", "Delete", "FetchPensionDetails", "Find", "PensionType", "Save", "Submit", "recalculate", "settlement" };
	String[] screenOpen = { "FetchPensionForApproval", "Open" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
