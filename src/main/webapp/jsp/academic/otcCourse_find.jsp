<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - OTC Course</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>OTC Course</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <p><a href="<%= request.getContextPath() %>/List.do?Cmd=Find&amp;ListName=OtcCourseList&amp;category=OTC&amp;CompanyID=<%= ((com.htc.iia.co.security.login.UserProfile) session.getAttribute("userProfile")).getCompanyID() %>">Back to the courses</a></p>
</div>
</body>
</html>
