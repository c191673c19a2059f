<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Rent Collection";
	String screenUrl = "/rentCollection.do";
	String screenFormName = "rentCollectionForm";
	Class<?> screenFormClass = com.htc.iia.accommodation.form.RentCollectionForm.class;
	String[] screenOpen = { "Find", "Open" };
	String[] screenAjax = { "search", "onLoad", "save" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenParameters = { "screenParameter" };
	// a found or saved bill goes back into the fields the helper reads
	pageContext.setAttribute("screenAnswerNames", new String[] { "billHeaderSK", "headerSK", "allocationSK", "allocationNumberSK", "visitorSK", "visitorTypeSK", "roomTypeSK", "roomtypeSK",
		"instituteDetailsSK", "instituteDetailSK", "billStatus", "status", "guestName", "guestname", "totalAmount", "totalAmt", "accomodationType", "accomodationtypeCode" });
	// and its lines go back into billDetailsXML with their keys (RentCollectionConstants' bill detail map), so that a line is changed as found
	// and none is added again
	pageContext.setAttribute("screenAnswerRows", new String[] { "billDetailsXML", "billDetails" });
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
