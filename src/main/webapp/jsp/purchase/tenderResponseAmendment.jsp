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
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
