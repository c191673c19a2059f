<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Save Relations - saverelation";
	String screenUrl = "/saveRelations.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "Open" };
	// the outcome SaveRelationsAction keeps in the session, of the relations just posted
	if (request.getParameter("hdnRelationsCount") != null) {
		request.setAttribute("message", session.getAttribute("RelationsStatus"));
	}
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
