<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.ArrayList" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%--
  Load Tables: the outcome of the last save (FieldsAction: TableTransactionStatus) or delete (Transaction), the report
  categories (allReportCodes: code, name), and on the add page, or the page a category was just opened on (edit: ID,
  editpage and Edit Field: txtReportCode; Fields List: reportCode, its FieldDetails and code in the request), the category to define (Records: key, name, state (0 external), tables (key, name, level,
  display name, database), their fields (key, name, display name, size, totals, table, data type, ..., field type), external
  function), posted to FieldsAction as it reads them: one hdnTableID, cmbTableName, txtLevel, txtTableDisplayName and
  hdnDBName a table, and a table's field rows as chkIncl<table> (the ticked rows, 1-based), hdnFieldID<table>,
  txtFieldName<table> ...; a new table's rows take its name when it is typed; the ticked deletes go in hdnTableDeleted
  and hdnFieldDeleted. The category's key deletes it (LoadTablesAction delete, ID).
--%>
<%
	String[] outcomes = { "TableTransactionStatus", "Transaction" };
	for (String outcome : outcomes) {
		if (session.getAttribute(outcome) != null) { %><p class="Label"><%= h(session.getAttribute(outcome)) %></p><%
			session.removeAttribute(outcome);
		}
	}
	if (request.getAttribute("reportCode") != null) { %>
<p><a href="<%= request.getContextPath() %>/loadTables.do?Cmd=editpage&amp;txtReportCode=<%= h(java.net.URLEncoder.encode(request.getAttribute("reportCode").toString(), "UTF-8")) %>">Open <%= h(request.getAttribute("reportCode")) %> again</a></p>
<%	}
	ArrayList codes = (ArrayList) session.getAttribute("allReportCodes");
	if (codes != null) { %>
<table class="grid" id="categories"><tr><th>Category code</th><th>Name</th></tr>
<%		for (Object c : codes) { %><tr><td><%= h(((ArrayList) c).get(0)) %></td><td><%= h(((ArrayList) c).get(1)) %></td></tr><% } %>
</table>
<%	}
	String path = request.getServletPath(), opened = (request.getParameter("ID") == null ? "" : request.getParameter("ID"))
			+ (request.getParameter("txtReportCode") == null ? "" : request.getParameter("txtReportCode"))
			+ (request.getParameter("reportCode") == null ? "" : request.getParameter("reportCode"));
	boolean add = path.endsWith("/loadTables_add.jsp"), listed = path.endsWith("/fieldsList_editfield.jsp");
	ArrayList records = (ArrayList) (listed ? request.getAttribute("FieldDetails") : session.getAttribute("Records"));
	Object code = listed ? request.getAttribute("reportCode") : session.getAttribute("txtReportCode");
	if (add || path.matches(".*/(loadTables_edit(page)?|editField_editfield|fieldsList_editfield)\\.jsp") && records != null && opened.trim().length() > 0) {
		ArrayList tables = add ? new ArrayList() : (ArrayList) records.get(3);
		String[] types = { "T", "I", "F", "Z", "L", "S" };
%>
<script type="text/javascript">
  // a new table's fields take its name (none posted without one); the ticked deletes and a changed level go in the fields the action reads
  function defineTables(form) {
    var name = form.newTableName.value.replace(/^\s+|\s+$/g, ''), tables = [], fields = [], levelChanged = 0;
    for (var i = 0; i < form.elements.length; i++) {
      var e = form.elements[i], named = e.getAttribute('data-new');
      if (named != null) {
        e.disabled = name == '';
        e.name = named + (/^(hdnTableID|cmbTableName|txtLevel|txtTableDisplayName|hdnDBName)$/.test(named) ? '' : name);
        e.value = named == 'cmbTableName' ? name : e.value;
      }
      if (e.name == 'deleteTable' && e.checked) tables.push(e.value);
      if (e.name == 'deleteField' && e.checked) fields.push(e.value);
      if (e.getAttribute('data-level') != null && e.getAttribute('data-level') != e.value) levelChanged = 1;
    }
    form.hdnTableDeleted.value = tables.join(',');
    form.hdnFieldDeleted.value = fields.join(',');
    form.hdnLevelChanged.value = levelChanged;
    return true;
  }
</script>
<form name="defineForm" method="post" action="<%= request.getContextPath() %>/fields.do" onsubmit="return defineTables(this)">
  <input type="hidden" name="hdnMode" value="Add"/><input type="hidden" name="hdnReportID" value="<%= add ? "" : h(records.get(0)) %>"/>
  <input type="hidden" name="hdnTableDeleted" value=""/><input type="hidden" name="hdnFieldDeleted" value=""/><input type="hidden" name="hdnLevelChanged" value="0"/>
  <p class="Label">Category code <input type="text" name="hdnReportCode" value="<%= add ? "" : h(code) %>"/>
    name <input type="text" name="hdnReportName" value="<%= add ? "" : h(records.get(1)) %>" size="40"/>
    external <select name="chkExternal"><option value="0">No</option><option value="1"<%= !add && "0".equals(records.get(2)) ? " selected=\"selected\"" : "" %>>Yes</option></select>
    function <input type="text" name="txtExternalFunction" value="<%= add ? "" : h(records.get(5)) %>"/></p>
<%		for (int t = 0; t <= tables.size(); t++) {
			ArrayList table = t < tables.size() ? (ArrayList) tables.get(t) : null, rows = new ArrayList();
			for (Object f : table == null ? new ArrayList() : (ArrayList) ((ArrayList) records.get(4)).get(t)) {
				if (!"E".equals(((ArrayList) f).get(9))) rows.add(f);
			}
			String suffix = table == null ? null : table.get(1).toString(); %>
  <table class="grid">
    <tr><td colspan="7">Table <% if (table == null) { %><input type="text" name="newTableName" value=""/> (new)<% } else { %><b><%= h(suffix) %></b> delete <input type="checkbox" name="deleteTable" value="<%= h(table.get(0)) %>"/><% } %>
      <input type="hidden"<%= named("hdnTableID", null, table) %> value="<%= table == null ? "" : h(table.get(0)) %>"/><input type="hidden"<%= named("cmbTableName", null, table) %> value="<%= h(suffix) %>"/><input type="hidden"<%= named("hdnDBName", null, table) %> value="<%= table == null ? "" : h(table.get(4)) %>"/>
      level <input type="text"<%= named("txtLevel", null, table) %><%= table == null ? "" : " data-level=\"" + h(table.get(2)) + "\"" %> value="<%= table == null ? "1" : h(table.get(2)) %>" size="3"/>
      display name <input type="text"<%= named("txtTableDisplayName", null, table) %> value="<%= table == null ? "" : h(table.get(3)) %>"/></td></tr>
    <tr><th>Include</th><th>Field</th><th>Display name</th><th>Size</th><th>Totals</th><th>Type</th><th>Delete</th></tr>
<%			for (int r = 1; r <= rows.size() + 3; r++) {
				ArrayList row = r <= rows.size() ? (ArrayList) rows.get(r - 1) : null; %>
    <tr><td><input type="checkbox"<%= named("chkIncl", suffix, table) %> value="<%= r %>"<%= row != null ? " checked=\"checked\"" : "" %>/><input type="hidden"<%= named("hdnFieldID", suffix, table) %> value="<%= row == null ? "" : h(row.get(0)) %>"/></td>
      <td><input type="text"<%= named("txtFieldName", suffix, table) %> value="<%= row == null ? "" : h(row.get(1)) %>"<%= row != null ? " readonly=\"readonly\"" : "" %>/></td>
      <td><input type="text"<%= named("txtFieldDisplayName", suffix, table) %> value="<%= row == null ? "" : h(row.get(2)) %>"/></td>
      <td><input type="text"<%= named("txtFieldSize", suffix, table) %> value="<%= row == null ? "" : h(row.get(3)) %>" size="4"/></td>
      <td><input type="checkbox"<%= named("chkAllowTotal", suffix, table) %> value="<%= r %>"<%= row != null && "1".equals(row.get(4)) ? " checked=\"checked\"" : "" %>/></td>
      <td><select<%= named("cmbFieldType", suffix, table) %>><% for (String type : types) { %><option<%= row != null && type.equals(row.get(6)) ? " selected=\"selected\"" : "" %>><%= type %></option><% } %></select></td>
      <td><% if (row != null) { %><input type="checkbox" name="deleteField" value="<%= h(row.get(0)) %>"/><% } %></td></tr>
<%			} %>
  </table>
<%		} %>
  <p><input type="submit" value="Save category"/></p>
</form>
<%		if (!add) { %>
<form method="post" action="<%= request.getContextPath() %>/loadTables.do"><input type="hidden" name="Cmd" value="delete"/><input type="hidden" name="ID" value="<%= h(records.get(0)) %>"/>
  <input type="submit" value="Delete category <%= h(code) %>"/></form>
<%		}
	} %>
<%!
	/** The name of a field of an existing table (with the table's name for its field rows), or of the new table's (data-new: named when posted) */
	private static String named(String name, String suffix, java.util.List table) {
		return table == null ? " data-new=\"" + name + "\"" : " name=\"" + name + (suffix == null ? "" : h(suffix)) + "\"";
	}
%>
