<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%-- Call Letter: the parameters the action reads; the letters open as a PDF in a new window. --%>
<html>
<head>
  <title>ebap - Call Letter</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Call Letter</h3>
  <form name="reportForm" method="post" action="<%= request.getContextPath() %>/callLetterReport.do" target="_blank">
    <input type="hidden" name="cmd" value="report"/>
    <table>
      <tr><td class="Label">Vacancy code</td><td><input type="text" name="vacancyCode"/></td></tr>
      <tr><td class="Label">Vacancy type</td><td><input type="text" name="vacancyType"/></td></tr>
      <tr><td class="Label">Designation</td><td><input type="text" name="designation"/></td></tr>
      <tr><td class="Label">Stage</td><td><input type="text" name="stageID"/></td></tr>
      <tr><td class="Label">Number of candidates</td><td><input type="text" name="count"/></td></tr>
      <tr><td class="Label">Candidate IDs (comma separated)</td><td><input type="text" name="candidateID"/></td></tr>
      <tr><td class="Label">Candidate names (comma separated)</td><td><input type="text" name="candidateName"/></td></tr>
      <tr><td class="Label">Dates of application (comma separated)</td><td><input type="text" name="dateOfApplication"/></td></tr>
      <tr><td class="Label">Reporting dates and times (comma separated, dd/mm/yyyy hh:mm)</td><td><input type="text" name="reportingDate"/></td></tr>
    </table>
    <p class="Label">One letter a candidate, in the order given.</p>
    <p><input type="submit" value="Print"/></p>
  </form>
</div>
</body>
</html>
