<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Budget Approval</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Budget Approval</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <form name="budgetApprovalForm" method="post" action="<%= request.getContextPath() %>/budgetApproval.do">
    <input type="hidden" name="Cmd" value="Find"/>
    <table>
      <tr><td class="Label">Approve</td><td><select name="hdnApprovalFor"><option value="Budget">Budgets</option><option value="BudgetTransfer"<%= "BudgetTransfer".equals(request.getParameter("hdnApprovalFor")) ? " selected" : "" %>>Budget transfers</option></select></td></tr>
      <tr><td class="Label">GL type</td><td><ebap:select sqlQueryName="EfinGLTypeListSQL" id="hdnGLTypeSK" name="hdnGLTypeSK" emptyValue="true"/></td></tr>
      <tr><td class="Label">Site</td><td><input type="text" name="siteSK"/></td></tr>
    </table>
    <input type="submit" value="Find"/>
  </form>
</div>
</body>
</html>
