<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Hospital Reimbursement";
	String screenUrl = "/hospitalreimbursement.do";
	String screenFormName = "hospitalReimbursementForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.HospitalReimbursementForm.class;
	String[] screenAjax = { "cancel", "delete", "save", "search", "settlement", "submit" };
	String[] screenOpen = { "Open", "load" };
	String[] screenFields = { "Source" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
