<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String reportTitle = "Payment Voucher";
	int reportController = 109;
	String[][] reportFields = {
		{ "transactionNumber", "Voucher no", "", "", "" },
		{ "hdnTransactionSK", "Voucher key", "", "", "" },
		{ "cmbMonth", "Month", "", "mm (01 to 12)", "" },
		{ "year", "Year", "${year}", "", "" },
		{ "companyID", "", "${companyID}", "", "hidden" },
		{ "deptCode", "Department code", "", "", "" },
		{ "hdnDeptSK", "Department (key)", "", "", "" },
		{ "siteSK", "Field station (key)", "", "blank: all stations", "" } };
%>
<%@ include file="/jsp/efin/reportForm.jspf" %>
