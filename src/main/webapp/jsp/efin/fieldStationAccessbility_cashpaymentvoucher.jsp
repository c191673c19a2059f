<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String reportTitle = "Cash Payment Voucher";
	int reportController = 229;
	String[][] reportFields = {
		{ "voucherNumber", "Voucher no", "", "", "" },
		{ "fromDate", "From date", "", "dd/mm/yyyy", "" },
		{ "toDate", "To date", "", "dd/mm/yyyy", "" },
		{ "finYear", "Financial year", "${year}", "", "" },
		{ "partySK", "Party (key)", "", "", "" },
		{ "partyID", "Party id", "", "", "" },
		{ "organisationSK", "Organisation (key)", "", "", "" },
		{ "hdnCurDate", "", "${today}", "", "hidden" },
		{ "siteSK", "Field station (key)", "", "blank: all stations", "" } };
%>
<%@ include file="/jsp/efin/reportForm.jspf" %>
