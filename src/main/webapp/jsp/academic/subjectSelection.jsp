<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, "subjectSelectionForm"); %>
<html>
<head>
  <title>ebap - Subject Selection</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Subject Selection</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/subjectSelection.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Student Semester Header SK</td><td><input type="text" name="studentSemesterHeaderSK" value="<%= h(v(form, request, "studentSemesterHeaderSK")) %>"/></td></tr>
      <tr><td class="Label">Reg Header SK</td><td><input type="text" name="regHeaderSK" value="<%= h(v(form, request, "regHeaderSK")) %>"/></td></tr>
      <tr><td class="Label">Student SK</td><td><input type="text" name="studentSK" value="<%= h(v(form, request, "studentSK")) %>"/></td></tr>
      <tr><td class="Label">Course Sem SK</td><td><input type="text" name="courseSemSK" value="<%= h(v(form, request, "courseSemSK")) %>"/></td></tr>
      <tr><td class="Label">Company ID</td><td><input type="text" name="hdnCompanyID" value="<%= h(v(form, request, "hdnCompanyID")) %>"/></td></tr>
      <tr><td class="Label">Date Created</td><td><input type="text" name="hdnDateCreated" value="<%= h(v(form, request, "hdnDateCreated")) %>"/></td></tr>
      <tr><td class="Label">User Created</td><td><input type="text" name="hdnUserCreated" value="<%= h(v(form, request, "hdnUserCreated")) %>"/></td></tr>
      <tr><td class="Label">Active Date</td><td><input type="text" name="hdnActiveDate" value="<%= h(v(form, request, "hdnActiveDate")) %>"/></td></tr>
      <tr><td class="Label">Active Flag</td><td><input type="text" name="hdnActiveFlag" value="<%= h(v(form, request, "hdnActiveFlag")) %>"/></td></tr>
      <tr><td class="Label">Mandatory Detail Xml</td><td><input type="text" name="mandatoryDetailXml" value="<%= h(v(form, request, "mandatoryDetailXml")) %>"/></td></tr>
      <tr><td class="Label">Elective Detail Xml</td><td><input type="text" name="electiveDetailXml" value="<%= h(v(form, request, "electiveDetailXml")) %>"/></td></tr>
      <tr><td class="Label">Batch Sk</td><td><input type="text" name="batchSk" value="<%= h(v(form, request, "batchSk")) %>"/></td></tr>
    </table>
    <p><input type="button" value="Find" onclick="run(this.form, 'Find')"/> <input type="button" value="Open" onclick="run(this.form, 'Open')"/> <input type="button" value="Save" onclick="run(this.form, 'Save')"/> <input type="button" value="fetchBatch" onclick="run(this.form, 'fetchBatch')"/> <input type="button" value="fetchCurrentSemester" onclick="run(this.form, 'fetchCurrentSemester')"/> <input type="button" value="fetchSubject" onclick="run(this.form, 'fetchSubject')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
