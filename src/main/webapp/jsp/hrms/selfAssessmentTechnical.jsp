<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Self Assessment (technical)";
	String screenUrl = "/selfAssessmentTechnical.do";
	String screenFormName = "selfAssessmentTechnicalForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.SelfAssessmentTechnicalForm.class;
	String[] screenOpen = { "Open", "SELF_ASSESSMENT" };
	String[] screenAjax = { "Search", "Save", "Save:Submit" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
