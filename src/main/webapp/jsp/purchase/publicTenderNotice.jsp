<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Public Tender Notice";
	String screenUrl = "/publicTenderNotice.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = { "Report" };
	String[] screenOpen = {  };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
