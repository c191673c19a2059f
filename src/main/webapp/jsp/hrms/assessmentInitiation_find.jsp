<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Assessment Initiation - find";
	String screenUrl = "/assessmentInitiation.do";
	String screenFormName = "assessmentInitiationForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.AssessmentInitiationForm.class;
	String[] screenAjax = { "committee" };
	String[] screenOpen = { "Find", "Save", "sendMail" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
