<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, ""); %>
<html>
<head>
  <title>ebap - Institute Registration Approval - list</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Institute Registration Approval - list</h3>
  <% if ("Label.TransactionCompleted".equals(request.getAttribute("Message"))) {
       request.setAttribute("Message", com.htc.iia.framework.message.MessagePropertiesAdaptor.getMessageBody("Label.TransactionCompleted"));
     } %>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/instituteRegistrationApproval.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">From Date</td><td><input type="text" name="txtFromDate" value="<%= h(v(form, request, "txtFromDate")) %>"/></td></tr>
      <tr><td class="Label">To Date</td><td><input type="text" name="txtToDate" value="<%= h(v(form, request, "txtToDate")) %>"/></td></tr>
      <tr><td class="Label">Role Sk</td><td><input type="text" name="RoleSk" value="<%= h(v(form, request, "RoleSk")) %>"/></td></tr>
      <tr><td class="Label">Org SK</td><td><input type="text" name="orgSK" value="<%= h(v(form, request, "orgSK")) %>"/></td></tr>
      <tr><td class="Label">Party SK</td><td><input type="text" name="partySK" value="<%= h(v(form, request, "partySK")) %>"/></td></tr>
      <tr><td class="Label">Company ID</td><td><input type="text" name="companyID" value="<%= h(v(form, request, "companyID")) %>"/></td></tr>
      <tr><td class="Label">Academic Approval XML</td><td><input type="text" name="hdnAcademicApprovalXML" value="<%= h(v(form, request, "hdnAcademicApprovalXML")) %>"/></td></tr>
    </table>
    <p><input type="button" value="Find" onclick="run(this.form, 'Find')"/> <input type="button" value="Save" onclick="run(this.form, 'Save')"/></p>
  </form>
  <% String approvalList = "InstituteRegistrationApprovalList"; %>
  <%@ include file="/jsp/academic/approvalRows.jspf" %>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
