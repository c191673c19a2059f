<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Technical Tender Evaluation";
	String screenUrl = "/technicalTenderEvaluation.do";
	String screenFormName = "tenderEvaluationForm";
	Class<?> screenFormClass = com.htc.iia.purchase.form.TenderEvaluationForm.class;
	String[] screenAjax = { "save", "search", "submit" };
	pageContext.setAttribute("screenFields", new String[] { "technicalTenderEvaluationXML", "personGroup", "screenName" });
	// whether the response is selected at this stage (TenderEvaluationLogic.updateResponse reads it)
	pageContext.setAttribute("screenChoices", java.util.Collections.singletonMap("selected", new String[][] { { "true", "Selected" }, { "false", "Rejected" } }));
	String[] screenOpen = { "open" };
	// the saved evaluation's key comes back as the response's commercialHeaderSK (the evaluation it heads under TEVAL_TRES): a later
	// submit posts it as evaluationHeaderSK, so that it submits the saved evaluation
	pageContext.setAttribute("screenAnswerNames", java.util.Collections.singletonMap("commercialHeaderSK", "evaluationHeaderSK"));
	// its net value, selection and screen name come back as the response's, empty: they keep what was typed
	pageContext.setAttribute("screenKept", new String[] { "netValue", "selected", "screenName" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
