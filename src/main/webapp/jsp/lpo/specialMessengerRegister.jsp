<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Special Messenger Register";
	String screenUrl = "/specialMessengerRegister.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "Open", "Report" };
	// the report's inputs, which the action reads from the request when it prints the register
	pageContext.setAttribute("screenFields", new String[] { "FileReferenceSK", "fromDate", "toDate" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
