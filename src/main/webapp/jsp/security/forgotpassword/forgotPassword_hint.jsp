<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%
	String errorMessage = (String) request.getAttribute("errorMessage");
%>
<html>
<head>
  <title>ebap - Forgot Password</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="header"><b>ebap</b></div>
<div class="box">
  <h3>Forgot Password</h3>
  <% if ("success".equals(errorMessage)) { %>
  <p class="message" id="errorMessage">The password has been sent to <%= h(request.getAttribute("emailId")) %>.</p>
  <p><a href="<%= request.getContextPath() %>/jsp/login/loginnitttr.jsp">Login</a></p>
  <% } else { %>
  <% if ("failure".equals(errorMessage)) { %><p class="error" id="errorMessage">The password could not be mailed; please contact the administrator.</p><% } else if (errorMessage != null && !"".equals(errorMessage)) { %><p class="error" id="errorMessage"><%= h(errorMessage) %></p><% } %>
  <form name="forgotPasswordForm" method="post" action="<%= request.getContextPath() %>/forgotpassword.do">
    <input type="hidden" name="hdnMode" value="hintquestion"/>
    <input type="hidden" name="userName" value="<%= h(request.getAttribute("userName")) %>"/>
    <table>
      <tr><td class="Label">User name</td><td><%= h(request.getAttribute("userName")) %></td></tr>
      <tr><td class="Label">Question</td><td id="HintQuestion"><%= h(request.getAttribute("HintQuestion")) %></td></tr>
      <tr><td class="Label">Answer</td><td><input type="text" name="txtHintAnswer" autocomplete="off"/></td></tr>
      <tr><td></td><td><input type="submit" value="Mail my password"/></td></tr>
    </table>
  </form>
  <% } %>
</div>
</body>
</html>
