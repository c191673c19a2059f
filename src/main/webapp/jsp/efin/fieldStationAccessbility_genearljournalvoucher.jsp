<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String reportTitle = "General Journal Voucher";
	int reportController = 236;
	String[][] reportFields = {
		{ "hdnVoucherNo", "Voucher key", "", "", "" },
		{ "cmbMonth", "Month", "", "mm (01 to 12)", "" },
		{ "cmbYear", "Year", "${year}", "", "" },
		{ "yearDesc", "Year of the month", "${year}", "yyyy", "" },
		{ "CURRENCYPREFIX", "", "Rs.", "", "hidden" },
		{ "siteSK", "Field station (key)", "", "blank: all stations", "" } };
%>
<%@ include file="/jsp/efin/reportForm.jspf" %>
