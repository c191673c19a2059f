<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, ""); %>
<html>
<head>
  <title>ebap - Fee Collection</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Fee Collection</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/feeCollection.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Course Code</td><td><input type="text" name="courseCode" value="<%= h(v(form, request, "courseCode")) %>"/></td></tr>
      <tr><td class="Label">Course Cate</td><td><input type="text" name="courseCate" value="<%= h(v(form, request, "courseCate")) %>"/></td></tr>
      <tr><td class="Label">Category SK</td><td><input type="text" name="categorySK" value="<%= h(v(form, request, "categorySK")) %>"/></td></tr>
      <tr><td class="Label">Type SK</td><td><input type="text" name="typeSK" value="<%= h(v(form, request, "typeSK")) %>"/></td></tr>
      <tr><td class="Label">Course SK</td><td><input type="text" name="courseSK" value="<%= h(v(form, request, "courseSK")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="batchSK" value="<%= h(v(form, request, "batchSK")) %>"/></td></tr>
      <tr><td class="Label">Register Num</td><td><input type="text" name="registerNum" value="<%= h(v(form, request, "registerNum")) %>"/></td></tr>
      <tr><td class="Label">Institute Type</td><td><input type="text" name="instituteType" value="<%= h(v(form, request, "instituteType")) %>"/></td></tr>
      <tr><td class="Label">Category Desc</td><td><input type="text" name="categoryDesc" value="<%= h(v(form, request, "categoryDesc")) %>"/></td></tr>
      <tr><td class="Label">Course Type Desc</td><td><input type="text" name="courseTypeDesc" value="<%= h(v(form, request, "courseTypeDesc")) %>"/></td></tr>
      <tr><td class="Label">Course Desc</td><td><input type="text" name="courseDesc" value="<%= h(v(form, request, "courseDesc")) %>"/></td></tr>
      <tr><td class="Label">Term</td><td><input type="text" name="term" value="<%= h(v(form, request, "term")) %>"/></td></tr>
      <tr><td class="Label">Student SK</td><td><input type="text" name="studentSK" value="<%= h(v(form, request, "studentSK")) %>"/></td></tr>
      <tr><td class="Label">Total Fee</td><td><input type="text" name="totalFee" value="<%= h(v(form, request, "totalFee")) %>"/></td></tr>
      <tr><td class="Label">Balance Amount</td><td><input type="text" name="balanceAmount" value="<%= h(v(form, request, "balanceAmount")) %>"/></td></tr>
      <tr><td class="Label">Fee Status</td><td><input type="text" name="feeStatus" value="<%= h(v(form, request, "feeStatus")) %>"/></td></tr>
      <tr><td class="Label">Amount Paid</td><td><input type="text" name="amountPaid" value="<%= h(v(form, request, "amountPaid")) %>"/></td></tr>
      <tr><td class="Label">Course Batch Sem Sk</td><td><input type="text" name="courseBatchSemSk" value="<%= h(v(form, request, "courseBatchSemSk")) %>"/></td></tr>
      <tr><td class="Label">Xmls</td><td><input type="text" name="xmls" value="<%= h(v(form, request, "xmls")) %>"/></td></tr>
      <tr><td class="Label">Studsk</td><td><input type="text" name="studsk" value="<%= h(v(form, request, "studsk")) %>"/></td></tr>
      <tr><td class="Label">Course Type SKey</td><td><input type="text" name="courseTypeSKey" value="<%= h(v(form, request, "courseTypeSKey")) %>"/></td></tr>
      <tr><td class="Label">Usage Type</td><td><input type="text" name="usageType" value="<%= h(v(form, request, "usageType")) %>"/></td></tr>
      <tr><td class="Label">Stud Course SK</td><td><input type="text" name="studCourseSK" value="<%= h(v(form, request, "studCourseSK")) %>"/></td></tr>
      <tr><td class="Label">Stud Batch SK</td><td><input type="text" name="studBatchSK" value="<%= h(v(form, request, "studBatchSK")) %>"/></td></tr>
      <tr><td class="Label">Batch Start Date With TS</td><td><input type="text" name="batchStartDateWithTS" value="<%= h(v(form, request, "batchStartDateWithTS")) %>"/></td></tr>
      <tr><td class="Label">Batch End Date With TS</td><td><input type="text" name="batchEndDateWithTS" value="<%= h(v(form, request, "batchEndDateWithTS")) %>"/></td></tr>
      <tr><td class="Label">Start Date</td><td><input type="text" name="startDate" value="<%= h(v(form, request, "startDate")) %>"/></td></tr>
      <tr><td class="Label">End Date</td><td><input type="text" name="endDate" value="<%= h(v(form, request, "endDate")) %>"/></td></tr>
      <tr><td class="Label">Semester SK</td><td><input type="text" name="semesterSK" value="<%= h(v(form, request, "semesterSK")) %>"/></td></tr>
      <tr><td class="Label">Sem SKey</td><td><input type="text" name="semSKey" value="<%= h(v(form, request, "semSKey")) %>"/></td></tr>
      <tr><td class="Label">Save Student SK</td><td><input type="text" name="saveStudentSK" value="<%= h(v(form, request, "saveStudentSK")) %>"/></td></tr>
      <tr><td class="Label">Xml Header</td><td><input type="text" name="xmlHeader" value="<%= h(v(form, request, "xmlHeader")) %>"/></td></tr>
      <tr><td class="Label">Xml Detail</td><td><input type="text" name="xmlDetail" value="<%= h(v(form, request, "xmlDetail")) %>"/></td></tr>
      <tr><td class="Label">Make Receipt Amount</td><td><input type="text" name="makeReceiptAmount" value="<%= h(v(form, request, "makeReceiptAmount")) %>"/></td></tr>
      <tr><td class="Label">Difference Amount</td><td><input type="text" name="differenceAmount" value="<%= h(v(form, request, "differenceAmount")) %>"/></td></tr>
    </table>
    <p><input type="button" value="FeeDetail" onclick="run(this.form, 'FeeDetail')"/> <input type="button" value="FeeDetailsReadonly" onclick="run(this.form, 'FeeDetailsReadonly')"/> <input type="button" value="SaveHeader" onclick="run(this.form, 'SaveHeader')"/> <input type="button" value="makeReceipt" onclick="run(this.form, 'makeReceipt')"/> <input type="button" value="saveDetail" onclick="run(this.form, 'saveDetail')"/> <input type="button" value="showTerm" onclick="run(this.form, 'showTerm')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
