<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, "candidateSelectionForm"); %>
<html>
<head>
  <title>ebap - Generate Call Letter - find</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Generate Call Letter - find</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/generateCallLetter.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Category Code</td><td><input type="text" name="categoryCode" value="<%= h(v(form, request, "categoryCode")) %>"/></td></tr>
      <tr><td class="Label">Admission Order XML</td><td><input type="text" name="admissionOrderXML" value="<%= h(v(form, request, "admissionOrderXML")) %>"/></td></tr>
      <tr><td class="Label">Course Category</td><td><input type="text" name="txtCourseCategory" value="<%= h(v(form, request, "txtCourseCategory")) %>"/></td></tr>
      <tr><td class="Label">Course Type SK</td><td><input type="text" name="courseTypeSK" value="<%= h(v(form, request, "courseTypeSK")) %>"/></td></tr>
      <tr><td class="Label">Course SK</td><td><input type="text" name="courseSK" value="<%= h(v(form, request, "courseSK")) %>"/></td></tr>
      <tr><td class="Label">Course Type Desc</td><td><input type="text" name="courseTypeDesc" value="<%= h(v(form, request, "courseTypeDesc")) %>"/></td></tr>
      <tr><td class="Label">Course</td><td><input type="text" name="course" value="<%= h(v(form, request, "course")) %>"/></td></tr>
      <tr><td class="Label">Reg Number</td><td><input type="text" name="regNumber" value="<%= h(v(form, request, "regNumber")) %>"/></td></tr>
      <tr><td class="Label">Name</td><td><input type="text" name="name" value="<%= h(v(form, request, "name")) %>"/></td></tr>
      <tr><td class="Label">Batch</td><td><input type="text" name="batch" value="<%= h(v(form, request, "batch")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="batchSK" value="<%= h(v(form, request, "batchSK")) %>"/></td></tr>
      <tr><td class="Label">Candidate Status SK</td><td><input type="text" name="candidateStatusSK" value="<%= h(v(form, request, "candidateStatusSK")) %>"/></td></tr>
      <tr><td class="Label">Student Selection XML</td><td><input type="text" name="studentSelectionXML" value="<%= h(v(form, request, "studentSelectionXML")) %>"/></td></tr>
      <tr><td class="Label">Age</td><td><input type="text" name="age" value="<%= h(v(form, request, "age")) %>"/></td></tr>
      <tr><td class="Label">Experience</td><td><input type="text" name="experience" value="<%= h(v(form, request, "experience")) %>"/></td></tr>
      <tr><td class="Label">Batch Stage</td><td><input type="text" name="batchStage" value="<%= h(v(form, request, "batchStage")) %>"/></td></tr>
      <tr><td class="Label">Screen Parameter</td><td><input type="text" name="screenParameter" value="<%= h(v(form, request, "screenParameter")) %>"/></td></tr>
    </table>
    <p><input type="button" value="Find" onclick="run(this.form, 'Find')"/> <input type="button" value="generateadmisssion" onclick="run(this.form, 'generateadmisssion')"/> <input type="button" value="generatecall" onclick="run(this.form, 'generatecall')"/> <input type="button" value="onLoad" onclick="run(this.form, 'onLoad')"/> <input type="button" value="save" onclick="run(this.form, 'save')"/> <input type="button" value="search" onclick="run(this.form, 'search')"/> <input type="button" value="submit" onclick="run(this.form, 'submit')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/callLetterList.jspf" %>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
