<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Work Order Response";
	String screenUrl = "/workOrderResponse.do";
	String screenFormName = "workOrderResponseForm";
	Class<?> screenFormClass = com.htc.iia.accommodation.form.WorkOrderResponseForm.class;
	String[] screenOpen = { "Open", "additionalInfo", "additionalInfoReadOnly", "otherCost", "readOnly" };
	String[] screenAjax = { "search", "cancel", "delete", "save", "saveAdditionalInfo", "saveOtherCost", "submit" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenParameters = { "documentHeaderSK", "headerType" };
	// a found or saved response goes back into the fields the helper reads (its header's values and its jobs, which a Save keeps only when posted)
	pageContext.setAttribute("screenAnswerNames", new String[] { "documentHeader/documentHeaderSK", "responseNumberSK", "documentHeader/documentNumber", "responseNumber",
		"documentHeader/userCreated", "userCreated", "documentHeader/dateCreated", "dateCreated", "documentHeader/documentTypeSK", "documentTypeSK", "documentHeader/companyId", "companyID",
		"documentHeader/documentHeaderSkRef", "requestNumberSK", "documentHeader/description", "description", "documentHeader/salesPersonSK", "requestedBySK", "requester", "requestBy",
		"documentHeader/departmentSK", "departmentSK", "documentHeader/partySK", "contractorSK", "documentHeader/requiredDate", "completionDate", "documentHeader/remarks", "remarks",
		"documentHeader/documentDate", "responseDate", "documentHeader/validToDate", "priceValidDate", "documentHeader/netValue", "totalNetValue",
		"documentHeader/totalValue", "totalAmount", "documentHeader/otherCost", "totalOtherCost" });
	pageContext.setAttribute("screenDates", new String[] { "dateCreated" });
	pageContext.setAttribute("screenAnswerRows", new String[] { "jobXML", "documentDetails" });
	pageContext.setAttribute("screenRowNames", new String[] { "documentDetailHeaderSK", "documentDetailSK", "estimateCost", "netPrice", "completionperiod", "deliveryPeriod" });
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
