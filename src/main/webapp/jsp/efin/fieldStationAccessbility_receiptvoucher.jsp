<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String reportTitle = "Receipt Voucher";
	int reportController = 8;
	String[][] reportFields = {
		{ "transactionNumber", "Voucher no", "", "", "" },
		{ "hdnVoucherNo", "Voucher key", "", "", "" },
		{ "cmbMonth", "Month", "", "mm (01 to 12)", "" },
		{ "cmbYear", "Year", "${year}", "", "" },
		{ "companyID", "", "${companyID}", "", "hidden" },
		{ "deptCode", "Department code", "", "", "" },
		{ "hdnDeptNo", "Department (key)", "", "", "" },
		{ "hdnScreenType", "", "R", "", "hidden" },
		{ "siteSK", "Field station (key)", "", "blank: all stations", "" } };
%>
<%@ include file="/jsp/efin/reportForm.jspf" %>
