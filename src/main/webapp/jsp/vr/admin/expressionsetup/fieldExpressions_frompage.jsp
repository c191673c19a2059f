<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Field Expressions - fromPage";
	String screenUrl = "/fieldExpressions.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "Edit" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
