<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.text.SimpleDateFormat, java.util.Date" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%--
  The meeting reports: one parameter form a report, posted to ReportServlet with the controller's index in
  ReportConstants (hdnRPTControllerName) and the parameters its controller reads. Each report: { title, controller, fields },
  a field { name, label, value, kind } where kind is "" (text), "hidden" or "a|b|c" (a choice).
--%>
<%
	String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
	String[][][] meetingReports = {
		{ { "Agenda", "345" }, { "hdnMeetingSK", "Meeting key", "", "" }, { "hdnMeetingID", "Meeting ID", "", "" }, { "hdnEmployeeSK", "Employee key", "", "" },
			{ "hdnEmployeeId", "Employee ID", "", "" }, { "txtEmployeeName", "Employee name", "", "" } },
		{ { "Meeting Reservations", "348" }, { "txtFromDate", "From (dd/mm/yyyy)", "", "" }, { "txtToDate", "To (dd/mm/yyyy)", "", "" }, { "hdnCurDate", "", today, "hidden" },
			{ "hdnMeetingRoomSK", "Meeting room key", "", "" }, { "hdnMeetingRoomCode", "Meeting room code", "", "" } },
	};
%>
<html>
<head>
  <title>ebap - Meeting Reports</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Meeting Reports</h3>
<% for (String[][] report : meetingReports) { %>
  <form name="report<%= h(report[0][1]) %>" method="post" action="<%= request.getContextPath() %>/ReportServlet.rpt" target="_blank">
    <input type="hidden" name="hdnRPTControllerName" value="<%= h(report[0][1]) %>"/>
    <table>
      <tr><td class="Label" colspan="2"><b><%= h(report[0][0]) %></b></td></tr>
<%	for (int i = 1; i < report.length; i++) {
		String[] field = report[i];
		if ("hidden".equals(field[3])) { %>
      <tr style="display: none"><td><input type="hidden" name="<%= h(field[0]) %>" value="<%= h(field[2]) %>"/></td></tr>
<%		} else if (field[3].indexOf('|') >= 0) { %>
      <tr><td class="Label"><%= h(field[1]) %></td><td><select name="<%= h(field[0]) %>">
<%			for (String choice : field[3].split("\\|", -1)) { %><option<%= choice.equals(field[2]) ? " selected" : "" %>><%= h(choice) %></option><% } %>
      </select></td></tr>
<%		} else { %>
      <tr><td class="Label"><%= h(field[1]) %></td><td><input type="text" name="<%= h(field[0]) %>" value="<%= h(field[2]) %>"/></td></tr>
<%		}
	} %>
<%	if (!"outputFormat".equals(report[report.length - 1][0])) { %>
      <tr><td class="Label">Format</td><td><select name="outputFormat"><option>PDF</option><option>XLS</option></select></td></tr>
<%	} %>
      <tr><td></td><td><input type="submit" value="Report"/></td></tr>
    </table>
  </form>
<% } %>
</div>
</body>
</html>
