<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%-- The documents of one kind in My Space (MySpaceAction, "init"): the list the action named for the
     kind (ListName), for the user's company and person. --%>
<%
	String listName = (String) request.getAttribute("ListName");
%>
<html>
<head>
  <title>ebap - My Space</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>My Space: <%= h(session.getAttribute("code")) %></h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <% if (listName != null) { %>
  <p class="Label"><a id="ListName" href="<%= request.getContextPath() %>/List.do?Cmd=First&amp;ListName=<%= h(listName) %>&amp;CompanyID=<%= h(headerProfile.getCompanyID()) %>&amp;PersonSK=<%= h(headerProfile.getPrsSK()) %>&amp;PartySK=<%= h(headerProfile.getPartySK()) %>"><%= h(listName) %></a></p>
  <% } %>
  <p><a href="<%= request.getContextPath() %>/mySpace.do?command=open">My Space</a></p>
</div>
</body>
</html>
