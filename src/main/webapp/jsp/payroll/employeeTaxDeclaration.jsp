<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Employee Tax Declaration";
	String screenUrl = "/employeeTaxDeclaration.do";
	String screenFormName = "employeeTaxDeclarationForm";
	Class<?> screenFormClass = com.htc.iia.payroll.form.EmployeeTaxDeclarationForm.class;
	String[] screenAjax = { "Calculate", "Find", "Open", "Save", "taxExemption" };
	String[] screenOpen = { "openTDSReport" };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
