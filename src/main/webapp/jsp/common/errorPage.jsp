<%@ page contentType="text/html;charset=UTF-8" %>
<html>
<head>
  <title>ebap - Error</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>The request could not be completed</h3>
  <% Object message = request.getAttribute("exception"); %>
  <p class="error"><%= message != null ? message.toString().replace("<", "&lt;") : "You have no access to this page." %></p>
</div>
</body>
</html>
