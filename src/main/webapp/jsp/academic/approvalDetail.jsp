<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, "approvalDetailForm"); %>
<html>
<head>
  <title>ebap - Approval Detail</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Approval Detail</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/academic/approvalDetail.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Approval Details</td><td><input type="text" name="approvalDetails" value="<%= h(v(form, request, "approvalDetails")) %>"/></td></tr>
      <tr><td class="Label">Object Ref</td><td><input type="text" name="objectRef" value="<%= h(v(form, request, "objectRef")) %>"/></td></tr>
      <tr><td class="Label">Object</td><td><input type="text" name="object" value="<%= h(v(form, request, "object")) %>"/></td></tr>
      <tr><td class="Label">Sub Type</td><td><input type="text" name="subType" value="<%= h(v(form, request, "subType")) %>"/></td></tr>
    </table>
    <p><input type="button" value="search" onclick="run(this.form, 'search')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
