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
	// what Find reads from the request besides the form (the feedback period); a found or saved feedback goes back into the fields its
	// save reads: its keys and creation, and its details into feedbackDetailsXML with their keys; the employee and period typed stay
	// where no feedback is found (the answer's own personSK and personFeedbackPeriodSk are empty then)
	String[] screenFields = { "feedbackPeriodSK" };
	pageContext.setAttribute("screenAnswerNames", new String[] { "feedbackTypeSk", "feedbackTypeSK",
		"feedback/feedbackSK", "feedbackSK", "feedback/personFeedbackPeriodSK", "personFeedbackPeriodSK", "feedback/raisedForPersonSK", "employeeSK", "feedback/feedbackTypeSK", "feedbackTypeSK",
		"feedback/userCreated", "userCreated", "feedback/dateCreated", "dateCreated" });
	pageContext.setAttribute("screenAnswerRows", new String[] { "feedbackDetailsXML", "feedbackDetails" });
	pageContext.setAttribute("screenRowNames", new String[] { "hdnFeedbackDetailSK", "feedbackDetailSK", "hdnFeedbackMasterSK", "masterSK", "hdnFeedbackSK", "feedbackSK", "feedRemark", "remark" });
	pageContext.setAttribute("screenKept", new String[] { "fromDate", "toDate", "companyID" });
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
