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
	// the claim's values the helper reads under the form's names come back under the claim's: the requester (personSK) as
	// requestedBy, the claimed person (requestedForSK) as personSK, none for an external one, his name as personName, the balance as balancePaid, ...;
	// so a submit after a save or a search keeps them
	pageContext.setAttribute("screenAnswerNames", java.util.Map.of("personSK", "requestedBy", "requestedForSK", "personSK",
			"requestedForemployeeName", "personName", "employeeName", "requestedPersonName", "external", "isExternal",
			"purpose", "claimPurpose", "referenceNumber", "claimReferenceNumber", "fieldStationSK", "siteSK", "balance", "balancePaid"));
	// the found (or saved) claim's lines go back into the field its save reads
	pageContext.setAttribute("screenLines", java.util.Map.of("requestedForDetails", "claimedPersons/ClaimFor claimForSK purpose=remarks eligibleAmount=amount claimedAmount=actualAmount "
		+ "userCreated dateCreated mode:update"));
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
