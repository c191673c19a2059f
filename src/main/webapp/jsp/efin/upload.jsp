<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%-- the upload of a text or Excel file (theFile of the upload form) --%>
<html>
<head>
  <title>ebap - Upload</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Upload</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
<% if (request.getAttribute("fileName") != null) { %>
  <p class="message">Uploaded <%= h(request.getAttribute("fileName")) %></p>
<% } %>
  <form name="uploadForm" method="post" enctype="multipart/form-data" action="<%= request.getContextPath() %>/efin/upload.do">
    <input type="file" name="theFile"/>
    <input type="submit" value="Upload"/>
  </form>
</div>
</body>
</html>
