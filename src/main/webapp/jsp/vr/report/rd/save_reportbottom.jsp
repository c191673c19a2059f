<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Save - reportBottom";
	String screenUrl = "/save.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "Open" };
	// what SaveAction reads: the report's name, its category, its layout XML and (to update) its list key
	pageContext.setAttribute("screenFields", new String[] { "hdnFileName", "reportCategoryCode", "xmlSaveString", "reportListId" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
