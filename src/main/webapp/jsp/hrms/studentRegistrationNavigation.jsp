<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Student Registration";
	String screenUrl = "/studentregnavigation.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenOpen = {  };
	String[] screenAjax = {  };
	String[] screenLinks = { "Student registration", "/jsp/hrms/studentRegistration.jsp" };
	String[] screenSelects = {  };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
