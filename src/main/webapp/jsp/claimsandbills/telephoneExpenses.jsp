<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Telephone Expenses";
	String screenUrl = "/telephoneExpenses.do";
	String screenFormName = "telephoneExpensesForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.TelephoneExpensesForm.class;
	String[] screenAjax = { "save" };
	String[] screenOpen = { "Open", "Find" };
	String[] screenFields = { "screenParameter", "totalAmt" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
