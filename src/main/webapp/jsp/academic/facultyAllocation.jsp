<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, "facultyAllocationForm"); %>
<html>
<head>
  <title>ebap - Faculty Allocation</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Faculty Allocation</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/facultyAllocation.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Course Type SK</td><td><input type="text" name="courseTypeSK" value="<%= h(v(form, request, "courseTypeSK")) %>"/></td></tr>
      <tr><td class="Label">Faculty Sub SK</td><td><input type="text" name="facultySubSK" value="<%= h(v(form, request, "facultySubSK")) %>"/></td></tr>
      <tr><td class="Label">Course SK</td><td><input type="text" name="courseSK" value="<%= h(v(form, request, "courseSK")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="batchSK" value="<%= h(v(form, request, "batchSK")) %>"/></td></tr>
      <tr><td class="Label">Faculty Allocation XML</td><td><input type="text" name="facultyAllocationXML" value="<%= h(v(form, request, "facultyAllocationXML")) %>"/></td></tr>
      <tr><td class="Label">Company ID</td><td><input type="text" name="companyID" value="<%= h(v(form, request, "companyID")) %>"/></td></tr>
      <tr><td class="Label">User Created</td><td><input type="text" name="userCreated" value="<%= h(v(form, request, "userCreated")) %>"/></td></tr>
      <tr><td class="Label">Date Created</td><td><input type="text" name="dateCreated" value="<%= h(v(form, request, "dateCreated")) %>"/></td></tr>
      <tr><td class="Label">Category</td><td><input type="text" name="category" value="<%= h(v(form, request, "category")) %>"/></td></tr>
      <tr><td class="Label">Term</td><td><input type="text" name="term" value="<%= h(v(form, request, "term")) %>"/></td></tr>
      <tr><td class="Label">Course Sk</td><td><input type="text" name="courseSk" value="<%= h(v(form, request, "courseSk")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="BatchSK" value="<%= h(v(form, request, "BatchSK")) %>"/></td></tr>
      <tr><td class="Label">Subject SK</td><td><input type="text" name="subjectSK" value="<%= h(v(form, request, "subjectSK")) %>"/></td></tr>
      <tr><td class="Label">Display</td><td><input type="text" name="display" value="<%= h(v(form, request, "display")) %>"/></td></tr>
      <tr><td class="Label">Course Type Code</td><td><input type="text" name="courseTypeCode" value="<%= h(v(form, request, "courseTypeCode")) %>"/></td></tr>
      <tr><td class="Label">Semester SK</td><td><input type="text" name="semesterSK" value="<%= h(v(form, request, "semesterSK")) %>"/></td></tr>
      <tr><td class="Label">Category Code</td><td><input type="text" name="categoryCode" value="<%= h(v(form, request, "categoryCode")) %>"/></td></tr>
      <tr><td class="Label">Faculty XML</td><td><input type="text" name="facultyXML" value="<%= h(v(form, request, "facultyXML")) %>"/></td></tr>
      <tr><td class="Label">Subject Allocation SK</td><td><input type="text" name="subjectAllocationSK" value="<%= h(v(form, request, "subjectAllocationSK")) %>"/></td></tr>
      <tr><td class="Label">Delete Item</td><td><input type="text" name="deleteItem" value="<%= h(v(form, request, "deleteItem")) %>"/></td></tr>
    </table>
    <p><input type="button" value="Delete" onclick="run(this.form, 'Delete')"/> <input type="button" value="Find" onclick="run(this.form, 'Find')"/> <input type="button" value="Open" onclick="run(this.form, 'Open')"/> <input type="button" value="Save" onclick="run(this.form, 'Save')"/> <input type="button" value="fetchBatch" onclick="run(this.form, 'fetchBatch')"/> <input type="button" value="fetchBatchDate" onclick="run(this.form, 'fetchBatchDate')"/> <input type="button" value="fetchSemester" onclick="run(this.form, 'fetchSemester')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
