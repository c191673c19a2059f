<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Confidential Report - jspreadonly";
	String screenUrl = "/confidentialReport.do";
	String screenFormName = "confidentialReportForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.ConfidentialReportForm.class;
	String[] screenAjax = { "Save", "Search", "Submit" };
	String[] screenOpen = { "CR_ASSESSMENT", "Open" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
