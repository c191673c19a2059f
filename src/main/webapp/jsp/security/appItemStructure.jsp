<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.security.bo.logic.TreeGeneratorLogic" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String applicationSK = request.getAttribute("ApplicationSK") != null ? (String) request.getAttribute("ApplicationSK") : request.getParameter("ApplicationSK");
	String applicationCode = request.getAttribute("ApplicationCode") != null ? (String) request.getAttribute("ApplicationCode") : request.getParameter("ApplicationCode");
	if (applicationSK == null || applicationSK.length() == 0) {
		applicationSK = headerProfile.getModuleSK() != null ? headerProfile.getModuleSK() : "1";
	}
	if (applicationCode == null) {
		applicationCode = "";
	}
	List nodes = TreeGeneratorLogic.generateMainNodes(headerProfile.getCompanyID(), applicationSK, applicationCode);
%>
<html>
<head>
  <title>ebap - App Item Structure</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/security/tree.jspf" %>
  <script type="text/javascript">
    function selectNode(sk, code, desc) {
      document.structureForm.AppItemStructureSK.value = sk;
      document.getElementById('selected').textContent = code + ' - ' + desc;
      return false;
    }
    function remove() {
      var form = document.structureForm;
      if (form.AppItemStructureSK.value == '') {
        alert('Select an item of the tree.');
        return;
      }
      form.hdnMode.value = 'DELETE';
      form.submit();
    }
    function load() {
      var form = document.applicationForm;
      form.ApplicationCode.value = form.ApplicationSK.options[form.ApplicationSK.selectedIndex].text;
    }
  </script>
</head>
<body>
<div class="content">
  <h3>App Item Structure</h3>
  <%@ include file="/jsp/security/messages.jspf" %>
  <form name="applicationForm" method="get" action="<%= request.getContextPath() %>/appItemStructure.do" onsubmit="load();">
    <input type="hidden" name="Cmd" value="RetrieveTree"/>
    <input type="hidden" name="ApplicationCode" value=""/>
    Application <ebap:select sqlQueryName="SecurityApplicationListSQL" id="ApplicationSK" name="ApplicationSK" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="false" value="<%= applicationSK %>"/>
    <input type="submit" value="Show"/>
  </form>
  <ul id="tree"></ul>
  <script type="text/javascript">
<% for (int i = 1; i < nodes.size(); i++) { %>    <%= nodes.get(i) %>
<% } %>
    if (tree) { document.getElementById('tree').innerHTML = tree.html(); }
  </script>
  <form name="structureForm" method="post" action="<%= request.getContextPath() %>/appItemStructure.do">
    <input type="hidden" name="Cmd" value="RetrieveTree"/>
    <input type="hidden" name="hdnMode" value="ADD"/>
    <input type="hidden" name="CompanyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <input type="hidden" name="ApplicationSK" value="<%= h(applicationSK) %>"/>
    <input type="hidden" name="ApplicationCode" value="<%= h(applicationCode) %>"/>
    <input type="hidden" name="userCreated" value="<%= h(headerProfile.getUserName()) %>"/>
    <input type="hidden" name="AppItemStructureSK" value=""/>
    <table>
      <tr><td class="Label">Parent</td><td id="selected">(none: a top item)</td></tr>
      <tr><td class="Label">Code</td><td><input type="text" name="hdnAppItemStructureCode"/></td></tr>
      <tr><td class="Label">Description</td><td><input type="text" name="hdnAppItemStructureDesc"/></td></tr>
      <tr><td class="Label">Executable</td><td><select name="hdnExecutableRequired"><option value="Y">Yes</option><option value="N">No</option></select></td></tr>
      <tr><td></td><td><input type="submit" value="Add"/> <input type="button" value="Delete selected" onclick="remove();"/></td></tr>
    </table>
  </form>
</div>
</body>
</html>
