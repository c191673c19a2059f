<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Bank Reconciliation</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Bank Reconciliation</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <a href="<%= request.getContextPath() %>/bankReconcile.do?command=clear">Back</a>
</div>
</body>
</html>
