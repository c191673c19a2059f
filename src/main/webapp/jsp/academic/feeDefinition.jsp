<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, "feeDefinitionForm"); %>
<html>
<head>
  <title>ebap - Fee Definition</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
  <script type="text/javascript">
    // the definition the action answered (Save, submit, Find) fills the form, so that a later submit or Delete posts its key, number and fields
    var answerTags = { feeDefinintionSK: 'feeDefinintionSK', feeDefSK: 'feeDefinintionSK', feeDefinitionNumber: 'feeDefinitionNumber',
      hdnCourseCategorySK: 'courseCategorySK', hdnCourseSpecializationSK: 'courseTypeSK', hdnCourseSK: 'courseSK', batchSK: 'batchSK',
      txtFromDate: 'feeDefinitionEffectiveFrom', txtToDate: 'feeDefinitionEffectiveTo', txtAllowanceFeeCategorySk: 'feeCategorySK',
      taReason: 'feeDefinitionRemarks', companyID: 'companyID', dateCreated: 'dateCreated', userCreated: 'userCreated', semesterSK: 'semesterSK',
      txtModeOfPayment: 'modeOfPayment', hdnGender: 'gender', txtModeOfStudy: 'modeOfStudy', txtNationality: 'nationality', txtStationSK: 'station' };
    function filled(form, answer) {
      var root = new DOMParser().parseFromString(answer, 'text/xml').documentElement;
      if (root == null || root.querySelector(':scope > feeDefinintionSK') == null) {
        return;
      }
      for (var name in answerTags) {
        var tag = root.querySelector(':scope > ' + answerTags[name]);
        form[name].value = tag ? tag.textContent : '';
      }
      form.deleteStatus.value = text(root.querySelector(':scope > feeDefinitionStatus'), 'code');
      // the fee lines, one row a fee type with the keys its lines are stored under (institute type, else community for Masters,
      // Ph.D status for Ph.D, scheme for OTC, with its payable mode) and their amounts, as the save reads them
      var rows = {}, order = [], lines = root.querySelectorAll(':scope > feeDetails > FeeDetails');
      for (var i = 0; i < lines.length; i++) {
        var key = text(lines[i], 'feeTypeSK') + '|' + text(lines[i], 'paymentFrequency') + '|' + text(lines[i], 'payableMode');
        if (!rows[key]) {
          rows[key] = { type: text(lines[i], 'feeTypeSK'), frequency: text(lines[i], 'paymentFrequency'), mode: text(lines[i], 'payableMode'), institutes: [], amounts: [] };
          order.push(key);
        }
        rows[key].institutes.push(text(lines[i], 'instituteTypeSK') || text(lines[i], 'communitySK') || text(lines[i], 'phdStatusSk') || text(lines[i], 'schemeSk'));
        rows[key].amounts.push(text(lines[i], 'feeDetailsAmount'));
      }
      var xml = '<ROWSET>';
      for (var j = 0; j < order.length; j++) {
        var row = rows[order[j]];
        xml += '<ROW><feeTypeSK>' + row.type + '</feeTypeSK><instituteCategorySK>' + row.institutes.join(',') + '</instituteCategorySK><instituteAmount>'
          + row.amounts.join(',') + '</instituteAmount><feeDetailSK>0</feeDetailSK><paymentFrequency>' + row.frequency + '</paymentFrequency><payableMode>' + row.mode + '</payableMode></ROW>';
      }
      form.feeDetailXml.value = xml + '</ROWSET>';
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Fee Definition</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/academic/feeDefinition.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Mode Of Payment</td><td><input type="text" name="txtModeOfPayment" value="<%= h(v(form, request, "txtModeOfPayment")) %>"/></td></tr>
      <tr><td class="Label">Fee Definition XML</td><td><input type="text" name="feeDefinitionXML" value="<%= h(v(form, request, "feeDefinitionXML")) %>"/></td></tr>
      <tr><td class="Label">Fee Definition Number</td><td><input type="text" name="feeDefinitionNumber" value="<%= h(v(form, request, "feeDefinitionNumber")) %>"/></td></tr>
      <tr><td class="Label">Course Category SK</td><td><input type="text" name="hdnCourseCategorySK" value="<%= h(v(form, request, "hdnCourseCategorySK")) %>"/></td></tr>
      <tr><td class="Label">Course SK</td><td><input type="text" name="hdnCourseSK" value="<%= h(v(form, request, "hdnCourseSK")) %>"/></td></tr>
      <tr><td class="Label">Course Specialization SK</td><td><input type="text" name="hdnCourseSpecializationSK" value="<%= h(v(form, request, "hdnCourseSpecializationSK")) %>"/></td></tr>
      <tr><td class="Label">Course Specialization Desc</td><td><input type="text" name="hdnCourseSpecializationDesc" value="<%= h(v(form, request, "hdnCourseSpecializationDesc")) %>"/></td></tr>
      <tr><td class="Label">Course Desc</td><td><input type="text" name="txtCourseDesc" value="<%= h(v(form, request, "txtCourseDesc")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="batchSK" value="<%= h(v(form, request, "batchSK")) %>"/></td></tr>
      <tr><td class="Label">From Date</td><td><input type="text" name="txtFromDate" value="<%= h(v(form, request, "txtFromDate")) %>"/></td></tr>
      <tr><td class="Label">To Date</td><td><input type="text" name="txtToDate" value="<%= h(v(form, request, "txtToDate")) %>"/></td></tr>
      <tr><td class="Label">Ta Reason</td><td><input type="text" name="taReason" value="<%= h(v(form, request, "taReason")) %>"/></td></tr>
      <tr><td class="Label">Business Partner SK</td><td><input type="text" name="businessPartnerSK" value="<%= h(v(form, request, "businessPartnerSK")) %>"/></td></tr>
      <tr><td class="Label">Company ID</td><td><input type="text" name="companyID" value="<%= h(v(form, request, "companyID")) %>"/></td></tr>
      <tr><td class="Label">Date Created</td><td><input type="text" name="dateCreated" value="<%= h(v(form, request, "dateCreated")) %>"/></td></tr>
      <tr><td class="Label">User Created</td><td><input type="text" name="userCreated" value="<%= h(v(form, request, "userCreated")) %>"/></td></tr>
      <tr><td class="Label">Status</td><td><input type="text" name="status" value="<%= h(v(form, request, "status")) %>"/></td></tr>
      <tr><td class="Label">Person SK</td><td><input type="text" name="personSK" value="<%= h(v(form, request, "personSK")) %>"/></td></tr>
      <tr><td class="Label">Purchase Date</td><td><input type="text" name="purchaseDate" value="<%= h(v(form, request, "purchaseDate")) %>"/></td></tr>
      <tr><td class="Label">Fee Detail Xml</td><td><input type="text" name="feeDetailXml" value="<%= h(v(form, request, "feeDetailXml")) %>"/></td></tr>
      <tr><td class="Label">Fee Definintion SK</td><td><input type="text" name="feeDefinintionSK" value="<%= h(v(form, request, "feeDefinintionSK")) %>"/></td></tr>
      <tr><td class="Label">Allowance Fee Category Sk</td><td><input type="text" name="txtAllowanceFeeCategorySk" value="<%= h(v(form, request, "txtAllowanceFeeCategorySk")) %>"/></td></tr>
      <tr><td class="Label">Semester SK</td><td><input type="text" name="semesterSK" value="<%= h(v(form, request, "semesterSK")) %>"/></td></tr>
      <tr><td class="Label">Gender</td><td><input type="text" name="hdnGender" value="<%= h(v(form, request, "hdnGender")) %>"/></td></tr>
      <tr><td class="Label">Mode Of Study</td><td><input type="text" name="txtModeOfStudy" value="<%= h(v(form, request, "txtModeOfStudy")) %>"/></td></tr>
      <tr><td class="Label">Nationality</td><td><input type="text" name="txtNationality" value="<%= h(v(form, request, "txtNationality")) %>"/></td></tr>
      <tr><td class="Label">Station SK</td><td><input type="text" name="txtStationSK" value="<%= h(v(form, request, "txtStationSK")) %>"/></td></tr>
      <tr><td class="Label">Fee Def SK</td><td><input type="text" name="feeDefSK" value="<%= h(v(form, request, "feeDefSK")) %>"/></td></tr>
      <tr><td class="Label">Course Category</td><td><input type="text" name="CourseCategory" value="<%= h(v(form, request, "CourseCategory")) %>"/></td></tr>
      <tr><td class="Label">Course Type</td><td><input type="text" name="CourseType" value="<%= h(v(form, request, "CourseType")) %>"/></td></tr>
      <tr><td class="Label">Fee Defnition SK</td><td><input type="text" name="feeDefnitionSK" value="<%= h(v(form, request, "feeDefnitionSK")) %>"/></td></tr>
      <tr><td class="Label">Course Sk</td><td><input type="text" name="courseSk" value="<%= h(v(form, request, "courseSk")) %>"/></td></tr>
      <tr><td class="Label">Course Category Sk</td><td><input type="text" name="txtCourseCategorySk" value="<%= h(v(form, request, "txtCourseCategorySk")) %>"/></td></tr>
      <tr><td class="Label">Screen Name</td><td><input type="text" name="ScreenName" value="<%= h(v(form, request, "ScreenName")) %>"/></td></tr>
      <tr><td class="Label">Delete Status</td><td><input type="text" name="deleteStatus" value="<%= h(v(form, request, "deleteStatus")) %>"/></td></tr>
      <tr><td class="Label">Course Category Sk</td><td><input type="text" name="CourseCategorySk" value="<%= h(v(form, request, "CourseCategorySk")) %>"/></td></tr>
      <tr><td class="Label">Course Type Sk</td><td><input type="text" name="CourseTypeSk" value="<%= h(v(form, request, "CourseTypeSk")) %>"/></td></tr>
      <tr><td class="Label">Course Category SK</td><td><input type="text" name="txtCourseCategorySK" value="<%= h(v(form, request, "txtCourseCategorySK")) %>"/></td></tr>
      <tr><td class="Label">Course Type SK</td><td><input type="text" name="txtCourseTypeSK" value="<%= h(v(form, request, "txtCourseTypeSK")) %>"/></td></tr>
    </table>
    <p><input type="button" value="Delete" onclick="run(this.form, 'Delete')"/> <input type="button" value="Find" onclick="run(this.form, 'Find')"/> <input type="button" value="Open" onclick="run(this.form, 'Open')"/> <input type="button" value="Save" onclick="run(this.form, 'Save')"/> <input type="button" value="fetchFeeCategory" onclick="run(this.form, 'fetchFeeCategory')"/> <input type="button" value="fetchSemester" onclick="run(this.form, 'fetchSemester')"/> <input type="button" value="readonlyforfeedefinition" onclick="run(this.form, 'readonlyforfeedefinition')"/> <input type="button" value="submit" onclick="run(this.form, 'submit')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
