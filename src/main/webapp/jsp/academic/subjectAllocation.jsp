<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, "subjectAllocationForm"); %>
<html>
<head>
  <title>ebap - Subject Allocation</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Subject Allocation</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/subjectAllocation.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Course Sk</td><td><input type="text" name="courseSk" value="<%= h(v(form, request, "courseSk")) %>"/></td></tr>
      <tr><td class="Label">Course Category Sk</td><td><input type="text" name="courseCategorySk" value="<%= h(v(form, request, "courseCategorySk")) %>"/></td></tr>
      <tr><td class="Label">Course Type Sk</td><td><input type="text" name="courseTypeSk" value="<%= h(v(form, request, "courseTypeSk")) %>"/></td></tr>
      <tr><td class="Label">Topic Details XML</td><td><input type="text" name="topicDetailsXML" value="<%= h(v(form, request, "topicDetailsXML")) %>"/></td></tr>
      <tr><td class="Label">Company ID</td><td><input type="text" name="companyID" value="<%= h(v(form, request, "companyID")) %>"/></td></tr>
      <tr><td class="Label">Date Created</td><td><input type="text" name="dateCreated" value="<%= h(v(form, request, "dateCreated")) %>"/></td></tr>
      <tr><td class="Label">User Created</td><td><input type="text" name="userCreated" value="<%= h(v(form, request, "userCreated")) %>"/></td></tr>
      <tr><td class="Label">Date Modified</td><td><input type="text" name="dateModified" value="<%= h(v(form, request, "dateModified")) %>"/></td></tr>
      <tr><td class="Label">User Modified</td><td><input type="text" name="userModified" value="<%= h(v(form, request, "userModified")) %>"/></td></tr>
      <tr><td class="Label">Sort Order</td><td><input type="text" name="sortOrder" value="<%= h(v(form, request, "sortOrder")) %>"/></td></tr>
      <tr><td class="Label">Batch Sk</td><td><input type="text" name="batchSk" value="<%= h(v(form, request, "batchSk")) %>"/></td></tr>
      <tr><td class="Label">Record</td><td><input type="text" name="record" value="<%= h(v(form, request, "record")) %>"/></td></tr>
      <tr><td class="Label">Category</td><td><input type="text" name="Category" value="<%= h(v(form, request, "Category")) %>"/></td></tr>
    </table>
    <p><input type="button" value="Find" onclick="run(this.form, 'Find')"/> <input type="button" value="Save" onclick="run(this.form, 'Save')"/> <input type="button" value="Search" onclick="run(this.form, 'Search')"/> <input type="button" value="SubjectList" onclick="run(this.form, 'SubjectList')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
