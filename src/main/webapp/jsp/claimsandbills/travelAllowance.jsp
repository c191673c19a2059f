<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Travel Allowance";
	String screenUrl = "/travelAllowance.do";
	String screenFormName = "travelAllowanceForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.TravelAllowanceForm.class;
	String[] screenAjax = { "advance", "cancel", "delete", "eligible", "load", "save", "search", "searchForAdvance", "settlement", "submit", "updatetraveldetail" };
	String[] screenOpen = { "ForAdvance", "Open", "searchForAdvanceFromApproval", "searchFromApproval" };
	String[] screenFields = { "settle", "claimSK", "advance", "Source" };
	// what the helper reads and the page fills: the claim date (today) and the page's own values
	request.setAttribute("screenDefaults", java.util.Map.of("claimDate", new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()), "isLinkFromApproval", "false"));
	// the found (or saved) claim's lines go back into the field its save reads
	pageContext.setAttribute("screenLines", java.util.Map.of("travelDetailsXML", "claimDetails/ClaimDetail claimDetailSK=claimDetailsSK modeOfTravel classOfTravel travelType distance farePaid ticketNumber "
		+ "ticketArrangedbyOffice=ticketByOffice fareAdmitted numberOfDays=applicableDADays daPerDay amount departurePlace=fromPlace departureDate=fromDate "
		+ "arrivalPlace=toPlace arrivalDate=toDate userCreated dateCreated claimDetailMode:update"));
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
