<%@ page contentType="text/html;charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%-- after a download the action forwards here with the file already written (Form26.xls, getOutputStream): the page adds nothing --%>
<% if (response.isCommitted()) { return; } %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%-- the e-TDS return (Form 26) of a period as an Excel file: startDate, endDate (dd/mm/yyyy) and the year --%>
<html>
<head>
  <title>ebap - e-TDS Form 26</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>e-TDS Form 26</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <form name="etdsForm26AForm" method="post" action="<%= request.getContextPath() %>/etdsForm26A.do">
    <table>
      <tr><td class="Label">From date</td><td><input type="text" name="startDate" placeholder="dd/mm/yyyy" value="<%= h(request.getParameter("startDate")) %>"/></td></tr>
      <tr><td class="Label">To date</td><td><input type="text" name="endDate" placeholder="dd/mm/yyyy" value="<%= h(request.getParameter("endDate")) %>"/></td></tr>
      <tr><td class="Label">Year</td><td><input type="text" name="year" value="<%= h(request.getParameter("year")) %>"/></td></tr>
      <tr><td></td><td><input type="submit" value="Download"/></td></tr>
    </table>
  </form>
</div>
</body>
</html>
