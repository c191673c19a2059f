<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<html>
<head>
  <title>ebap - Process Execution</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Process Execution</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="processExecutionForm" method="post" action="<%= request.getContextPath() %>/processExecution.do">
    <table>
      <tr><td class="Label">Process</td>
          <td><ebap:select sqlQueryName="SecurityBatchProcessListSQL" id="processSK" name="processSK" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/></td></tr>
      <tr><td></td><td><input type="submit" value="Execute"/>
          <a href="<%= request.getContextPath() %>/processLog.do">Process Log</a></td></tr>
    </table>
  </form>
</div>
</body>
</html>
