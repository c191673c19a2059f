<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Course Type Setup</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Course Type Setup</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <p class="Label">Course category: <span id="courseDesc"><%= h(session.getAttribute("courseDesc")) %></span>
    (key <span id="courseCategorySk"><%= h(session.getAttribute("courseCategorySk")) %></span>)</p>
  <%@ include file="/jsp/academic/categoryMenu.jspf" %>
</div>
</body>
</html>
