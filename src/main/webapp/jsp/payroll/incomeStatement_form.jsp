<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Income Statement - form";
	String screenUrl = "/incomeStatement.do";
	String screenFormName = "incomeStatementForm";
	Class<?> screenFormClass = com.htc.iia.payroll.form.IncomeStatementForm.class;
	String[] screenAjax = { "list", "open", "processbatch", "validate" };
	String[] screenOpen = { "processemployee", "save" };
	String[] screenFields = { "hdnPrsSk", "hdnTaxYearSk", "fromDate", "toDate", "financialYear", "formTypeSk" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
