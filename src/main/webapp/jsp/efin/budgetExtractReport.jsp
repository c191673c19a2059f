<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Budget Extract</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Budget Extract</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <%-- any command but Open sends the extract of the year as a spreadsheet --%>
  <form name="budgetExtractForm" method="post" action="<%= request.getContextPath() %>/budgetExtractReport.do">
    <input type="hidden" name="Cmd" value="Report"/>
    <table>
      <tr><td class="Label">Budget year</td><td><input type="text" name="hdnCmbYear" id="hdnCmbYear" value="<%= new java.text.SimpleDateFormat("yyyy").format(new java.util.Date()) %>"/> (e.g. 2026 or 2026-2027)</td></tr>
    </table>
    <input type="submit" value="Extract"/>
  </form>
</div>
</body>
</html>
