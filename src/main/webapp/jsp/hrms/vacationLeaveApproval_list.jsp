<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Vacation Leave Approval";
	String screenUrl = "/vacationLeaveApproval.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenOpen = { "Find", "save" };
	String[] screenAjax = {  };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = { "listName", "RoleSk", "orgSK", "hdnVLApprovalXML" };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
