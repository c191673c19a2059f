<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, ""); %>
<html>
<head>
  <title>ebap - Short Term Certificate Issue - shorttermcertificateissue</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Short Term Certificate Issue - shorttermcertificateissue</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/shortTermCertificateIssue.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <%-- the action answers its lookups and saves under Command (Cmd alone opens this screen) --%>
    <input type="hidden" name="Command" value=""/>
    <table>
      <tr><td class="Label">Course Sk</td><td><input type="text" name="courseSk" value="<%= h(v(form, request, "courseSk")) %>"/></td></tr>
      <tr><td class="Label">Course Category</td><td><input type="text" name="courseCategory" value="<%= h(v(form, request, "courseCategory")) %>"/></td></tr>
      <tr><td class="Label">Student Sk</td><td><input type="text" name="studentSk" value="<%= h(v(form, request, "studentSk")) %>"/></td></tr>
      <tr><td class="Label">Optional</td><td><input type="text" name="Optional" value="<%= h(v(form, request, "Optional")) %>"/></td></tr>
      <tr><td class="Label">Category</td><td><input type="text" name="Category" value="<%= h(v(form, request, "Category")) %>"/></td></tr>
      <tr><td class="Label">Event Category</td><td><input type="text" name="EventCategory" value="<%= h(v(form, request, "EventCategory")) %>"/></td></tr>
      <tr><td class="Label">Course Name</td><td><input type="text" name="CourseName" value="<%= h(v(form, request, "CourseName")) %>"/></td></tr>
      <tr><td class="Label">Course Code</td><td><input type="text" name="CourseCode" value="<%= h(v(form, request, "CourseCode")) %>"/></td></tr>
      <tr><td class="Label">Course Specfy</td><td><input type="text" name="CourseSpecfy" value="<%= h(v(form, request, "CourseSpecfy")) %>"/></td></tr>
      <tr><td class="Label">Course Type</td><td><input type="text" name="CourseType" value="<%= h(v(form, request, "CourseType")) %>"/></td></tr>
      <tr><td class="Label">Course SK</td><td><input type="text" name="CourseSK" value="<%= h(v(form, request, "CourseSK")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="BatchSK" value="<%= h(v(form, request, "BatchSK")) %>"/></td></tr>
      <tr><td class="Label">Batch Index</td><td><input type="text" name="batchIndex" value="<%= h(v(form, request, "batchIndex")) %>"/></td></tr>
      <tr><td class="Label">Batch Center SK</td><td><input type="text" name="BatchCenterSK" value="<%= h(v(form, request, "BatchCenterSK")) %>"/></td></tr>
      <tr><td class="Label">Course Type Sk</td><td><input type="text" name="CourseTypeSk" value="<%= h(v(form, request, "CourseTypeSk")) %>"/></td></tr>
      <tr><td class="Label">Xmls</td><td><input type="text" name="xmls" value="<%= h(v(form, request, "xmls")) %>"/></td></tr>
      <tr><td class="Label">Studsk</td><td><input type="text" name="studsk" value="<%= h(v(form, request, "studsk")) %>"/></td></tr>
    </table>
    <p><input type="button" value="Batch" onclick="this.form.Command.value = 'Batch'; run(this.form, '')"/> <input type="button" value="GenerateNumber" onclick="this.form.Command.value = 'GenerateNumber'; run(this.form, '')"/> <input type="button" value="Student" onclick="this.form.Command.value = 'Student'; run(this.form, '')"/> <input type="button" value="save" onclick="this.form.Command.value = 'save'; run(this.form, '')"/> <input type="button" value="savestudent" onclick="this.form.Command.value = 'savestudent'; run(this.form, '')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
