<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%-- Form 16A: the tax deducted at source from a party's payments of a pay period and its remittance
     (challans). Find, Save and Delete answer with XML; the payment rows go as paymentDetailsXML
     (ROW: voucherNumber, voucherNumberSK, paymentDate, paidAmount, taxDeduction, taxRate, challanDate,
     challanNumber, bankName, branchName, paymentDetailsMode, remittanceDetailSK ...). --%>
<html>
<head>
  <title>ebap - Form 16A</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    var detailTags = ['remittanceDetailSK', 'voucherNumber', 'voucherNumberSK', 'paymentDate', 'paidAmount', 'taxDeduction', 'taxRate',
      'challanDate', 'challanNumber', 'bankName', 'branchName'];
    var headerFields = ['remittanceHeaderSK', 'payPeriodSK', 'taxYearSK', 'partySK', 'partyName', 'natureOfPayment', 'authorizedPersonSK',
      'designationSK', 'userCreated', 'dateCreated'];
    var deletedRows = [];
    function text(doc, tag) {
      var nodes = doc.getElementsByTagName(tag);
      return nodes.length > 0 ? nodes[0].textContent : '';
    }
    function addRow(values, mode) {
      var table = document.getElementById('details'), tr = table.insertRow(-1);
      tr.setAttribute('data-mode', mode);
      for (var i = 0; i < detailTags.length; i++) {
        var input = document.createElement('input');
        input.name = detailTags[i];
        input.value = values ? (values[detailTags[i]] || '') : (detailTags[i] == 'remittanceDetailSK' || detailTags[i] == 'voucherNumberSK' ? '0' : '');
        if (detailTags[i] == 'remittanceDetailSK') {
          input.type = 'hidden';
        }
        tr.insertCell(-1).appendChild(input);
      }
      var remove = document.createElement('input');
      remove.type = 'button';
      remove.value = 'Remove';
      remove.onclick = function() {
        if (tr.getAttribute('data-mode') != 'Create') {
          tr.setAttribute('data-mode', 'Delete');
          deletedRows.push(tr);
        }
        tr.style.display = 'none';
      };
      tr.insertCell(-1).appendChild(remove);
    }
    function detailsXML() {
      var table = document.getElementById('details'), xml = '<ROOT>';
      for (var r = 1; r < table.rows.length; r++) {
        var tr = table.rows[r], mode = tr.getAttribute('data-mode');
        if (tr.style.display == 'none' && mode != 'Delete') {
          continue;
        }
        xml += '<ROW>';
        var inputs = tr.getElementsByTagName('input');
        for (var i = 0; i < inputs.length; i++) {
          if (inputs[i].name) {
            xml += '<' + inputs[i].name + '>' + inputs[i].value.replace(/&/g, '&amp;').replace(/</g, '&lt;') + '</' + inputs[i].name + '>';
          }
        }
        xml += '<paymentDetailsMode>' + mode + '</paymentDetailsMode></ROW>';
      }
      return xml + '</ROOT>';
    }
    function send(cmd) {
      var form = document.form16AForm, body = 'Cmd=' + cmd;
      for (var i = 0; i < headerFields.length; i++) {
        body += '&' + headerFields[i] + '=' + encodeURIComponent(form[headerFields[i]].value);
      }
      if (cmd == 'Save') {
        body += '&paymentDetailsXML=' + encodeURIComponent(detailsXML());
      }
      var request = new XMLHttpRequest();
      request.open('POST', '<%= request.getContextPath() %>/form16A.do', true);
      request.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
      request.onload = function() { show(request, cmd); };
      request.send(body);
    }
    function show(request, cmd) {
      var doc = request.responseXML, result = document.getElementById('result');
      if (!doc || !doc.documentElement) {
        result.textContent = cmd == 'Delete' ? 'Deleted.' : request.responseText;
        return;
      }
      var headerSK = text(doc, 'remittanceHeaderSK');
      if (headerSK == '' && text(doc, 'payPeriodSK') == '') {
        result.textContent = doc.documentElement.textContent;
        return;
      }
      var form = document.form16AForm;
      for (var i = 0; i < headerFields.length; i++) {
        var value = text(doc, headerFields[i]);
        if (value != '' || headerFields[i] == 'remittanceHeaderSK') {
          form[headerFields[i]].value = value;
        }
      }
      form.authorizedPersonSK.value = text(doc, 'authorizedPersonSK');
      form.designationSK.value = text(doc, 'authorizedRoleSK');
      form.natureOfPayment.value = text(doc, 'payNature');
      var table = document.getElementById('details');
      while (table.rows.length > 1) {
        table.deleteRow(1);
      }
      var rows = doc.getElementsByTagName('TDSRemittanceDetail');
      var names = { remittanceDetailSK: 'remittanceDetailSK', voucherNumber: 'transactionNumber', voucherNumberSK: 'transactionSK', paymentDate: 'payDate',
        paidAmount: 'amount', taxDeduction: 'tax', taxRate: 'taxRate', challanDate: 'remittedDate', challanNumber: 'challanNumber', bankName: 'bankName', branchName: 'bankBranch' };
      for (var r = 0; r < rows.length; r++) {
        var values = {};
        for (var tag in names) {
          values[tag] = text(rows[r], names[tag]);
        }
        addRow(values, 'Update');
      }
      result.textContent = cmd == 'Save' ? 'Saved.' : (headerSK == '' ? 'Not found.' : '');
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Form 16A</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <p id="result" class="message"></p>
  <form name="form16AForm" onsubmit="return false;">
    <input type="hidden" name="remittanceHeaderSK"/>
    <input type="hidden" name="userCreated"/>
    <input type="hidden" name="dateCreated"/>
    <table>
      <tr><td class="Label">Pay period (key)</td><td><input type="text" name="payPeriodSK"/></td>
          <td class="Label">Tax year (key)</td><td><input type="text" name="taxYearSK"/></td></tr>
      <tr><td class="Label">Party (key)</td><td><input type="text" name="partySK"/></td>
          <td class="Label">Party name</td><td><input type="text" name="partyName"/></td></tr>
      <tr><td class="Label">Nature of payment</td><td><input type="text" name="natureOfPayment"/></td>
          <td class="Label">Authorized person (key)</td><td><input type="text" name="authorizedPersonSK"/></td></tr>
      <tr><td class="Label">Designation (key)</td><td><input type="text" name="designationSK"/></td><td></td><td></td></tr>
    </table>
    <table id="details">
      <tr><th></th><th>Voucher no</th><th>Voucher key</th><th>Payment date</th><th>Paid amount</th><th>Tax</th><th>Tax rate</th><th>Challan date</th><th>Challan no</th><th>Bank</th><th>Branch</th><th></th></tr>
    </table>
    <input type="button" value="Add payment" onclick="addRow(null, 'Create');"/>
    <input type="button" value="Find" onclick="send('Find');"/>
    <input type="button" value="Save" onclick="send('Save');"/>
    <input type="button" value="Delete" onclick="if (confirm('Delete this Form 16A?')) send('Delete');"/>
  </form>
</div>
</body>
</html>
