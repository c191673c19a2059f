<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%-- The sample mail (MailAction): sendMail sends the mail of the SAMPLE_MAIL_TEMPLATE template. --%>
<html>
<head>
  <title>ebap - Mail</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Mail</h3>
  <% if ("sendMail".equalsIgnoreCase(request.getParameter("command"))) { %><p class="message" id="sent">The sample mail has been sent.</p><% } %>
  <form name="mailForm" method="post" action="<%= request.getContextPath() %>/mail.do">
    <input type="hidden" name="command" value="sendMail"/>
    <input type="submit" value="Send the sample mail"/>
  </form>
</div>
</body>
</html>
