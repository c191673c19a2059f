<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Menu Category Setup";
	String screenUrl = "/menuCategorySetup.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "Edit" };
	// what MenuCategorySetupAction reads: the menu whose report categories (its sub menus) Edit shows (arrSubMenuDetails: key,
	// report category, name, dom name, title, window, type), saved under the menu as its Save reads them
	pageContext.setAttribute("screenFields", new String[] { "txtMenuCatCode", "hdnMenuCatId" });
	request.setAttribute("menu.rows", "arrSubMenuDetails");
	request.setAttribute("menu.fields", new String[] { "hdnSubMenuId", "txtRptCatCode", "txtSubMenuName", "txtDomName", "txtDisplayTitle", "txtWindowName", "cmbType" });
	request.setAttribute("menu.kept", new String[] { "txtMenuCatCode", "hdnMenuCatId" });
	request.setAttribute("menu.url", screenUrl);
	pageContext.setAttribute("screenBelow", "/jsp/vr/admin/menusetup/menuRows.jsp");
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
