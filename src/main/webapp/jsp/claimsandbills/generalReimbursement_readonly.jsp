<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "General Reimbursement - readonly";
	String screenUrl = "/generalreimbursement.do";
	String screenFormName = "generalReimbursementForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.GeneralReimbursementForm.class;
	String[] screenAjax = { "SaveGeneralReimbursementAfterSubmit", "advance", "cancel", "delete", "eligible", "save", "search", "settlement", "submit" };
	String[] screenOpen = { "Open", "load" };
	String[] screenFields = { "Source" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
