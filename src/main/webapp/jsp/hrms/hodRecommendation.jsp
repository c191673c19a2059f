<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "HOD Recommendation";
	String screenUrl = "/hodRecommendation.do";
	String screenFormName = "hodRecommendationForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.HODRecommendationForm.class;
	String[] screenOpen = { "Open", "HOD_ASSESSMENT" };
	String[] screenAjax = { "Find", "Save", "Submit" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
