<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.htc.iia.components.ib.CalendarViewIB" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%-- The events of one day of the calendar (CalendarEventsViewAction): CalendarEventDetails. --%>
<%
	CalendarViewIB event = (CalendarViewIB) request.getAttribute("CalendarEventDetails");
%>
<html>
<head>
  <title>ebap - Calendar event</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Calendar event</h3>
  <% if (event == null) { %>
  <p class="message" id="noEvent">No event is recorded for this day.</p>
  <% } else { %>
  <table class="grid" id="event">
    <tr><td class="Label">Date</td><td><%= h(event.getDate()) %> <%= h(event.getDayOfMonth()) %> <%= h(event.getMonth()) %> <%= h(event.getYear()) %></td></tr>
    <tr><td class="Label">Day</td><td><%= h(event.getDay()) %></td></tr>
    <tr><td class="Label">Kind</td><td><%= h(event.getDayType()) %></td></tr>
    <tr><td class="Label">Description</td><td id="description"><%= h(event.getDescription()) %></td></tr>
    <tr><td class="Label">Leave</td><td><%= h(event.getLeaveType()) %></td></tr>
  </table>
  <% } %>
  <p><a href="javascript:history.back()">Back</a></p>
</div>
</body>
</html>
