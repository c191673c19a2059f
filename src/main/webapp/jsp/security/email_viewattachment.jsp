<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<html>
<head>
  <title>ebap - Attachment</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Attachment</h3>
  <p class="error" id="Message"><%= h(session.getAttribute("Message")) %></p>
  <% session.removeAttribute("Message"); %>
</div>
</body>
</html>
