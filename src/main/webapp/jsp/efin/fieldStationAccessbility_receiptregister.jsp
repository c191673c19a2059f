<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String reportTitle = "Receipt Register";
	int reportController = 65;
	String[][] reportFields = {
		{ "cmbMonth", "Month", "", "mm (01 to 12)", "" },
		{ "monthDesc", "Month name", "", "", "" },
		{ "hdnCmbYear", "Year", "${year}", "", "" },
		{ "periodSK", "", "${periodSK}", "", "hidden" },
		{ "hdnCompanyID", "", "${companyID}", "", "hidden" },
		{ "cmbAccountGroup", "Account group", "", "code#description", "" },
		{ "siteSK", "Field station (key)", "", "blank: all stations", "" } };
%>
<%@ include file="/jsp/efin/reportForm.jspf" %>
