<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Tender Response";
	String screenUrl = "/purchase/tenderResponse.do";
	String screenFormName = "tenderResponseForm";
	Class<?> screenFormClass = com.htc.iia.purchase.form.TenderResponseForm.class;
	String[] screenAjax = { "Delete", "Save", "Submit", "saveAdditionalInfo", "saveOtherCost", "search", "searchTenderMaterials" };
	// search finds the response by its key, posted as headerSK (TenderResponseAction.fetchTenderResponseDetails)
	pageContext.setAttribute("screenFields", new String[] { "tenderResponseXML", "headerSK" });
	// the saved response's key comes back as tenderResponseNumberSk, its header as values by place (TenderResponseHeaderFetchSQL:
	// request 0, number 2, date 3, title 6, supplier 7, quotation 17, currency 18, exchange rate 20, value 21, valid until 24, remarks
	// 31, creator 38, creation 39; the approval history's party and remarks come first): the fields a later submit posts take them,
	// so that it changes the saved response
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/tenderResponseNumberSk", "tenderResponseNumberSK");
	answerNames.put("documentHeader/String[0]", "tenderRequestHeaderSK");
	answerNames.put("documentHeader/String[2]", "tenderResponseNumber");
	answerNames.put("documentHeader/String[3]", "tenderResponseDate");
	answerNames.put("documentHeader/String[6]", "tenderTitle");
	answerNames.put("documentHeader/String[7]", "partySK");
	answerNames.put("documentHeader/String[17]", "quotationNumber");
	answerNames.put("documentHeader/String[18]", "currencyType");
	answerNames.put("documentHeader/String[20]", "exchangeRate");
	answerNames.put("documentHeader/String[21]", "totalAmount");
	answerNames.put("documentHeader/String[24]", "priceValidUntilDate");
	answerNames.put("documentHeader/String[31]", "remarks");
	answerNames.put("documentHeader/String[38]", "documentHeaderUserCreated");
	answerNames.put("documentHeader/String[39]", "documentHeaderDateCreated");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	// its lines, values by place too (TenderResponseDetailFetchSQL), as TenderResponseHelper reads them
	pageContext.setAttribute("screenLines", java.util.Collections.singletonMap("tenderResponseXML", "documentDetails/ArrayList documentDetailNumberSK=String[0] "
			+ "productUOMSK=String[1] quantity=String[5] unitPrice=String[6] foreignUnitPrice=String[7] netPrice=String[8] deliveryPeriod=String[9] "
			+ "materialDescription=String[10] technicalSpecification=String[11] remarks=String[12] userCreated=String[16] dateCreated=String[17] "
			+ "documentHeaderNumberSK=String[19] mode:update"));
	String[] screenOpen = { "Open", "additionalInfo", "additionalInfoReadOnly", "otherCost", "otherCostReadOnly", "readOnly", "readOnlyAdditionalInfo" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
