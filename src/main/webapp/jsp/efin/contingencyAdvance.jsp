<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.efin.db.Transaction, com.htc.iia.efin.db.TransactionAccount" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// a contingency advance: the transaction the action keeps in the session (new, find, save, clear),
	// its type from the initial page (tranTypeDetails: key, code, description, prefix, document number
	// equals transaction number), its account lines sent as XML (ROW: gLAccountSK, drcrType, amountLocal,
	// description, mode; a debit line, the advance, names the employee: partySK, partyType), the department
	// (hdnOrgUnitSK, which the action reads as hdnDeptSK) that the contingency advance reports show
	Transaction transaction = (Transaction) session.getAttribute("com.htc.iia.efin.db.Transaction");
	List tranType = (List) session.getAttribute("tranTypeDetails");
	String typeSK = "", typeDesc = "", docFlag = "N";
	if (transaction != null && transaction.getTransactionType() != null && transaction.getTransactionType().getTransactionTypeSK() != null) {
		typeSK = String.valueOf(transaction.getTransactionType().getTransactionTypeSK());
		typeDesc = transaction.getTransactionType().getDescription();
	} else if (tranType != null) {
		typeSK = String.valueOf(tranType.get(0));
		typeDesc = String.valueOf(tranType.get(2));
	}
	if (tranType != null && "Y".equals(String.valueOf(tranType.get(4)))) {
		docFlag = "Y";
	}
	java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("dd/MM/yyyy");
	String transactionSK = transaction == null || transaction.getTransactionSK() == null || transaction.getTransactionSK().longValue() == 0 ? "" : String.valueOf(transaction.getTransactionSK());
	List lines = transaction == null || transaction.getTransactionAccounts() == null ? new ArrayList() : transaction.getTransactionAccounts();
%>
<html>
<head>
  <title>ebap - Contingency Advance</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function addLine(sk, gl, drcr, amount, description) {
      var tr = document.getElementById('lines').insertRow(-1);
      tr.setAttribute('data-sk', sk || '');
      tr.insertCell(-1).innerHTML = document.getElementById('glChoices').innerHTML;
      tr.insertCell(-1).innerHTML = '<select><option value="1">Debit</option><option value="-1">Credit</option></select>';
      tr.insertCell(-1).innerHTML = '<input type="text" size="10"/>';
      tr.insertCell(-1).innerHTML = '<input type="text" size="30"/>';
      tr.cells[0].firstChild.value = gl || '';
      tr.cells[1].firstChild.value = drcr || '1';
      tr.cells[2].firstChild.value = amount || '';
      tr.cells[3].firstChild.value = description || '';
    }
    function run(command) {
      var form = document.advanceForm, table = document.getElementById('lines'), xml = '<ROOT>', total = 0;
      for (var i = 1; i < table.rows.length; i++) {
        var tr = table.rows[i], gl = tr.cells[0].firstChild.value, amount = parseFloat(tr.cells[2].firstChild.value);
        if (gl == '' || isNaN(amount)) {
          continue;
        }
        var drcr = tr.cells[1].firstChild.value, sk = tr.getAttribute('data-sk');
        if (drcr == '1') {
          total += amount;
        }
        xml += '<ROW><tranAccountSK>' + sk + '</tranAccountSK><gLAccountSK>' + gl + '</gLAccountSK><drcrType>' + drcr + '</drcrType><amountLocal>'
          + (drcr == '1' ? amount : -amount) + '</amountLocal><debit>' + (drcr == '1' ? amount : 0) + '</debit><credit>' + (drcr == '1' ? 0 : amount)
          + '</credit>' + (drcr == '1' && form.hdnBusinessPartnerSK.value != '' ? '<partySK>' + form.hdnBusinessPartnerSK.value + '</partySK><partyType>EMPLOYEE</partyType>' : '')
          + '<description>' + tr.cells[3].firstChild.value.replace(/[<&]/g, ' ')
          + '</description><mode>' + (sk == '' ? 'Create' : 'Update') + '</mode></ROW>';
      }
      form.hdnTranAccountXML.value = xml + '</ROOT>';
      if (form.txtAmount.value == '') {
        form.txtAmount.value = total;
      }
      form.hdnAmount.value = form.txtAmount.value;
      form.txtTransactionDate.value = form.txtTransDate.value;
      form.Command.value = command;
      form.submit();
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Contingency Advance</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <div id="glChoices" style="display:none"><ebap:select sqlQueryName="EfinGLAccountListSQL" id="glChoice" name="glChoice" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/></div>
  <form name="advanceForm" method="post" action="<%= request.getContextPath() %>/contingencyAdvance.do">
    <input type="hidden" name="Command" value="save"/>
    <input type="hidden" name="hdnTransactionSK" value="<%= h(transactionSK) %>"/>
    <input type="hidden" name="transactionType" value="<%= h(typeSK) %>"/>
    <input type="hidden" name="docNumberFlag" value="<%= h(docFlag) %>"/>
    <input type="hidden" name="hdnTranType" value="<%= h(tranType == null ? "" : tranType.get(1)) %>"/>
    <input type="hidden" name="hdnTranAccountXML" value=""/>
    <input type="hidden" name="hdnAmount" value=""/>
    <input type="hidden" name="hdnActualAmount" value="0"/>
    <input type="hidden" name="txtTransactionDate" value=""/>
    <input type="hidden" name="hdnCompanyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <input type="hidden" name="hdnArApType" value="P"/>
    <input type="hidden" name="hdnPartyType" value="EMPLOYEE"/>
    <table>
      <tr><td class="Label">Transaction type</td><td><input type="text" name="txtTransType" value="<%= h(typeDesc) %>" readonly/></td>
          <td class="Label">Number</td><td><input type="text" name="txtTransNo" value="<%= h(transaction == null ? "" : transaction.getTransactionNumber()) %>"/></td></tr>
      <tr><td class="Label">Date</td><td><input type="text" name="txtTransDate" value="<%= h(transaction == null || transaction.getTransactionDate() == null ? day.format(new Date()) : day.format(transaction.getTransactionDate())) %>"/></td>
          <td class="Label">Status</td><td><%= h(transaction == null ? "" : transaction.getStatus()) %></td></tr>
      <tr><td class="Label">Document number</td><td><input type="text" name="txtDocumentNumber" value="<%= h(transaction == null ? "" : transaction.getDocumentNumber()) %>"/></td>
          <td class="Label">Document date</td><td><input type="text" name="txtDocumentDate" value="<%= h(transaction == null || transaction.getDocumentDate() == null ? day.format(new Date()) : day.format(transaction.getDocumentDate())) %>"/></td></tr>
      <tr><td class="Label">Advance to (employee key)</td><td><input type="text" name="hdnBusinessPartnerSK" value="<%= h(transaction == null ? "" : transaction.getPartySK()) %>"/></td>
          <td class="Label">Party name</td><td><input type="text" name="hdnPartyName" value="<%= h(transaction == null ? "" : transaction.getPartyName()) %>"/></td></tr>
      <tr><td class="Label">Department (key)</td><td><input type="text" name="hdnOrgUnitSK" value="<%= h(transaction == null ? "" : transaction.getOrganizationUnitSK()) %>"/></td><td></td><td></td></tr>
      <tr><td class="Label">Amount</td><td><input type="text" name="txtAmount" value="<%= h(transaction == null ? "" : transaction.getAmount()) %>"/></td>
          <td class="Label">Instrument type</td><td><ebap:select sqlQueryName="EfinInstrumentTypeListSQL" id="cmbInstrType" name="cmbInstrType" emptyValue="true"/></td></tr>
      <tr><td class="Label">Description</td><td colspan="3"><input type="text" name="txtDescription" size="60" value="<%= h(transaction == null ? "" : transaction.getDescription()) %>"/></td></tr>
    </table>
    <table id="lines">
      <tr><th>GL account</th><th>Debit / credit</th><th>Amount</th><th>Description</th></tr>
    </table>
    <input type="button" value="Add line" onclick="addLine();"/>
    <script type="text/javascript">
<% for (Object o : lines) { TransactionAccount line = (TransactionAccount) o;
	java.math.BigDecimal amount = line.getAmountLocal() == null ? null : line.getAmountLocal().abs(); %>      addLine('<%= line.getTransactionAccountSK() %>', '<%= line.getGlAccountSK() %>', '<%= line.getDebitCreditType() %>', '<%= amount %>', '<%= h(line.getDescription()).replace("'", "\\'") %>');
<% } %>      if (document.getElementById('lines').rows.length == 1) { addLine(); addLine(); }
    </script>
    <p>
      <input type="button" value="Save" onclick="run('save');"/>
      <input type="button" value="Post" onclick="run('post');"<%= transactionSK.length() == 0 ? " disabled" : "" %>/>
      <input type="button" value="Delete" onclick="if (confirm('Delete this advance?')) run('delete');"<%= transactionSK.length() == 0 ? " disabled" : "" %>/>
      <input type="button" value="New" onclick="run('clear');"/>
    </p>
  </form>
</div>
</body>
</html>
