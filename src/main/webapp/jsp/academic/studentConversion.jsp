<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, ""); %>
<html>
<head>
  <title>ebap - Student Conversion</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Student Conversion</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/studentConversion.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Sub Type</td><td><input type="text" name="subType" value="<%= h(v(form, request, "subType")) %>"/></td></tr>
      <tr><td class="Label">Object</td><td><input type="text" name="object" value="<%= h(v(form, request, "object")) %>"/></td></tr>
      <tr><td class="Label">Object Ref</td><td><input type="text" name="objectRef" value="<%= h(v(form, request, "objectRef")) %>"/></td></tr>
      <tr><td class="Label">Student SK</td><td><input type="text" name="studentSK" value="<%= h(v(form, request, "studentSK")) %>"/></td></tr>
      <tr><td class="Label">Conversion SK</td><td><input type="text" name="conversionSK" value="<%= h(v(form, request, "conversionSK")) %>"/></td></tr>
      <tr><td class="Label">Effective From</td><td><input type="text" name="effectiveFrom" value="<%= h(v(form, request, "effectiveFrom")) %>"/></td></tr>
      <tr><td class="Label">Remarks</td><td><input type="text" name="remarks" value="<%= h(v(form, request, "remarks")) %>"/></td></tr>
      <tr><td class="Label">Conversion To</td><td><input type="text" name="conversionTo" value="<%= h(v(form, request, "conversionTo")) %>"/></td></tr>
    </table>
    <p><input type="button" value="Find" onclick="run(this.form, 'Find')"/> <input type="button" value="Save" onclick="run(this.form, 'Save')"/> <input type="button" value="Submit" onclick="run(this.form, 'Submit')"/> <input type="button" value="approvalDetail" onclick="run(this.form, 'approvalDetail')"/> <input type="button" value="update" onclick="run(this.form, 'update')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
