<%@ page contentType="text/html;charset=UTF-8" import="java.util.ArrayList, java.util.HashMap, com.htc.iia.framework.persistence.sql.QueryManager" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%--
  Resequence: ResequenceAction reads the command from cmd. check_rptcatcode looks up the report category txtRptCode
  and keeps its row (rptcatid, rptcatname, ...) in the session; resequence saves the fields of table hdnRptTableId in
  the order they are posted (fieldid, with hdnFieldHide 0 or 1 and sno, fieldname beside each).
--%>
<%
	ArrayList rptDetails = (ArrayList) session.getAttribute("com.htc.grt.vr.admin.resequence.rptDetails");
	String rptCatCode = (String) session.getAttribute("com.htc.grt.vr.admin.resequence.rptCatCode");
	String tableId = request.getParameter("hdnRptTableId");
	HashMap<String, Object> params = new HashMap<String, Object>();
	ArrayList tables = new ArrayList();
	ArrayList fields = new ArrayList();
	if (rptDetails != null && rptCatCode != null) {
		params.put("rptcatid", rptDetails.get(0));
		tables = QueryManager.executeQuery("getTableDetails", params);
	}
	if (tableId != null && tableId.matches("[0-9]+")) {
		params.put("tableid", tableId);
		fields = QueryManager.executeQuery("getFieldDetails", params);
	}
%>
<html>
<head>
  <title>ebap - Resequence</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    // moves a field's row up or down: the fields are saved in the order of the rows
    function move(button, step) {
      var row = button.parentNode.parentNode, table = row.parentNode;
      var other = step < 0 ? row.previousElementSibling : row.nextElementSibling;
      if (other && other.getAttribute('data-field')) {
        table.insertBefore(step < 0 ? row : other, step < 0 ? other : row);
      }
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Resequence</h3>
  <% if (request.getAttribute("message") != null) { %><p class="Label"><%= h(request.getAttribute("message")) %></p><% } %>
  <form method="post" action="<%= request.getContextPath() %>/resequence.do">
    <input type="hidden" name="cmd" value="check_rptcatcode"/>
    <span class="Label">Report category</span> <input type="text" name="txtRptCode" value="<%= h(rptCatCode == null ? "" : rptCatCode) %>"/>
    <input type="submit" value="Check"/>
  </form>
  <% if (rptDetails != null && rptCatCode != null) { %>
  <p class="Label" id="category"><%= h(rptDetails.get(1)) %></p>
  <p><% for (Object t : tables) { ArrayList table = (ArrayList) t; %>
    <a href="<%= request.getContextPath() %>/resequence.do?cmd=check_rptcatcode&amp;txtRptCode=<%= h(java.net.URLEncoder.encode(rptCatCode, "UTF-8")) %>&amp;hdnRptTableId=<%= h(table.get(0)) %>"><%= h(table.get(3) == null ? table.get(1) : table.get(3)) %></a>
  <% } %></p>
  <% } else if (request.getParameter("txtRptCode") != null) { %>
  <p class="Label">No such report category.</p>
  <% } %>
  <% if (!fields.isEmpty()) { %>
  <form method="post" action="<%= request.getContextPath() %>/resequence.do">
    <input type="hidden" name="cmd" value="resequence"/>
    <input type="hidden" name="hdnRptTableId" value="<%= h(tableId) %>"/>
    <table class="grid" id="fields">
      <tr><th>No.</th><th>Field</th><th>Display name</th><th>Hide</th><th></th></tr>
      <% for (int i = 0; i < fields.size(); i++) { ArrayList field = (ArrayList) fields.get(i); %>
      <tr data-field="<%= h(field.get(0)) %>"><td><input type="hidden" name="sno" value="<%= i + 1 %>"/><%= i + 1 %></td>
        <td><input type="hidden" name="fieldid" value="<%= h(field.get(0)) %>"/><input type="hidden" name="fieldname" value="<%= h(field.get(1)) %>"/><%= h(field.get(1)) %></td>
        <td><%= h(field.get(2)) %></td>
        <td><select name="hdnFieldHide"><option value="0">No</option><option value="1"<%= "1".equals(field.get(11)) ? " selected=\"selected\"" : "" %>>Yes</option></select></td>
        <td><input type="button" value="Up" onclick="move(this, -1)"/> <input type="button" value="Down" onclick="move(this, 1)"/></td></tr>
      <% } %>
    </table>
    <p><input type="submit" value="Resequence"/></p>
  </form>
  <% } %>
</div>
</body>
</html>
