<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.ArrayList" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%--
  The report category's tables (request attribute tableData: key, name, display name, database), each opening
  its fields and expressions (TableAdditional) in the category (request attribute rptcatCode).
--%>
<%
	ArrayList tables = (ArrayList) request.getAttribute("tableData");
	String category = request.getAttribute("rptcatCode") == null ? "" : request.getAttribute("rptcatCode").toString();
	if (tables != null) {
%>
<table class="grid" id="tables">
  <tr><th>Table</th><th>Display name</th><th>Database</th><th></th></tr>
<%	for (Object o : tables) {
		ArrayList table = (ArrayList) o; %>
  <tr><td><%= h(table.get(1)) %></td><td><%= h(table.get(2)) %></td><td><%= h(table.get(3)) %></td>
    <td><a href="<%= request.getContextPath() %>/jsp/vr/admin/expressionsetup/fieldExpressions_frompage.jsp?Cmd=TableAdditional&amp;rptcatCode=<%= h(java.net.URLEncoder.encode(category, "UTF-8")) %>&amp;tableId=<%= h(table.get(0)) %>&amp;tableName=<%= h(java.net.URLEncoder.encode(String.valueOf(table.get(1)), "UTF-8")) %>">Expressions</a></td></tr>
<%	} %>
</table>
<%	} %>
