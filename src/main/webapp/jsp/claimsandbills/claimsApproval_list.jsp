<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Claims Approval - list";
	String screenUrl = "/claimsApproval.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "Find", "Save" };
	String[] screenFields = { "documentListName", "listName", "txtFromDate", "txtToDate", "RoleSk", "orgSK", "partySK", "companyID", "hdnClaimsApprovalXML" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
