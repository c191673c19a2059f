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
	pageContext.setAttribute("screenBelow", "/jsp/vr/admin/relationshipsetup/loadRelations_relations.jsp");
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
