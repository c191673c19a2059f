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
	// Find answers the employee's feedback: its keys into the fields its save reads and its details into feedbackDetailsXML with their keys
	pageContext.setAttribute("screenAnswerNames", new String[] { "personFeedbackPeriodSk", "personFeedbackPeriodSK", "feedbackPeriodSk", "periodSK", "feedbackTypeSk", "feedbackTypeSK", "personSK", "employeeSK" });
	pageContext.setAttribute("screenAnswerRows", new String[] { "feedbackDetailsXML", "feedbackDetails" });
	pageContext.setAttribute("screenRowNames", new String[] { "hdnFeedbackDetailSK", "feedbackDetailSK", "hdnFeedbackMasterSK", "masterSK", "hdnFeedbackSK", "feedbackSK", "feedRemark", "remark" });
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
