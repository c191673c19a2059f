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
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
