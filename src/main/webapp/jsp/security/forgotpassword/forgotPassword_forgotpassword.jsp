<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<html>
<head>
  <title>ebap - Forgot Password</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="header"><b>ebap</b></div>
<div class="box">
  <h3>Forgot Password</h3>
  <% if (request.getAttribute("errorMessage") != null && !"".equals(request.getAttribute("errorMessage"))) { %><p class="error" id="errorMessage"><%= h(request.getAttribute("errorMessage")) %></p><% } %>
  <form name="forgotPasswordForm" method="post" action="<%= request.getContextPath() %>/forgotpassword.do">
    <input type="hidden" name="hdnMode" value="username"/>
    <table>
      <tr><td class="Label">User name</td><td><input type="text" name="userName" value="<%= h(request.getAttribute("userName")) %>"/></td></tr>
      <tr><td></td><td><input type="submit" value="Next"/> <a href="<%= request.getContextPath() %>/jsp/login/loginnitttr.jsp">Login</a></td></tr>
    </table>
  </form>
</div>
</body>
</html>
