<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// what the approval came to: "success", or the error (budgetError) and its detail (MessageValue)
	Object error = request.getAttribute("budgetError");
%>
<html>
<head>
  <title>ebap - Budget Approval</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Budget Approval</h3>
<% if (error != null) { %>
  <p class="error" id="budgetError">The approval failed: <%= h(request.getAttribute("MessageValue")) %></p>
<% } else { %>
  <p class="message" id="success"><%= h(request.getAttribute("success")) %></p>
<% } %>
  <a href="<%= request.getContextPath() %>/budgetApproval.do?Cmd=Open">Back</a>
</div>
</body>
</html>
