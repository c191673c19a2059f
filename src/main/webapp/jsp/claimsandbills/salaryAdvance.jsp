<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Salary Advance";
	String screenUrl = "/salaryAdvance.do";
	String screenFormName = "salaryAdvanceForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.SalaryAdvanceForm.class;
	String[] screenAjax = { "advance", "cancel", "delete", "eligible", "save", "search", "searchForAdvance", "settlement", "submit" };
	String[] screenOpen = { "ForAdvance", "Open", "load" };
	String[] screenFields = { "advance" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
