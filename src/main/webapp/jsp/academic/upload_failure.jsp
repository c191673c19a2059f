<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, ""); %>
<html>
<head>
  <title>ebap - Upload - failure</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Upload - failure</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/academic/upload.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Course Sk</td><td><input type="text" name="courseSk" value="<%= h(v(form, request, "courseSk")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="batchSK" value="<%= h(v(form, request, "batchSK")) %>"/></td></tr>
      <tr><td class="Label">Category SK</td><td><input type="text" name="categorySK" value="<%= h(v(form, request, "categorySK")) %>"/></td></tr>
      <tr><td class="Label">Course Type SK</td><td><input type="text" name="courseTypeSK" value="<%= h(v(form, request, "courseTypeSK")) %>"/></td></tr>
      <tr><td class="Label">Course Desc</td><td><input type="text" name="courseDesc" value="<%= h(v(form, request, "courseDesc")) %>"/></td></tr>
      <tr><td class="Label">Course SK</td><td><input type="text" name="courseSK" value="<%= h(v(form, request, "courseSK")) %>"/></td></tr>
      <tr><td class="Label">Sem SK</td><td><input type="text" name="semSK" value="<%= h(v(form, request, "semSK")) %>"/></td></tr>
      <tr><td class="Label">Mark Type SK</td><td><input type="text" name="markTypeSK" value="<%= h(v(form, request, "markTypeSK")) %>"/></td></tr>
      <tr><td class="Label">Mark Type</td><td><input type="text" name="markType" value="<%= h(v(form, request, "markType")) %>"/></td></tr>
      <tr><td class="Label">Exam Result XML</td><td><input type="text" name="examResultXML" value="<%= h(v(form, request, "examResultXML")) %>"/></td></tr>
    </table>
    <p><input type="button" value="Delete" onclick="run(this.form, 'Delete')"/> <input type="button" value="Download" onclick="run(this.form, 'Download')"/> <input type="button" value="Find" onclick="run(this.form, 'Find')"/> <input type="button" value="Open" onclick="run(this.form, 'Open')"/> <input type="button" value="fetchBatch" onclick="run(this.form, 'fetchBatch')"/> <input type="button" value="fetchSemester" onclick="run(this.form, 'fetchSemester')"/> <input type="button" value="update" onclick="run(this.form, 'update')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
