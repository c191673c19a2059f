<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "IIA Owned Accommodation";
	String screenUrl = "/iiaOwnedAccommodation.do";
	String screenFormName = "iiaOwnedAccommodationForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.IIAOwnedAccommodationForm.class;
	String[] screenOpen = { "Open" };
	String[] screenAjax = { "Find", "save", "delete" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
	// a found or saved block goes back into the fields its save reads (the partner's values by the action's form mapping, its accommodation's key),
	// its rooms into accommodationDetails with their keys
	pageContext.setAttribute("screenAnswerNames", new String[] { "name", "description", "originator", "incharge", "ad1Line1", "accommodationAddress", "ad1Line2", "accommodationAddressExtension",
		"ad1CountryRef", "accommodationCountrySK", "ad1CountryName", "accommodationCountry", "ad1StateRef", "accommodationStateSK", "ad1StateName", "accommodationState",
		"ad1CityRef", "accommodationCitySK", "ad1CityName", "accommodationCity", "ad1PostalCode", "accommodationPostal", "ad1Phone1", "accommodationLandLine",
		"ad1Phone2", "accommodationMobile", "ad1Phone3", "accommodationFax", "emailId1", "accommodationEmail", "otherParameters/entry/value/accommodations/accommodationSK", "accdSK",
		"otherParameters/entry/value/accommodations/accommodationStatus", "roomStatus", "otherParameters/entry/value/accommodations/accommodationRemarks", "remarks" });
	pageContext.setAttribute("screenAnswerRows", new String[] { "accommodationDetails", "otherParameters/entry/value/accommodations/rooms" });
	pageContext.setAttribute("screenRowNames", new String[] { "accmdSK", "accommodationSK" });
	// a new room goes with the key 0 and the mode create (what the save reads for a new room)
	pageContext.setAttribute("screenNewLineFields", new String[] { "accommodationDetails" });
	pageContext.setAttribute("screenNewLineMode", "create");
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
