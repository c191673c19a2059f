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
<%-- the category's expressions are defined on its tables' Field Expressions pages (expressionsSave.do), from its key and code that
     ExpressionsReportAction put in the session --%>
<% if (session.getAttribute("reportID") != null) { %><p><a href="<%= request.getContextPath() %>/jsp/vr/admin/expressionsetup/fieldExpressions_frompage.jsp?Cmd=ReportAdditional&amp;rptcatId=<%= h(session.getAttribute("reportID")) %>&amp;rptcatCode=<%= h(java.net.URLEncoder.encode(String.valueOf(session.getAttribute("reportCode")), "UTF-8")) %>">Expressions of <%= h(session.getAttribute("reportName")) %></a></p><% } %>
