<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<html>
<head>
  <title>ebap - Security</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Security</h3>
  <p>Module: <span id="moduleSK"><%= h(headerProfile.getModuleSK()) %></span></p>
  <table class="menu" id="menu">
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/maintainUser.do">Maintain User</a></td></tr>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/userProfile.do?cmd=Find">User Profile</a></td></tr>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/passwordGeneration.do">Password Generation</a></td></tr>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/party.do">Party</a></td></tr>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/appItemStructure.do?Cmd=RetrieveTree">App Item Structure</a></td></tr>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/security/appItemPrivilege.do">Application Item Privilege</a></td></tr>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/security/projectParameters.do">Project Parameters</a></td></tr>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/processDependency.do">Process Dependency</a></td></tr>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/processExecution.do">Process Execution</a></td></tr>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/processLog.do">Process Log</a></td></tr>
    <tr><td class="Label"><a href="<%= request.getContextPath() %>/email.do?Cmd=Open_Email">Email</a></td></tr>
  </table>
</div>
</body>
</html>
