<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Fields List - editfield";
	String screenUrl = "/fieldsList.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "Open" };
	// what FieldsListAction reads: the report category and one of its tables
	pageContext.setAttribute("screenFields", new String[] { "reportCode", "reportID", "tableID", "tableName", "DBName" });
	pageContext.setAttribute("screenBelow", "/jsp/vr/admin/tablesetup/loadTables_tables.jsp");
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
