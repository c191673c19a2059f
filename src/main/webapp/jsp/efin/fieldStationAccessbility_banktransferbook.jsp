<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String reportTitle = "Bank Transfer Book";
	int reportController = 235;
	String[][] reportFields = {
		{ "cmbMonth", "Month", "", "Month/mm, e.g. December/12", "" },
		{ "cmbYear", "Year", "${year}", "", "" },
		{ "hdnBpBusinessPartnerFromSK", "From bank (key)", "", "", "" },
		{ "txtBpBusinessPartnerFromCode", "From bank code", "", "", "" },
		{ "hdnBpPartnerFromDesc", "From bank", "", "", "" },
		{ "hdnBpBusinessPartnerToSK", "To bank (key)", "", "", "" },
		{ "txtBpBusinessPartnerToCode", "To bank code", "", "", "" },
		{ "hdnBpPartnerToDesc", "To bank", "", "", "" } };
%>
<%@ include file="/jsp/efin/reportForm.jspf" %>
