<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String reportTitle = "Chart of Accounts";
	int reportController = 238;
	String[][] reportFields = {
		{ "cmbAccountType", "Account type", "", "A, L, I or E", "" },
		{ "accountType", "Account type name", "", "", "" },
		{ "accountTypeCode", "Account type code", "", "", "" },
		{ "AccountTypeText", "Account type text", "", "", "" },
		{ "hdnAccountHeadSK", "Account head (key)", "", "", "" },
		{ "txtGLHead", "Account head", "", "", "" },
		{ "hdnPeriod", "", "${periodSK}", "", "hidden" },
		{ "yearValue", "Year", "${year}", "", "" },
		{ "siteSK", "Field station (key)", "", "blank: all stations", "" } };
%>
<%@ include file="/jsp/efin/reportForm.jspf" %>
