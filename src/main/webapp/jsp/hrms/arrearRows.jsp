<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.ArrayList, com.htc.iia.framework.list.ListPropertiesAdapter, com.htc.iia.framework.persistence.list.StringList" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%--
  The arrear rows of a Find (request attribute Data, from the arrear list named by ListName, as the
  arrear action completed them), under the list's column headings.
--%>
<%
	StringList arrearRows = (StringList) request.getAttribute("Data");
	String arrearList = request.getAttribute("ListName") == null ? "" : request.getAttribute("ListName").toString();
	if (arrearRows != null && arrearList.length() > 0) {
%>
<table class="grid" id="arrearRows">
  <tr><% for (int c = 0; c < ListPropertiesAdapter.getColumnCount(arrearList); c++) { %><th><%= h(ListPropertiesAdapter.getColumnHeading(arrearList, c)) %></th><% } %></tr>
<%	for (int r = 0; r < arrearRows.getListSize(); r++) {
		ArrayList row = arrearRows.getRow(r); %>
  <tr><% for (int c = 0; c < row.size(); c++) { %><td><%= h(row.get(c)) %></td><% } %></tr>
<%	} %>
</table>
<%	} %>
