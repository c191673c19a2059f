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
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
