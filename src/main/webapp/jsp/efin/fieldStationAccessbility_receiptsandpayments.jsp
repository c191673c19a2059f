<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String reportTitle = "Receipts and Payments";
	int reportController = 232;
	String[][] reportFields = {
		{ "periodSK", "", "${periodSK}", "", "hidden" },
		{ "lowerYear", "Financial year", "${year}", "", "" },
		{ "accountType", "GL type head", "", "", "" },
		{ "accountGroup", "Account group", "", "", "" },
		{ "closedFlag", "Year closed", "N", "Y or N", "" },
		{ "siteSK", "Field station (key)", "", "blank: all stations", "" } };
%>
<%@ include file="/jsp/efin/reportForm.jspf" %>
