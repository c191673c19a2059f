<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%@ include file="/jsp/academic/form.jspf" %>
<% Object form = formBean(request, "allowanceDefinitionForm"); %>
<html>
<head>
  <title>ebap - Allowance Definition</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/academic/run.jspf" %>
</head>
<body>
<div class="content">
  <h3>Allowance Definition</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="screen" action="<%= request.getContextPath() %>/allowanceDefinition.do" method="post" onsubmit="return false">
    <input type="hidden" name="Cmd" value=""/>
    <table>
      <tr><td class="Label">Room SK</td><td><input type="text" name="roomSK" value="<%= h(v(form, request, "roomSK")) %>"/></td></tr>
    </table>
    <p><input type="button" value="Close" onclick="run(this.form, 'Close')"/> <input type="button" value="Delete" onclick="run(this.form, 'Delete')"/> <input type="button" value="Find" onclick="run(this.form, 'Find')"/> <input type="button" value="Open" onclick="run(this.form, 'Open')"/> <input type="button" value="Save" onclick="run(this.form, 'Save')"/></p>
  </form>
  <div id="result"></div>
  <pre id="answer"></pre>
  <%@ include file="/jsp/academic/data.jspf" %>
  <p><a href="<%= request.getContextPath() %>/academic/home.jsp">Academic home</a></p>
</div>
</body>
</html>
