<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Work Order Certification";
	String screenUrl = "/workOrderCertification.do";
	String screenFormName = "workOrderCertificationForm";
	Class<?> screenFormClass = com.htc.iia.accommodation.form.WorkOrderCertificationForm.class;
	String[] screenOpen = { "Close", "CloseNoInvoice", "Open", "OtherCost", "Payment", "jobDetails", "readOnly" };
	String[] screenAjax = { "search", "cancel", "delete", "save", "saveOtherCost", "submit" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenParameters = { "documentHeaderSK", "woResponseNo" };
	// a found or saved certificate goes back into the fields the helper reads (its header's values and its jobs, which a Save keeps only when posted)
	pageContext.setAttribute("screenAnswerNames", new String[] { "documentHeader/documentHeaderSK", "hndCertificateNumber", "documentHeader/documentNumber", "txtCertificateNumber",
		"documentHeader/userCreated", "userCreated", "documentHeader/dateCreated", "dateCreated", "documentHeader/documentTypeSK", "documentTypeSK", "documentHeader/companyId", "companyID",
		"documentHeader/documentDate", "txtCertificateDate", "documentHeader/documentHeaderSkRef", "hndWorkOrderResponseNumber", "documentHeader/title", "txtTitle",
		"documentHeader/partySK", "hndContractorSK", "documentHeader/salesPersonSK", "bpSK", "requester", "txtRaisedBy", "documentHeader/certifiedBY", "hndCertifiedBy", "documentHeader/departmentSK", "hndDepartment",
		"documentHeader/netValue", "txtNetWorkOrderValue", "documentHeader/advanceAmt", "txtadvanceAmount", "documentHeader/contractorCategorySK", "txtContractCategorySK",
		"documentHeader/remarks", "txtRemark" });
	pageContext.setAttribute("screenDates", new String[] { "dateCreated" });
	pageContext.setAttribute("screenAnswerRows", new String[] { "jobXML", "documentDetails" });
	pageContext.setAttribute("screenRowNames", new String[] { "documentDetailHeaderSK", "documentDetailSK", "estimateCost", "netPrice" });
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
