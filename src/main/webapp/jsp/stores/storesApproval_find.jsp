<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Stores Approval - find";
	String screenUrl = "/storesApproval.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = { "Save" };
	pageContext.setAttribute("screenBelow", "/jsp/purchase/approvalPending.jsp?url=/storesApproval.do&command=Save&xmlName=storesApprovalXML");
	String[] screenOpen = { "Find" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
