<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%-- System alerts (SystemAlertAction): the messages the system left for the user (SystemAlertList). --%>
<html>
<head>
  <title>ebap - System Alerts</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>System Alerts</h3>
  <p class="Label"><a id="ListName" href="<%= request.getContextPath() %>/List.do?Cmd=First&amp;ListName=SystemAlertList&amp;PersonSK=<%= h(headerProfile.getPrsSK()) %>&amp;CompanyID=<%= h(headerProfile.getCompanyID()) %>">My messages</a></p>
</div>
</body>
</html>
