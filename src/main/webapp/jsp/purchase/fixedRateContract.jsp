<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Fixed Rate Contract";
	String screenUrl = "/purchase/fixedRateContract.do";
	String screenFormName = "fixedRateContractForm";
	Class<?> screenFormClass = com.htc.iia.purchase.form.FixedRateContractForm.class;
	String[] screenAjax = { "Close", "cancel", "delete", "save", "search", "submit" };
	String[] screenOpen = { "Open", "readOnly" };
	// the saved contract comes back as its header's columns (fetchFixedRateContractHeaderSQL: key 0, number 1, date 2, title 3, response 4,
	// supplier 6, validity 9 and 10, currency 11, exchange rate 13, remarks 18, company 20, creator 21, creation 22, field station 26, the supplier's
	// party type 27), after the approval
	// history, whose party, remarks and company come first: the fields a later submit posts take the contract's, so that it changes the
	// saved contract
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("documentHeader/String[0]", "documentHeaderNumberSK");
	answerNames.put("documentHeader/String[1]", "contractNumber");
	answerNames.put("documentHeader/String[2]", "documentDate");
	answerNames.put("documentHeader/String[3]", "title");
	answerNames.put("documentHeader/String[4]", "tenderResponseNumberSK");
	answerNames.put("documentHeader/String[6]", "partySK");
	answerNames.put("documentHeader/String[9]", "fromDate");
	answerNames.put("documentHeader/String[10]", "toDate");
	answerNames.put("documentHeader/String[11]", "currencyType");
	answerNames.put("documentHeader/String[13]", "exchangeRate");
	answerNames.put("documentHeader/String[18]", "remarks");
	answerNames.put("documentHeader/String[20]", "companyID");
	answerNames.put("documentHeader/String[21]", "documentHeaderUserCreated");
	answerNames.put("documentHeader/String[22]", "documentHeaderDateCreated");
	answerNames.put("documentHeader/String[26]", "fieldStation");
	answerNames.put("documentHeader/String[27]", "businessPartnerType");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	// its lines, values by place too (fetchFixedRateContractDetailSQL), as FixedRateContractHelper reads them
	pageContext.setAttribute("screenLines", java.util.Collections.singletonMap("materialXML", "documentDetail/ArrayList documentDetailNumberSK=String[0] "
			+ "productUOMSK=String[1] unitPrice=String[6] foreignUnitPrice=String[7] remarks=String[10] materialDescription=String[11] "
			+ "documentNumberSKReference=String[12] documentHeaderNumberSK=String[13] mode:update"));
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
