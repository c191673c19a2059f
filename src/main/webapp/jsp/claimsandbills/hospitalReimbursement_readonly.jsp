<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Hospital Reimbursement - readonly";
	String screenUrl = "/hospitalreimbursement.do";
	String screenFormName = "hospitalReimbursementForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.HospitalReimbursementForm.class;
	String[] screenAjax = { "cancel", "delete", "save", "search", "settlement", "submit" };
	String[] screenOpen = { "Open", "load" };
	String[] screenFields = { "Source" };
	// the health organization comes back as the claim's businessParnerSK
	pageContext.setAttribute("screenAnswerNames", java.util.Map.of("businessPartnerSK", "businessParnerSK"));
	// the found (or saved) claim's lines go back into the field its save reads
	pageContext.setAttribute("screenLines", java.util.Map.of("billDetailsXML", "claimDetails/ClaimDetail claimDetailSK=claimDetailsSK statementDetails billNumber=referenceDocumentNumber "
		+ "billDate=referenceDocumentDate personSK=claimedPersonSK patientName=organizationName treatmentType grossAmount pharmacyAmount amount serviceTax "
		+ "incomeTax payableAmount remarks userCreated dateCreated mode:update"));
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
