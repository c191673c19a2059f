<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Stock Register";
	String screenUrl = "/stockRegister.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = { "Delete" };
	String[] screenOpen = {  };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
