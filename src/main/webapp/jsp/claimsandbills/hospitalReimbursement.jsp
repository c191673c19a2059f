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
	// what the helper reads and the page fills: the claim date (today) and the page's own values
	request.setAttribute("screenDefaults", java.util.Map.of("claimDate", new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date())));
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
