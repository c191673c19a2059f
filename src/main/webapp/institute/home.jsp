<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<html>
<head>
  <title>ebap - Institute</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Institute</h3>
  <ebap:menuPrivilege>
  <table class="menu" id="menu">
    <ebap:menuSecurity menuName="InstituteRegistrationApproval" screenName="Institute Registration Approval"><tr><td class="Label"><a href="<%= request.getContextPath() %>/instituteRegistrationApproval.do?Cmd=Find">Institute Registration Approval</a></td></tr></ebap:menuSecurity>
    <ebap:menuSecurity menuName="InstituteUpdate" screenName="Institute Update"><tr><td class="Label"><a href="<%= request.getContextPath() %>/instituteUpdate.do?Cmd=Open">Institute Update</a></td></tr></ebap:menuSecurity>
  </table>
  </ebap:menuPrivilege>
</div>
</body>
</html>
