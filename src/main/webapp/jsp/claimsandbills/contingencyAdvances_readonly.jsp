<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Contingency Advances - readonly";
	String screenUrl = "/contingencyAdvanceForEmployee.do";
	String screenFormName = "contingencyAdvancesForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.ContingencyAdvancesForm.class;
	String[] screenAjax = { "advance", "cancel", "delete", "eligible", "load", "save", "search", "searchForAdvance", "settlement", "submit" };
	String[] screenOpen = { "ForAdvance", "Open" };
	String[] screenFields = { "Source", "advance" };
	// the found (or saved) claim's lines go back into the field its save reads
	pageContext.setAttribute("screenLines", java.util.Map.of("travelDetailsXML", "claimDetails/ClaimDetail claimDetailSK=claimDetailsSK expenseForSK expenseForDescription "
		+ "billNumber=referenceDocumentNumber billDate=referenceDocumentDate remarks amount claimType=subClaimType particulars userCreated dateCreated mode:update"));
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
