<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.ArrayList" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%--
  The relations of the report category that Load Relations put in the session (ReportCode; TablesForDefiningRelations:
  key, name, level, display name, fields (key, name, display name, ...), database; RelationDetails: parent and child
  table keys and names, then their field rows: key, link no., parent type, field and constant, child type, field and
  constant), posted to SaveRelationsAction as it reads them: hdnRelationsCount lists the relations posted (N), each with
  parentTab_N, childTables_N, their levels and one row a pair of fields (F) or constants (C); a new relation is the last
  N, posted when its tables and parent field are chosen; hdnDeletedRelations lists the field rows ticked to delete.
--%>
<%
	ArrayList tables = (ArrayList) session.getAttribute("TablesForDefiningRelations");
	ArrayList relations = (ArrayList) session.getAttribute("RelationDetails");
	if (tables != null && session.getAttribute("ReportCode") != null) {
		java.util.Map<String, ArrayList> byKey = new java.util.HashMap<String, ArrayList>();
		StringBuilder allFields = new StringBuilder();
		for (Object t : tables) {
			ArrayList table = (ArrayList) t;
			byKey.put(String.valueOf(table.get(0)), table);
			allFields.append("<optgroup label=\"").append(h(table.get(1))).append("\">");
			for (Object f : (ArrayList) table.get(4)) {
				ArrayList field = (ArrayList) f;
				allFields.append("<option value=\"").append(h(field.get(0))).append("\">").append(h(table.get(1))).append('.').append(h(field.get(1))).append("</option>");
			}
			allFields.append("</optgroup>");
		}
		int n = relations == null ? 0 : relations.size();
%>
<script type="text/javascript">
  // the relations posted (the new one when its tables and parent field are chosen), the new one's table levels and the rows to delete
  function relations(form) {
    var posted = [], deleted = [];
    for (var i = 1; i <= <%= n %>; i++) {
      posted.push(i);
    }
    var parent = form.elements['parentTab_<%= n + 1 %>'], child = form.elements['childTables_<%= n + 1 %>'];
    if (parent.value && child.value && form.elements['cmbParentFieldName_<%= n + 1 %>'].value) {
      posted.push(<%= n + 1 %>);
      form.elements['hdnParentTableLevel_<%= n + 1 %>'].value = parent.options[parent.selectedIndex].getAttribute('data-level');
      form.elements['hdnChildTableLevel_<%= n + 1 %>'].value = child.options[child.selectedIndex].getAttribute('data-level');
    }
    for (var j = 0; j < form.elements.length; j++) {
      if (form.elements[j].name == 'chkDelete' && form.elements[j].checked) {
        deleted.push(form.elements[j].value);
      }
    }
    form.hdnRelationsCount.value = posted.join(',');
    form.hdnDeletedRelations.value = deleted.join(',');
    return true;
  }
</script>
<h4>Relations - <%= h(session.getAttribute("ReportName")) %> (<%= h(session.getAttribute("ReportCode")) %>)</h4>
<form name="relationForm" method="post" action="<%= request.getContextPath() %>/saveRelations.do" onsubmit="return relations(this)">
  <input type="hidden" name="hdnReportCode" value="<%= h(session.getAttribute("ReportCode")) %>"/>
  <input type="hidden" name="hdnRelationsCount" value=""/>
  <input type="hidden" name="hdnDeletedFrames" value=""/>
  <input type="hidden" name="hdnDeletedRelations" value=""/>
  <table class="grid" id="relations">
    <tr><th>Parent table</th><th>Type</th><th>Parent field</th><th>Constant</th><th>Child table</th><th>Type</th><th>Child field</th><th>Constant</th><th>Delete</th></tr>
<%	for (int i = 1; i <= n; i++) {
		ArrayList relation = (ArrayList) relations.get(i - 1);
		ArrayList parent = byKey.get(String.valueOf(relation.get(0)));
		ArrayList child = byKey.get(String.valueOf(relation.get(1)));
		for (Object r : (ArrayList) relation.get(4)) {
			ArrayList row = (ArrayList) r; %>
    <tr><td><%= h(relation.get(2)) %><input type="hidden" name="parentTab_<%= i %>" value="<%= h(relation.get(0)) %>"/><input type="hidden" name="hdnParentTableLevel_<%= i %>" value="<%= h(parent == null ? "0" : parent.get(2)) %>"/>
        <input type="hidden" name="hdnChildRelationID_<%= i %>" value="<%= h(row.get(0)) %>"/><input type="hidden" name="hdnSrlLnkNo_<%= i %>" value="<%= h(row.get(1)) %>"/></td>
      <td><select name="txtParentFieldType_<%= i %>"><option value="F">Field</option><option value="C"<%= "C".equals(row.get(2)) ? " selected=\"selected\"" : "" %>>Constant</option></select></td>
      <td><select name="cmbParentFieldName_<%= i %>"><option value=""></option><%= allFields.toString().replace("value=\"" + h(row.get(3)) + "\"", "value=\"" + h(row.get(3)) + "\" selected=\"selected\"") %></select></td>
      <td><input type="text" name="txtParentFieldConst_<%= i %>" value="<%= h(row.get(4)) %>" size="10"/></td>
      <td><%= h(relation.get(3)) %><input type="hidden" name="childTables_<%= i %>" value="<%= h(relation.get(1)) %>"/><input type="hidden" name="hdnChildTableLevel_<%= i %>" value="<%= h(child == null ? "0" : child.get(2)) %>"/></td>
      <td><select name="txtChildFieldType_<%= i %>"><option value="F">Field</option><option value="C"<%= "C".equals(row.get(5)) ? " selected=\"selected\"" : "" %>>Constant</option></select></td>
      <td><select name="cmbFieldName_<%= i %>"><option value=""></option><%= allFields.toString().replace("value=\"" + h(row.get(6)) + "\"", "value=\"" + h(row.get(6)) + "\" selected=\"selected\"") %></select></td>
      <td><input type="text" name="txtChildFieldConst_<%= i %>" value="<%= h(row.get(7)) %>" size="10"/></td>
      <td><input type="checkbox" name="chkDelete" value="<%= h(row.get(0)) %>"/></td></tr>
<%		}
	} %>
    <tr><td><select name="parentTab_<%= n + 1 %>"><option value=""></option><% for (Object t : tables) { ArrayList table = (ArrayList) t; %><option value="<%= h(table.get(0)) %>" data-level="<%= h(table.get(2)) %>"><%= h(table.get(1)) %></option><% } %></select>
        <input type="hidden" name="hdnParentTableLevel_<%= n + 1 %>" value=""/><input type="hidden" name="hdnChildRelationID_<%= n + 1 %>" value=""/><input type="hidden" name="hdnSrlLnkNo_<%= n + 1 %>" value=""/></td>
      <td><select name="txtParentFieldType_<%= n + 1 %>"><option value="F">Field</option><option value="C">Constant</option></select></td>
      <td><select name="cmbParentFieldName_<%= n + 1 %>"><option value=""></option><%= allFields %></select></td>
      <td><input type="text" name="txtParentFieldConst_<%= n + 1 %>" value="" size="10"/></td>
      <td><select name="childTables_<%= n + 1 %>"><option value=""></option><% for (Object t : tables) { ArrayList table = (ArrayList) t; %><option value="<%= h(table.get(0)) %>" data-level="<%= h(table.get(2)) %>"><%= h(table.get(1)) %></option><% } %></select>
        <input type="hidden" name="hdnChildTableLevel_<%= n + 1 %>" value=""/></td>
      <td><select name="txtChildFieldType_<%= n + 1 %>"><option value="F">Field</option><option value="C">Constant</option></select></td>
      <td><select name="cmbFieldName_<%= n + 1 %>"><option value=""></option><%= allFields %></select></td>
      <td><input type="text" name="txtChildFieldConst_<%= n + 1 %>" value="" size="10"/></td>
      <td></td></tr>
  </table>
  <p><input type="submit" value="Save relations"/></p>
</form>
<%	} %>
