<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.htc.iia.efin.form.GLTypeFormBean, com.htc.iia.efin.logic.GLTypeTreeBuilder" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the type shown: the one init fetched (request) or the one save/delete left (session)
	GLTypeFormBean glType = (GLTypeFormBean) request.getAttribute("glTypeForm");
	if (glType == null) {
		glType = (GLTypeFormBean) session.getAttribute("glTypeForm");
	}
	if (glType == null) {
		glType = new GLTypeFormBean();
	}
	String treeXml;
	try {
		treeXml = new GLTypeTreeBuilder().buildTree(session);
	} catch (Exception e) {
		treeXml = "<tree/>";
	}
	boolean saveDisabled = "disable".equals(session.getAttribute("buttonSave"));
	session.removeAttribute("buttonSave");
%>
<html>
<head>
  <title>ebap - GL Type</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/efin/tree.jspf" %>
  <script type="text/javascript">
    function selectNode(id, text) {
      location.href = '<%= request.getContextPath() %>/glType.do?cmd=init&glTypeSk=' + encodeURIComponent(id);
      return false;
    }
    function addChild() {
      var form = document.glTypeForm;
      if (form.glTypeSk.value == '') {
        alert('Select the parent type in the tree first.');
        return;
      }
      form.glTypeSkRef.value = form.glTypeSk.value;
      form.levelNumber.value = (parseInt(form.levelNumber.value || '0', 10) + 1);
      form.glTypeSk.value = '';
      form.code.value = '';
      form.description.value = '';
      form.statusDate.value = '';
      form.strStatusFlag.checked = true;
      document.getElementById('mode').textContent = 'New type under the selected one';
    }
    function run(cmd) {
      document.glTypeForm.cmd.value = cmd;
      document.glTypeForm.submit();
    }
  </script>
</head>
<body>
<div class="content">
  <h3>GL Type</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <ul id="tree"></ul>
  <script type="text/javascript">drawTree("<%= treeXml.replace("\n", " ") %>", 'tree');</script>
  <form name="glTypeForm" method="post" action="<%= request.getContextPath() %>/glType.do">
    <input type="hidden" name="cmd" value="save"/>
    <input type="hidden" name="glTypeSk" value="<%= h(glType.getGlTypeSk()) %>"/>
    <input type="hidden" name="glTypeSkRef" value="<%= h(glType.getGlTypeSkRef()) %>"/>
    <input type="hidden" name="levelNumber" value="<%= h(glType.getLevelNumber()) %>"/>
    <input type="hidden" name="statusDate" value="<%= h(glType.getStatusDate()) %>"/>
    <input type="hidden" name="userCreated" value="<%= h(glType.getUserCreated()) %>"/>
    <input type="hidden" name="dateCreated" value="<%= h(glType.getDateCreated()) %>"/>
    <p id="mode"><%= glType.getGlTypeSk() == null ? "Select a type in the tree" : "Selected type" %></p>
    <table>
      <tr><td class="Label">Code</td><td><input type="text" name="code" value="<%= h(glType.getCode()) %>"/></td></tr>
      <tr><td class="Label">Description</td><td><input type="text" name="description" value="<%= h(glType.getDescription()) %>"/></td></tr>
      <tr><td class="Label">Account type</td><td><select name="accountType">
<% for (String[] type : new String[][] { { "A", "Assets" }, { "L", "Liabilities" }, { "E", "Charges" }, { "I", "Receipts" } }) { %>
        <option value="<%= type[0] %>"<%= type[0].equals(glType.getAccountType()) ? " selected" : "" %>><%= type[1] %></option>
<% } %>
      </select></td></tr>
      <tr><td class="Label">Active</td><td><input type="checkbox" name="strStatusFlag"<%= "A".equals(glType.getStatusFlag()) || "A".equals(glType.getStrStatusFlag()) || "on".equals(glType.getStrStatusFlag()) ? " checked" : "" %>/></td></tr>
      <tr><td></td><td>
        <input type="button" value="New child type" onclick="addChild();"/>
        <input type="button" value="Save" onclick="run('save');"<%= saveDisabled ? " disabled" : "" %>/>
        <input type="button" value="Delete" onclick="if (confirm('Delete this type?')) run('delete');"/>
      </td></tr>
    </table>
  </form>
</div>
</body>
</html>
