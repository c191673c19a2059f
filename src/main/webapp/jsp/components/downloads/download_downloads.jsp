<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.ArrayList" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%-- Downloads (DownloadAction): the files attached to an object (DownloadList: key, file, title,
     by, on), each a link that downloads it; an administrator of downloads (admin) may also manage
     them on the attachment screen. --%>
<%
	ArrayList downloads = (ArrayList) session.getAttribute("DownloadList");
	String entity = request.getParameter("entity");
	String entityValSk = request.getParameter("entityValSk");
%>
<html>
<head>
  <title>ebap - Downloads</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Downloads</h3>
  <table class="grid" id="downloads">
    <tr><th>File</th><th>Title</th><th>By</th><th>On</th></tr>
    <% if (downloads != null) { for (Object item : downloads) { ArrayList download = (ArrayList) item; %>
    <tr><td><a href="<%= request.getContextPath() %>/DownloadAttachment?NotesSK=<%= h(download.get(0)) %>&amp;fileName=<%= h(java.net.URLEncoder.encode(String.valueOf(download.get(1)), "UTF-8")) %>&amp;entity=<%= h(entity) %>"><%= h(download.get(1)) %></a></td>
        <td><%= h(download.get(2)) %></td><td><%= h(download.get(3)) %></td><td><%= h(download.get(4)) %></td></tr>
    <% } } %>
  </table>
  <% if ("TRUE".equals(request.getAttribute("admin"))) { %>
  <p><a id="manage" href="<%= request.getContextPath() %>/attachment.do?entity=<%= h(entity) %>&amp;entityValSK=<%= h(entityValSk) %>">Manage the files</a></p>
  <% } %>
</div>
</body>
</html>
