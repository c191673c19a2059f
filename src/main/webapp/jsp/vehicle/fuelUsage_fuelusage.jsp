<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Fuel Usage - fuelusage";
	String screenUrl = "/fuelUsage.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenOpen = { "fuelusage" };
	String[] screenAjax = { "delete", "fetchBrands", "save" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
