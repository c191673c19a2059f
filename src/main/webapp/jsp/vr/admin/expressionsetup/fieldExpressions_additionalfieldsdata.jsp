<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.ArrayList, com.htc.grt.vr.common.util.DataTypeManagerConstants" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%--
  One table of a report category (request attributes tableId, tableName, rptcatCode): its fields (tableFields: name,
  display name), the expressions saved on it (AdditionalFieldsData: key, table, name, field, expression, ...) and a new
  expression, posted to ExpressionsSaveAction as it reads them (each field's name carries the table's key).
--%>
<%
	String tableId = request.getAttribute("tableId") == null ? "" : request.getAttribute("tableId").toString();
	ArrayList fields = (ArrayList) request.getAttribute("tableFields");
	ArrayList expressions = (ArrayList) request.getAttribute("AdditionalFieldsData");
	String[][] types = { { DataTypeManagerConstants.STRING_FLAG, "Text" }, { DataTypeManagerConstants.INT_FLAG, "Integer" },
			{ DataTypeManagerConstants.LONG_FLAG, "Long" }, { DataTypeManagerConstants.SHORT_FLAG, "Short" },
			{ DataTypeManagerConstants.DEC_FLAG, "Decimal" }, { DataTypeManagerConstants.DATE_FLAG, "Date" } };
%>
<html>
<head>
  <title>ebap - Field Expressions</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Field Expressions - <%= h(request.getAttribute("tableName")) %></h3>
  <table class="grid" id="fields">
    <tr><th>Field</th><th>Display name</th></tr>
<% for (int i = 0; fields != null && i < fields.size(); i++) { ArrayList field = (ArrayList) fields.get(i); %>
    <tr><td><%= h(request.getAttribute("tableName")) %>.<%= h(field.get(0)) %></td><td><%= h(field.get(1)) %></td></tr>
<% } %>
  </table>
  <h4>Expressions</h4>
  <table class="grid" id="expressions">
    <tr><th>Name</th><th>Expression</th></tr>
<% for (int i = 0; expressions != null && i < expressions.size(); i++) { ArrayList expression = (ArrayList) expressions.get(i); %>
    <tr><td><%= h(expression.get(2)) %></td><td><%= h(expression.get(4)) %></td></tr>
<% } %>
  </table>
  <form name="expressionForm" method="post" action="<%= request.getContextPath() %>/expressionsSave.do">
    <input type="hidden" name="hdnReportID" value="<%= h(request.getAttribute("rptcatCode")) %>"/>
    <input type="hidden" name="hdnTableIDs" value="<%= h(tableId) %>"/>
    <input type="hidden" name="hdnTableNames" value="<%= h(request.getAttribute("tableName")) %>"/>
    <input type="hidden" name="hdnAddnlField<%= h(tableId) %>" value="0"/>
    <input type="hidden" name="hdnFieldID<%= h(tableId) %>" value=""/>
    <input type="hidden" name="hdnPrevExpressionString<%= h(tableId) %>" value=""/>
    <input type="hidden" name="hdnExpressionFormat<%= h(tableId) %>" value=""/>
    <table>
      <tr><td class="Label">Name</td><td><input type="text" name="txtFieldName<%= h(tableId) %>" size="40"/></td></tr>
      <tr><td class="Label">Type</td><td><select name="cmbTypeName<%= h(tableId) %>"><% for (String[] type : types) { %><option value="<%= type[0] %>"><%= type[1] %></option><% } %></select></td></tr>
      <tr><td class="Label">Size</td><td><input type="text" name="txtSize<%= h(tableId) %>" size="6"/></td></tr>
      <tr><td class="Label">Expression</td><td><textarea name="txtDescription<%= h(tableId) %>" rows="3" cols="60"></textarea></td></tr>
    </table>
    <p><input type="submit" value="Save"/></p>
  </form>
</div>
</body>
</html>
