<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Committee Assessment - find";
	String screenUrl = "/committeeAssessment.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "Open", "Save" };
	pageContext.setAttribute("screenFields", new String[] { "hdnXmlString" });
	pageContext.setAttribute("screenBelow", "/jsp/hrms/listFrame.jsp");
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
