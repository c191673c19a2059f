<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Credit Earned Leave - list";
	String screenUrl = "/creditEarnedLeave.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "Find", "creditEL", "save" };
	pageContext.setAttribute("screenFields", new String[] { "hdnCreditELXML", "statusSK" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
