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
	java.util.Map<String, String> bidSystemCodes = new java.util.HashMap<String, String>();
	for (Object row : com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("fetchDegreeSQL", bidSystemFilter)) {
		java.util.List bidSystem = (java.util.List) row;
		systems.add(new String[] { String.valueOf(bidSystem.get(0)), String.valueOf(bidSystem.get(1)) });
		bidSystems.add(new String[] { String.valueOf(bidSystem.get(2)), String.valueOf(bidSystem.get(1)) });
		bidSystemCodes.put(String.valueOf(bidSystem.get(0)), String.valueOf(bidSystem.get(2)));
	}
	java.util.Map<String, String[][]> choices = new java.util.HashMap<String, String[][]>();
	choices.put("system", systems.toArray(new String[0][]));
	choices.put("bidSystem", bidSystems.toArray(new String[0][]));
	pageContext.setAttribute("screenChoices", choices);
	String[] screenOpen = { "Open", "readOnly" };
	// the saved request's header comes back under its own names after the approval history, whose companyID, dateCreated, userCreated,
	// partySK and remarks come first, and its tender under the header's tender (the bid system by its status key, whose code
	// bidSystem takes): the fields a later submit or update posts take the request's
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("documentHeader/documentHeaderNumberSK", "documentHeaderNumberSK");
	answerNames.put("documentHeader/documentTypeSK", "documentTypeSk");
	answerNames.put("documentHeader/documentNumber", "tenderNumber");
	answerNames.put("documentHeader/netValue", "totalAmount");
	answerNames.put("documentHeader/companyID", "companyID");
	answerNames.put("documentHeader/dateCreated", "dateCreated");
	answerNames.put("documentHeader/userCreated", "userCreated");
	answerNames.put("documentHeader/documentDate", "tenderDocReleaseDate");
	answerNames.put("documentHeader/partySK", "issuedByPersonSK");
	answerNames.put("documentHeader/partyType", "partyType");
	answerNames.put("documentHeader/remarks", "remarks");
	answerNames.put("documentHeader/documentClassificationSK", "tenderFor");
	answerNames.put("documentHeader/documentClassificationCode", "classificationCode");
	answerNames.put("documentHeader/description", "tenderDescription");
	answerNames.put("documentHeader/locationSK", "tenderLocationSK");
	answerNames.put("documentHeader/documentCategorySK", "type");
	answerNames.put("documentHeader/salesPersonSK", "contactPersonSK");
	answerNames.put("documentHeader/securityDeposit", "securityDepositAmount");
	answerNames.put("documentHeader/securityDepositInfo", "securityDepositRemark");
	answerNames.put("documentHeader/validFromDate", "fromDate");
	answerNames.put("documentHeader/validToDate", "toDate");
	answerNames.put("documentHeader/currencySK", "currencyTypeSK");
	answerNames.put("documentHeader/foreignCurrencyAmount", "netForeignCurrencyAmount");
	answerNames.put("processStatus/code", "status");
	answerNames.put("tender/tenderSK", "tenderSK");
	answerNames.put("tender/statusSK", "system");
	answerNames.put("tender/documentCost", "tenderDocumentCost");
	answerNames.put("tender/executionPlace", "tenderLocation");
	answerNames.put("tender/documentAvailablePlace", "tenderDocAvailablePlace");
	answerNames.put("tender/submissionDate", "submissionOpeningDate");
	answerNames.put("tender/submissionTime", "submissionOpeningTime");
	answerNames.put("tender/dueDate", "submissionClosingDate");
	answerNames.put("tender/dueTime", "submissionClosingTime");
	answerNames.put("tender/earnestMoneyDeposit", "earnedMoneyDeposit");
	answerNames.put("tender/technicalContactPersonNo", "contactPersonPhoneNo");
	answerNames.put("tender/commercialContactPersonNo", "commercialContactPersonPhoneNo");
	// the bid system's key once more, for bidSystem, which takes its code
	answerNames.put("tender/statusSK[0]", "bidSystem");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	pageContext.setAttribute("screenAnswerCodes", java.util.Collections.singletonMap("bidSystem", bidSystemCodes));
	// its lines, as DeliverScheduleParser.parseTenderRequest reads them, each with its link to the indent line it asks for; its suppliers
	// stay as saved
	pageContext.setAttribute("screenLines", java.util.Collections.singletonMap("materialXML", "documentDetails/DocumentDetail documentDetailNumberSK "
			+ "documentHeaderNumberSK productUOMSK quantity unitPrice technicalSpecification itemSpecification remarks userCreated dateCreated documentDependencySK "
			+ "documentHeaderSKReference=requisitionNumberSK documentDetailSKReference=documentDetailReferenceSK mode:update"));
	// the tender's commercial evaluation and approval come back as booleans: their fields take them as Y or N, as the save reads them
	pageContext.setAttribute("screenYesNo", new String[] { "isCommercialEvaluationRequired", "isApprovedRecord" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
