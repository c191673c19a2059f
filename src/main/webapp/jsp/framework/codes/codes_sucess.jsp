<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.ArrayList, java.util.Iterator, com.htc.iia.framework.codes.vo.CodesVO" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%-- A code of a codes list (CodesAction, reached through the list that names it): the fields of the
     code the list row chose (CODES) or of a new one (Add), and Save / Delete, which go back through
     the list (List.do) to CodesAction. --%>
<%
	CodesVO codes = (CodesVO) session.getAttribute("CODES");
	String listName = (String) request.getAttribute("ListName");
	String command = (String) request.getAttribute("command");
	boolean adding = "Add".equalsIgnoreCase(command);
%>
<html>
<head>
  <title>ebap - <%= h(codes != null ? codes.getTitle() : "Codes") %></title>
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
  <h3><%= h(codes != null ? codes.getTitle() : "Codes") %></h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <% if (request.getAttribute("MessageValue") != null) { %><p class="error" id="MessageValue"><%= h(request.getAttribute("MessageValue")) %></p><% } %>
  <form name="codesForm" method="post" action="<%= request.getContextPath() %>/List.do">
    <input type="hidden" name="ListName" value="<%= h(listName) %>"/>
    <input type="hidden" name="Cmd" value="Save"/>
    <input type="hidden" name="CompanyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <table>
    <% if (codes != null && codes.getColumnMap() != null) {
		ArrayList headings = codes.getColumnHeadings();
		int position = 0;
		for (Iterator columns = codes.getColumnMap().keySet().iterator(); columns.hasNext(); position++) {
			String column = (String) columns.next();
			String field = codes.getFormField(position);
			String heading = headings != null && position < headings.size() ? String.valueOf(headings.get(position)) : column;
			String value = adding ? "" : codes.getData(column);
			boolean key = column.equals(codes.getPkField()); %>
      <tr><td class="Label"><%= h(heading) %></td>
          <td><input type="<%= key ? "hidden" : "text" %>" name="<%= h(field) %>" value="<%= h(value) %>" size="40"/><%= key ? h(value) : "" %></td></tr>
    <% } } %>
      <tr><td></td><td><input type="button" value="Save" onclick="codesCommand('Save')"/>
        <% if (!adding) { %><input type="button" value="Delete" onclick="codesCommand('Delete')"/><% } %>
        <input type="button" value="New" onclick="codesCommand('Add')"/></td></tr>
    </table>
  </form>
  <p><a href="<%= request.getContextPath() %>/List.do?Cmd=First&amp;ListName=<%= h(listName) %>&amp;CompanyID=<%= h(headerProfile.getCompanyID()) %>">Back to the list</a></p>
</div>
</body>
</html>
