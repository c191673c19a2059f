<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Report Doc Generate - recall";
	String screenUrl = "/reportDocGenerate.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "recall", "recallTop" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
<%-- the report generated: ReportPdfDisplayServlet shows the document the action put in the session --%>
<p><a href="<%= request.getContextPath() %>/ReportPdfDisplayServlet" target="_blank">Show the report</a></p>
