<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<html>
<head>
  <title>ebap - My Messages</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>My Messages</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <p><a id="messages" href="<%= request.getContextPath() %>/List.do?Cmd=First&amp;ListName=SystemAlertList&amp;PersonSK=<%= h(headerProfile.getPrsSK()) %>&amp;CompanyID=<%= h(headerProfile.getCompanyID()) %>">Back to my messages</a></p>
</div>
</body>
</html>
