<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.htc.iia.framework.list.ListGenerator, com.htc.iia.framework.list.ListPropertiesAdapter" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%
	/* A list or lookup of /list/*ListProperties.xml, as ListAction put it in the request. */
	String listName = (String) request.getAttribute("ListName");
	String listType = ListPropertiesAdapter.getListType(listName);
	String listHtml = new ListGenerator(listName, request).generateList();
	boolean lookup = !"LIST".equals(listType);
%>
<html>
<head>
  <title>ebap - <%= h(ListPropertiesAdapter.getListTitle(listName)) %></title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<% if (!lookup) { %><%@ include file="/jsp/common/header.jspf" %><% } %>
<div class="content">
  <h3 id="listTitle"><%= h(ListPropertiesAdapter.getListTitle(listName)) %></h3>
  <%@ include file="/jsp/framework/list/listScript.jspf" %>
  <% if (ListPropertiesAdapter.getJspTopButtonsInclude(listName).length() > 0) { %><jsp:include page="<%= ListPropertiesAdapter.getJspTopButtonsInclude(listName) %>"/><% } %>
  <table width="100%"><tr><td valign="top">
  <%= listHtml %>
  </td><% if (ListPropertiesAdapter.getJspRightInclude(listName).length() > 0) { %><td valign="top"><jsp:include page="<%= ListPropertiesAdapter.getJspRightInclude(listName) %>"/></td><% } %></tr></table>
  <% if (ListPropertiesAdapter.getJspLowerInclude(listName).length() > 0) { %><jsp:include page="<%= ListPropertiesAdapter.getJspLowerInclude(listName) %>"/><% } %>
  <% if (ListPropertiesAdapter.getJspBottomButtonsInclude(listName).length() > 0) { %><jsp:include page="<%= ListPropertiesAdapter.getJspBottomButtonsInclude(listName) %>"/><% } %>
  <% if (lookup) { %>
  <p><input type="button" id="ok" value="OK" onclick="closeWindow('OK')"/> <input type="button" value="Cancel" onclick="closeWindow('Cancel')"/></p>
  <% } %>
</div>
</body>
</html>
