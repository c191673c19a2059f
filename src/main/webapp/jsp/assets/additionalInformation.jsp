<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Additional Information";
	String screenUrl = "/additionalInformation.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenOpen = { "find" };
	String[] screenAjax = { "saveValue" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenParameters = { "hdnXML" };
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
