<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String reportTitle = "Chart of Accounts (Detailed)";
	int reportController = 436;
	String[][] reportFields = {
		{ "hdnCmbYear", "Financial year", "${years}", "2026 - 2027", "" },
		{ "cmbMonth", "Month", "", "mm/Month", "" },
		{ "accountType", "Account type", "", "", "" },
		{ "accountGroup", "Account group", "", "", "" },
		{ "site", "Field station (key)", "", "blank: all stations", "" },
		{ "hdnSiteDescription", "Field station", "", "", "" } };
%>
<%@ include file="/jsp/efin/reportForm.jspf" %>
