<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Hired Accommodation";
	String screenUrl = "/hiredAccommodation.do";
	String screenFormName = "hiredAccommodationForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.HiredAccommodationForm.class;
	String[] screenOpen = { "Open", "view", "Advance" };
	String[] screenAjax = { "Find", "Save", "Delete" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
	// a found or saved accommodation goes back into the fields its save reads: the partner's values by the action's form mapping, its remarks
	// (the accommodation's, not the partner's), and its rent (the first charge) and advance (the second) with their keys
	pageContext.setAttribute("screenAnswerNames", new String[] { "name", "description", "originator", "ownerName", "ad1Line1", "accommodationAddress", "ad2Line1", "ownersAddress",
		"otherParameters/entry/value/AccommodationParameters/accommodationSK", "accommodationSK", "otherParameters/entry/value/AccommodationParameters/accommodationChargesMonthlyRentSK", "accommodationChargesMonthlyRentSK",
		"otherParameters/entry/value/AccommodationParameters/monthlyRent", "monthlyRent", "otherParameters/entry/value/AccommodationParameters/accountNumber", "accountNumber", "otherParameters/entry/value/AccommodationParameters/bankName", "bankName",
		"otherParameters/entry/value/AccommodationParameters/branchName", "branchName", "otherParameters/entry/value/AccommodationParameters/contractStartDate", "contractStartDate",
		"otherParameters/entry/value/AccommodationParameters/contractEndDate", "contractEndDate", "otherParameters/entry/value/AccommodationParameters/status", "status",
		"otherParameters/entry/value/AccommodationParameters/remarks", "remarks",
		"otherParameters/entry/value/AccommodationParameters[1]/accommodationChargesAdvanceAmtSK", "accommodationChargesAdvanceAmtSK", "otherParameters/entry/value/AccommodationParameters[1]/advanceAmount", "advanceAmount" });
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
