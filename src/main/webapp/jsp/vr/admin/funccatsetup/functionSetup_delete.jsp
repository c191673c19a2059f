<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Function Setup - Delete";
	String screenUrl = "/functionSetup.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "activate", "cancel", "checkDuplicatesCatCode", "close", "delete", "edit", "forward", "new", "save" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
