<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, "instituteRegistrationForm"); %>
<html>
<head>
  <title>ebap - Institute Registration - readonly</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Institute Registration - readonly</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/instituteRegistration.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Branch Name</td><td><input type="text" name="branchName" value="<%= h(v(form, request, "branchName")) %>"/></td></tr>
      <tr><td class="Label">City SK</td><td><input type="text" name="citySK" value="<%= h(v(form, request, "citySK")) %>"/></td></tr>
      <tr><td class="Label">Company Id</td><td><input type="text" name="companyId" value="<%= h(v(form, request, "companyId")) %>"/></td></tr>
      <tr><td class="Label">Contact Person Desg</td><td><input type="text" name="contactPersonDesg" value="<%= h(v(form, request, "contactPersonDesg")) %>"/></td></tr>
      <tr><td class="Label">Contact Person Name</td><td><input type="text" name="contactPersonName" value="<%= h(v(form, request, "contactPersonName")) %>"/></td></tr>
      <tr><td class="Label">Country SK</td><td><input type="text" name="countrySK" value="<%= h(v(form, request, "countrySK")) %>"/></td></tr>
      <tr><td class="Label">Date Created</td><td><input type="text" name="dateCreated" value=""/></td></tr>
      <tr><td class="Label">Email Id</td><td><input type="text" name="emailId" value="<%= h(v(form, request, "emailId")) %>"/></td></tr>
      <tr><td class="Label">Fax Number</td><td><input type="text" name="faxNumber" value="<%= h(v(form, request, "faxNumber")) %>"/></td></tr>
      <tr><td class="Label">Institute Category Sk</td><td><input type="text" name="instituteCategorySk" value="<%= h(v(form, request, "instituteCategorySk")) %>"/></td></tr>
      <tr><td class="Label">Institute Description</td><td><input type="text" name="instituteDescription" value="<%= h(v(form, request, "instituteDescription")) %>"/></td></tr>
      <tr><td class="Label">Institute Name</td><td><input type="text" name="instituteName" value="<%= h(v(form, request, "instituteName")) %>"/></td></tr>
      <tr><td class="Label">Institute Type Sk</td><td><input type="text" name="instituteTypeSk" value="<%= h(v(form, request, "instituteTypeSk")) %>"/></td></tr>
      <tr><td class="Label">Institute dtls sk</td><td><input type="text" name="institute_dtls_sk" value="<%= h(v(form, request, "institute_dtls_sk")) %>"/></td></tr>
      <tr><td class="Label">Land Line Number</td><td><input type="text" name="landLineNumber" value="<%= h(v(form, request, "landLineNumber")) %>"/></td></tr>
      <tr><td class="Label">Login Id</td><td><input type="text" name="loginId" value="<%= h(v(form, request, "loginId")) %>"/></td></tr>
      <tr><td class="Label">Mobile Number</td><td><input type="text" name="mobileNumber" value="<%= h(v(form, request, "mobileNumber")) %>"/></td></tr>
      <tr><td class="Label">Other City</td><td><input type="text" name="otherCity" value="<%= h(v(form, request, "otherCity")) %>"/></td></tr>
      <tr><td class="Label">Other Country</td><td><input type="text" name="otherCountry" value="<%= h(v(form, request, "otherCountry")) %>"/></td></tr>
      <tr><td class="Label">Other State</td><td><input type="text" name="otherState" value="<%= h(v(form, request, "otherState")) %>"/></td></tr>
      <tr><td class="Label">Pin Code</td><td><input type="text" name="pinCode" value="<%= h(v(form, request, "pinCode")) %>"/></td></tr>
      <tr><td class="Label">Primary Address1</td><td><input type="text" name="primaryAddress1" value="<%= h(v(form, request, "primaryAddress1")) %>"/></td></tr>
      <tr><td class="Label">Primary Address2</td><td><input type="text" name="primaryAddress2" value="<%= h(v(form, request, "primaryAddress2")) %>"/></td></tr>
      <tr><td class="Label">Principal Name</td><td><input type="text" name="principalName" value="<%= h(v(form, request, "principalName")) %>"/></td></tr>
      <tr><td class="Label">State SK</td><td><input type="text" name="stateSK" value="<%= h(v(form, request, "stateSK")) %>"/></td></tr>
      <tr><td class="Label">Website</td><td><input type="text" name="website" value="<%= h(v(form, request, "website")) %>"/></td></tr>
      <tr><td class="Label">Institute SK</td><td><input type="text" name="instituteSK" value="<%= h(v(form, request, "instituteSK")) %>"/></td></tr>
      <tr><td class="Label">From Date</td><td><input type="text" name="txtFromDate" value="<%= h(v(form, request, "txtFromDate")) %>"/></td></tr>
      <tr><td class="Label">To Date</td><td><input type="text" name="txtToDate" value="<%= h(v(form, request, "txtToDate")) %>"/></td></tr>
      <tr><td class="Label">Role Sk</td><td><input type="text" name="RoleSk" value="<%= h(v(form, request, "RoleSk")) %>"/></td></tr>
      <tr><td class="Label">Org SK</td><td><input type="text" name="orgSK" value="<%= h(v(form, request, "orgSK")) %>"/></td></tr>
      <tr><td class="Label">Party SK</td><td><input type="text" name="partySK" value="<%= h(v(form, request, "partySK")) %>"/></td></tr>
      <tr><td class="Label">Company ID</td><td><input type="text" name="companyID" value="<%= h(v(form, request, "companyID")) %>"/></td></tr>
      <tr><td class="Label">Academic Approval XML</td><td><input type="text" name="hdnAcademicApprovalXML" value="<%= h(v(form, request, "hdnAcademicApprovalXML")) %>"/></td></tr>
    </table>
    <p><input type="button" value="readonly" onclick="run(this.form, 'readonly')"/> <input type="button" value="save" onclick="run(this.form, 'save')"/> <input type="button" value="searchApproval" onclick="run(this.form, 'searchApproval')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
