<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, ""); %>
<html>
<head>
  <title>ebap - Course Details</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Course Details</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/courseDetails.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Course SK</td><td><input type="text" name="courseSK" value="<%= h(v(form, request, "courseSK")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="batchSK" value="<%= h(v(form, request, "batchSK")) %>"/></td></tr>
      <tr><td class="Label">Usage Type</td><td><input type="text" name="usageType" value="<%= h(v(form, request, "usageType")) %>"/></td></tr>
      <tr><td class="Label">Course Name</td><td><input type="text" name="courseName" value="<%= h(v(form, request, "courseName")) %>"/></td></tr>
      <tr><td class="Label">Screen Name</td><td><input type="text" name="screenName" value="<%= h(v(form, request, "screenName")) %>"/></td></tr>
      <tr><td class="Label">Course Code</td><td><input type="text" name="courseCode" value="<%= h(v(form, request, "courseCode")) %>"/></td></tr>
      <tr><td class="Label">Course Details XML</td><td><input type="text" name="hdnCourseDetailsXML" value="<%= h(v(form, request, "hdnCourseDetailsXML")) %>"/></td></tr>
      <tr><td class="Label">Button</td><td><input type="text" name="button" value="<%= h(v(form, request, "button")) %>"/></td></tr>
      <tr><td class="Label">Course Category SK</td><td><input type="text" name="courseCategorySK" value="<%= h(v(form, request, "courseCategorySK")) %>"/></td></tr>
      <tr><td class="Label">Course Type</td><td><input type="text" name="courseType" value="<%= h(v(form, request, "courseType")) %>"/></td></tr>
      <tr><td class="Label">Course Type SK</td><td><input type="text" name="courseTypeSK" value="<%= h(v(form, request, "courseTypeSK")) %>"/></td></tr>
    </table>
    <p><input type="button" value="Topics" onclick="run(this.form, 'Topics')"/> <input type="button" value="delete" onclick="run(this.form, 'delete')"/> <input type="button" value="feedback" onclick="run(this.form, 'feedback')"/> <input type="button" value="load" onclick="run(this.form, 'load')"/> <input type="button" value="save" onclick="run(this.form, 'save')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <% String sessionListName = "CourseDetails"; %>
  <%@ include file="/jsp/academic/sessionList.jspf" %>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
