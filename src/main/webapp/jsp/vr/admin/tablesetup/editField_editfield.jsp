<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Edit Field - editfield";
	String screenUrl = "/editField.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "Open" };
	// what EditFieldAction reads: the report category's code
	pageContext.setAttribute("screenFields", new String[] { "txtReportCode" });
	pageContext.setAttribute("screenBelow", "/jsp/vr/admin/tablesetup/loadTables_tables.jsp");
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
