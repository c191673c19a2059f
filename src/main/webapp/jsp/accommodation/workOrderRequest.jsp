<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Work Order Request";
	String screenUrl = "/workOrderRequest.do";
	String screenFormName = "workOrderRequestForm";
	Class<?> screenFormClass = com.htc.iia.accommodation.form.WorkOrderRequestForm.class;
	String[] screenOpen = { "Open", "additionalInfo", "additionalInfoReadOnly", "readOnly" };
	String[] screenAjax = { "search", "cancel", "delete", "save", "saveAdditionalInfo", "submit" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenParameters = { "documentHeaderSK" };
	// a found or saved request goes back into the fields the helper reads (its header's values and its jobs, which a Save keeps only when posted)
	pageContext.setAttribute("screenAnswerNames", new String[] { "documentHeader/documentHeaderSK", "requestNumberSK", "documentHeader/documentNumber", "requestNumber",
		"documentHeader/userCreated", "userCreated", "documentHeader/dateCreated", "dateCreated", "documentHeader/documentTypeSK", "documentTypeSK", "documentHeader/companyId", "companyID",
		"documentHeader/documentHeaderSkRef", "indentNumberSK", "documentHeader/description", "description", "documentHeader/salesPersonSK", "requestedBySK", "requester", "requestBy",
		"documentHeader/departmentSK", "departmentSK", "departmentDescription", "department", "documentHeader/securityDepositSK", "securityDepositTypeSK",
		"documentHeader/securityDeposit", "securityDepositAmount", "documentHeader/scurityDepositInfo", "securityDepositRemarks", "documentHeader/requiredDate", "completionDate",
		"documentHeader/validFromDate", "openingDate", "documentHeader/validToDate", "closingDate", "documentHeader/remarks", "purpose",
		"documentHeader/contractorCategorySK", "categorySK", "documentHeader/documentDate", "raisedDate", "documentHeader/netValue", "totalAmount" });
	pageContext.setAttribute("screenDates", new String[] { "dateCreated" });
	pageContext.setAttribute("screenAnswerRows", new String[] { "jobXML", "documentDetails" });
	pageContext.setAttribute("screenRowNames", new String[] { "documentDetailHeaderSK", "documentDetailSK", "estimateCost", "netPrice" });
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
