<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// The photograph of an employee (screen Dependent): the file goes to the upload action as theFile of its form
	String screenName = request.getParameter("screenName") == null ? "Dependent" : request.getParameter("screenName");
%>
<html>
<head>
  <title>ebap - Upload photograph</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Upload photograph</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <% if (request.getAttribute("errMessage") != null) { %><p class="error"><%= h(request.getAttribute("errMessage")) %></p><% } %>
  <form name="uploadForm" method="post" enctype="multipart/form-data" action="<%= request.getContextPath() %>/hrms/upload.do">
    <input type="hidden" name="Cmd" value="uploadPhoto"/>
    <input type="hidden" name="screenName" value="<%= h(screenName) %>"/>
    <table>
      <tr><td class="Label">Employee ID</td><td><input type="text" name="employeeID" value="<%= h(request.getParameter("employeeID")) %>"/></td></tr>
      <tr><td class="Label">Dependent</td><td><input type="text" name="dependentSK" value="<%= h(request.getParameter("dependentSK")) %>"/></td></tr>
      <tr><td class="Label">Photograph</td><td><input type="file" name="theFile"/></td></tr>
    </table>
    <p><input type="submit" value="Upload"/></p>
  </form>
</div>
</body>
</html>
