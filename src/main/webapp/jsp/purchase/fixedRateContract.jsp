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
	// the saved contract comes back as its header's columns (fetchFixedRateContractHeaderSQL: key 0, number 1, supplier 6, remarks 18,
	// company 20, creator 21, creation 22), after the approval history, whose party, remarks and company come first: the fields a
	// later submit posts take the contract's, so that it changes the saved contract
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("documentHeader/String[0]", "documentHeaderNumberSK");
	answerNames.put("documentHeader/String[1]", "contractNumber");
	answerNames.put("documentHeader/String[6]", "partySK");
	answerNames.put("documentHeader/String[18]", "remarks");
	answerNames.put("documentHeader/String[20]", "companyID");
	answerNames.put("documentHeader/String[21]", "documentHeaderUserCreated");
	answerNames.put("documentHeader/String[22]", "documentHeaderDateCreated");
	pageContext.setAttribute("screenAnswerNames", answerNames);
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
