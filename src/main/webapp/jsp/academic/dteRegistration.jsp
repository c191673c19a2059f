<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, "dteRegistrationForm"); %>
<html>
<head>
  <title>ebap - Dte Registration</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Dte Registration</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/dteRegistration.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">DTECandidate Type ID</td><td><input type="text" name="DTECandidateTypeID" value="<%= h(v(form, request, "DTECandidateTypeID")) %>"/></td></tr>
      <tr><td class="Label">Participant Detail Xml</td><td><input type="text" name="participantDetailXml" value="<%= h(v(form, request, "participantDetailXml")) %>"/></td></tr>
      <tr><td class="Label">Course Desc</td><td><input type="text" name="txtCourseDesc" value="<%= h(v(form, request, "txtCourseDesc")) %>"/></td></tr>
      <tr><td class="Label">Course Type SK</td><td><input type="text" name="hdnCourseTypeSK" value="<%= h(v(form, request, "hdnCourseTypeSK")) %>"/></td></tr>
      <tr><td class="Label">Course Type Desc</td><td><input type="text" name="hdnCourseTypeDesc" value="<%= h(v(form, request, "hdnCourseTypeDesc")) %>"/></td></tr>
      <tr><td class="Label">Batch Desc</td><td><input type="text" name="batchDesc" value="<%= h(v(form, request, "batchDesc")) %>"/></td></tr>
      <tr><td class="Label">Course Category Sk</td><td><input type="text" name="txtCourseCategorySk" value="<%= h(v(form, request, "txtCourseCategorySk")) %>"/></td></tr>
      <tr><td class="Label">Course Category SK</td><td><input type="text" name="hdnCourseCategorySK" value="<%= h(v(form, request, "hdnCourseCategorySK")) %>"/></td></tr>
      <tr><td class="Label">Course SK</td><td><input type="text" name="hdnCourseSK" value="<%= h(v(form, request, "hdnCourseSK")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="batchSK" value="<%= h(v(form, request, "batchSK")) %>"/></td></tr>
      <tr><td class="Label">Date Created</td><td><input type="text" name="dateCreated" value="<%= h(v(form, request, "dateCreated")) %>"/></td></tr>
      <tr><td class="Label">User Created</td><td><input type="text" name="userCreated" value="<%= h(v(form, request, "userCreated")) %>"/></td></tr>
      <tr><td class="Label">Person SK</td><td><input type="text" name="personSK" value="<%= h(v(form, request, "personSK")) %>"/></td></tr>
      <tr><td class="Label">Active Flag</td><td><input type="text" name="hdnActiveFlag" value="<%= h(v(form, request, "hdnActiveFlag")) %>"/></td></tr>
      <tr><td class="Label">Course Sk</td><td><input type="text" name="courseSk" value="<%= h(v(form, request, "courseSk")) %>"/></td></tr>
      <tr><td class="Label">Dte Candidate Type</td><td><input type="text" name="dteCandidateType" value="<%= h(v(form, request, "dteCandidateType")) %>"/></td></tr>
    </table>
    <p><input type="button" value="Find" onclick="run(this.form, 'Find')"/> <input type="button" value="Open" onclick="run(this.form, 'Open')"/> <input type="button" value="Save" onclick="run(this.form, 'Save')"/> <input type="button" value="Submit" onclick="run(this.form, 'Submit')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
