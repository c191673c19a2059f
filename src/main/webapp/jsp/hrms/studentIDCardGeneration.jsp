<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Student ID Card Generation";
	String screenUrl = "/studentIDCardGeneration.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenOpen = { "PRINT" };
	String[] screenAjax = {  };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = { "personSK" };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
