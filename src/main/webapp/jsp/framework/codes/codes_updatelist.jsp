<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%-- A code was saved or deleted (CodesAction, "updatelist"): the result and the list again. --%>
<%
	String listName = (String) request.getAttribute("ListName");
	Object message = request.getAttribute("Message");
%>
<html>
<head>
  <title>ebap - Codes</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Codes</h3>
  <p class="<%= "Label.TransactionError".equals(message) ? "error" : "message" %>" id="Message"><%= "Label.TransactionCompleted".equals(message) ? "Transaction completed successfully" : "Label.TransactionError".equals(message) ? "The transaction failed" : h(message) %></p>
  <% if (request.getAttribute("MessageValue") != null) { %><p class="error" id="MessageValue"><%= h(request.getAttribute("MessageValue")) %></p><% } %>
  <p><a id="ListName" href="<%= request.getContextPath() %>/List.do?Cmd=First&amp;ListName=<%= h(listName) %>&amp;CompanyID=<%= h(headerProfile.getCompanyID()) %>">Back to the list</a></p>
</div>
</body>
</html>
