<%@ page contentType="text/html;charset=UTF-8" %>
<%--
  Admin Expression Test: AdminExpressionTestAction reads the expression, its format and the table it is tried on
  from request attributes, as a designer page forwarding into it sets them; this page sets them from what it posts.
--%>
<%
	if ("Test".equals(request.getParameter("Cmd"))) {
		for (String name : new String[] { "expression", "expressionTypeFormat", "expressionFormat", "tablename", "DBName" }) {
			request.setAttribute(name, request.getParameter(name));
		}
%><jsp:forward page="/adminExpressionTest.do"/><%
	}
%>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Admin Expression Test";
	String screenUrl = "/jsp/vr/admin/expressionsetup/adminExpressionTest.jsp";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "Test" };
	// expressionTypeFormat: DEFAULT, DATE, SCIENTIFIC, CURRENCY or PERCENTAGE; expressionFormat: its pattern or digits
	pageContext.setAttribute("screenFields", new String[] { "expression", "expressionTypeFormat", "expressionFormat", "tablename" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
