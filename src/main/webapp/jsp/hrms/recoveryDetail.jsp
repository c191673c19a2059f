<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Recovery Detail";
	String screenUrl = "/recoveryDetail.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenOpen = { "Save", "CloseAllInstallments" };
	String[] screenAjax = {  };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = { "recoveryDetailXML" };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
