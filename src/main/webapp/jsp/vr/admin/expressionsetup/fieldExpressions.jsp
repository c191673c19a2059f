<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Field Expressions";
	String screenUrl = "/jsp/vr/admin/expressionsetup/fieldExpressions_frompage.jsp";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "ReportAdditional", "TableAdditional" };
	pageContext.setAttribute("screenFields", new String[] { "rptcatId", "rptcatCode", "tableId", "tableName" });
	pageContext.setAttribute("screenBelow", "/jsp/vr/admin/expressionsetup/fieldExpressions_tables.jsp");
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
