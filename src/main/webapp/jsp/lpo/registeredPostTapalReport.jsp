<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Registered Post Tapal Report";
	String screenUrl = "/registeredPostTapalReport.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "Open" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
