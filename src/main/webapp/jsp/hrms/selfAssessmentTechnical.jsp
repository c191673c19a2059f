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
	// a found assessment's details (Search) go back into feedbackDetailsXML as the ROWs its save reads, with their keys, so that a remark changed
	// on a found page is saved; the details the page opens with (the action's FeedbackDetail list) are turned into those ROWs too
	pageContext.setAttribute("screenAnswerRows", new String[] { "feedbackDetailsXML", "feedbackDetails" });
	pageContext.setAttribute("screenOpenRows", new String[] { "feedbackDetailsXML", "" });
	pageContext.setAttribute("screenRowNames", new String[] { "hdnFeedbackDetailSK", "feedbackDetailSK", "hdnFeedbackMasterSK", "masterSK", "hdnFeedbackSK", "feedbackSK", "feedRemark", "remark" });
	// the found or saved feedback goes back into the fields its save reads (the answer's own feedbackSK, entryPost, pay and, after a Save,
	// dates are empty then), its period's dates as dd/mm/yyyy, so that its Save or Submit changes that feedback
	pageContext.setAttribute("screenAnswerNames", new String[] { "feedback/feedbackSK", "feedbackSK", "feedback/feedbackTypeSK", "feedbackTypeSK",
		"feedback/fromDate", "fromDate", "feedback/toDate", "toDate", "feedback/entryPost", "entryPost", "feedback/payScale", "scaleOfPay",
		"feedback/presentPay", "presentPay", "feedback/userCreated", "feedbackUserCreated", "feedback/dateCreated", "feedbackDateCreated" });
	pageContext.setAttribute("screenDates", new String[] { "fromDate", "toDate" });
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
