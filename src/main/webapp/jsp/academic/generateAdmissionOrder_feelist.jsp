<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, ""); %>
<html>
<head>
  <title>ebap - Generate Admission Order - feelist</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Generate Admission Order - feelist</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/generateAdmissionOrder.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="batchSK" value="<%= h(v(form, request, "batchSK")) %>"/></td></tr>
      <tr><td class="Label">Course SK</td><td><input type="text" name="CourseSK" value="<%= h(v(form, request, "CourseSK")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="BatchSK" value="<%= h(v(form, request, "BatchSK")) %>"/></td></tr>
      <tr><td class="Label">Student SK</td><td><input type="text" name="StudentSK" value="<%= h(v(form, request, "StudentSK")) %>"/></td></tr>
      <tr><td class="Label">RPTController Name</td><td><input type="text" name="hdnRPTControllerName" value="<%= h(v(form, request, "hdnRPTControllerName")) %>"/></td></tr>
      <tr><td class="Label">Report Name</td><td><input type="text" name="ReportName" value="<%= h(v(form, request, "ReportName")) %>"/></td></tr>
    </table>
    <p><input type="button" value="feelist" onclick="run(this.form, 'feelist')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
