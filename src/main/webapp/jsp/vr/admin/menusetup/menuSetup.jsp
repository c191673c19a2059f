<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Menu Setup";
	String screenUrl = "/menuSetup.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "Edit" };
	// the menus (MenuSetupAction Edit: arrMenuDetails: key, code, name), saved as its Save reads them
	request.setAttribute("menu.rows", "arrMenuDetails");
	request.setAttribute("menu.fields", new String[] { "hdnMenuId", "txtMenuCode", "txtMenuName" });
	request.setAttribute("menu.url", screenUrl);
	pageContext.setAttribute("screenBelow", "/jsp/vr/admin/menusetup/menuRows.jsp");
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
