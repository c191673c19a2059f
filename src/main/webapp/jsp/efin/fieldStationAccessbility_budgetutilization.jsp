<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String reportTitle = "Budget Utilization";
	int reportController = 107;
	String[][] reportFields = {
		{ "yearValue", "Year", "${year}", "", "" },
		{ "yearDesc", "Year name", "${years}", "", "" },
		{ "hdnGLTypeSK", "GL type (key)", "", "", "" },
		{ "glAccountSK", "GL account", "", "", "gl" },
		{ "siteSK", "Field station (key)", "", "blank: all stations", "" } };
%>
<%@ include file="/jsp/efin/reportForm.jspf" %>
