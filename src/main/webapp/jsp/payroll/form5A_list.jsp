<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Form5A - list";
	String screenUrl = "/form5A.do";
	String screenFormName = "form5AForm";
	Class<?> screenFormClass = com.htc.iia.payroll.form.Form5AForm.class;
	String[] screenAjax = { "save", "search", "searchsave", "update" };
	String[] screenOpen = { "Find" };
	String[] screenFields = { "steSK" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
