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
	// what the helper reads and the page fills: the claim date (today) and the page's own values
	request.setAttribute("screenDefaults", java.util.Map.of("claimDate", new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date())));
	// the patient comes back as the claimed person (ClaimFor): his name and dependent key
	pageContext.setAttribute("screenAnswerNames", java.util.Map.of("patientName", "name", "dependentPersonSK", "dependentPersonsSK"));
	// the found (or saved) claim's lines go back into the field its save reads
	pageContext.setAttribute("screenLines", java.util.Map.of("billDetailsXML", "claimDetails/ClaimDetail claimDetailSK=claimDetailsSK billNumber=referenceDocumentNumber billDate=referenceDocumentDate "
		+ "billFrom name=organizationName treatmentType amount billSubmitted remarks userCreated dateCreated mode:update"));
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
