<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String reportTitle = "Bank and Cash Book";
	int reportController = 60;
	String[][] reportFields = {
		{ "reportName", "Book", "mstrcashbook", "cashbook, bankbook or mstrcashbook", "" },
		{ "cmbMonth", "Month", "", "June/06", "" },
		{ "cmbYear", "Year", "${year}", "", "" },
		{ "cmbGLType", "GL type", "", "", "" },
		{ "descCmbGLType", "GL type name", "", "", "" },
		{ "glAccountSK", "Bank account (bank book)", "", "", "bank" },
		{ "glAccountSK1", "GL account of the bank (bank book)", "", "", "gl" },
		{ "cashGlAccountSK", "Cash account", "", "", "gl" },
		{ "bankAccountNo", "Bank account no", "", "", "" },
		{ "site", "Field station (key)", "", "blank: all stations", "" } };
%>
<%@ include file="/jsp/efin/reportForm.jspf" %>
