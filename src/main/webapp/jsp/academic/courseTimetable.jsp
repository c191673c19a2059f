<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, "courseTimetableForm"); %>
<html>
<head>
  <title>ebap - Course Timetable</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Course Timetable</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/courseTimetable.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Desc</td><td><input type="text" name="desc" value="<%= h(v(form, request, "desc")) %>"/></td></tr>
      <tr><td class="Label">Course Timetable Xml</td><td><input type="text" name="courseTimetableXml" value="<%= h(v(form, request, "courseTimetableXml")) %>"/></td></tr>
      <tr><td class="Label">Event Category</td><td><input type="text" name="txtEventCategory" value="<%= h(v(form, request, "txtEventCategory")) %>"/></td></tr>
      <tr><td class="Label">Effective From</td><td><input type="text" name="txtEffectiveFrom" value="<%= h(v(form, request, "txtEffectiveFrom")) %>"/></td></tr>
      <tr><td class="Label">Effective To</td><td><input type="text" name="txtEffectiveTo" value="<%= h(v(form, request, "txtEffectiveTo")) %>"/></td></tr>
      <tr><td class="Label">Schedule</td><td><input type="text" name="txtSchedule" value="<%= h(v(form, request, "txtSchedule")) %>"/></td></tr>
      <tr><td class="Label">Course Semester Sk</td><td><input type="text" name="courseSemesterSk" value="<%= h(v(form, request, "courseSemesterSk")) %>"/></td></tr>
      <tr><td class="Label">Semester Sk</td><td><input type="text" name="semesterSk" value="<%= h(v(form, request, "semesterSk")) %>"/></td></tr>
      <tr><td class="Label">Category</td><td><input type="text" name="txtCategory" value="<%= h(v(form, request, "txtCategory")) %>"/></td></tr>
      <tr><td class="Label">Course Code</td><td><input type="text" name="txtCourseCode" value="<%= h(v(form, request, "txtCourseCode")) %>"/></td></tr>
      <tr><td class="Label">Course Specfy</td><td><input type="text" name="txtCourseSpecfy" value="<%= h(v(form, request, "txtCourseSpecfy")) %>"/></td></tr>
      <tr><td class="Label">Batch Description</td><td><input type="text" name="txtBatchDescription" value="<%= h(v(form, request, "txtBatchDescription")) %>"/></td></tr>
      <tr><td class="Label">Course Category</td><td><input type="text" name="hdnCourseCategory" value="<%= h(v(form, request, "hdnCourseCategory")) %>"/></td></tr>
      <tr><td class="Label">Course Sk</td><td><input type="text" name="hdnCourseSk" value="<%= h(v(form, request, "hdnCourseSk")) %>"/></td></tr>
      <tr><td class="Label">Course Description</td><td><input type="text" name="hdnCourseDescription" value="<%= h(v(form, request, "hdnCourseDescription")) %>"/></td></tr>
      <tr><td class="Label">Course Specification</td><td><input type="text" name="hdnCourseSpecification" value="<%= h(v(form, request, "hdnCourseSpecification")) %>"/></td></tr>
      <tr><td class="Label">Course Type Sk</td><td><input type="text" name="hdnCourseTypeSk" value="<%= h(v(form, request, "hdnCourseTypeSk")) %>"/></td></tr>
      <tr><td class="Label">Course Category Sk</td><td><input type="text" name="hdnCourseCategorySk" value="<%= h(v(form, request, "hdnCourseCategorySk")) %>"/></td></tr>
      <tr><td class="Label">Batch Sk</td><td><input type="text" name="hdnBatchSk" value="<%= h(v(form, request, "hdnBatchSk")) %>"/></td></tr>
      <tr><td class="Label">Batch Code</td><td><input type="text" name="hdnBatchCode" value="<%= h(v(form, request, "hdnBatchCode")) %>"/></td></tr>
      <tr><td class="Label">Batch Status</td><td><input type="text" name="hdnBatchStatus" value="<%= h(v(form, request, "hdnBatchStatus")) %>"/></td></tr>
      <tr><td class="Label">Batch Center Sk</td><td><input type="text" name="hdnBatchCenterSk" value="<%= h(v(form, request, "hdnBatchCenterSk")) %>"/></td></tr>
      <tr><td class="Label">Startdate</td><td><input type="text" name="hdnStartdate" value="<%= h(v(form, request, "hdnStartdate")) %>"/></td></tr>
      <tr><td class="Label">Enddate</td><td><input type="text" name="hdnEnddate" value="<%= h(v(form, request, "hdnEnddate")) %>"/></td></tr>
      <tr><td class="Label">Course Category</td><td><input type="text" name="CourseCategory" value="<%= h(v(form, request, "CourseCategory")) %>"/></td></tr>
      <tr><td class="Label">Batch Sk</td><td><input type="text" name="batchSk" value="<%= h(v(form, request, "batchSk")) %>"/></td></tr>
      <tr><td class="Label">From Date</td><td><input type="text" name="FromDate" value="<%= h(v(form, request, "FromDate")) %>"/></td></tr>
      <tr><td class="Label">To Date</td><td><input type="text" name="ToDate" value="<%= h(v(form, request, "ToDate")) %>"/></td></tr>
      <tr><td class="Label">Batch Status</td><td><input type="text" name="BatchStatus" value="<%= h(v(form, request, "BatchStatus")) %>"/></td></tr>
      <tr><td class="Label">Schedule Code</td><td><input type="text" name="ScheduleCode" value="<%= h(v(form, request, "ScheduleCode")) %>"/></td></tr>
      <tr><td class="Label">Effective From</td><td><input type="text" name="EffectiveFrom" value="<%= h(v(form, request, "EffectiveFrom")) %>"/></td></tr>
      <tr><td class="Label">Effective To</td><td><input type="text" name="EffectiveTo" value="<%= h(v(form, request, "EffectiveTo")) %>"/></td></tr>
      <tr><td class="Label">Event Category</td><td><input type="text" name="EventCategory" value="<%= h(v(form, request, "EventCategory")) %>"/></td></tr>
      <tr><td class="Label">Desc</td><td><input type="text" name="Desc" value="<%= h(v(form, request, "Desc")) %>"/></td></tr>
      <tr><td class="Label">Semester SK</td><td><input type="text" name="SemesterSK" value="<%= h(v(form, request, "SemesterSK")) %>"/></td></tr>
      <tr><td class="Label">Faculty Status</td><td><input type="text" name="FacultyStatus" value="<%= h(v(form, request, "FacultyStatus")) %>"/></td></tr>
      <tr><td class="Label">Course Category Sk</td><td><input type="text" name="CourseCategorySk" value="<%= h(v(form, request, "CourseCategorySk")) %>"/></td></tr>
      <tr><td class="Label">Header SK</td><td><input type="text" name="HeaderSK" value="<%= h(v(form, request, "HeaderSK")) %>"/></td></tr>
      <tr><td class="Label">Course</td><td><input type="text" name="Course" value="<%= h(v(form, request, "Course")) %>"/></td></tr>
      <tr><td class="Label">Batch</td><td><input type="text" name="Batch" value="<%= h(v(form, request, "Batch")) %>"/></td></tr>
      <tr><td class="Label">Coursesk</td><td><input type="text" name="Coursesk" value="<%= h(v(form, request, "Coursesk")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="BatchSK" value="<%= h(v(form, request, "BatchSK")) %>"/></td></tr>
    </table>
    <p><input type="button" value="CheckFaculty" onclick="run(this.form, 'CheckFaculty')"/> <input type="button" value="HeaderDetails" onclick="run(this.form, 'HeaderDetails')"/> <input type="button" value="Open" onclick="run(this.form, 'Open')"/> <input type="button" value="Save" onclick="run(this.form, 'Save')"/> <input type="button" value="Semester" onclick="run(this.form, 'Semester')"/> <input type="button" value="UpdateGrid" onclick="run(this.form, 'UpdateGrid')"/> <input type="button" value="mail" onclick="run(this.form, 'mail')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
