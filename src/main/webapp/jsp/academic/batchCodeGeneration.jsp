<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, "batchCodeGenerationForm"); %>
<html>
<head>
  <title>ebap - Batch Code Generation</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Batch Code Generation</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/batchCodeGeneration.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Batch Details XML</td><td><input type="text" name="batchDetailsXML" value="<%= h(v(form, request, "batchDetailsXML")) %>"/></td></tr>
      <tr><td class="Label">Institute Category SK</td><td><input type="text" name="instituteCategorySK" value="<%= h(v(form, request, "instituteCategorySK")) %>"/></td></tr>
      <tr><td class="Label">Start Date</td><td><input type="text" name="startDate" value="<%= h(v(form, request, "startDate")) %>"/></td></tr>
      <tr><td class="Label">End Date</td><td><input type="text" name="endDate" value="<%= h(v(form, request, "endDate")) %>"/></td></tr>
      <tr><td class="Label">Category</td><td><input type="text" name="Category" value="<%= h(v(form, request, "Category")) %>"/></td></tr>
    </table>
    <p><input type="button" value="Find" onclick="run(this.form, 'Find')"/> <input type="button" value="Open" onclick="run(this.form, 'Open')"/> <input type="button" value="generate" onclick="run(this.form, 'generate')"/> <input type="button" value="save" onclick="run(this.form, 'save')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
