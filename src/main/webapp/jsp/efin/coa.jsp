<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.htc.iia.efin.form.COAForm, com.htc.iia.efin.logic.TreeBuilder" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	COAForm coa = (COAForm) request.getAttribute("coaForm");
	if (coa == null) {
		coa = new COAForm();
	}
	String treeXml;
	try {
		treeXml = new TreeBuilder().buildTree();
	} catch (Exception e) {
		treeXml = "<tree/>";
	}
	String subLedgerXML = coa.getSubLedgerXML() == null ? "" : coa.getSubLedgerXML();
	String controlTypeSK = coa.getGLControlTypeSK() == null ? "" : coa.getGLControlTypeSK();
%>
<html>
<head>
  <title>ebap - Chart Of Accounts</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/efin/tree.jspf" %>
  <script type="text/javascript">
    // a type node opens a new account under that type, a GL node (id GL<key>) opens the account
    function selectNode(id, text, parentId) {
      var url = '<%= request.getContextPath() %>/coa.do?';
      if (id.indexOf('GL') == 0) {
        url += 'Command=search&GLAccountSK=' + id.substring(2) + '&GLTypeSK=' + encodeURIComponent(parentId) + '&subLedgerXML=';
      } else {
        url += 'Command=init&glTypeSk=' + encodeURIComponent(id) + '&subLedgerXML=';
      }
      location.href = url;
      return false;
    }
    function text(row, tag) {
      var node = row.getElementsByTagName(tag)[0];
      return node && node.textContent != 'null' ? node.textContent : '';
    }
    function addRow(sk, code, description, partySK, userCreated, dateCreated) {
      var table = document.getElementById('subLedgers');
      var tr = table.insertRow(-1);
      tr.setAttribute('data-sk', sk || '0');
      tr.setAttribute('data-user', userCreated || '');
      tr.setAttribute('data-date', dateCreated || '');
      tr.insertCell(-1).innerHTML = '<input type="text" name="slCode"/>';
      tr.insertCell(-1).innerHTML = '<input type="text" name="slDescription"/>';
      tr.insertCell(-1).innerHTML = '<input type="text" name="slPartySK" size="6"/>';
      tr.insertCell(-1).innerHTML = '<input type="checkbox" name="slDelete"/>';
      tr.cells[0].firstChild.value = code || '';
      tr.cells[1].firstChild.value = description || '';
      tr.cells[2].firstChild.value = partySK || '';
    }
    function loadRows() {
      var xml = document.coaForm.subLedgerXML.value;
      if (xml == '') {
        return;
      }
      var doc = new DOMParser().parseFromString(xml.replace(/^<\?xml[^>]*\?>/, ''), 'text/xml');
      var rows = doc.getElementsByTagName('ROW');
      for (var i = 0; i < rows.length; i++) {
        addRow(text(rows[i], 'subLedgerSK'), text(rows[i], 'slCode'), text(rows[i], 'sldescription'),
          text(rows[i], 'partySK'), text(rows[i], 'slUserCreated'), text(rows[i], 'slDateCreated'));
      }
    }
    function esc(value) {
      return value.replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;');
    }
    // the sub-ledger rows as the XML COAHelper reads (ROW: subLedgerSK, slCode, sldescription, partySK, mode)
    function buildXML() {
      var table = document.getElementById('subLedgers'), xml = '<ROOT>', count = 0;
      for (var i = 1; i < table.rows.length; i++) {
        var tr = table.rows[i], sk = tr.getAttribute('data-sk');
        var code = tr.cells[0].firstChild.value, deleted = tr.cells[3].firstChild.checked;
        if (sk == '0' && (deleted || code == '')) {
          continue;
        }
        xml += '<ROW><subLedgerSK>' + sk + '</subLedgerSK><slCode>' + esc(code) + '</slCode><sldescription>'
          + esc(tr.cells[1].firstChild.value) + '</sldescription><partySK>' + esc(tr.cells[2].firstChild.value)
          + '</partySK><slUserCreated>' + esc(tr.getAttribute('data-user')) + '</slUserCreated><mode>'
          + (deleted ? 'delete' : sk == '0' ? 'insert' : 'update') + '</mode></ROW>';
        count++;
      }
      document.coaForm.subLedgerXML.value = xml + '</ROOT>';
      document.coaForm.subLedgerStatus.value = count > 0 ? 'true' : 'false';
    }
    function run(command) {
      buildXML();
      document.coaForm.Command.value = command;
      document.coaForm.submit();
    }
  </script>
</head>
<body onload="loadRows();">
<div class="content">
  <h3>Chart Of Accounts</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <ul id="tree"></ul>
  <script type="text/javascript">drawTree("<%= treeXml.replace("\n", " ") %>", 'tree');</script>
  <form name="coaForm" method="post" action="<%= request.getContextPath() %>/coa.do">
    <input type="hidden" name="Command" value="save"/>
    <input type="hidden" name="GLTypeSK" value="<%= h(coa.getGLTypeSK()) %>"/>
    <input type="hidden" name="GLTypeCode" value="<%= h(coa.getGLTypeCode()) %>"/>
    <input type="hidden" name="GLTypeDescription" value="<%= h(coa.getGLTypeDescription()) %>"/>
    <input type="hidden" name="accountType" value="<%= h(coa.getAccountType()) %>"/>
    <input type="hidden" name="GLAccountSK" value="<%= h(coa.getGLAccountSK()) %>"/>
    <input type="hidden" name="userCreated" value="<%= h(coa.getUserCreated()) %>"/>
    <input type="hidden" name="dateCreated" value="<%= h(coa.getDateCreated()) %>"/>
    <input type="hidden" name="subLedgerStatus" value="false"/>
    <input type="hidden" name="subLedgerXML" value="<%= h(subLedgerXML) %>"/>
    <table>
      <tr><td class="Label">GL type</td><td><%= h(coa.getGLTypeCode()) %> <%= h(coa.getGLTypeDescription()) %></td></tr>
      <tr><td class="Label">Account code</td><td><input type="text" name="GLAccountCode" value="<%= h(coa.getGLAccountCode()) %>"/></td></tr>
      <tr><td class="Label">Description</td><td><input type="text" name="GLAccountDescription" value="<%= h(coa.getGLAccountDescription()) %>"/></td></tr>
      <tr><td class="Label">Control type</td><td><ebap:select sqlQueryName="EfinGLControlTypeListSQL" id="GLControlTypeSK" name="GLControlTypeSK" emptyValue="false" value="<%= controlTypeSK %>"/></td></tr>
      <tr><td class="Label">Active</td><td><input type="checkbox" name="GLAccountStatus" value="A"<%= "I".equals(coa.getGLAccountStatus()) ? "" : " checked" %>/></td></tr>
      <tr><td class="Label">Period initialize</td><td><input type="checkbox" name="GLAccountPeriodInitialize" value="true"<%= "true".equals(coa.getGLAccountPeriodInitialize()) ? " checked" : "" %>/></td></tr>
      <tr><td class="Label">Can exceed budget</td><td><input type="checkbox" name="GLAccountExceed" value="true"<%= "true".equals(coa.getGLAccountExceed()) ? " checked" : "" %>/></td></tr>
      <tr><td class="Label">User posting allowed</td><td><input type="checkbox" name="GLAccountUserPostingAllowed" value="true"<%= "true".equals(coa.getGLAccountUserPostingAllowed()) ? " checked" : "" %>/></td></tr>
    </table>
    <p class="Label">Sub-ledgers</p>
    <table id="subLedgers">
      <tr><th>Code</th><th>Description</th><th>Party key</th><th>Delete</th></tr>
    </table>
    <input type="button" value="Add sub-ledger" onclick="addRow();"/>
    <p>
      <input type="button" value="Save" onclick="run('save');"/>
      <input type="button" value="Delete account" onclick="if (confirm('Delete this account?')) run('delete');"/>
      <input type="button" value="New account under this type" onclick="document.coaForm.GLAccountSK.value = ''; document.coaForm.GLAccountCode.value = ''; document.coaForm.GLAccountDescription.value = ''; document.getElementById('subLedgers').innerHTML = '<tr><th>Code</th><th>Description</th><th>Party key</th><th>Delete</th></tr>';"/>
    </p>
  </form>
</div>
</body>
</html>
