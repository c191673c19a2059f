<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String reportTitle = "Cheque Forwarding";
	int reportController = 227;
	String[][] reportFields = {
		{ "fromDate", "From date", "", "dd/mm/yyyy", "" },
		{ "toDate", "To date", "", "dd/mm/yyyy", "" },
		{ "chequeNo", "Cheque no", "", "", "" },
		{ "supplierSK", "Supplier (key)", "", "", "" },
		{ "finYear", "Financial year start", "01/04/${year}", "dd/mm/yyyy", "" },
		{ "hdnCurDate", "", "${today}", "", "hidden" },
		{ "siteSK", "Field station (key)", "", "blank: all stations", "" } };
%>
<%@ include file="/jsp/efin/reportForm.jspf" %>
