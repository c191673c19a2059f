<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.htc.iia.framework.codes.CodesPropertiesAdapter, com.htc.iia.framework.codes.vo.CodesVO" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%-- A code of a codes list (CodesAction, reached through the list that names it): the fields of the
     code the list row chose (CODES) or of a new one (Add), and Save / Delete, which go back through
     the list (List.do) to CodesAction. --%>
<%
	CodesVO codes = (CodesVO) session.getAttribute("CODES");
	String listName = (String) request.getAttribute("ListName");
	String command = (String) request.getAttribute("command");
	boolean adding = "Add".equalsIgnoreCase(command);
	// the columns of the codes screen the list names (CodesCategory), as CodesAction reads them
	String screen = (String) request.getAttribute("CodesCategory");
	String title = screen != null ? CodesPropertiesAdapter.getCodesTitle(screen) : "Codes";
	int columns = screen != null ? CodesPropertiesAdapter.getColumnCount(screen) : 0;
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
