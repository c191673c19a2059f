<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, "phdRegulationForm"); %>
<html>
<head>
  <title>ebap - Phd Regulation - coursetypecode</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Phd Regulation - coursetypecode</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/phdRegulation.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Course SK</td><td><input type="text" name="courseSK" value="<%= h(v(form, request, "courseSK")) %>"/></td></tr>
      <tr><td class="Label">Course Type SK</td><td><input type="text" name="courseTypeSK" value="<%= h(v(form, request, "courseTypeSK")) %>"/></td></tr>
      <tr><td class="Label">Course Category SK</td><td><input type="text" name="courseCategorySK" value="<%= h(v(form, request, "courseCategorySK")) %>"/></td></tr>
      <tr><td class="Label">Regulation Header SK</td><td><input type="text" name="regulationHeaderSK" value="<%= h(v(form, request, "regulationHeaderSK")) %>"/></td></tr>
      <tr><td class="Label">Regulation Id</td><td><input type="text" name="regulationId" value="<%= h(v(form, request, "regulationId")) %>"/></td></tr>
      <tr><td class="Label">Regulation Description</td><td><input type="text" name="regulationDescription" value="<%= h(v(form, request, "regulationDescription")) %>"/></td></tr>
      <tr><td class="Label">Course Desciption</td><td><input type="text" name="courseDesciption" value="<%= h(v(form, request, "courseDesciption")) %>"/></td></tr>
      <tr><td class="Label">Criteria Xml</td><td><input type="text" name="criteriaXml" value="<%= h(v(form, request, "criteriaXml")) %>"/></td></tr>
      <tr><td class="Label">Study Mode</td><td><input type="text" name="studyMode" value="<%= h(v(form, request, "studyMode")) %>"/></td></tr>
      <tr><td class="Label">Company ID</td><td><input type="text" name="companyID" value="<%= h(v(form, request, "companyID")) %>"/></td></tr>
      <tr><td class="Label">Date Created</td><td><input type="text" name="dateCreated" value="<%= h(v(form, request, "dateCreated")) %>"/></td></tr>
      <tr><td class="Label">User Created</td><td><input type="text" name="userCreated" value="<%= h(v(form, request, "userCreated")) %>"/></td></tr>
      <tr><td class="Label">Date Modified</td><td><input type="text" name="dateModified" value="<%= h(v(form, request, "dateModified")) %>"/></td></tr>
      <tr><td class="Label">User Modified</td><td><input type="text" name="userModified" value="<%= h(v(form, request, "userModified")) %>"/></td></tr>
      <tr><td class="Label">Sort Order</td><td><input type="text" name="sortOrder" value="<%= h(v(form, request, "sortOrder")) %>"/></td></tr>
      <tr><td class="Label">Course Type Code</td><td><input type="text" name="CourseTypeCode" value="<%= h(v(form, request, "CourseTypeCode")) %>"/></td></tr>
      <tr><td class="Label">Mode Value</td><td><input type="text" name="modeValue" value="<%= h(v(form, request, "modeValue")) %>"/></td></tr>
    </table>
    <p><input type="button" value="Delete" onclick="run(this.form, 'Delete')"/> <input type="button" value="Open" onclick="run(this.form, 'Open')"/> <input type="button" value="Save" onclick="run(this.form, 'Save')"/> <input type="button" value="Search" onclick="run(this.form, 'Search')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
