<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String reportTitle = "Cancelled Cheques Register";
	int reportController = 120;
	String[][] reportFields = {
		{ "txtFromDate", "From date", "", "dd/mm/yyyy", "" },
		{ "txtToDate", "To date", "", "dd/mm/yyyy", "" },
		{ "hdnBankAccountSk", "Bank account", "", "", "bank" },
		{ "txtAccountNumber", "Account no", "", "", "" },
		{ "txtBankName", "Bank", "", "", "" },
		{ "reportName", "", "cancelledcheques", "", "hidden" },
		{ "currentDate", "", "${today}", "", "hidden" },
		{ "siteSK", "Field station (key)", "", "blank: all stations", "" } };
%>
<%@ include file="/jsp/efin/reportForm.jspf" %>
