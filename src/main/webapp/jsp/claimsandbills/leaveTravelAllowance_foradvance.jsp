<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Leave Travel Allowance - foradvance";
	String screenUrl = "/leaveTravelAllowance.do";
	String screenFormName = "leaveTravelAllowanceForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.LeaveTravelAllowanceForm.class;
	String[] screenAjax = { "FetchReceiptAmount", "advance", "cancel", "delete", "eligible", "getELBalance", "load", "save", "search", "settlement", "submit", "toFindNativePlace" };
	String[] screenOpen = { "Open", "foradvance" };
	String[] screenFields = { "settle", "advance", "Source", "claimSK", "screenName", "personSK" };
	// what the helper reads and the page fills: the claim date (today) and the page's own values
	request.setAttribute("screenDefaults", java.util.Map.of("claimDate", new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()), "allowanceRequestType", "LTA_ADVANCE"));
	// the found (or saved) claim's lines go back into the field its save reads
	pageContext.setAttribute("screenLines", java.util.Map.of("travelDetailsData", "claimDetails/ClaimDetail claimDetailSK=claimDetailsSK modeOfTravel classOfTravel departurePlace=fromPlace "
		+ "departureDateAndTime=fromDate arrivalPlace=toPlace arrivalDateAndTime=toDate distance farePaid ticketNumber fareAdmitted ticketByOffice "
		+ "organisation_name=organizationName applicable_da_days=applicableDADays da_per_day=daPerDay travelType userCreated dateCreated claimDetailMode:update",
		"peopleTravelledData", "claimedPersons/ClaimFor claimForSK peopleTravelledName=name dependentSK=dependentPersonsSK userCreated dateCreated peopleTravelledMode:update"));
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
