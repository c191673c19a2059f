<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Confidential Report - jspreadonly";
	String screenUrl = "/confidentialReport.do";
	String screenFormName = "confidentialReportForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.ConfidentialReportForm.class;
	String[] screenAjax = { "Save", "Search", "Submit" };
	String[] screenOpen = { "CR_ASSESSMENT", "Open" };
	// the kind of report (technical or not) its menu link opens it with, which Search, Save and Submit read from the request
	pageContext.setAttribute("screenFields", new String[] { "confidentialReportTechnicalNonTechnical" });
	// a found or saved report goes back into the fields its save reads: its employee, and its details into feedbackDetailsXML with their keys
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("feedback/raisedForPersonSK", "employeeSK");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	pageContext.setAttribute("screenLines", java.util.Collections.singletonMap("feedbackDetailsXML", "feedbackDetails/FeedbackDetail hdnFeedbackDetailSK=feedbackDetailSK hdnFeedbackMasterSK=masterSK hdnFeedbackSK=feedbackSK feedRemark=remark"));
	// the period the page opened with and the approver typed, which the answer leaves empty
	pageContext.setAttribute("screenKept", new String[] { "fromDate", "toDate", "personFeedbackPeriodApproversSK" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
