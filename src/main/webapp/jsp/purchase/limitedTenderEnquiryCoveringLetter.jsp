<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Limited Tender Enquiry Covering Letter";
	String screenUrl = "/limitedTenderEnquiryCoveringLetter.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	// Report answers the letters as a PDF: the tender's key (tenderNumber), a date range (dd/mm/yyyy), site and supplier keys
	pageContext.setAttribute("screenFields", new String[] { "tenderNumber", "startDate", "endDate", "siteSK", "supplierSK" });
	String[] screenOpen = { "Report" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
