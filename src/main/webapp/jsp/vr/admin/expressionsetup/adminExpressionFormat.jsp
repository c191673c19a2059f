<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Admin Expression Format";
	String screenUrl = "/adminExpressionFormat.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "Open" };
	// what AdminExpressionFormatAction reads: the format (DATE, CURRENCY, PERCENTAGE, SCIENTIFIC), its pattern or digits and the value
	pageContext.setAttribute("screenFields", new String[] { "format", "formatType", "expression" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
