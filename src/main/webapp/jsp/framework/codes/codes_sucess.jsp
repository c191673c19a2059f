<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.htc.iia.framework.codes.CodesPropertiesAdapter, com.htc.iia.framework.codes.vo.CodesVO, com.htc.iia.framework.list.ListPropertiesAdapter, com.htc.iia.framework.persistence.list.StringList" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%-- A code of a codes list (CodesAction, reached through the list that names it): the list's rows (Data),
     the fields of the code the list row chose (CODES) or of a new one (Add), and Edit (a row) / Save / Delete,
     which go back through the list (List.do) to CodesAction with the chosen row in SelectedName. --%>
<%
	CodesVO codes = (CodesVO) session.getAttribute("CODES");
	String listName = (String) request.getAttribute("ListName");
	String command = (String) request.getAttribute("command");
	boolean adding = "Add".equalsIgnoreCase(command);
	// the columns of the codes screen the list names (CodesCategory), as CodesAction reads them
	String screen = (String) request.getAttribute("CodesCategory");
	String title = screen != null ? CodesPropertiesAdapter.getCodesTitle(screen) : "Codes";
	int columns = screen != null ? CodesPropertiesAdapter.getColumnCount(screen) : 0;
	StringList rows = (StringList) request.getAttribute("Data");
	int offset = request.getAttribute("Offset") != null ? ((Integer) request.getAttribute("Offset")).intValue() : 0;
	int count = request.getAttribute("Count") != null ? ((Integer) request.getAttribute("Count")).intValue() : 0;
	int pageSize = ListPropertiesAdapter.getPageSize(listName);
	// the key of the code shown, which Delete hands on as the selected row
	String shownKey = "";
	for (int position = 0; position < columns && codes != null && !adding; position++) {
		if ("yes".equalsIgnoreCase(CodesPropertiesAdapter.isPKField(screen, position))) {
			shownKey = codes.getData(CodesPropertiesAdapter.getColumnDBField(screen, position));
		}
	}
%>
<html>
<head>
  <title>ebap - <%= h(title) %></title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function codesCommand(command) {
      document.codesForm.Cmd.value = command;
      document.codesForm.submit();
    }
    // a row of the list: its values, comma-separated, as the list action keeps them in SelectedName
    function editRow(selected) {
      document.codesForm.SelectedName.value = selected;
      codesCommand('Edit');
    }
  </script>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3><%= h(title) %></h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <% if (request.getAttribute("MessageValue") != null) { %><p class="error" id="MessageValue"><%= h(request.getAttribute("MessageValue")) %></p><% } %>
  <form name="codesForm" method="post" action="<%= request.getContextPath() %>/List.do">
    <input type="hidden" name="ListName" value="<%= h(listName) %>"/>
    <input type="hidden" name="Cmd" value="Save"/>
    <input type="hidden" name="CompanyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <input type="hidden" name="SelectedName" value="<%= h(shownKey) %>"/>
    <table id="List">
      <tr><% for (int c = 0; c < ListPropertiesAdapter.getColumnCount(listName); c++) { if (ListPropertiesAdapter.getColumnWidth(listName, c) > 0) { %><th><%= h(ListPropertiesAdapter.getColumnHeading(listName, c)) %></th><% } } %><th></th></tr>
    <% for (int r = 0; rows != null && r < rows.getListSize(); r++) {
			StringBuilder selected = new StringBuilder();
			for (int c = 0; c < rows.getRow(r).size(); c++) {
				selected.append(c > 0 ? "," : "").append(rows.getRowValue(r, c) == null ? "" : rows.getRowValue(r, c).replace(",", "&sbquo;"));
			} %>
      <tr><% for (int c = 0; c < ListPropertiesAdapter.getColumnCount(listName); c++) { if (ListPropertiesAdapter.getColumnWidth(listName, c) > 0) { %><td><%= h(rows.getRowValue(r, c)) %></td><% } } %>
          <td><input type="button" value="Edit" data-selected="<%= h(selected.toString()) %>" onclick="editRow(this.getAttribute('data-selected'))"/></td></tr>
    <% } %>
    </table>
    <p><% if (offset > 0) { %><a href="<%= request.getContextPath() %>/List.do?Cmd=PgUp&amp;ListName=<%= h(listName) %>&amp;Offset=<%= Math.max(0, offset - pageSize) %>&amp;CompanyID=<%= h(headerProfile.getCompanyID()) %>">Previous</a> <% } %>
       <% if (offset + pageSize < count) { %><a href="<%= request.getContextPath() %>/List.do?Cmd=PgDown&amp;ListName=<%= h(listName) %>&amp;Offset=<%= offset + pageSize %>&amp;CompanyID=<%= h(headerProfile.getCompanyID()) %>">Next</a><% } %></p>
    <table>
    <% for (int position = 0; position < columns; position++) {
			String column = CodesPropertiesAdapter.getColumnDBField(screen, position);
			String field = CodesPropertiesAdapter.getFormFieldName(screen, position);
			String heading = CodesPropertiesAdapter.getColumnHeading(screen, position);
			String value = adding || codes == null ? "" : codes.getData(column);
			boolean key = "yes".equalsIgnoreCase(CodesPropertiesAdapter.isPKField(screen, position)); %>
      <tr><td class="Label"><%= h(heading) %></td>
          <td><input type="<%= key ? "hidden" : "text" %>" name="<%= h(field) %>" value="<%= h(value) %>" size="40"/><%= key ? h(value) : "" %></td></tr>
    <% } %>
      <tr><td></td><td><input type="button" value="Save" onclick="codesCommand('Save')"/>
        <% if (!adding) { %><input type="button" value="Delete" onclick="codesCommand('Delete')"/><% } %>
        <input type="button" value="New" onclick="codesCommand('Add')"/></td></tr>
    </table>
  </form>
  <p><a href="<%= request.getContextPath() %>/List.do?Cmd=First&amp;ListName=<%= h(listName) %>&amp;CompanyID=<%= h(headerProfile.getCompanyID()) %>">Back to the list</a></p>
</div>
</body>
</html>
