<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Purchase Order Amendment";
	String screenUrl = "/POAmendmentAction.do";
	String screenFormName = "purchaseOrderAmendmentForm";
	Class<?> screenFormClass = com.htc.iia.purchase.form.PurchaseOrderAmendmentForm.class;
	String[] screenAjax = { "Find", "OtherCostForLink", "Save", "SaveOtherCost", "additionalInfoFetch", "additionalInfoFetchForLink", "saveAdditionalInfo", "submit" };
	String[] screenOpen = { "DeliverySchedule", "Open", "OtherCost", "fetchLinkDetails", "readOnly" };
	// Find answers the order's number as documentNumber, the amender as amendedBySK, the amended number as amendedPONbr, the
	// amendment's count as amendmentNumber and a saved amendment's reason and type as amendmentRemarks and amendmentType: the fields the
	// save reads (purchaseOrderNumber, amendedBy, amendmentNumber, amendmentCount, reasonForChange, purchaseAuthorizedTo) take them; its
	// net value (a saved amendment's, else the order's) comes back as netValue
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/documentNumber", "purchaseOrderNumber");
	answerNames.put("ROOT/amendedBySK", "amendedBy");
	answerNames.put("ROOT/amendedPONbr", "amendmentNumber");
	answerNames.put("ROOT/amendmentNumber", "amendmentCount");
	answerNames.put("ROOT/amendmentRemarks", "reasonForChange");
	answerNames.put("ROOT/amendmentType", "purchaseAuthorizedTo");
	pageContext.setAttribute("screenAnswerNames", answerNames);
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
