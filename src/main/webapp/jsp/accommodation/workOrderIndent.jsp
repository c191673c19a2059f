<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Work Order Indent";
	String screenUrl = "/workorderindent.do";
	String screenFormName = "workOrderIndentForm";
	Class<?> screenFormClass = com.htc.iia.accommodation.form.WorkOrderIndentForm.class;
	String[] screenOpen = { "Open", "readonly" };
	String[] screenAjax = { "search", "Save", "cancel", "delete" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenParameters = { "indentSK" };
	// a found or saved indent goes back into the fields the helper reads (its header's values and its jobs, which a Save keeps only when posted)
	pageContext.setAttribute("screenAnswerNames", new String[] { "documentHeader/documentHeaderSK", "documentHeaderNumberSK", "documentHeader/documentNumber", "indentNumber",
		"documentHeader/userCreated", "documentHeaderUserCreated", "documentHeader/dateCreated", "documentHeaderDateCreated", "documentHeader/documentTypeSK", "documentTypeSK",
		"documentHeader/companyId", "companyID", "documentHeader/locationSK", "fieldStation", "documentHeader/departmentSK", "departmentSK", "departmentCode", "department",
		"documentHeader/description", "description", "documentHeader/remarks", "purpose", "documentHeader/documentDate", "indentRaisedDate",
		"documentHeader/salesPersonSK", "requesterSK", "requester", "requestedBy", "documentHeader/contractorCategorySK", "category", "documentHeader/requiredDate", "estimatedDate", "documentHeader/netValue", "totalAmount" });
	pageContext.setAttribute("screenDates", new String[] { "documentHeaderDateCreated", "indentRaisedDate" });
	pageContext.setAttribute("screenAnswerRows", new String[] { "jobXML", "documentDetails" });
	pageContext.setAttribute("screenRowNames", new String[] { "documentDetailHeaderSK", "documentDetailSK", "estimateCost", "netPrice" });
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
