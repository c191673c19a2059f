<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Bill Processing</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Bill Processing</h3>
<% if (request.getAttribute("approvalError") != null) { %>
  <p class="error" id="approvalError">The bills were not processed: <%= h(((Exception) request.getAttribute("approvalError")).getMessage()) %></p>
<% } else { %>
  <p class="message" id="success"><%= h(request.getAttribute("success")) %></p>
<% } %>
  <a href="<%= request.getContextPath() %>/billProcessing.do">Back</a>
</div>
</body>
</html>
