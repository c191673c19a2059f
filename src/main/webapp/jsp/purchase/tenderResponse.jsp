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
	String[] screenOpen = { "Open", "additionalInfo", "additionalInfoReadOnly", "otherCost", "otherCostReadOnly", "readOnly", "readOnlyAdditionalInfo" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
