<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String reportTitle = "Cheque Drawal Register";
	int reportController = 243;
	String[][] reportFields = {
		{ "date", "Date", "${today}", "dd/mm/yyyy", "" },
		{ "bankAccNo", "Bank account no", "", "", "" },
		{ "glCode", "GL code", "", "", "" },
		{ "glDesc", "GL description", "", "", "" },
		{ "siteSK", "Field station (key)", "", "blank: all stations", "" } };
%>
<%@ include file="/jsp/efin/reportForm.jspf" %>
