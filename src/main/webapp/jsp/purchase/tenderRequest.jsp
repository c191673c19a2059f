<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Tender Request";
	String screenUrl = "/tenderRequest.do";
	String screenFormName = "tenderRequestForm";
	Class<?> screenFormClass = com.htc.iia.purchase.form.TenderRequestForm.class;
	String[] screenAjax = { "cancel", "close", "delete", "save", "search", "sendmailbasedonsystem", "sendmailtovendor", "submit", "update" };
	// the bid system: its status key (system, the tender's status) and its code (bidSystem, DIRECT, SINGLE or DOUBLE)
	java.util.HashMap<String, String> bidSystemFilter = new java.util.HashMap<String, String>();
	bidSystemFilter.put("CompanyID", headerProfile.getCompanyID());
	bidSystemFilter.put("statusGroup", "TENDER_BID_SYSTEM");
	java.util.List<String[]> systems = new java.util.ArrayList<String[]>();
	java.util.List<String[]> bidSystems = new java.util.ArrayList<String[]>();
	for (Object row : com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("fetchDegreeSQL", bidSystemFilter)) {
		java.util.List bidSystem = (java.util.List) row;
		systems.add(new String[] { String.valueOf(bidSystem.get(0)), String.valueOf(bidSystem.get(1)) });
		bidSystems.add(new String[] { String.valueOf(bidSystem.get(2)), String.valueOf(bidSystem.get(1)) });
	}
	java.util.Map<String, String[][]> choices = new java.util.HashMap<String, String[][]>();
	choices.put("system", systems.toArray(new String[0][]));
	choices.put("bidSystem", bidSystems.toArray(new String[0][]));
	pageContext.setAttribute("screenChoices", choices);
	String[] screenOpen = { "Open", "readOnly" };
	// the saved request's header comes back under its own names (documentTypeSK, documentNumber, netValue) after the approval history,
	// whose companyID, dateCreated and userCreated come first: the fields a later submit or update posts take the header's
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("documentHeader/documentTypeSK", "documentTypeSk");
	answerNames.put("documentHeader/documentNumber", "tenderNumber");
	answerNames.put("documentHeader/netValue", "totalAmount");
	answerNames.put("documentHeader/companyID", "companyID");
	answerNames.put("documentHeader/dateCreated", "dateCreated");
	answerNames.put("documentHeader/userCreated", "userCreated");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	// the tender's commercial evaluation and approval come back as booleans: their fields take them as Y or N, as the save reads them
	pageContext.setAttribute("screenYesNo", new String[] { "isCommercialEvaluationRequired", "isApprovedRecord" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
