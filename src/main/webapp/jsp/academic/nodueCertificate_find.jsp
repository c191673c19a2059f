<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, ""); %>
<html>
<head>
  <title>ebap - Nodue Certificate - find</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Nodue Certificate - find</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/nodueCertificateAction.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Student SK</td><td><input type="text" name="studentSK" value="<%= h(v(form, request, "studentSK")) %>"/></td></tr>
      <tr><td class="Label">Company ID</td><td><input type="text" name="companyID" value="<%= h(v(form, request, "companyID")) %>"/></td></tr>
      <tr><td class="Label">Purpose</td><td><input type="text" name="purpose" value="<%= h(v(form, request, "purpose")) %>"/></td></tr>
      <tr><td class="Label">Nodue Header SK</td><td><input type="text" name="nodueHeaderSK" value="<%= h(v(form, request, "nodueHeaderSK")) %>"/></td></tr>
      <tr><td class="Label">Requested Date</td><td><input type="text" name="requestedDate" value="<%= h(v(form, request, "requestedDate")) %>"/></td></tr>
      <tr><td class="Label">Last Day Of Service</td><td><input type="text" name="lastDayOfService" value="<%= h(v(form, request, "lastDayOfService")) %>"/></td></tr>
      <tr><td class="Label">Nodue Header Status</td><td><input type="text" name="nodueHeaderStatus" value="<%= h(v(form, request, "nodueHeaderStatus")) %>"/></td></tr>
      <tr><td class="Label">User Created</td><td><input type="text" name="userCreated" value="<%= h(v(form, request, "userCreated")) %>"/></td></tr>
      <tr><td class="Label">Date Created</td><td><input type="text" name="dateCreated" value="<%= h(v(form, request, "dateCreated")) %>"/></td></tr>
      <tr><td class="Label">Nodue Clerance XML</td><td><input type="text" name="nodueCleranceXML" value="<%= h(v(form, request, "nodueCleranceXML")) %>"/></td></tr>
    </table>
    <p><input type="button" value="Find" onclick="run(this.form, 'Find')"/> <input type="button" value="MySpace" onclick="run(this.form, 'MySpace')"/> <input type="button" value="Open" onclick="run(this.form, 'Open')"/> <input type="button" value="Save" onclick="run(this.form, 'Save')"/> <input type="button" value="fetchNodueHeader" onclick="run(this.form, 'fetchNodueHeader')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
