<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%-- The files attached to an object, to download (AttachmentAction with an identifier). --%>
<html>
<head>
  <title>ebap - Downloads</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Downloads</h3>
  <%@ include file="/jsp/components/notes/attachmentList.jspf" %>
</div>
</body>
</html>
