<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String reportTitle = "Payment Register";
	int reportController = 239;
	String[][] reportFields = {
		{ "cmbMonth", "Month", "", "mm (01 to 12)", "" },
		{ "monthDesc", "Month name", "", "", "" },
		{ "cmbYear", "Year", "${year}", "", "" },
		{ "yearDesc", "Year of the month", "${year}", "yyyy", "" },
		{ "cmbAccountGroup", "Account group", "", "code#description", "" },
		{ "bankAccNoSK", "Bank account", "", "", "bank" },
		{ "hdnBusinessPartnerSK", "Party (key)", "", "", "" },
		{ "hdnDeptNo", "Department (key)", "", "", "" },
		{ "cmpyid", "", "${companyID}", "", "hidden" },
		{ "CURRENCYPREFIX", "", "Rs.", "", "hidden" },
		{ "siteSK", "Field station (key)", "", "blank: all stations", "" } };
%>
<%@ include file="/jsp/efin/reportForm.jspf" %>
