<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.List, com.htc.iia.components.ib.CalendarViewIB" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%-- The calendar of a month (CalendarViewAction, "find"): MY_CALENDAR holds the days of the month
     with their kind (working day, holiday ...) and description, SHORT_WEEKDAYS the day names.
     previousmonth / nextmonth move a month; a day opens its events (calendarEventsView.do). --%>
<%
	List days = (List) request.getAttribute("MY_CALENDAR");
	String month = (String) request.getAttribute("Month");
	String year = (String) request.getAttribute("Year");
%>
<html>
<head>
  <title>ebap - Calendar</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Calendar: <span id="month"><%= h(month) %></span> <span id="year"><%= h(year) %></span></h3>
  <p>
    <a href="<%= request.getContextPath() %>/calendarView.do?Cmd=previousmonth&amp;Month=<%= h(month) %>&amp;Year=<%= h(year) %>">Previous month</a>
    <a href="<%= request.getContextPath() %>/calendarView.do?Cmd=currentmonth">This month</a>
    <a href="<%= request.getContextPath() %>/calendarView.do?Cmd=nextmonth&amp;Month=<%= h(month) %>&amp;Year=<%= h(year) %>">Next month</a>
  </p>
  <table class="grid" id="calendar">
    <tr><th>Date</th><th>Day</th><th>Kind</th><th>Description</th></tr>
    <% if (days != null) { for (Object item : days) { CalendarViewIB day = (CalendarViewIB) item; %>
    <tr><td><a href="<%= request.getContextPath() %>/calendarEventsView.do?Day=<%= h(day.getDayOfMonth()) %>&amp;Month=<%= h(month) %>&amp;Year=<%= h(year) %>&amp;dayType=<%= h(day.getDayType()) %>&amp;ObjectRefSk=<%= h(day.getObjectRef()) %>"><%= h(day.getDate() != null ? day.getDate() : day.getDayOfMonth()) %></a></td>
        <td><%= h(day.getDay()) %></td><td><%= h(day.getDayType()) %></td><td><%= h(day.getDescription()) %></td></tr>
    <% } } %>
  </table>
</div>
</body>
</html>
