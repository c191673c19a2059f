<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.framework.persistence.sql.QueryManager, com.htc.iia.efin.form.GLReportStructureFormBean, com.htc.iia.efin.logic.GLReportStructureTreeBuilder" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the groups of a report structure (trial balance, balance sheet ...): the types (the roots) to choose
	// from, the tree of the type chosen (glRptStructTypeSk ... in the session), and the group selected
	// (action=view) with its GL accounts (xmlValues) and GL types (glHeadXmlValues); cmd Save adds a group
	// under the selected one, update changes it, Delete removes it, FindNode finds one by description
	String typeSK = (String) session.getAttribute("glRptStructTypeSk");
	GLReportStructureFormBean group = (GLReportStructureFormBean) request.getAttribute("glReportStructureFormBean");
	if (group == null || group.getReportStructureSk() == null) {
		GLReportStructureFormBean saved = (GLReportStructureFormBean) session.getAttribute("glReportStructureForm");
		if (saved != null) {
			group = saved;
		}
	}
	if (group == null) {
		group = new GLReportStructureFormBean();
	}
	HashMap<String, Object> params = new HashMap<String, Object>();
	params.put("CompanyID", headerProfile.getCompanyID());
	ArrayList types = QueryManager.executeQuery("EfinReportStructureTypeListSQL", params);
	String treeXml = "";
	if (typeSK != null) {
		try {
			treeXml = new GLReportStructureTreeBuilder().buildTree(session);
		} catch (Exception e) {
			treeXml = "<tree/>";
		}
	}
	ArrayList glAccounts = (ArrayList) session.getAttribute("GLSLDETAILS");
	ArrayList glHeads = (ArrayList) session.getAttribute("GLHeadDETAILS");
	if (group.getReportStructureSk() == null || "".equals(group.getReportStructureSk())) {
		glAccounts = null;
		glHeads = null;
	}
	ArrayList accountList = QueryManager.executeQuery("EfinGLAccountListSQL", params);
	ArrayList glTypeList = QueryManager.executeQuery("EfinGLTypeListSQL", new HashMap<String, Object>());
%>
<%!
	private static String options(ArrayList rows) {
		StringBuilder html = new StringBuilder("<option value=\"\"></option>");
		for (Object o : rows) {
			ArrayList row = (ArrayList) o;
			html.append("<option value=\"").append(h(row.get(0))).append("\">").append(h(row.get(1))).append("</option>");
		}
		return html.toString();
	}
%>
<html>
<head>
  <title>ebap - GL Report Structure</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/efin/tree.jspf" %>
  <script type="text/javascript">
    function selectNode(id, text) {
      location.href = '<%= request.getContextPath() %>/glReportStructure.do?action=view&reportStructureSk=' + encodeURIComponent(id);
      return false;
    }
    function addRow(tableId, value, text) {
      if (!value) {
        return;
      }
      var tr = document.getElementById(tableId).insertRow(-1);
      tr.setAttribute('data-sk', '0');
      tr.setAttribute('data-value', value);
      tr.setAttribute('data-mode', 'create');
      tr.insertCell(-1).textContent = text;
      tr.insertCell(-1).innerHTML = '<input type="button" value="Remove" onclick="removeRow(this);"/>';
    }
    function removeRow(button) {
      var tr = button.parentNode.parentNode;
      tr.setAttribute('data-mode', tr.getAttribute('data-mode') == 'create' ? 'Skip' : 'Delete');
      tr.style.display = 'none';
    }
    function rowsXML(tableId, valueTag, modeTag) {
      var table = document.getElementById(tableId), xml = '<ROOT>';
      for (var r = 1; r < table.rows.length; r++) {
        var tr = table.rows[r], mode = tr.getAttribute('data-mode');
        if (mode != 'Skip' && mode != 'Keep') {
          xml += '<ROW><glReportStructureSK>' + tr.getAttribute('data-sk') + '</glReportStructureSK><' + valueTag + '>' + tr.getAttribute('data-value')
            + '</' + valueTag + '>' + (valueTag == 'glAccountSK' ? '<subLedgerSK>0</subLedgerSK>' : '') + '<' + modeTag + '>' + mode + '</' + modeTag + '></ROW>';
        }
      }
      return xml + '</ROOT>';
    }
    function run(cmd) {
      var form = document.glReportStructureForm;
      if (cmd == 'Save') {
        // a new group under the selected one (or under the root of the type)
        form.reportStructureSkRef.value = form.reportStructureSk.value || '<%= h(session.getAttribute("RptStructSk")) %>';
        form.levelNumber.value = parseInt(form.levelNumber.value || '0', 10) + 1;
        form.reportStructureSk.value = '';
        form.sequenceNumber.value = form.sequenceNumber.value || '1';
      }
      form.xmlValues.value = rowsXML('accounts', 'glAccountSK', 'mode');
      form.glHeadXmlValues.value = rowsXML('heads', 'glTypeSK', 'glHeadMode');
      form.cmd.value = cmd;
      form.submit();
    }
  </script>
</head>
<body>
<div class="content">
  <h3>GL Report Structure</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <p>
<% for (Object o : types) { ArrayList type = (ArrayList) o; %>
    <a href="<%= request.getContextPath() %>/glReportStructure.do?glRptStructTypeSk=<%= h(type.get(0)) %>&amp;glRptStructTypeCode=<%= h(type.get(1)) %>&amp;glRptStructTypeDesc=<%= h(type.get(2)) %>&amp;RptStructSk=<%= h(type.get(3)) %>"><%= h(type.get(2)) %></a>
<% } %>
  </p>
<% if (typeSK != null) { %>
  <h4><%= h(session.getAttribute("glRptStructTypeDesc")) %></h4>
  <ul id="tree"></ul>
  <script type="text/javascript">drawTree("<%= treeXml.replace("\n", " ") %>", 'tree');</script>
  <form name="glReportStructureForm" method="post" action="<%= request.getContextPath() %>/glReportStructure.do">
    <input type="hidden" name="cmd"/>
    <input type="hidden" name="reportStructureSk" value="<%= h(group.getReportStructureSk()) %>"/>
    <input type="hidden" name="reportStructureSkRef" value="<%= h(group.getReportStructureSkRef()) %>"/>
    <input type="hidden" name="reportStructureTypeSk" value="<%= h(group.getReportStructureTypeSk() == null ? typeSK : group.getReportStructureTypeSk()) %>"/>
    <input type="hidden" name="reportStructureType" value="<%= h(group.getReportStructureType() == null ? session.getAttribute("glRptStructTypeCode") : group.getReportStructureType()) %>"/>
    <input type="hidden" name="levelNumber" value="<%= h(group.getLevelNumber()) %>"/>
    <input type="hidden" name="leafIndicator" value="<%= h(group.getLeafIndicator() == null ? "true" : group.getLeafIndicator()) %>"/>
    <input type="hidden" name="statusDate" value="<%= h(group.getStatusDate()) %>"/>
    <input type="hidden" name="dateCreated" value="<%= h(group.getDateCreated()) %>"/>
    <input type="hidden" name="userCreated" value="<%= h(group.getUserCreated()) %>"/>
    <input type="hidden" name="xmlValues"/>
    <input type="hidden" name="glHeadXmlValues"/>
    <table>
      <tr><td class="Label">Code</td><td><input type="text" name="code" value="<%= h(group.getCode()) %>"/></td>
          <td class="Label">Description</td><td><input type="text" name="description" value="<%= h(group.getDescription()) %>"/></td></tr>
      <tr><td class="Label">Sequence</td><td><input type="text" name="sequenceNumber" value="<%= h(group.getSequenceNumber()) %>"/></td>
          <td class="Label">Status</td><td><select name="statusFlag"><option value="A">Active</option><option value="I"<%= "I".equals(group.getStatusFlag()) ? " selected" : "" %>>Inactive</option></select></td></tr>
      <tr><td class="Label">Debit / credit</td><td><select name="drCrType"><option value=""></option><option value="D"<%= "D".equals(group.getDrCrType()) ? " selected" : "" %>>Debit</option><option value="C"<%= "C".equals(group.getDrCrType()) ? " selected" : "" %>>Credit</option></select></td>
          <td class="Label">Group type</td><td><select name="groupType"><% for (String type : new String[] { "", "ASSET", "LIABILITY" }) { %><option value="<%= type %>"<%= type.equals(group.getGroupType()) ? " selected" : "" %>><%= type %></option><% } %></select> (the balance sheet's side)</td></tr>
    </table>
    <h4>GL accounts</h4>
    <table id="accounts">
      <tr><th>Account</th><th></th></tr>
<% if (glAccounts != null) { for (Object o : glAccounts) { ArrayList row = (ArrayList) o; %>
      <tr data-sk="<%= h(row.get(0)) %>" data-value="<%= h(row.get(1)) %>" data-mode="Keep"><td><%= h(row.get(2)) %> - <%= h(row.get(3)) %></td>
        <td><input type="button" value="Remove" onclick="removeRow(this);"/></td></tr>
<% } } %>
    </table>
    <select id="newAccount"><%= options(accountList) %></select>
    <input type="button" value="Add account" onclick="var s = document.getElementById('newAccount'); addRow('accounts', s.value, s.options[s.selectedIndex].text);"/>
    <h4>GL types</h4>
    <table id="heads">
      <tr><th>GL type</th><th></th></tr>
<% if (glHeads != null) { for (Object o : glHeads) { ArrayList row = (ArrayList) o; %>
      <tr data-sk="<%= h(row.get(0)) %>" data-value="<%= h(row.get(1)) %>" data-mode="Keep"><td><%= h(row.get(2)) %> - <%= h(row.get(3)) %></td>
        <td><input type="button" value="Remove" onclick="removeRow(this);"/></td></tr>
<% } } %>
    </table>
    <select id="newHead"><%= options(glTypeList) %></select>
    <input type="button" value="Add GL type" onclick="var s = document.getElementById('newHead'); addRow('heads', s.value, s.options[s.selectedIndex].text);"/>
    <p>
      <input type="button" value="Add group under this one" onclick="run('Save');"/>
      <input type="button" value="Save changes" onclick="run('update');"<%= group.getReportStructureSk() == null || "".equals(group.getReportStructureSk()) ? " disabled" : "" %>/>
      <input type="button" value="Delete" onclick="if (confirm('Delete this group?')) run('Delete');"<%= group.getReportStructureSk() == null || "".equals(group.getReportStructureSk()) ? " disabled" : "" %>/>
    </p>
  </form>
<% } %>
</div>
</body>
</html>
