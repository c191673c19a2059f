<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Formula Test";
	String screenUrl = "/formulaTest.do";
	String screenFormName = "formulaTestForm";
	Class<?> screenFormClass = com.htc.iia.payroll.form.FormulaTestForm.class;
	String[] screenAjax = {  };
	String[] screenOpen = {  };
	String[] screenFields = { "formula", "edTypeSK" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
