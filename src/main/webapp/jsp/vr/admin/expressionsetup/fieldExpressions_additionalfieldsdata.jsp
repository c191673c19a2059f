<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.ArrayList, com.htc.grt.vr.common.util.DataTypeManagerConstants" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%--
  One table of a report category (request attributes tableId, tableName, rptcatCode): its fields (tableFields: name,
  display name), the expressions saved on it (AdditionalFieldsData: key, table, name, field, expression, ...) and a new
  expression, posted to ExpressionsSaveAction as it reads them (each field's name carries the table's key). Edit posts a
  saved expression again under its key and field, with its previous string; Delete posts its key in hdnDeletedData and
  its string in hdnDeletedexpressionStrings.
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
  <script type="text/javascript">
    var table = '<%= h(tableId) %>';
    // a saved expression (its row) into the form, to be saved again under its key
    function editExpression(row) {
      var form = document.expressionForm;
      form.elements['hdnAddnlField' + table].value = row.getAttribute('data-key');
      form.elements['hdnFieldID' + table].value = row.getAttribute('data-field');
      form.elements['hdnPrevExpressionString' + table].value = row.getAttribute('data-expression');
      form.elements['txtFieldName' + table].value = row.getAttribute('data-name');
      form.elements['txtDescription' + table].value = row.getAttribute('data-expression');
    }
    // deletes a saved expression (its row): no expression is saved with it
    function deleteExpression(row) {
      var form = document.expressionForm;
      form.hdnDeletedData.value = row.getAttribute('data-key');
      form.hdnDeletedexpressionStrings.value = row.getAttribute('data-expression');
      form.elements['hdnAddnlField' + table].value = '0';
      form.elements['txtFieldName' + table].value = '';
      form.submit();
    }
  </script>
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
    <tr><th>Name</th><th>Expression</th><th></th></tr>
<% for (int i = 0; expressions != null && i < expressions.size(); i++) { ArrayList expression = (ArrayList) expressions.get(i); %>
    <tr data-key="<%= h(expression.get(0)) %>" data-field="<%= h(expression.get(3)) %>" data-name="<%= h(expression.get(2)) %>" data-expression="<%= h(expression.get(4)) %>">
      <td><%= h(expression.get(2)) %></td><td><%= h(expression.get(4)) %></td>
      <td><input type="button" value="Edit" onclick="editExpression(this.parentNode.parentNode)"/> <input type="button" value="Delete" onclick="deleteExpression(this.parentNode.parentNode)"/></td></tr>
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
    <input type="hidden" name="hdnDeletedData" value=""/>
    <input type="hidden" name="hdnDeletedexpressionStrings" value=""/>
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
