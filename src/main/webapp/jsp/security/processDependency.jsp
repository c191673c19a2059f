<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String processSK = request.getParameter("ProcessSK") != null ? request.getParameter("ProcessSK") : request.getParameter("hdnProcessSK");
	String responseXML = (String) request.getAttribute("responseXML");
	String selectedProcess = processSK != null ? processSK : "";
%>
<html>
<head>
  <title>ebap - Process Dependency</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function value(row, tag) {
      var nodes = row.getElementsByTagName(tag);
      return nodes.length > 0 ? nodes[0].textContent : '';
    }
    // the dependencies of the process, from the XML the action answers with
    function showDependencies(xml) {
      if (!xml) {
        return;
      }
      var doc = new DOMParser().parseFromString(xml, 'text/xml');
      var rows = doc.documentElement.children;
      var html = '<tr><th>Depends on</th><th>Type</th><th>Sequence</th><th>Active</th><th>Remarks</th></tr>';
      for (var i = 0; i < rows.length; i++) {
        html += '<tr><td>' + value(rows[i], 'processSkRef') + '</td><td>' + value(rows[i], 'dependencyType') + '</td><td>'
          + value(rows[i], 'sequenceNumber') + '</td><td>' + value(rows[i], 'activeFlag') + '</td><td>' + value(rows[i], 'remarks') + '</td></tr>';
      }
      document.getElementById('dependencies').innerHTML = html;
    }
    // the new dependency as the row the action reads
    function add(form) {
      var escape = function(text) { return text.replace(/&/g, '&amp;').replace(/</g, '&lt;'); };
      form.dependencyXML.value = '<ROWSET><ROW><processDependencySk>0</processDependencySk><processSkRef>' + form.processSkRef.value
        + '</processSkRef><dependencyType>' + escape(form.dependencyType.value) + '</dependencyType><sequenceNumber>'
        + (form.sequenceNumber.value || '1') + '</sequenceNumber><mode>insert</mode><status>' + form.status.checked
        + '</status><remarks>' + escape(form.remarks.value) + '</remarks></ROW></ROWSET>';
      return true;
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Process Dependency</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="openForm" method="get" action="<%= request.getContextPath() %>/processDependency.do">
    <input type="hidden" name="Cmd" value="Open"/>
    Process <ebap:select sqlQueryName="SecurityBatchProcessListSQL" id="ProcessSK" name="ProcessSK" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="false" value="<%= selectedProcess %>"/>
    <input type="submit" value="Open"/>
  </form>
  <% if (processSK != null) { %>
  <table class="menu" id="dependencies"></table>
  <script type="text/javascript">showDependencies('<%= responseXML != null ? responseXML.replace("\\", "\\\\").replace("'", "\\'").replace("\r", "").replace("\n", "").replace("</", "<\\/") : "" %>');</script>
  <form name="processDependencyForm" method="post" action="<%= request.getContextPath() %>/processDependency.do" onsubmit="return add(this);">
    <input type="hidden" name="Cmd" value="saveDependencyDetails"/>
    <input type="hidden" name="hdnProcessSK" value="<%= h(processSK) %>"/>
    <input type="hidden" name="dependencyXML" value=""/>
    <table>
      <tr><td class="Label">Depends on</td><td><ebap:select sqlQueryName="SecurityBatchProcessListSQL" id="processSkRef" name="processSkRef" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="false"/></td></tr>
      <tr><td class="Label">Type</td><td><input type="text" name="dependencyType" value="PRE"/></td></tr>
      <tr><td class="Label">Sequence</td><td><input type="text" name="sequenceNumber" value="1"/></td></tr>
      <tr><td class="Label">Active</td><td><input type="checkbox" name="status" checked/></td></tr>
      <tr><td class="Label">Remarks</td><td><input type="text" name="remarks"/></td></tr>
      <tr><td></td><td><input type="submit" value="Add"/></td></tr>
    </table>
  </form>
  <% } %>
</div>
</body>
</html>
