<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%-- Looking up a description (LookupDescriptionAction): runs the named query ListName with the
     other fields as its parameters and answers the rows as XML. --%>
<%
	String screenTitle = "Lookup description";
	String screenUrl = "/lookupDescription.do";
	String screenCommandParam = "Cmd";
	String[] screenFields = { "ListName", "CompanyID", "Filter" };
	String[] screenAjax = { "Find" };
	String[] screenOpen = {};
%>
<%@ include file="/jsp/common/paramScreen.jspf" %>
