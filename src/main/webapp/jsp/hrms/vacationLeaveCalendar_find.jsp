<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Vacation Leave Calendar";
	String screenUrl = "/vacationLeaveCalendar.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenOpen = { "currentmonth" };
	String[] screenAjax = {  };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = { "fromDate", "toDate", "status", "leaveSK" };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
