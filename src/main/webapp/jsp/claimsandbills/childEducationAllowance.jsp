<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Child Education Allowance";
	String screenUrl = "/childeducationallowances.do";
	String screenFormName = "childEducationAllowanceForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.ChildEducationAllowanceForm.class;
	String[] screenAjax = { "Save", "cancel", "delete", "search", "submit" };
	String[] screenOpen = { "Open", "load" };
	String[] screenFields = { "Source" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
