<%@ page contentType="text/html;charset=UTF-8" import="com.htc.iia.purchase.form.IndentForm" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	IndentForm indent = (IndentForm) request.getAttribute("indentForm");
	if (indent == null) {
		indent = (IndentForm) session.getAttribute("indentForm");
	}
	if (indent == null) {
		indent = new IndentForm();
	}
%>
<html>
<head>
  <title>ebap - Indent</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <script type="text/javascript">
    var url = '<%= request.getContextPath() %>/purchase/indentAction.do';
    var today = '<%= h(request.getAttribute("date")) %>';
    function esc(value) {
      return String(value == null ? '' : value).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;');
    }
    // yyyy-mm-dd hh:mm:ss.f as dd/mm/yyyy
    function displayDate(value) {
      var m = /^(\d{4})-(\d{2})-(\d{2})/.exec(value || '');
      return m ? m[3] + '/' + m[2] + '/' + m[1] : (value || '');
    }
    // one material row: its detail key and mode in data attributes, the material, quantity, price, date
    function addRow(detailSK, productUOMSK, quantity, unitPrice, requiredDate, mode, scheduleSK) {
      var row = document.getElementById('materials').insertRow(-1);
      row.setAttribute('data-sk', detailSK || '0');
      row.setAttribute('data-schedule', scheduleSK || '0');
      row.setAttribute('data-mode', mode);
      row.innerHTML = '<td></td><td><input type="text" size="8"/></td><td><input type="text" size="10"/></td>'
        + '<td><input type="text" size="10"/></td><td></td><td><input type="checkbox" title="remove"/></td>';
      var materials = document.getElementById('materialList').cloneNode(true);
      materials.removeAttribute('id');
      materials.value = productUOMSK;
      row.cells[0].appendChild(materials);
      row.cells[1].firstChild.value = quantity || '';
      row.cells[2].firstChild.value = unitPrice || '';
      row.cells[3].firstChild.value = requiredDate || today;
      var changed = function() {
        if (row.getAttribute('data-mode') != 'create') {
          row.setAttribute('data-mode', 'update');
        }
        total();
      };
      for (var i = 0; i < 4; i++) {
        row.cells[i].firstChild.onchange = changed;
      }
      total();
    }
    function total() {
      var rows = document.getElementById('materials').rows;
      var sum = 0;
      for (var i = 1; i < rows.length; i++) {
        var amount = (parseFloat(rows[i].cells[1].firstChild.value) || 0) * (parseFloat(rows[i].cells[2].firstChild.value) || 0);
        rows[i].cells[4].textContent = amount.toFixed(2);
        if (!rows[i].cells[5].firstChild.checked) {
          sum += amount;
        }
      }
      document.indentForm.totalAmount.value = sum.toFixed(2);
    }
    // the material grid as the action's XML: one ROW per material, its delivery schedule inside
    function materialXML() {
      var xml = '<ROWSET>';
      var rows = document.getElementById('materials').rows;
      for (var i = 1; i < rows.length; i++) {
        var c = rows[i].cells;
        var mode = c[5].firstChild.checked ? 'delete' : rows[i].getAttribute('data-mode');
        if (mode == 'delete' && rows[i].getAttribute('data-sk') == '0') {
          continue;
        }
        var scheduleMode = rows[i].getAttribute('data-schedule') == '0' ? 'create' : mode;
        xml += '<ROW><documentDetailNumberSK>' + rows[i].getAttribute('data-sk') + '</documentDetailNumberSK><productUOMSK>'
          + c[0].firstChild.value + '</productUOMSK><quantity>' + esc(c[1].firstChild.value) + '</quantity><unitPrice>'
          + esc(c[2].firstChild.value) + '</unitPrice><mode>' + mode + '</mode><deliveryScheduleXML><ROW><deliveryScheduleSK>'
          + rows[i].getAttribute('data-schedule') + '</deliveryScheduleSK><deliveryDate>' + esc(c[3].firstChild.value)
          + '</deliveryDate><quantity>' + esc(c[1].firstChild.value) + '</quantity><mode>' + scheduleMode
          + '</mode></ROW></deliveryScheduleXML></ROW>';
      }
      return xml + '</ROWSET>';
    }
    // the indent of the action's answer on the screen
    function fill(doc) {
      var form = document.indentForm;
      var header = doc ? doc.getElementsByTagName('documentHeader')[0] : null;
      if (!header) {
        return;
      }
      form.documentHeaderNumberSK.value = text(header, 'documentHeaderNumberSK');
      form.indentNumber.value = text(header, 'documentNumber');
      form.indentRaisedDate.value = displayDate(text(header, 'documentDate'));
      form.description.value = text(header, 'description');
      form.specificPurpose.value = text(header, 'remarks');
      form.requisitionFor.value = text(header, 'documentClassificationSK');
      form.documentTypeSK.value = text(header, 'documentTypeSK');
      form.companyID.value = text(header, 'companyID');
      form.documentHeaderUserCreated.value = text(header, 'userCreated');
      form.documentHeaderDateCreated.value = displayDate(text(header, 'dateCreated'));
      var status = header.getElementsByTagName('status')[0];
      document.getElementById('status').textContent = status ? text(status, 'description') : '';
      var table = document.getElementById('materials');
      while (table.rows.length > 1) {
        table.deleteRow(1);
      }
      var details = doc.getElementsByTagName('DocumentDetail');
      for (var i = 0; i < details.length; i++) {
        var schedule = details[i].getElementsByTagName('DeliverySchedule')[0];
        addRow(text(details[i], 'documentDetailNumberSK'), text(details[i], 'productUOMSK'), text(details[i], 'quantity'),
          text(details[i], 'unitPrice'), schedule ? displayDate(text(schedule, 'deliveryDate')) : '', '',
          schedule ? text(schedule, 'deliveryScheduleSK') : '0');
      }
      document.getElementById('history').textContent = '';
      var steps = doc.getElementsByTagName('WorkflowTransactionsVO');
      for (var j = 0; j < steps.length; j++) {
        document.getElementById('history').textContent += text(steps[j], 'transactionDate') + ' ' + text(steps[j], 'status') + '\n';
      }
    }
    function send(command, status) {
      var fields = fieldsOf(document.indentForm);
      fields.Cmd = command;
      fields.command = status;
      fields.materialXML = materialXML();
      post(url, fields, function(response, doc) {
        if (answered(doc, 'Saved.')) {
          fill(doc);
        }
      });
    }
    function findIndent() {
      post(url, { Cmd: 'search', documentHeaderNumberSK: document.getElementById('indentList').value }, function(response, doc) {
        if (answered(doc, '')) {
          fill(doc);
        }
      });
    }
    function act(command, question, done) {
      var sk = document.indentForm.documentHeaderNumberSK.value;
      if (sk == '' || !confirm(question)) {
        return;
      }
      post(url, { Cmd: command, documentHeaderNumberSK: sk }, function(response, doc) {
        if (answered(doc, done)) {
          fill(doc);
        }
      });
    }
    function view(command) {
      var sk = document.indentForm.documentHeaderNumberSK.value;
      if (sk != '') {
        window.open(url + '?Cmd=' + command + '&documentHeaderSK=' + sk + '&documentHeaderNumberSK=' + sk + '&documentSK=' + sk, command);
      }
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Indent</h3>
  <p class="Label">Indent:
    <ebap:select sqlQueryName="PurchaseIndentListSQL" id="indentList" name="indentList" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/>
    <input type="button" value="Find" onclick="findIndent()"/>
    <input type="button" value="New" onclick="window.location = url + '?Cmd=Open'"/></p>
  <form name="indentForm" onsubmit="return false">
    <input type="hidden" name="documentHeaderNumberSK" value="<%= h(indent.getDocumentHeaderNumberSK()) %>"/>
    <input type="hidden" name="documentTypeSK"/>
    <input type="hidden" name="companyID"/>
    <input type="hidden" name="documentHeaderUserCreated"/>
    <input type="hidden" name="documentHeaderDateCreated"/>
    <input type="hidden" name="requesterSK" value="<%= h(indent.getRequesterSK()) %>"/>
    <input type="hidden" name="departmentSK" value="<%= h(indent.getDepartmentSK()) %>"/>
    <input type="hidden" name="fieldStation" value="<%= h(indent.getFieldStation()) %>"/>
    <table>
      <tr><td class="Label">Indent number</td><td><input type="text" name="indentNumber" readonly="readonly"/> <span id="status"></span></td>
          <td class="Label">Date (dd/mm/yyyy)</td><td><input type="text" name="indentRaisedDate" value="<%= h(indent.getIndentRaisedDate()) %>"/></td></tr>
      <tr><td class="Label">Requester</td><td><%= h(indent.getRequester()) %></td>
          <td class="Label">Department</td><td><%= h(indent.getDepartmentDescription()) %></td></tr>
      <tr><td class="Label">Requisition for</td><td><ebap:select sqlQueryName="PurchaseClassificationListSQL" name="requisitionFor" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="false"/></td>
          <td class="Label">Description</td><td><input type="text" name="description" size="40"/></td></tr>
      <tr><td class="Label">Specific purpose</td><td colspan="3"><input type="text" name="specificPurpose" size="80"/></td></tr>
      <tr><td class="Label">Total amount</td><td><input type="text" name="totalAmount" readonly="readonly"/></td>
          <td class="Label">May exceed the budget</td><td><select name="canExceedBudgetAmount"><option value="N">No</option><option value="Y">Yes</option></select></td></tr>
    </table>
  </form>
  <table id="materials" class="grid">
    <tr><th>Material</th><th>Quantity</th><th>Unit price</th><th>Required on</th><th>Amount</th><th>Remove</th></tr>
  </table>
  <p style="display: none"><ebap:select sqlQueryName="PurchaseMaterialUOMListSQL" id="materialList" name="materialList" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="false"/></p>
  <p><input type="button" value="Add material" onclick="addRow('0', '', '', '', '', 'create', '0')"/></p>
  <p><input type="button" value="Save" onclick="send('Save', 'save')"/> <input type="button" value="Submit" onclick="send('Save', 'submit')"/>
    <input type="button" value="Delete" onclick="act('delete', 'Delete this indent?', 'Deleted.')"/>
    <input type="button" value="Cancel indent" onclick="act('cancel', 'Cancel this indent?', 'Cancelled.')"/>
    <input type="button" value="Close indent" onclick="act('Close', 'Close this indent?', 'Closed.')"/>
    <input type="button" value="View" onclick="view('readOnly')"/> <input type="button" value="History" onclick="view('history')"/></p>
  <div id="result"></div>
  <pre id="history"></pre>
</div>
</body>
</html>
