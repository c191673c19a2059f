<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%--
  The list the action named in request attribute listName (its Find, on the framework's /List
  mapping), shown in a frame under the plain screen's fields.
--%>
<% if (request.getAttribute("listName") != null) { %>
<iframe name="listFrame" style="width: 100%; height: 420px" src="<%= request.getContextPath() %>/List.do?ListName=<%= h(request.getAttribute("listName")) %>&amp;Cmd=Find"></iframe>
<% } %>
