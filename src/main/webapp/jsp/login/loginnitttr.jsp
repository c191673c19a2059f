<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%
	String errorMessage = (String) request.getAttribute("errorMessage");
	String sessionMessage = (String) session.getAttribute("message");
	if (sessionMessage != null) {
		session.removeAttribute("message");
	}
	String userName = (String) request.getAttribute("userName");
%>
<html>
<head>
  <title>ebap - Login</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function newCaptcha() {
      document.getElementById('captchaImage').src = '<%= request.getContextPath() %>/stickyImg?new=true&t=' + new Date().getTime();
      return false;
    }
  </script>
</head>
<body>
<div class="header"><b>ebap</b></div>
<div class="box">
  <h3>Login</h3>
  <% if (errorMessage != null) { %><p class="error" id="errorMessage"><%= errorMessage %></p><% } %>
  <% if (sessionMessage != null) { %><p class="error"><%= sessionMessage %></p><% } %>
  <form name="loginForm" method="post" action="<%= request.getContextPath() %>/login.do">
    <input type="hidden" name="hdnApplicationCode" value="EGOVERNANCE"/>
    <table>
      <tr><td class="Label">Company</td>
          <td><ebap:select sqlQueryName="LoginCompanyListSQL" id="hdnCompanyID" name="hdnCompanyID" emptyValue="false"/></td></tr>
      <tr><td class="Label">User name</td>
          <td><input type="text" name="txtUserName" id="txtUserName" value="<%= userName != null ? userName.replace("\"", "&quot;").replace("<", "&lt;") : "" %>"/></td></tr>
      <tr><td class="Label">Password</td>
          <td><input type="password" name="txtPassword" id="txtPassword"/></td></tr>
      <tr><td></td>
          <td><img id="captchaImage" src="<%= request.getContextPath() %>/stickyImg" alt="captcha"/>
              <a href="#" onclick="return newCaptcha();">another</a></td></tr>
      <tr><td class="Label">Captcha</td>
          <td><input type="text" name="txtCaptcha" id="txtCaptcha" autocomplete="off"/></td></tr>
      <tr><td></td><td><input type="submit" value="Login"/></td></tr>
    </table>
  </form>
</div>
</body>
</html>
