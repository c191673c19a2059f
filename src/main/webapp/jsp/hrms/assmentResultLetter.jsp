<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%-- Assessment Result Letter: the parameters the action reads; the letters open as a PDF in a new window. --%>
<html>
<head>
  <title>ebap - Assessment Result Letter</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Assessment Result Letter</h3>
  <form name="reportForm" method="post" action="<%= request.getContextPath() %>/assmentResultLetter.do" target="_blank">
    <input type="hidden" name="Cmd" value="report"/>
    <table>
      <tr><td class="Label">Pay period (key)</td><td><input type="text" name="payPeriod"/></td></tr>
      <tr><td class="Label">Field station (key, empty for all)</td><td><input type="text" name="fieldStation"/></td></tr>
      <tr><td class="Label">Department (key, empty for all)</td><td><input type="text" name="department"/></td></tr>
      <tr><td class="Label">Employee (key, empty for all)</td><td><input type="text" name="employeeName"/></td></tr>
    </table>
    <p class="Label">The letters of the increments of the pay period.</p>
    <p><input type="submit" value="Print"/></p>
  </form>
</div>
</body>
</html>
