<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, "examResultUploadForm"); %>
<html>
<head>
  <title>ebap - Exam Result Upload</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Exam Result Upload</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/examResultUpload.do" method="post" enctype="multipart/form-data" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Mark Type</td><td><input type="text" name="markType" value="<%= h(v(form, request, "markType")) %>"/></td></tr>
      <tr><td class="Label">Category</td><td><input type="text" name="category" value="<%= h(v(form, request, "category")) %>"/></td></tr>
      <tr><td class="Label">Course Type Code</td><td><input type="text" name="courseTypeCode" value="<%= h(v(form, request, "courseTypeCode")) %>"/></td></tr>
      <tr><td class="Label">Course SK</td><td><input type="text" name="courseSK" value="<%= h(v(form, request, "courseSK")) %>"/></td></tr>
      <tr><td class="Label">Course Category</td><td><input type="text" name="courseCategory" value="<%= h(v(form, request, "courseCategory")) %>"/></td></tr>
      <tr><td class="Label">Course Type SK</td><td><input type="text" name="courseTypeSK" value="<%= h(v(form, request, "courseTypeSK")) %>"/></td></tr>
      <tr><td class="Label">Course</td><td><input type="text" name="course" value="<%= h(v(form, request, "course")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="batchSK" value="<%= h(v(form, request, "batchSK")) %>"/></td></tr>
      <tr><td class="Label">Sem SK</td><td><input type="text" name="txtSemSK" value="<%= h(v(form, request, "txtSemSK")) %>"/></td></tr>
      <tr><td class="Label">Mark Type SK</td><td><input type="text" name="txtMarkTypeSK" value="<%= h(v(form, request, "txtMarkTypeSK")) %>"/></td></tr>
      <tr><td class="Label">Command</td><td><input type="text" name="command" value="<%= h(v(form, request, "command")) %>"/></td></tr>
      <tr><td class="Label">The File</td><td><input type="file" name="theFile"/></td></tr>
      <tr><td class="Label">Category SK</td><td><input type="text" name="categorySK" value="<%= h(v(form, request, "categorySK")) %>"/></td></tr>
    </table>
    <p><input type="button" value="upload" onclick="run(this.form, 'upload')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
