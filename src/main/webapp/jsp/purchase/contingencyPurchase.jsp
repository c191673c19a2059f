<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Contingency Purchase";
	String screenUrl = "/purchase/contingencyPurchase.do";
	String screenFormName = "contingencyPurchaseForm";
	Class<?> screenFormClass = com.htc.iia.purchase.form.ContingencyPurchaseForm.class;
	String[] screenAjax = { "Cancel", "delete", "makePayment", "makeReceipt", "save", "search", "submit" };
	String[] screenOpen = { "open", "readOnly" };
	// the saved purchase comes back under its documentHeader (key, number, creator, creation date, net value, party, remarks, site, budget,
	// advance voucher and amount), after the approval history, whose party and remarks come first, and an empty budgetSK: the fields a
	// later submit posts take the purchase's
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("documentHeader/documentHeaderNumberSK", "documentHeaderSK");
	answerNames.put("documentHeader/documentNumber", "contingencyPurchaseNumber");
	answerNames.put("documentHeader/userCreated", "userCreated");
	answerNames.put("documentHeader/dateCreated", "dateCreated");
	answerNames.put("documentHeader/netValue", "netValue");
	answerNames.put("documentHeader/partySK", "partySK");
	answerNames.put("documentHeader/remarks", "remarks");
	answerNames.put("documentHeader/documentClassificationSK", "contingencyPurchaseFor");
	answerNames.put("documentHeader/totalAmount", "total");
	answerNames.put("documentHeader/storageLocationSK", "storeCodeSK");
	answerNames.put("documentHeader/documentDate", "date");
	answerNames.put("documentHeader/locationSK", "fieldStationSK");
	answerNames.put("documentHeader/budgetCodeSK", "budgetSK");
	answerNames.put("documentHeader/voucherReference", "advanceVoucherNumberSK");
	answerNames.put("documentHeader/advanceAmount", "advanceVoucherAmount");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	// the purchaser, which the answer carries empty
	pageContext.setAttribute("screenKept", new String[] { "personSK" });
	// its lines, as ContingencyPurchaseHelper reads them
	pageContext.setAttribute("screenLines", java.util.Collections.singletonMap("materialDetailsXML", "documentDetails/DocumentDetail documentDetailSK=documentDetailNumberSK "
			+ "documentHeaderSK=documentHeaderNumberSK productUomSK=productUOMSK quantity unitPrice netPrice remarks stockUpdation=stockUpdationFlag "
			+ "userCreated dateCreated mode:update"));
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
