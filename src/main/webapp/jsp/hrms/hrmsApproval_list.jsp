<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "HRMS Approval";
	String screenUrl = "/hrmsApproval.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenOpen = { "Find", "save" };
	String[] screenAjax = {  };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = { "listName", "txtFromDate", "txtToDate", "RoleSk", "orgSK", "partySK", "hdnHrmsApprovalXML" };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
