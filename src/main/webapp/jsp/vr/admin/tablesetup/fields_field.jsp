<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Fields - field";
	String screenUrl = "/fields.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "Add" };
	pageContext.setAttribute("screenBelow", "/jsp/vr/admin/tablesetup/loadTables_tables.jsp");
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
