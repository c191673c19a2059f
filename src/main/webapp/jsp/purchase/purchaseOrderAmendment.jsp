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
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
