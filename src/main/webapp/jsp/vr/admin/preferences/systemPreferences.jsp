<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "System Preferences";
	String screenUrl = "/systemPreferences.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "loadDealer", "save" };
	// what SystemPreferencesAction reads: the dealer's name to save (any command but loadDealer), and imageFileName, valid when a logo is uploaded
	pageContext.setAttribute("screenFields", new String[] { "dealerNameTxt", "imageFileName" });
	// loadDealer hands the saved dealer name in the session (dealerName): it goes into the field the save posts
	if ("loadDealer".equals(request.getParameter("cmd"))) {
		pageContext.setAttribute("screenValues", java.util.Collections.singletonMap("dealerNameTxt", session.getAttribute("dealerName")));
	}
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
