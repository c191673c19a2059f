<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Temporary Advance";
	String screenUrl = "/contingencyTemporaryAdvance.do";
	String screenFormName = "temporaryAdvanceForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.TemporaryAdvanceForm.class;
	String[] screenAjax = { "AdvanceFor", "advance", "cancel", "delete", "eligible", "fetchStudent", "load", "save", "search", "searchForAdvance", "settlement", "submit" };
	String[] screenOpen = { "ForAdvance", "Open" };
	String[] screenFields = { "Source", "advance", "screenType" };
	// what the helper reads and the page fills: the claim date (today) and the page's own values
	request.setAttribute("screenDefaults", java.util.Map.of("claimDate", new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date())));
	// the found (or saved) claim's lines go back into the field its save reads
	pageContext.setAttribute("screenLines", java.util.Map.of("travelDetailsXML", "claimDetails/ClaimDetail claimDetailSK=claimDetailsSK expenseForSK expenseForDescription "
		+ "billNumber=referenceDocumentNumber billDate=referenceDocumentDate remarks amount claimType=subClaimType particulars userCreated dateCreated mode:update",
		"studentDetailXML", "studentDetails/EduClaimDetails claimDetailSK=claimsDetailsSk studentSK=studentSk amount remarks"));
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
