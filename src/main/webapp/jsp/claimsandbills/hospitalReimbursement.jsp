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
	// what the helper reads and the page fills: the claim date (today), the claimant (the user) and the claim type of
	// a reimbursement to a health organization (MED_ORG, its key looked up by id as ClaimTypeSQL gives it)
	java.util.HashMap<String, Object> claimType = new java.util.HashMap<String, Object>();
	claimType.put("claimtypeID", "MED_ORG");
	java.util.List<?> claimTypes = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("ClaimTypeSQL", claimType);
	request.setAttribute("screenDefaults", java.util.Map.of("claimDate", new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()),
		"personSK", String.valueOf(headerProfile.getPrsSK()), "claimTypeSK", claimTypes.isEmpty() ? "" : String.valueOf(((java.util.List<?>) claimTypes.get(0)).get(0))));
	// the health organization comes back as the claim's businessParnerSK
	pageContext.setAttribute("screenAnswerNames", java.util.Map.of("businessPartnerSK", "businessParnerSK"));
	// the found (or saved) claim's lines go back into the field its save reads
	pageContext.setAttribute("screenLines", java.util.Map.of("billDetailsXML", "claimDetails/ClaimDetail claimDetailSK=claimDetailsSK statementDetails billNumber=referenceDocumentNumber "
		+ "billDate=referenceDocumentDate personSK=claimedPersonSK patientName=organizationName treatmentType grossAmount pharmacyAmount amount serviceTax "
		+ "incomeTax payableAmount remarks userCreated dateCreated mode:update"));
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
