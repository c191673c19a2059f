<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%-- Generating a report document (ReportDocGenerateAction, opened without a Command): the report
     category and its columns (columnInfoXMLString), where the output goes, and the mode (recall,
     recallTop, or any other for the report itself). --%>
<%
	String screenTitle = "Report Doc Generate";
	String screenUrl = "/reportDocGenerate.do";
	String screenCommandParam = "mode";
	String[] screenFields = { "Command", "reportCategoryCode", "columnInfoXMLString", "reportListId", "printToFile",
			"dataDestination", "fileName", "pagesAcrossPage", "delimitor", "separator", "buttonName", "displaytitle", "filename" };
	String[] screenAjax = {};
	String[] screenOpen = { "report", "recall", "recallTop" };
%>
<%@ include file="/jsp/common/paramScreen.jspf" %>
