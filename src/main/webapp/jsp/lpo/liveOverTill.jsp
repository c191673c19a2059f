<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Live Over Till";
	String screenUrl = "/liveOverTill.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "Open", "SaveLOTRevoke", "SaveLot" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
