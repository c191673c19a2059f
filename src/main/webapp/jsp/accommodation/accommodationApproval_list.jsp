<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Accommodation Approval - list";
	String screenUrl = "/accommodationApproval.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenOpen = { "Find" };
	String[] screenAjax = { "Save" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenParameters = { "RoleSk", "companyID", "documentListName", "hdnAccommodationApprovalXML", "listName", "orgSK", "partySK", "txtFromDate", "txtToDate" };
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
