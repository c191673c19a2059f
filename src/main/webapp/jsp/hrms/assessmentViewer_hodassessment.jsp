<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Assessment Viewer - HodAssessment";
	String screenUrl = "/assessmentViewer.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "CR_ASSESSMENT", "HOD_ASSESSMENT", "SELF_ASSESSMENT" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
