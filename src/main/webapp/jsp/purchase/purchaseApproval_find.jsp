<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Purchase Approval - find";
	String screenUrl = "/purchaseApproval.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = { "save" };
	pageContext.setAttribute("screenBelow", "/jsp/purchase/approvalPending.jsp?url=/purchaseApproval.do&command=save&xmlName=purchaseApprovalXML");
	String[] screenOpen = { "Find" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
