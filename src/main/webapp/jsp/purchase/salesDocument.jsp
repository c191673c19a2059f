<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Sales Document";
	String screenUrl = "/purchase/salesDcoument.do";
	String screenFormName = "salesDocumentForm";
	Class<?> screenFormClass = com.htc.iia.purchase.form.SalesDocumentForm.class;
	String[] screenAjax = { "CloseNoInvoice", "Payment", "delete", "fetchBudgetDetails", "save", "search", "sendmailtovendor", "submit" };
	String[] screenOpen = { "Close", "OtherCost", "new", "readOnly" };
	// the saved order comes back under its documentHeader (key, number, type, status, dates, creator, values, supplier, what it is based
	// on, classification, stores and the rest its save posts), after the approval history and the lines, which carry their own: the
	// fields a later submit posts take the order's
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("documentHeader/documentHeaderNumberSK", "documentHeaderSK");
	answerNames.put("documentHeader/documentNumber", "documentNumber");
	answerNames.put("documentHeader/documentTypeSK", "documentTypeSK");
	answerNames.put("processStatus/code", "status");
	answerNames.put("documentHeader/documentDate", "documentDate");
	answerNames.put("documentHeader/userCreated", "userCreated");
	answerNames.put("documentHeader/dateCreated", "dateCreated");
	answerNames.put("documentHeader/title", "title");
	answerNames.put("documentHeader/netValue", "netValue");
	answerNames.put("documentHeader/remarks", "remarks");
	answerNames.put("documentHeader/partySK", "partySK");
	answerNames.put("documentHeader/salesPersonSK", "salesPersonSK");
	answerNames.put("documentHeader/orderBase", "salesDocumentBasedOn");
	answerNames.put("documentHeader/documentHeaderNumberSKReference", "tenderResponseSK");
	answerNames.put("documentHeader/documentClassificationSK", "documentClassificationSK");
	answerNames.put("documentHeader/storageLocationSK", "storeCodeSK");
	answerNames.put("documentHeader/locationSK", "fieldStationSK");
	answerNames.put("documentHeader/departmentSK", "departmentSK");
	answerNames.put("documentHeader/projectSK", "projectSK");
	answerNames.put("documentHeader/instrumentTypeSK", "paymentMode");
	answerNames.put("documentHeader/currencySK", "paymentCurrency");
	answerNames.put("documentHeader/serviceClassSK", "dispatchMode");
	answerNames.put("documentHeader/advanceAmount", "advanceAmount");
	answerNames.put("documentHeader/advancePaid", "advancePaid");
	answerNames.put("documentHeader/exchangeRate", "exchangeRate");
	answerNames.put("documentHeader/baseCurrency", "baseCurrency");
	answerNames.put("documentHeader/securityDepositTypeSK", "securityDepositType");
	answerNames.put("documentHeader/securityDeposit", "securityDepositAmount");
	answerNames.put("documentHeader/securityDepositInfo", "securityDepositRemarks");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	// its lines, as DeliveryScheduleParserForPO reads them, each with its link to the line it orders (its documentDependency record);
	// their delivery schedules stay as saved
	pageContext.setAttribute("screenLines", java.util.Collections.singletonMap("materialDetailsXML", "documentDetails/DocumentDetail documentDetailNumberSK "
			+ "documentHeaderNumberSK productUOMSK quantity unitPrice netPrice foreignUnitPrice itemSpecification alternateUOMSK remarks userCreated dateCreated "
			+ "documentDependencySK=documentDependency/documentDependencySK documentDetailReferenceSK=documentDependency/documentDetailSKReference mode:update"));
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
