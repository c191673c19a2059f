<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String reportTitle = "Trial Balance (Detailed)";
	int reportController = 435;
	String[][] reportFields = {
		{ "hdnCmbYear", "Financial year", "${years}", "2026 - 2027", "" },
		{ "cmbMonth", "Month", "", "mm/Month", "" },
		{ "accountType", "Account type", "", "", "" },
		{ "accountGroup", "Account group", "", "", "" },
		{ "rdSelectValue", "Detail", "", "", "" },
		{ "site", "Field station (key)", "", "blank: all stations", "" },
		{ "hdnSiteDescription", "Field station", "", "", "" } };
%>
<%@ include file="/jsp/efin/reportForm.jspf" %>
