<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%
	Object message = request.getAttribute("message");
	Object userName = request.getAttribute("UserName");
%>
<html>
<head>
  <title>ebap - Change Password</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function check(form) {
      if (form.newPassword.value == '' || form.newPassword.value != form.confirmPassword.value) {
        alert('The new password and its confirmation differ.');
        return false;
      }
      return true;
    }
  </script>
</head>
<body>
<div class="header"><b>ebap</b></div>
<div class="box">
  <h3>Change Password</h3>
  <% if ("successful".equals(message)) { %><p class="message" id="message">The password has been changed.</p><% } else if (message != null && request.getParameter("userName") != null) { %><p class="error" id="message"><%= h(message) %></p><% } %>
  <form name="changePasswordForm" method="post" action="<%= request.getContextPath() %>/changePwd.do" onsubmit="return check(this);">
    <table>
      <tr><td class="Label">User name</td><td><input type="text" name="userName" value="<%= h(userName) %>"/></td></tr>
      <tr><td class="Label">Old password</td><td><input type="password" name="oldPassword"/></td></tr>
      <tr><td class="Label">New password</td><td><input type="password" name="newPassword"/></td></tr>
      <tr><td class="Label">Confirm</td><td><input type="password" name="confirmPassword"/></td></tr>
      <tr><td></td><td><input type="submit" value="Change"/> <a href="<%= request.getContextPath() %>/jsp/login/loginnitttr.jsp">Login</a></td></tr>
    </table>
  </form>
</div>
</body>
</html>
