<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Public Tender Notice";
	String screenUrl = "/publicTenderNotice.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	// Report answers the notice as a PDF: the tender request's key (tenderNumber), a date range (dd/mm/yyyy) and
	// menu "report" for approved and closed tenders only
	pageContext.setAttribute("screenFields", new String[] { "tenderNumber", "startDate", "endDate", "tenderCategory", "menu" });
	String[] screenOpen = { "Report" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
