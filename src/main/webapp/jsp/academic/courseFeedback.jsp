<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, "courseFeedbackForm"); %>
<html>
<head>
  <title>ebap - Course Feedback</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Course Feedback</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/courseFeedback.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Feedback XML</td><td><input type="text" name="feedbackXML" value="<%= h(v(form, request, "feedbackXML")) %>"/></td></tr>
      <tr><td class="Label">Feedback SK</td><td><input type="text" name="feedbackSK" value="<%= h(v(form, request, "feedbackSK")) %>"/></td></tr>
      <tr><td class="Label">Feedback Status Flag</td><td><input type="text" name="feedbackStatusFlag" value="<%= h(v(form, request, "feedbackStatusFlag")) %>"/></td></tr>
      <tr><td class="Label">Course SK</td><td><input type="text" name="courseSK" value="<%= h(v(form, request, "courseSK")) %>"/></td></tr>
      <tr><td class="Label">Coursecategory SK</td><td><input type="text" name="coursecategorySK" value="<%= h(v(form, request, "coursecategorySK")) %>"/></td></tr>
      <tr><td class="Label">Category</td><td><input type="text" name="category" value="<%= h(v(form, request, "category")) %>"/></td></tr>
      <tr><td class="Label">Course Type SK</td><td><input type="text" name="courseTypeSK" value="<%= h(v(form, request, "courseTypeSK")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="batchSK" value="<%= h(v(form, request, "batchSK")) %>"/></td></tr>
      <tr><td class="Label">Register No</td><td><input type="text" name="registerNo" value="<%= h(v(form, request, "registerNo")) %>"/></td></tr>
      <tr><td class="Label">Student Name</td><td><input type="text" name="studentName" value="<%= h(v(form, request, "studentName")) %>"/></td></tr>
      <tr><td class="Label">Gender</td><td><input type="text" name="gender" value="<%= h(v(form, request, "gender")) %>"/></td></tr>
      <tr><td class="Label">Designation</td><td><input type="text" name="designation" value="<%= h(v(form, request, "designation")) %>"/></td></tr>
      <tr><td class="Label">Experi</td><td><input type="text" name="experi" value="<%= h(v(form, request, "experi")) %>"/></td></tr>
      <tr><td class="Label">Feedback Date</td><td><input type="text" name="feedbackDate" value="<%= h(v(form, request, "feedbackDate")) %>"/></td></tr>
      <tr><td class="Label">Company ID</td><td><input type="text" name="companyID" value="<%= h(v(form, request, "companyID")) %>"/></td></tr>
      <tr><td class="Label">User Created</td><td><input type="text" name="userCreated" value="<%= h(v(form, request, "userCreated")) %>"/></td></tr>
      <tr><td class="Label">Date Created</td><td><input type="text" name="dateCreated" value="<%= h(v(form, request, "dateCreated")) %>"/></td></tr>
      <tr><td class="Label">Student SK</td><td><input type="text" name="studentSK" value="<%= h(v(form, request, "studentSK")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="BatchSK" value="<%= h(v(form, request, "BatchSK")) %>"/></td></tr>
      <tr><td class="Label">Course Sk</td><td><input type="text" name="courseSk" value="<%= h(v(form, request, "courseSk")) %>"/></td></tr>
      <tr><td class="Label">Category</td><td><input type="text" name="Category" value="<%= h(v(form, request, "Category")) %>"/></td></tr>
      <tr><td class="Label">Course Type</td><td><input type="text" name="CourseType" value="<%= h(v(form, request, "CourseType")) %>"/></td></tr>
      <tr><td class="Label">Screen</td><td><input type="text" name="Screen" value="<%= h(v(form, request, "Screen")) %>"/></td></tr>
    </table>
    <p><input type="button" value="Delete" onclick="run(this.form, 'Delete')"/> <input type="button" value="Open" onclick="run(this.form, 'Open')"/> <input type="button" value="Save" onclick="run(this.form, 'Save')"/> <input type="button" value="Search" onclick="run(this.form, 'Search')"/> <input type="button" value="fetchBatch" onclick="run(this.form, 'fetchBatch')"/> <input type="button" value="fetchTopics" onclick="run(this.form, 'fetchTopics')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
