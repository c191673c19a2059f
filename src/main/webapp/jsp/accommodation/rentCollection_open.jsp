<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Rent Collection - open";
	String screenUrl = "/rentCollection.do";
	String screenFormName = "rentCollectionForm";
	Class<?> screenFormClass = com.htc.iia.accommodation.form.RentCollectionForm.class;
	String[] screenOpen = { "Find", "Open" };
	String[] screenAjax = { "search", "onLoad", "save" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenParameters = { "screenParameter" };
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
