<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%-- My Space could not open a kind of document (MySpaceAction, "failure"): the reason is in Message. --%>
<html>
<head>
  <title>ebap - My Space</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>My Space</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <p><a href="<%= request.getContextPath() %>/mySpace.do?command=open">My Space</a></p>
</div>
</body>
</html>
