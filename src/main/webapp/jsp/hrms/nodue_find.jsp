<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "No Due - find";
	String screenUrl = "/nodue.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenOpen = { "Open", "Find", "MySpace", "Save" };
	String[] screenAjax = { "fetchNodueHeader" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = { "employeeSK", "purpose", "nodueHeaderSK", "requestedDate", "lastDayOfService", "nodueHeaderStatus", "nodueCleranceXML", "admin", "adminStatus" };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
