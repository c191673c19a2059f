<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Stock Register";
	String screenUrl = "/stockRegister.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	// Delete reads the site and the store to delete from the request (StockRegisterAction) and opens this page again with its
	// message (Message, MessageValue)
	String[] screenOpen = { "Delete" };
	pageContext.setAttribute("screenFields", new String[] { "locationSK", "locationCodeSK" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
