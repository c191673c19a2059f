<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Long Term Course Type</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Long Term Course</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <p class="Label">Course category: <span id="courseDesc"><%= h(session.getAttribute("courseDesc")) %></span>
    (key <span id="courseCategorySk"><%= h(session.getAttribute("courseCategorySk")) %></span>)</p>
  <p class="Label">Course type: <span id="courseTypeDesc"><%= h(session.getAttribute("courseTypeDesc")) %></span>
    (key <span id="courseTypeSK"><%= h(session.getAttribute("courseTypeSK")) %></span>)</p>
  <%@ include file="/jsp/academic/categoryMenu.jspf" %>
</div>
</body>
</html>
