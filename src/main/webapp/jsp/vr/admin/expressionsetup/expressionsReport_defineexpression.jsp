<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Expressions Report - DefineExpression";
	String screenUrl = "/expressionsReport.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "Open" };
	// what ExpressionsReportAction reads: the report category's code
	pageContext.setAttribute("screenFields", new String[] { "rptCatCode" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
