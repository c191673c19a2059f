<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Load Tables - Add";
	String screenUrl = "/loadTables.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "add", "delete", "edit", "editpage" };
	// what LoadTablesAction reads: a category chosen by its key, code and name (ID "key,code,name" to edit, the key to delete)
	pageContext.setAttribute("screenFields", new String[] { "ID", "hdnReportID", "txtReportCode", "txtReportName", "ListName" });
	pageContext.setAttribute("screenBelow", "/jsp/vr/admin/tablesetup/loadTables_tables.jsp");
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
