<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Registered Tapal Report";
	String screenUrl = "/registeredTapalReport.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "Open", "Report" };
	// the report's inputs, which the action reads from the request when it prints the register
	pageContext.setAttribute("screenFields", new String[] { "currentNumberSK", "departmentSK", "fromDate", "toDate" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
