<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Office Memorandum";
	String screenUrl = "/officeMemorandum.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenOpen = { "report" };
	String[] screenAjax = {  };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = { "fromDate", "toDate", "currentDate", "accommodationID", "prsSK", "site", "requestSK" };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
