<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, "attendanceForm"); %>
<html>
<head>
  <title>ebap - Attendance</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Attendance</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/attendance.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Attendance SK</td><td><input type="text" name="attendanceSK" value="<%= h(v(form, request, "attendanceSK")) %>"/></td></tr>
      <tr><td class="Label">Course Category SK</td><td><input type="text" name="hdnCourseCategorySK" value="<%= h(v(form, request, "hdnCourseCategorySK")) %>"/></td></tr>
      <tr><td class="Label">Course SK</td><td><input type="text" name="hdnCourseSK" value="<%= h(v(form, request, "hdnCourseSK")) %>"/></td></tr>
      <tr><td class="Label">Course Specialization SK</td><td><input type="text" name="hdnCourseSpecializationSK" value="<%= h(v(form, request, "hdnCourseSpecializationSK")) %>"/></td></tr>
      <tr><td class="Label">Course Specialization Desc</td><td><input type="text" name="hdnCourseSpecializationDesc" value="<%= h(v(form, request, "hdnCourseSpecializationDesc")) %>"/></td></tr>
      <tr><td class="Label">Course Desc</td><td><input type="text" name="txtCourseDesc" value="<%= h(v(form, request, "txtCourseDesc")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="batchSK" value="<%= h(v(form, request, "batchSK")) %>"/></td></tr>
      <tr><td class="Label">Date</td><td><input type="text" name="txtDate" value="<%= h(v(form, request, "txtDate")) %>"/></td></tr>
      <tr><td class="Label">Faculty</td><td><input type="text" name="txtFaculty" value="<%= h(v(form, request, "txtFaculty")) %>"/></td></tr>
      <tr><td class="Label">Company ID</td><td><input type="text" name="companyID" value="<%= h(v(form, request, "companyID")) %>"/></td></tr>
      <tr><td class="Label">Date Created</td><td><input type="text" name="dateCreated" value="<%= h(v(form, request, "dateCreated")) %>"/></td></tr>
      <tr><td class="Label">User Created</td><td><input type="text" name="userCreated" value="<%= h(v(form, request, "userCreated")) %>"/></td></tr>
      <tr><td class="Label">Faculty SK</td><td><input type="text" name="facultySK" value="<%= h(v(form, request, "facultySK")) %>"/></td></tr>
      <tr><td class="Label">Semester SK</td><td><input type="text" name="semesterSK" value="<%= h(v(form, request, "semesterSK")) %>"/></td></tr>
      <tr><td class="Label">Course Sk</td><td><input type="text" name="courseSk" value="<%= h(v(form, request, "courseSk")) %>"/></td></tr>
      <tr><td class="Label">Attendance Date</td><td><input type="text" name="attendanceDate" value="<%= h(v(form, request, "attendanceDate")) %>"/></td></tr>
      <tr><td class="Label">Batch Sk</td><td><input type="text" name="batchSk" value="<%= h(v(form, request, "batchSk")) %>"/></td></tr>
      <tr><td class="Label">Attendance Detail Xml</td><td><input type="text" name="attendanceDetailXml" value="<%= h(v(form, request, "attendanceDetailXml")) %>"/></td></tr>
    </table>
    <p><input type="button" value="Find" onclick="run(this.form, 'Find')"/> <input type="button" value="Open" onclick="run(this.form, 'Open')"/> <input type="button" value="Save" onclick="run(this.form, 'Save')"/> <input type="button" value="Validate" onclick="run(this.form, 'Validate')"/> <input type="button" value="fetchBatchDate" onclick="run(this.form, 'fetchBatchDate')"/> <input type="button" value="fetchSemester" onclick="run(this.form, 'fetchSemester')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
