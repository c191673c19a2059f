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
	// a found or saved accommodation goes back into the fields its save reads: the partner's values by the action's form mapping, and its rent
	// (the first charge) and advance (the second) with their keys
	String charge = "otherParameters/entry/value/AccommodationParameters";
	pageContext.setAttribute("screenAnswerNames", new String[] { "name", "description", "originator", "ownerName", "ad1Line1", "accommodationAddress", "ad2Line1", "ownersAddress",
		charge + "/accommodationSK", "accommodationSK", charge + "/accommodationChargesMonthlyRentSK", "accommodationChargesMonthlyRentSK", charge + "/monthlyRent", "monthlyRent",
		charge + "/accountNumber", "accountNumber", charge + "/bankName", "bankName", charge + "/branchName", "branchName", charge + "/contractStartDate", "contractStartDate",
		charge + "/contractEndDate", "contractEndDate", charge + "/status", "status", charge + "[1]/accommodationChargesAdvanceAmtSK", "accommodationChargesAdvanceAmtSK",
		charge + "[1]/advanceAmount", "advanceAmount" });
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
