<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Tender Analysis";
	String screenUrl = "/tenderAnalysis.do";
	String screenFormName = "tenderAnalysisForm";
	Class<?> screenFormClass = com.htc.iia.purchase.form.TenderAnalysisForm.class;
	String[] screenAjax = { "Save", "Submit", "fetchIndent" };
	String[] screenOpen = { "Find" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
