<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String reportTitle = "Bank Reconciliation";
	int reportController = 122;
	String[][] reportFields = {
		{ "txtFromDate", "From date", "", "dd/mm/yyyy", "" },
		{ "txtToDate", "To date", "", "dd/mm/yyyy", "" },
		{ "hdnBankAccountSk", "Bank account", "", "", "bank" },
		{ "txtAccountNo", "Account no", "", "", "" },
		{ "txtBankName", "Bank", "", "", "" },
		{ "reportName", "", "bankreconcile", "", "hidden" },
		{ "currentDate", "", "${today}", "", "hidden" },
		{ "fieldstation", "", "0", "", "hidden" },
		{ "siteSK", "Field station (key)", "", "blank: all stations", "" } };
%>
<%@ include file="/jsp/efin/reportForm.jspf" %>
