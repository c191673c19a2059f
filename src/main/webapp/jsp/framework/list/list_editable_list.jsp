<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.htc.iia.framework.list.EditableListGenerator, com.htc.iia.framework.list.ListPropertiesAdapter" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%
	/* An EDITABLE_LIST of /list/*ListProperties.xml: each cell drawn by EditableListControl. */
	String listName = (String) request.getAttribute("ListName");
	String listHtml = new EditableListGenerator(listName, request).generateList();
%>
<html>
<head>
  <title>ebap - <%= h(ListPropertiesAdapter.getListTitle(listName)) %></title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3 id="listTitle"><%= h(ListPropertiesAdapter.getListTitle(listName)) %></h3>
  <%@ include file="/jsp/framework/list/listScript.jspf" %>
  <%= listHtml %>
  <% if (ListPropertiesAdapter.getJspLowerInclude(listName).length() > 0) { %><jsp:include page="<%= ListPropertiesAdapter.getJspLowerInclude(listName) %>"/><% } %>
</div>
</body>
</html>
