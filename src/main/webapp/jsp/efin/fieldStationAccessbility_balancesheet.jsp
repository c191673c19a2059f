<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String reportTitle = "Balance Sheet";
	int reportController = 145;
	String[][] reportFields = {
		{ "periodSk", "", "${periodSK}", "", "hidden" },
		{ "lowerYear", "Financial year", "${year}", "", "" } };
%>
<%@ include file="/jsp/efin/reportForm.jspf" %>
