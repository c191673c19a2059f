<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%-- Appointment Letter: the parameters the action reads; the letters open as a PDF in a new window. --%>
<html>
<head>
  <title>ebap - Appointment Letter</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Appointment Letter</h3>
  <form name="reportForm" method="post" action="<%= request.getContextPath() %>/appointmentLetter.do" target="_blank">
    <input type="hidden" name="Cmd" value="report"/>
    <table>
      <tr><td class="Label">Vacancy (key)</td><td><input type="text" name="vacancySK"/></td></tr>
      <tr><td class="Label">Candidate (key, empty for all)</td><td><input type="text" name="personSK"/></td></tr>
      <tr><td class="Label">Field station (key, empty for all)</td><td><input type="text" name="siteSK"/></td></tr>
    </table>
    <p class="Label">The letters of the vacancy's appointed candidates.</p>
    <p><input type="submit" value="Print"/></p>
  </form>
</div>
</body>
</html>
