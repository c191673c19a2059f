<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Confidential Report";
	String screenUrl = "/confidentialReport.do";
	String screenFormName = "confidentialReportForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.ConfidentialReportForm.class;
	String[] screenAjax = { "Save", "Search", "Submit" };
	String[] screenOpen = { "CR_ASSESSMENT", "Open" };
	// the kind of report (technical or not) its menu link opens it with, which Search, Save and Submit read from the request
	pageContext.setAttribute("screenFields", new String[] { "confidentialReportTechnicalNonTechnical" });
	// a found or saved report goes back into the fields its save reads: its employee, and its details into feedbackDetailsXML with their keys
	// (and the employee's ID, designation and entry post its Search gives, the ID under employeeID; a Save's answer, which gives
	// none, leaves them as Search put them)
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("feedback/raisedForPersonSK", "employeeSK");
	answerNames.put("employeeID", "employeeId");
	answerNames.put("designation", "designation");
	answerNames.put("entryPost", "entryPost");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	pageContext.setAttribute("screenLines", java.util.Collections.singletonMap("feedbackDetailsXML", "feedbackDetails/FeedbackDetail hdnFeedbackDetailSK=feedbackDetailSK hdnFeedbackMasterSK=masterSK hdnFeedbackSK=feedbackSK feedRemark=remark question=feedbackDescription"));
	// the page opens with the report's questions (the action's technicalLabels: key, question, control) as the new lines its save
	// reads, key 0 and the question's key, each with its question to read and an empty remark to type; they stay where Search
	// finds no report of the employee yet
	com.htc.iia.hrms.form.ConfidentialReportForm openedForm = (com.htc.iia.hrms.form.ConfidentialReportForm) request.getAttribute(screenFormName);
	if (openedForm != null && request.getAttribute("technicalLabels") != null && (openedForm.getFeedbackDetailsXML() == null || openedForm.getFeedbackDetailsXML().trim().length() == 0)) {
		StringBuilder questions = new StringBuilder("<ROOT>");
		for (Object label : (java.util.List<?>) request.getAttribute("technicalLabels")) {
			java.util.List<?> question = label instanceof Object[] ? java.util.Arrays.asList((Object[]) label) : (java.util.List<?>) label;
			questions.append("<ROW><hdnFeedbackDetailSK>0</hdnFeedbackDetailSK><hdnFeedbackMasterSK>").append(h(question.get(0)))
					.append("</hdnFeedbackMasterSK><hdnFeedbackSK></hdnFeedbackSK><feedRemark></feedRemark><question>").append(h(question.get(1))).append("</question></ROW>");
		}
		openedForm.setFeedbackDetailsXML(questions.append("</ROOT>").toString());
	}
	pageContext.setAttribute("screenOpenLines", new String[] { "feedbackDetailsXML" });
	// the period the page opened with and the approver typed, which the answer leaves empty, and the employee's details a Save's answer leaves empty
	pageContext.setAttribute("screenKept", new String[] { "fromDate", "toDate", "personFeedbackPeriodApproversSK", "employeeId", "designation", "entryPost" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
