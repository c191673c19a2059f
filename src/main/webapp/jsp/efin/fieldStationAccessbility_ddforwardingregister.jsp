<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String reportTitle = "DD Forwarding Register";
	int reportController = 234;
	String[][] reportFields = {
		{ "txtFromDate", "From date", "", "dd/mm/yyyy", "" },
		{ "txtToDate", "To date", "", "dd/mm/yyyy", "" },
		{ "AccountGroup", "Account group", "", "", "" },
		{ "organisationSK", "Organisation (key)", "", "", "" },
		{ "organisationName", "Organisation", "", "", "" },
		{ "hdnCurDate", "", "${today}", "", "hidden" },
		{ "siteSK", "Field station (key)", "", "blank: all stations", "" } };
%>
<%@ include file="/jsp/efin/reportForm.jspf" %>
