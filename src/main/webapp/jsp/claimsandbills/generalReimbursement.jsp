<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "General Reimbursement";
	String screenUrl = "/generalreimbursement.do";
	String screenFormName = "generalReimbursementForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.GeneralReimbursementForm.class;
	String[] screenAjax = { "SaveGeneralReimbursementAfterSubmit", "advance", "cancel", "delete", "eligible", "save", "search", "settlement", "submit" };
	String[] screenOpen = { "Open", "load" };
	String[] screenFields = { "Source" };
	// what the helper reads and the page fills: the claim date (today) and the page's own values
	request.setAttribute("screenDefaults", java.util.Map.of("claimDate", new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date())));
	// the requester, whom the helper reads from personSK, comes back as requestedBy (the answer's personSK is the claimed
	// person, none for an external one), so a submit after a save keeps him
	pageContext.setAttribute("screenAnswerNames", java.util.Map.of("personSK", "requestedBy"));
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
