<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, "provisionalRegistrationForm"); %>
<html>
<head>
  <title>ebap - Provisional Registration - find</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Provisional Registration - find</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/provisionalRegistration.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Course SK</td><td><input type="text" name="courseSK" value="<%= h(v(form, request, "courseSK")) %>"/></td></tr>
      <tr><td class="Label">Batch SK</td><td><input type="text" name="batchSK" value="<%= h(v(form, request, "batchSK")) %>"/></td></tr>
      <tr><td class="Label">Scholars Applied XML</td><td><input type="text" name="scholarsAppliedXML" value="<%= h(v(form, request, "scholarsAppliedXML")) %>"/></td></tr>
      <tr><td class="Label">University Response XML</td><td><input type="text" name="universityResponseXML" value="<%= h(v(form, request, "universityResponseXML")) %>"/></td></tr>
      <tr><td class="Label">Selected Tab</td><td><input type="text" name="selectedTab" value="<%= h(v(form, request, "selectedTab")) %>"/></td></tr>
      <tr><td class="Label">Screen Parameter</td><td><input type="text" name="screenParameter" value="<%= h(v(form, request, "screenParameter")) %>"/></td></tr>
    </table>
    <p><input type="button" value="Find" onclick="run(this.form, 'Find')"/> <input type="button" value="onLoad" onclick="run(this.form, 'onLoad')"/> <input type="button" value="save" onclick="run(this.form, 'save')"/> <input type="button" value="search" onclick="run(this.form, 'search')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
