<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, "scheduleMeetingForm"); %>
<html>
<head>
  <title>ebap - Schedule Meeting - find</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Schedule Meeting - find</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/scheduleMeeting.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">From Date</td><td><input type="text" name="fromDate" value="<%= h(v(form, request, "fromDate")) %>"/></td></tr>
      <tr><td class="Label">To Date</td><td><input type="text" name="toDate" value="<%= h(v(form, request, "toDate")) %>"/></td></tr>
      <tr><td class="Label">Meeting XML</td><td><input type="text" name="meetingXML" value="<%= h(v(form, request, "meetingXML")) %>"/></td></tr>
      <tr><td class="Label">Assessment XML</td><td><input type="text" name="assessmentXML" value="<%= h(v(form, request, "assessmentXML")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="batchSK" value="<%= h(v(form, request, "batchSK")) %>"/></td></tr>
      <tr><td class="Label">Course SK</td><td><input type="text" name="courseSK" value="<%= h(v(form, request, "courseSK")) %>"/></td></tr>
      <tr><td class="Label">Course Type Sk</td><td><input type="text" name="courseTypeSk" value="<%= h(v(form, request, "courseTypeSk")) %>"/></td></tr>
      <tr><td class="Label">Course Category SK</td><td><input type="text" name="courseCategorySK" value="<%= h(v(form, request, "courseCategorySK")) %>"/></td></tr>
      <tr><td class="Label">Selected Tab</td><td><input type="text" name="selectedTab" value="<%= h(v(form, request, "selectedTab")) %>"/></td></tr>
      <tr><td class="Label">Schedule Id SK</td><td><input type="text" name="scheduleIdSK" value="<%= h(v(form, request, "scheduleIdSK")) %>"/></td></tr>
      <tr><td class="Label">Schedule Id</td><td><input type="text" name="scheduleId" value="<%= h(v(form, request, "scheduleId")) %>"/></td></tr>
      <tr><td class="Label">Meeting Type</td><td><input type="text" name="meetingType" value="<%= h(v(form, request, "meetingType")) %>"/></td></tr>
      <tr><td class="Label">Company ID</td><td><input type="text" name="companyID" value="<%= h(v(form, request, "companyID")) %>"/></td></tr>
      <tr><td class="Label">Screen Parameter</td><td><input type="text" name="screenParameter" value="<%= h(v(form, request, "screenParameter")) %>"/></td></tr>
    </table>
    <p><input type="button" value="Find" onclick="run(this.form, 'Find')"/> <input type="button" value="delete" onclick="run(this.form, 'delete')"/> <input type="button" value="onLoad" onclick="run(this.form, 'onLoad')"/> <input type="button" value="save" onclick="run(this.form, 'save')"/> <input type="button" value="search" onclick="run(this.form, 'search')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
