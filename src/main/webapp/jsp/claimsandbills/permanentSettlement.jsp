<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Permanent Settlement";
	String screenUrl = "/permanentSettlement.do";
	String screenFormName = "permanentSettlementForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.PermanentSettlementForm.class;
	String[] screenAjax = { "advance", "cancel", "delete", "eligible", "save", "search", "searchForAdvance", "settlement", "submit" };
	String[] screenOpen = { "ForAdvance", "Open", "load" };
	String[] screenFields = { "Source", "advance" };
	// what the helper reads and the page fills: the claim date (today) and the page's own values
	request.setAttribute("screenDefaults", java.util.Map.of("claimDate", new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date())));
	// the balance it saves from amountRemittedfromSalary comes back as balancePaid
	pageContext.setAttribute("screenAnswerNames", java.util.Map.of("amountRemittedfromSalary", "balancePaid"));
	// the found (or saved) claim's lines go back into the field its save reads
	pageContext.setAttribute("screenLines", java.util.Map.of("travelDetailsXML", "claimDetails/ClaimDetail claimDetailSK=claimDetailsSK expenseForSK expenseForDescription "
		+ "billNumber=referenceDocumentNumber billDate=referenceDocumentDate remarks amount claimType=subClaimType particulars userCreated dateCreated mode:update"));
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
