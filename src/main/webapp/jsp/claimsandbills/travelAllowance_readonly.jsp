<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Travel Allowance - readonly";
	String screenUrl = "/travelAllowance.do";
	String screenFormName = "travelAllowanceForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.TravelAllowanceForm.class;
	String[] screenAjax = { "advance", "cancel", "delete", "eligible", "load", "save", "search", "searchForAdvance", "settlement", "submit", "updatetraveldetail" };
	String[] screenOpen = { "ForAdvance", "Open", "searchForAdvanceFromApproval", "searchFromApproval" };
	String[] screenFields = { "settle", "claimSK", "advance", "Source" };
	// the found (or saved) claim's lines go back into the field its save reads
	pageContext.setAttribute("screenLines", java.util.Map.of("travelDetailsXML", "claimDetails/ClaimDetail claimDetailSK=claimDetailsSK modeOfTravel classOfTravel travelType distance farePaid ticketNumber "
		+ "ticketArrangedbyOffice=ticketByOffice fareAdmitted numberOfDays=applicableDADays daPerDay amount departurePlace=fromPlace departureDate=fromDate "
		+ "arrivalPlace=toPlace arrivalDate=toDate userCreated dateCreated claimDetailMode:update"));
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
