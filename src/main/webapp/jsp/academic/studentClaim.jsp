<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, "studentClaimForm"); %>
<html>
<head>
  <title>ebap - Student Claim</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Student Claim</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/studentClaim.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Claim Number</td><td><input type="text" name="claimNumber" value="<%= h(v(form, request, "claimNumber")) %>"/></td></tr>
      <tr><td class="Label">Company ID</td><td><input type="text" name="companyID" value="<%= h(v(form, request, "companyID")) %>"/></td></tr>
      <tr><td class="Label">Date Created</td><td><input type="text" name="dateCreated" value="<%= h(v(form, request, "dateCreated")) %>"/></td></tr>
      <tr><td class="Label">Date Modified</td><td><input type="text" name="dateModified" value="<%= h(v(form, request, "dateModified")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="hdnBatchSK" value="<%= h(v(form, request, "hdnBatchSK")) %>"/></td></tr>
      <tr><td class="Label">Claim Date</td><td><input type="text" name="hdnClaimDate" value="<%= h(v(form, request, "hdnClaimDate")) %>"/></td></tr>
      <tr><td class="Label">Claim Detail Xml</td><td><input type="text" name="hdnClaimDetailXml" value="<%= h(v(form, request, "hdnClaimDetailXml")) %>"/></td></tr>
      <tr><td class="Label">Claim SK</td><td><input type="text" name="hdnClaimSK" value="<%= h(v(form, request, "hdnClaimSK")) %>"/></td></tr>
      <tr><td class="Label">Course SK</td><td><input type="text" name="hdnCourseSK" value="<%= h(v(form, request, "hdnCourseSK")) %>"/></td></tr>
      <tr><td class="Label">Course Type SK</td><td><input type="text" name="hdnCourseTypeSK" value="<%= h(v(form, request, "hdnCourseTypeSK")) %>"/></td></tr>
      <tr><td class="Label">Temp Adv SK</td><td><input type="text" name="hdnTempAdvSK" value="<%= h(v(form, request, "hdnTempAdvSK")) %>"/></td></tr>
      <tr><td class="Label">Is Amount Paid</td><td><input type="text" name="isAmountPaid" value="<%= h(v(form, request, "isAmountPaid")) %>"/></td></tr>
      <tr><td class="Label">Remarks</td><td><input type="text" name="remarks" value="<%= h(v(form, request, "remarks")) %>"/></td></tr>
      <tr><td class="Label">Claim Type SK</td><td><input type="text" name="txtClaimTypeSK" value="<%= h(v(form, request, "txtClaimTypeSK")) %>"/></td></tr>
      <tr><td class="Label">Course Category Sk</td><td><input type="text" name="txtCourseCategorySk" value="<%= h(v(form, request, "txtCourseCategorySk")) %>"/></td></tr>
      <tr><td class="Label">Scheme SK</td><td><input type="text" name="txtSchemeSK" value="<%= h(v(form, request, "txtSchemeSK")) %>"/></td></tr>
      <tr><td class="Label">User Created</td><td><input type="text" name="userCreated" value="<%= h(v(form, request, "userCreated")) %>"/></td></tr>
      <tr><td class="Label">User Modified</td><td><input type="text" name="userModified" value="<%= h(v(form, request, "userModified")) %>"/></td></tr>
      <tr><td class="Label">Edu Claim SK</td><td><input type="text" name="eduClaimSK" value="<%= h(v(form, request, "eduClaimSK")) %>"/></td></tr>
      <tr><td class="Label">Student Claim XML</td><td><input type="text" name="studentClaimXML" value="<%= h(v(form, request, "studentClaimXML")) %>"/></td></tr>
    </table>
    <p><input type="button" value="Find" onclick="run(this.form, 'Find')"/> <input type="button" value="Save" onclick="run(this.form, 'Save')"/> <input type="button" value="delete" onclick="run(this.form, 'delete')"/> <input type="button" value="fetchclaimtype" onclick="run(this.form, 'fetchclaimtype')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
