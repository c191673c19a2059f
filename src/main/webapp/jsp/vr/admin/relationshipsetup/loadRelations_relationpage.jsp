<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Load Relations - relationPage";
	String screenUrl = "/loadRelations.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "Open" };
	// what LoadRelationsAction reads: the report category's key, code and name
	pageContext.setAttribute("screenFields", new String[] { "reportID", "reportCode", "reportName" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
