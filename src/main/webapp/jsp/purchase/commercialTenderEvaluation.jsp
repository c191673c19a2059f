<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Commercial Tender Evaluation";
	String screenUrl = "/commercialTenderEvaluation.do";
	String screenFormName = "tenderEvaluationForm";
	Class<?> screenFormClass = com.htc.iia.purchase.form.TenderEvaluationForm.class;
	String[] screenAjax = { "Find", "Save", "submit" };
	pageContext.setAttribute("screenFields", new String[] { "commercialTenderEvaluationXML", "personGroup", "screenName" });
	// the tender response keeps its other costs under its own document type, TDR_RES (TenderResponseDAOImpl.fetchDocumentType)
	java.util.Map<String, String[][]> choices = new java.util.HashMap<String, String[][]>();
	choices.put("documentTypeSK", new String[][] { { "4", "TDR_RES" } });
	// whether the response is selected at this stage (TenderEvaluationLogic.updateResponse reads it)
	choices.put("selected", new String[][] { { "true", "Selected" }, { "false", "Rejected" } });
	pageContext.setAttribute("screenChoices", choices);
	String[] screenOpen = { "Open" };
	// the saved evaluation's key comes back as the response's commercialHeaderSK (the evaluation it heads under CEVAL_TRES): a later
	// submit posts it as evaluationHeaderSK, so that it submits the saved evaluation; the response's value (its totalAmount) is the net
	// value the save reads, and its foreign amount the total foreign amount (the evaluation's exchange rate comes as exchangeAmount)
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/commercialHeaderSK", "evaluationHeaderSK");
	answerNames.put("ROOT/totalAmount", "netValue");
	answerNames.put("ROOT/foreignCurrencyAmount", "totalForeignAmount");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	// its selection (which a save doesn't keep: the submit decides it) and screen name come back empty: they keep what was typed
	pageContext.setAttribute("screenKept", new String[] { "selected", "screenName" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
