<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.htc.iia.security.bo.logic.ProjectParametersTreeLogic" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String tree = new ProjectParametersTreeLogic().buildTree(request, headerProfile.getCompanyID());
%>
<html>
<head>
  <title>ebap - Project Parameters</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/security/tree.jspf" %>
</head>
<body>
<div class="content">
  <h3>Project Parameters</h3>
  <ul id="tree"></ul>
  <%= tree %>
  <script type="text/javascript">if (foldersTree) { document.getElementById('tree').innerHTML = foldersTree.html(); }</script>
  <form name="openForm" method="get" action="<%= request.getContextPath() %>/security/projectParameters.do">
    <input type="hidden" name="Cmd" value="init"/>
    Module <input type="text" name="module" value="<%= h(session.getAttribute("defaultModule")) %>"/>
    Screen <input type="text" name="childNode" value="<%= h(session.getAttribute("defaultScreen")) %>"/>
    <input type="hidden" name="isPurchase" value="N"/>
    <input type="submit" value="Open"/>
  </form>
</div>
</body>
</html>
