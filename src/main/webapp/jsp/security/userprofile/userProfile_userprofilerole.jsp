<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%
	Map roles = (Map) request.getAttribute("userProfileRole");
	if (roles == null) {
		roles = new LinkedHashMap();
	}
%>
<html>
<head>
  <title>ebap - User Roles</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Roles of <%= h(headerProfile.getUserName()) %></h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <table class="menu" id="roles">
    <tr><th>Application</th><th>Role</th></tr>
    <% for (Object applicationCode : roles.keySet()) {
		for (Object row : (List) roles.get(applicationCode)) {
			List columns = (List) row; %>
    <tr><td><%= h(columns.get(1)) %></td><td><%= h(columns.get(3)) %></td></tr>
    <% } } %>
  </table>
  <p><a href="<%= request.getContextPath() %>/userProfile.do?cmd=Find">User Profile</a></p>
</div>
</body>
</html>
