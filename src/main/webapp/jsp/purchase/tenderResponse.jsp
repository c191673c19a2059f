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
	// the saved response's key comes back as tenderResponseNumberSk, its number, supplier, remarks and creation in its header's
	// columns (2, 7, 31, 38, 39; the approval history's party and remarks come first): the fields a later submit posts take them,
	// so that it changes the saved response
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("tenderResponseNumberSk", "tenderResponseNumberSK");
	answerNames.put("documentHeader/String[2]", "tenderResponseNumber");
	answerNames.put("documentHeader/String[7]", "partySK");
	answerNames.put("documentHeader/String[31]", "remarks");
	answerNames.put("documentHeader/String[38]", "documentHeaderUserCreated");
	answerNames.put("documentHeader/String[39]", "documentHeaderDateCreated");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	String[] screenOpen = { "Open", "additionalInfo", "additionalInfoReadOnly", "otherCost", "otherCostReadOnly", "readOnly", "readOnlyAdditionalInfo" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
