<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, "academicBatchForm"); %>
<html>
<head>
  <title>ebap - Short Term Batch - find</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Short Term Batch - find</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/shortTermBatch.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Course Desc</td><td><input type="text" name="txtCourseDesc" value="<%= h(v(form, request, "txtCourseDesc")) %>"/></td></tr>
      <tr><td class="Label">Institute Category SK</td><td><input type="text" name="instituteCategorySK" value="<%= h(v(form, request, "instituteCategorySK")) %>"/></td></tr>
      <tr><td class="Label">Screen Name</td><td><input type="text" name="screenName" value="<%= h(v(form, request, "screenName")) %>"/></td></tr>
      <tr><td class="Label">Target Group</td><td><input type="text" name="txtTargetGroup" value="<%= h(v(form, request, "txtTargetGroup")) %>"/></td></tr>
      <tr><td class="Label">List Name</td><td><input type="text" name="listName" value="<%= h(v(form, request, "listName")) %>"/></td></tr>
      <tr><td class="Label">Command</td><td><input type="text" name="command" value="<%= h(v(form, request, "command")) %>"/></td></tr>
      <tr><td class="Label">Course Batch Semester Sk</td><td><input type="text" name="courseBatchSemesterSk" value="<%= h(v(form, request, "courseBatchSemesterSk")) %>"/></td></tr>
      <tr><td class="Label">Is Feedback Initiated</td><td><input type="text" name="isFeedbackInitiated" value="<%= h(v(form, request, "isFeedbackInitiated")) %>"/></td></tr>
      <tr><td class="Label">Course Level</td><td><input type="text" name="txtCourseLevel" value="<%= h(v(form, request, "txtCourseLevel")) %>"/></td></tr>
      <tr><td class="Label">Course Level Sk</td><td><input type="text" name="txtCourseLevelSk" value="<%= h(v(form, request, "txtCourseLevelSk")) %>"/></td></tr>
      <tr><td class="Label">Regulation SK</td><td><input type="text" name="regulationSK" value="<%= h(v(form, request, "regulationSK")) %>"/></td></tr>
      <tr><td class="Label">User Created</td><td><input type="text" name="userCreated" value="<%= h(v(form, request, "userCreated")) %>"/></td></tr>
      <tr><td class="Label">User Modified</td><td><input type="text" name="userModified" value="<%= h(v(form, request, "userModified")) %>"/></td></tr>
      <tr><td class="Label">Date Created</td><td><input type="text" name="dateCreated" value="<%= h(v(form, request, "dateCreated")) %>"/></td></tr>
      <tr><td class="Label">Date Modified</td><td><input type="text" name="dateModified" value="<%= h(v(form, request, "dateModified")) %>"/></td></tr>
      <tr><td class="Label">Course SK</td><td><input type="text" name="txtCourseSK" value="<%= h(v(form, request, "txtCourseSK")) %>"/></td></tr>
      <tr><td class="Label">Course</td><td><input type="text" name="txtCourse" value="<%= h(v(form, request, "txtCourse")) %>"/></td></tr>
      <tr><td class="Label">Course Type</td><td><input type="text" name="txtCourseType" value="<%= h(v(form, request, "txtCourseType")) %>"/></td></tr>
      <tr><td class="Label">Course Type SK</td><td><input type="text" name="txtCourseTypeSK" value="<%= h(v(form, request, "txtCourseTypeSK")) %>"/></td></tr>
      <tr><td class="Label">Course Category SK</td><td><input type="text" name="txtCourseCategorySK" value="<%= h(v(form, request, "txtCourseCategorySK")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="txtBatchSK" value="<%= h(v(form, request, "txtBatchSK")) %>"/></td></tr>
      <tr><td class="Label">Batch Coordinator SK</td><td><input type="text" name="txtBatchCoordinatorSK" value="<%= h(v(form, request, "txtBatchCoordinatorSK")) %>"/></td></tr>
      <tr><td class="Label">Coordinator</td><td><input type="text" name="txtCoordinator" value="<%= h(v(form, request, "txtCoordinator")) %>"/></td></tr>
      <tr><td class="Label">Batch Sponsered By SK</td><td><input type="text" name="txtBatchSponseredBySK" value="<%= h(v(form, request, "txtBatchSponseredBySK")) %>"/></td></tr>
      <tr><td class="Label">Batch Sponsered By</td><td><input type="text" name="txtBatchSponseredBy" value="<%= h(v(form, request, "txtBatchSponseredBy")) %>"/></td></tr>
      <tr><td class="Label">Status</td><td><input type="text" name="txtStatus" value="<%= h(v(form, request, "txtStatus")) %>"/></td></tr>
      <tr><td class="Label">Status Remarks</td><td><input type="text" name="txtStatusRemarks" value="<%= h(v(form, request, "txtStatusRemarks")) %>"/></td></tr>
      <tr><td class="Label">Code</td><td><input type="text" name="txtCode" value="<%= h(v(form, request, "txtCode")) %>"/></td></tr>
      <tr><td class="Label">Batch Start Date</td><td><input type="text" name="txtBatchStartDate" value="<%= h(v(form, request, "txtBatchStartDate")) %>"/></td></tr>
      <tr><td class="Label">Batch End Date</td><td><input type="text" name="txtBatchEndDate" value="<%= h(v(form, request, "txtBatchEndDate")) %>"/></td></tr>
      <tr><td class="Label">App Submission Start Date</td><td><input type="text" name="txtAppSubmissionStartDate" value="<%= h(v(form, request, "txtAppSubmissionStartDate")) %>"/></td></tr>
      <tr><td class="Label">App Submission Closing Date</td><td><input type="text" name="txtAppSubmissionClosingDate" value="<%= h(v(form, request, "txtAppSubmissionClosingDate")) %>"/></td></tr>
      <tr><td class="Label">Batch Strength</td><td><input type="text" name="txtBatchStrength" value="<%= h(v(form, request, "txtBatchStrength")) %>"/></td></tr>
      <tr><td class="Label">Address</td><td><input type="text" name="address" value="<%= h(v(form, request, "address")) %>"/></td></tr>
      <tr><td class="Label">Year</td><td><input type="text" name="txtYear" value="<%= h(v(form, request, "txtYear")) %>"/></td></tr>
      <tr><td class="Label">Description</td><td><input type="text" name="txtDescription" value="<%= h(v(form, request, "txtDescription")) %>"/></td></tr>
      <tr><td class="Label">Centre</td><td><input type="text" name="txtCentre" value="<%= h(v(form, request, "txtCentre")) %>"/></td></tr>
      <tr><td class="Label">Venue</td><td><input type="text" name="txtVenue" value="<%= h(v(form, request, "txtVenue")) %>"/></td></tr>
      <tr><td class="Label">Course Conducted</td><td><input type="text" name="txtCourseConducted" value="<%= h(v(form, request, "txtCourseConducted")) %>"/></td></tr>
      <tr><td class="Label">Remarks</td><td><input type="text" name="txtRemarks" value="<%= h(v(form, request, "txtRemarks")) %>"/></td></tr>
      <tr><td class="Label">Company ID</td><td><input type="text" name="txtCompanyID" value="<%= h(v(form, request, "txtCompanyID")) %>"/></td></tr>
      <tr><td class="Label">Chief Patron</td><td><input type="text" name="chiefPatron" value="<%= h(v(form, request, "chiefPatron")) %>"/></td></tr>
      <tr><td class="Label">Chief Patron Sk</td><td><input type="text" name="txtChiefPatronSk" value="<%= h(v(form, request, "txtChiefPatronSk")) %>"/></td></tr>
      <tr><td class="Label">Patron Sk</td><td><input type="text" name="txtPatronSk" value="<%= h(v(form, request, "txtPatronSk")) %>"/></td></tr>
      <tr><td class="Label">Patron</td><td><input type="text" name="patron" value="<%= h(v(form, request, "patron")) %>"/></td></tr>
      <tr><td class="Label">Sanctioned Strength</td><td><input type="text" name="txtSanctionedStrength" value="<%= h(v(form, request, "txtSanctionedStrength")) %>"/></td></tr>
      <tr><td class="Label">Dept Sk</td><td><input type="text" name="txtDeptSk" value="<%= h(v(form, request, "txtDeptSk")) %>"/></td></tr>
      <tr><td class="Label">Dept</td><td><input type="text" name="txtDept" value="<%= h(v(form, request, "txtDept")) %>"/></td></tr>
      <tr><td class="Label">Sanctioned Strength</td><td><input type="text" name="sanctionedStrength" value="<%= h(v(form, request, "sanctionedStrength")) %>"/></td></tr>
      <tr><td class="Label">Status Desc</td><td><input type="text" name="txtStatusDesc" value="<%= h(v(form, request, "txtStatusDesc")) %>"/></td></tr>
      <tr><td class="Label">Batch Co Coordinator SK</td><td><input type="text" name="txtBatchCoCoordinatorSK" value="<%= h(v(form, request, "txtBatchCoCoordinatorSK")) %>"/></td></tr>
      <tr><td class="Label">Co Coordinator</td><td><input type="text" name="txtCoCoordinator" value="<%= h(v(form, request, "txtCoCoordinator")) %>"/></td></tr>
      <tr><td class="Label">Stage</td><td><input type="text" name="stage" value="<%= h(v(form, request, "stage")) %>"/></td></tr>
      <tr><td class="Label">Process Status</td><td><input type="text" name="txtProcessStatus" value="<%= h(v(form, request, "txtProcessStatus")) %>"/></td></tr>
      <tr><td class="Label">Site SK</td><td><input type="text" name="siteSK" value="<%= h(v(form, request, "siteSK")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="batchSK" value="<%= h(v(form, request, "batchSK")) %>"/></td></tr>
      <tr><td class="Label">Center</td><td><input type="text" name="center" value="<%= h(v(form, request, "center")) %>"/></td></tr>
      <tr><td class="Label">Course SK</td><td><input type="text" name="courseSK" value="<%= h(v(form, request, "courseSK")) %>"/></td></tr>
      <tr><td class="Label">Usage Type</td><td><input type="text" name="usageType" value="<%= h(v(form, request, "usageType")) %>"/></td></tr>
    </table>
    <p><input type="button" value="Edit" onclick="run(this.form, 'Edit')"/> <input type="button" value="FetchApproval" onclick="run(this.form, 'FetchApproval')"/> <input type="button" value="FetchDetails" onclick="run(this.form, 'FetchDetails')"/> <input type="button" value="Find" onclick="run(this.form, 'Find')"/> <input type="button" value="First" onclick="run(this.form, 'First')"/> <input type="button" value="Last" onclick="run(this.form, 'Last')"/> <input type="button" value="PgDown" onclick="run(this.form, 'PgDown')"/> <input type="button" value="PgUp" onclick="run(this.form, 'PgUp')"/> <input type="button" value="delete" onclick="run(this.form, 'delete')"/> <input type="button" value="load" onclick="run(this.form, 'load')"/> <input type="button" value="save" onclick="run(this.form, 'save')"/> <input type="button" value="submit" onclick="run(this.form, 'submit')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
<%-- the company's batches: a row opens through the list, which hands it on to the action (PgDown at the row's place); Find and Edit the batch shown --%>
<% pageContext.setAttribute("pickList", "ShortTermBatchList"); pageContext.setAttribute("pickByPlace", Boolean.TRUE); pageContext.setAttribute("pickShown", v(form, request, "txtBatchSK"));
   pageContext.setAttribute("pickUrl", "/List.do?ListName=ShortTermBatchList&listName=ShortTermBatchList&screenName=STC&Cmd=PgDown&CompanyID=" + headerProfile.getCompanyID() + "&Offset="); %>
<%@ include file="/jsp/lpo/list.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
