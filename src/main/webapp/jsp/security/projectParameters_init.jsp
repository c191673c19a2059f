<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.framework.persistence.sql.QueryManager" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String module = (String) session.getAttribute("module");
	String screen = (String) session.getAttribute("childNode");
	HashMap params = new HashMap();
	params.put("CompanyID", headerProfile.getCompanyID());
	params.put("Module", module);
	params.put("Screen", screen);
	List rows = QueryManager.executeQuery("SecurityProjectParametersSQL", params);
%>
<html>
<head>
  <title>ebap - Project Parameters</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    // posts one parameter with the command; the action answers with the parameter or a message as XML
    function send(command, sk, id, value) {
      var body = 'Cmd=' + command + '&parameterSK=' + encodeURIComponent(sk) + '&parameterID=' + encodeURIComponent(id)
        + '&parameterValue=' + encodeURIComponent(value) + '&module=' + encodeURIComponent('<%= h(module) %>')
        + '&screen=' + encodeURIComponent('<%= h(screen) %>') + '&isBAP=N';
      var xhr = new XMLHttpRequest();
      xhr.open('POST', '<%= request.getContextPath() %>/security/projectParameters.do', true);
      xhr.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
      xhr.onreadystatechange = function() {
        if (xhr.readyState == 4) {
          var failed = xhr.responseXML && xhr.responseXML.getElementsByTagName('exception').length > 0;
          if (failed) {
            document.getElementById('result').textContent = xhr.responseXML.getElementsByTagName('exception')[0].textContent;
          } else {
            location.reload();
          }
        }
      };
      xhr.send(body);
      return false;
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Project Parameters of <%= h(module) %> / <%= h(screen) %></h3>
  <p class="error" id="result"></p>
  <table class="menu" id="parameters">
    <tr><th>Parameter</th><th>Value</th><th></th></tr>
    <% for (Object row : rows) {
		List columns = (List) row; %>
    <tr><td><%= h(columns.get(1)) %></td>
        <td><input type="text" id="value<%= h(columns.get(0)) %>" value="<%= h(columns.get(2)) %>"/></td>
        <td><a href="#" onclick="return send('save', '<%= h(columns.get(0)) %>', '<%= h(columns.get(1)) %>', document.getElementById('value<%= h(columns.get(0)) %>').value);">Save</a>
            <a href="#" onclick="return send('delete', '<%= h(columns.get(0)) %>', '<%= h(columns.get(1)) %>', '');">Delete</a></td></tr>
    <% } %>
    <tr><td><input type="text" id="newID"/></td><td><input type="text" id="newValue"/></td>
        <td><a href="#" onclick="return send('save', '', document.getElementById('newID').value, document.getElementById('newValue').value);">Add</a></td></tr>
  </table>
  <p><a href="<%= request.getContextPath() %>/security/projectParameters.do">Modules</a></p>
</div>
</body>
</html>
