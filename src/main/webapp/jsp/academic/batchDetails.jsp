<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, "batchDetailsForm"); %>
<html>
<head>
  <title>ebap - Batch Details</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Batch Details</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/batchDetails.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Category</td><td><input type="text" name="category" value="<%= h(v(form, request, "category")) %>"/></td></tr>
      <tr><td class="Label">Course Category SK</td><td><input type="text" name="hdnCourseCategorySK" value="<%= h(v(form, request, "hdnCourseCategorySK")) %>"/></td></tr>
      <tr><td class="Label">Course SK</td><td><input type="text" name="hdnCourseSK" value="<%= h(v(form, request, "hdnCourseSK")) %>"/></td></tr>
      <tr><td class="Label">Course Desc</td><td><input type="text" name="txtCourseDesc" value="<%= h(v(form, request, "txtCourseDesc")) %>"/></td></tr>
      <tr><td class="Label">Course Specialization SK</td><td><input type="text" name="hdnCourseSpecializationSK" value="<%= h(v(form, request, "hdnCourseSpecializationSK")) %>"/></td></tr>
      <tr><td class="Label">Course Specialization Desc</td><td><input type="text" name="hdnCourseSpecializationDesc" value="<%= h(v(form, request, "hdnCourseSpecializationDesc")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="hdnBatchSK" value="<%= h(v(form, request, "hdnBatchSK")) %>"/></td></tr>
      <tr><td class="Label">Batch Desc</td><td><input type="text" name="txtBatchDesc" value="<%= h(v(form, request, "txtBatchDesc")) %>"/></td></tr>
      <tr><td class="Label">Batch Details Xml</td><td><input type="text" name="batchDetailsXml" value="<%= h(v(form, request, "batchDetailsXml")) %>"/></td></tr>
      <tr><td class="Label">Batch Status</td><td><input type="text" name="hdnBatchStatus" value="<%= h(v(form, request, "hdnBatchStatus")) %>"/></td></tr>
      <tr><td class="Label">Course Type</td><td><input type="text" name="courseType" value="<%= h(v(form, request, "courseType")) %>"/></td></tr>
      <tr><td class="Label">Course SK</td><td><input type="text" name="courseSK" value="<%= h(v(form, request, "courseSK")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="batchSK" value="<%= h(v(form, request, "batchSK")) %>"/></td></tr>
      <tr><td class="Label">Category</td><td><input type="text" name="Category" value="<%= h(v(form, request, "Category")) %>"/></td></tr>
      <tr><td class="Label">Year</td><td><input type="text" name="year" value="<%= h(v(form, request, "year")) %>"/></td></tr>
    </table>
    <p><input type="button" value="Find" onclick="run(this.form, 'Find')"/> <input type="button" value="Open" onclick="run(this.form, 'Open')"/> <input type="button" value="save" onclick="run(this.form, 'save')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
