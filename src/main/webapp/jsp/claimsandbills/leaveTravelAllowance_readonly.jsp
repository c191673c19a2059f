<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Leave Travel Allowance - readonly";
	String screenUrl = "/leaveTravelAllowance.do";
	String screenFormName = "leaveTravelAllowanceForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.LeaveTravelAllowanceForm.class;
	String[] screenAjax = { "FetchReceiptAmount", "advance", "cancel", "delete", "eligible", "getELBalance", "load", "save", "search", "settlement", "submit", "toFindNativePlace" };
	String[] screenOpen = { "Open", "foradvance" };
	String[] screenFields = { "settle", "advance", "Source", "claimSK", "screenName", "personSK" };
	// the found (or saved) claim's lines go back into the field its save reads
	pageContext.setAttribute("screenLines", java.util.Map.of("travelDetailsData", "claimDetails/ClaimDetail claimDetailSK=claimDetailsSK modeOfTravel classOfTravel departurePlace=fromPlace "
		+ "departureDateAndTime=fromDate arrivalPlace=toPlace arrivalDateAndTime=toDate distance farePaid ticketNumber fareAdmitted ticketByOffice "
		+ "organisation_name=organizationName applicable_da_days=applicableDADays da_per_day=daPerDay travelType userCreated dateCreated claimDetailMode:update",
		"peopleTravelledData", "claimedPersons/ClaimFor claimForSK peopleTravelledName=name dependentSK=dependentPersonsSK userCreated dateCreated peopleTravelledMode:update"));
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
