<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String reportTitle = "Daily Cheque Collection Statement";
	int reportController = 237;
	String[][] reportFields = {
		{ "txtDate", "Date", "${today}", "dd/mm/yyyy", "" },
		{ "cmbAccountGroup", "Account group", "", "code#description", "" },
		{ "hdnDeptID", "Department id", "", "", "" },
		{ "hdnDeptNo", "Department (key)", "", "", "" },
		{ "siteSK", "Field station (key)", "", "blank: all stations", "" } };
%>
<%@ include file="/jsp/efin/reportForm.jspf" %>
