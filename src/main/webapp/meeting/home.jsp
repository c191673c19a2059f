<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<html>
<head>
  <title>ebap - Meeting</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Meeting</h3>
  <ebap:menuPrivilege>
  <table class="menu" id="menu">
    <ebap:menuSecurity menuName="Meeting" screenName="Meeting"><tr><td class="Label"><a href="<%= request.getContextPath() %>/meeting.do?tabName=checkAccess">Meeting</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="MeetingCalender" screenName="Meeting Calender"><tr><td class="Label"><a href="<%= request.getContextPath() %>/meetingCalender.do">Meeting Calender</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="MinutesofMeetingReport" screenName="Minutesof Meeting Report"><tr><td class="Label"><a href="<%= request.getContextPath() %>/minutesofMeetingReport.do">Minutesof Meeting Report</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="PersonGroup" screenName="Person Group"><tr><td class="Label"><a href="<%= request.getContextPath() %>/personGroup.do?Cmd=Open">Person Group</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="RoomAvailability" screenName="Room Availability"><tr><td class="Label"><a href="<%= request.getContextPath() %>/roomAvailability.do?Cmd=Load&amp;roomDate=<%= new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()) %>">Room Availability</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="RoomMaintenance" screenName="Room Maintenance"><tr><td class="Label"><a href="<%= request.getContextPath() %>/roomMaintenance.do?Cmd=Open">Room Maintenance</a></td></tr></ebap:menuSecurity>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/jsp/meeting/reports.jsp">Reports</a></td></tr>
  </table>
  </ebap:menuPrivilege>
<%-- the dashboard its home action computed --%>
<% String[] dashboardNames = { "WORKFLOW_DOCUMENT_MAP" }; %>
<%@ include file="/jsp/common/dashboard.jspf" %>
</div>
</body>
</html>
