<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Medical Reimbursement";
	String screenUrl = "/medicalreimbursement.do";
	String screenFormName = "medicalReimbursementForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.MedicalReimbursementForm.class;
	String[] screenAjax = { "SaveSanctionedAmount", "cancel", "delete", "save", "search", "settlement", "submit" };
	String[] screenOpen = { "Open", "load" };
	String[] screenFields = { "Source" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
