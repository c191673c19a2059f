<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Tender Response Amendment";
	String screenUrl = "/TenderResponseAmendmentAction.do";
	String screenFormName = "tenderResponseAmendmentForm";
	Class<?> screenFormClass = com.htc.iia.purchase.form.TenderResponseAmendmentForm.class;
	String[] screenAjax = { "Find", "Save", "Submit" };
	String[] screenOpen = { "Open", "fetchLinkDetailsforresponse", "readOnly" };
	// Find answers the response's number as documentNumber: the save reads it as tenderResponseNumber; a saved amendment's reason and
	// amended validity come back as amendmentRemarks and amendedValidToDate, its total (else the response's) as netValue; the amender and
	// the amendment date, which Open fills, come back empty: they keep what the page holds
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/documentNumber", "tenderResponseNumber");
	answerNames.put("ROOT/amendmentRemarks", "reasonForChange");
	answerNames.put("ROOT/amendedValidToDate", "amendedPriceValidUntilDate");
	answerNames.put("ROOT/netValue", "totalAmount");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	pageContext.setAttribute("screenKept", new String[] { "amendedBy", "amendedBySK", "amendmentDate" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
