<%@ page contentType="text/html;charset=UTF-8" %>
<%--
  Field Expressions: FieldExpressionsAction reads the page it is opened from (fromPage: ReportAdditional lists a
  report category's tables, TableAdditional one table's fields and expressions), the category (rptcatId, rptcatCode,
  mode; Edit loads its saved expressions) and the table (tableId, tableName) from request attributes, as a report
  writer page forwarding into it sets them; this page sets them from what it posts.
--%>
<%
	String fromPage = request.getParameter("Cmd");
	if ("ReportAdditional".equals(fromPage) || "TableAdditional".equals(fromPage)) {
		String rptcatId = request.getParameter("rptcatId");
		String mode = request.getParameter("mode");
		request.setAttribute("fromPage", fromPage);
		request.setAttribute("rptcatId", rptcatId == null || rptcatId.trim().length() == 0 ? null : Integer.valueOf(rptcatId.trim()));
		request.setAttribute("mode", mode == null || mode.length() == 0 ? "Edit" : mode);
		for (String name : new String[] { "rptcatCode", "tableId", "tableName" }) {
			request.setAttribute(name, request.getParameter(name));
		}
%><jsp:forward page="/fieldExpressions.do"/><%
	}
%>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Field Expressions";
	String screenUrl = "/jsp/vr/admin/expressionsetup/fieldExpressions_frompage.jsp";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "ReportAdditional", "TableAdditional" };
	// ReportAdditional: the category's key and code; TableAdditional: also the table's key and name
	pageContext.setAttribute("screenFields", new String[] { "rptcatId", "rptcatCode", "tableId", "tableName" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
