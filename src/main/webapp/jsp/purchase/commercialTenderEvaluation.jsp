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
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
