<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Additional Attribute";
	String screenUrl = "/additionalAttribute.do";
	String screenFormName = "assetClassAccountActionForm";
	Class<?> screenFormClass = com.htc.iia.assets.form.AssetClassAccountActionForm.class;
	String[] screenOpen = { "search" };
	String[] screenAjax = { "save" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenParameters = { "hdnAddAttributeXML", "txtCode" };
	// what the search left in the session
	request.setAttribute("AddAttributeXMLString", session.getAttribute("AddAttributeXMLString"));
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
