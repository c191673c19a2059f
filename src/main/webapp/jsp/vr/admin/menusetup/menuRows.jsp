<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.ArrayList" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%--
  The rows that a menu setup action put in the session (request attributes: menu.rows, the session attribute; menu.fields, the
  fields its save reads, one a column, the key first; menu.kept, session attributes posted as they are), posted to the page's
  action with cmd Save as the save reads them: every row, as the save deletes the rows not posted (Delete leaves its row
  out), and the empty row, a new one, when its first column is filled.
--%>
<%
	ArrayList rows = (ArrayList) session.getAttribute((String) request.getAttribute("menu.rows"));
	String[] names = (String[]) request.getAttribute("menu.fields"), kept = (String[]) request.getAttribute("menu.kept");
	if (rows != null) { %>
<script type="text/javascript">
  // a row ticked Delete, or the new row left empty, is not posted
  function menuRows(form) {
    var rows = form.getElementsByTagName('tr');
    for (var i = 1; i < rows.length; i++) {
      var inputs = rows[i].getElementsByTagName('input'), drop = rows[i].querySelector('.drop'), left = drop ? drop.checked : inputs[1].value == '';
      for (var j = 0; j < inputs.length; j++) inputs[j].disabled = left;
    }
    return true;
  }
</script>
<form method="post" action="<%= request.getContextPath() + request.getAttribute("menu.url") %>" onsubmit="return menuRows(this)">
  <input type="hidden" name="cmd" value="Save"/><% for (int k = 0; kept != null && k < kept.length; k++) { %><input type="hidden" name="<%= h(kept[k]) %>" value="<%= h(session.getAttribute(kept[k])) %>"/><% } %>
  <table class="grid"><tr><% for (int c = 1; c < names.length; c++) { %><th><%= h(names[c]) %></th><% } %><th>Delete</th></tr>
<%		for (int r = 0; r <= rows.size(); r++) {
			ArrayList row = r < rows.size() ? (ArrayList) rows.get(r) : null; %>
    <tr><% for (int c = 0; c < names.length; c++) { %><%= c == 0 ? "" : "<td>" %><input type="<%= c == 0 ? "hidden" : "text" %>" name="<%= h(names[c]) %>" value="<%= row == null ? "" : h(row.get(c)) %>"/><%= c == 0 ? "" : "</td>" %><% } %>
      <td><%= row == null ? "(new)" : "<input type=\"checkbox\" class=\"drop\"/>" %></td></tr>
<%		} %>
  </table>
  <p><input type="submit" value="Save"/></p>
</form>
<%	} %>
