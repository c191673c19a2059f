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
	// Find answers the response's number as documentNumber: the save reads it as tenderResponseNumber; the amender and the
	// amendment date, which Open fills, come back empty: they keep what the page holds
	pageContext.setAttribute("screenAnswerNames", java.util.Collections.singletonMap("ROOT/documentNumber", "tenderResponseNumber"));
	pageContext.setAttribute("screenKept", new String[] { "amendedBy", "amendedBySK", "amendmentDate" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
