<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.ArrayList" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%
	/* The unread greeting messages of the user (GreetingMessageSQL: key, subject, message, date, status, sender). */
	ArrayList messages = (ArrayList) request.getAttribute("messages");
%>
<html>
<head>
  <title>ebap - Greetings</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Greetings</h3>
  <% if (messages == null || messages.isEmpty()) { %>
  <p id="noMessages">No new greetings.</p>
  <% } else { %>
  <table id="messages" border="1" cellspacing="0" cellpadding="4">
    <tr><th>Date</th><th>From</th><th>Subject</th><th>Message</th><th></th></tr>
    <% for (int i = 0; i < messages.size(); i++) {
		ArrayList row = (ArrayList) messages.get(i); %>
    <tr><td><%= h(row.get(3)) %></td><td><%= h(row.get(5)) %></td><td><%= h(row.get(1)) %></td><td><%= h(row.get(2)) %></td>
        <td><a href="<%= request.getContextPath() %>/greetingMessageRetrieve.do?command=update&amp;messageSk=<%= h(row.get(0)) %>">Mark as read</a></td></tr>
    <% } %>
  </table>
  <% } %>
</div>
</body>
</html>
