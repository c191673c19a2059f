<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.framework.persistence.sql.QueryManager, com.htc.iia.efin.db.Transaction, com.htc.iia.efin.db.TransactionAccount" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// a finance transaction of the screen chosen (ScreenName: financetransaction, generalreceipts, ...;
	// method=processVoucher, Command new, clear, find, save, copy, delete, post); the transaction the
	// action works on is in the session, its accounts go back as hdnTranAccountXML (ROW: tranAccountSK,
	// gLAccountSK, drcrType, debit, credit, amountLocal, description, mode; a new account's key empty, as
	// TransactionDAOImpl.createTranAccount inserts only an account without one; a bank account's line
	// also glControlType Bank and subLedgerSK, which TransactionAccountBulider makes its bankAccountSK)
	Transaction tran = (Transaction) session.getAttribute("com.htc.iia.efin.db.Transaction");
	if (tran == null) {
		tran = new Transaction();
	}
	ArrayList tranTypeDetails = (ArrayList) session.getAttribute("tranTypeDetails");
	ArrayList tranType = tranTypeDetails == null || tranTypeDetails.isEmpty() ? null
			: (ArrayList) (tranTypeDetails.get(0) instanceof ArrayList ? tranTypeDetails.get(0) : tranTypeDetails);
	String screenName = request.getParameter("ScreenName") != null ? request.getParameter("ScreenName") : request.getParameter("hdnScreenName");
	HashMap<String, Object> params = new HashMap<String, Object>();
	params.put("CompanyID", headerProfile.getCompanyID());
	ArrayList accounts = QueryManager.executeQuery("EfinGLAccountListSQL", params);
	ArrayList bankAccounts = new ArrayList();
	for (Object o : QueryManager.executeQuery("EfinBankAccountListSQL", params)) {
		ArrayList row = (ArrayList) o;
		bankAccounts.add(new ArrayList(Arrays.asList(row.get(0), (row.get(3) == null ? "" : row.get(3) + " ") + row.get(1) + " " + row.get(2))));
	}
	ArrayList tranAccounts = tran.getTransactionAccounts() == null ? new ArrayList() : tran.getTransactionAccounts();
	java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("dd/MM/yyyy");
	Object arApType = request.getAttribute("arApType") != null ? request.getAttribute("arApType") : tran.getAparType();
	Object category = request.getAttribute("tranCategory") != null ? request.getAttribute("tranCategory") : request.getParameter("TranCategory");
%>
<%!
	private static String accountOptions(ArrayList rows, Object selected) {
		StringBuilder html = new StringBuilder("<option value=\"\"></option>");
		for (Object o : rows) {
			ArrayList row = (ArrayList) o;
			String key = String.valueOf(row.get(0));
			html.append("<option value=\"").append(h(key)).append("\"").append(key.equals(String.valueOf(selected)) ? " selected" : "")
					.append(">").append(h(row.get(1))).append("</option>");
		}
		return html.toString();
	}
%>
<html>
<head>
  <title>ebap - Finance Transaction</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    var accountOptions = '<%= accountOptions(accounts, null).replace("'", "\\'") %>';
    var bankOptions = '<%= accountOptions(bankAccounts, null).replace("'", "\\'") %>';
    function addAccount() {
      var table = document.getElementById('accounts'), tr = table.insertRow(-1);
      tr.setAttribute('data-sk', '');
      tr.setAttribute('data-mode', 'Create');
      tr.insertCell(-1).innerHTML = '<select name="account">' + accountOptions + '</select>';
      tr.insertCell(-1).innerHTML = '<input type="text" name="debit" size="10"/>';
      tr.insertCell(-1).innerHTML = '<input type="text" name="credit" size="10"/>';
      tr.insertCell(-1).innerHTML = '<input type="text" name="narration"/>';
      tr.insertCell(-1).innerHTML = '<select name="bankAccount">' + bankOptions + '</select>';
      tr.insertCell(-1).innerHTML = '<input type="button" value="Remove" onclick="removeAccount(this);"/>';
    }
    function removeAccount(button) {
      var tr = button.parentNode.parentNode;
      tr.setAttribute('data-mode', tr.getAttribute('data-mode') == 'Create' ? 'Skip' : 'Delete');
      tr.style.display = 'none';
    }
    function escapeXML(text) {
      return text.replace(/&/g, '&amp;').replace(/</g, '&lt;');
    }
    function accountsXML() {
      var table = document.getElementById('accounts'), xml = '<ROOT>', total = 0;
      for (var r = 1; r < table.rows.length; r++) {
        var tr = table.rows[r], mode = tr.getAttribute('data-mode');
        if (mode == 'Skip') {
          continue;
        }
        var debit = parseFloat(tr.querySelector('[name=debit]').value || '0'), credit = parseFloat(tr.querySelector('[name=credit]').value || '0');
        total += debit;
        var bank = tr.querySelector('[name=bankAccount]').value;
        xml += '<ROW><tranAccountSK>' + tr.getAttribute('data-sk') + '</tranAccountSK><gLAccountSK>' + tr.querySelector('[name=account]').value
          + '</gLAccountSK><drcrType>' + (debit > 0 ? 1 : -1) + '</drcrType><debit>' + debit + '</debit><credit>' + credit + '</credit><amountLocal>' + (debit > 0 ? debit : credit)
          + '</amountLocal>' + (bank ? '<glControlType>Bank</glControlType><subLedgerSK>' + bank + '</subLedgerSK>' : '') + '<description>' + escapeXML(tr.querySelector('[name=narration]').value) + '</description><mode>' + mode + '</mode></ROW>';
      }
      document.voucherProcessingForm.hdnAmount.value = total;
      return xml + '</ROOT>';
    }
    function run(command) {
      var form = document.voucherProcessingForm;
      if (command == 'save') {
        form.hdnTranAccountXML.value = accountsXML();
      }
      if (command == 'delete' && !confirm('Delete this transaction?')) {
        return;
      }
      form.Command.value = command;
      form.submit();
    }
  </script>
</head>
<body>
<div class="content">
  <h3><%= tranType == null ? "Finance Transaction" : h(tranType.get(2)) %></h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
<% if (request.getAttribute("transactionMsg") == null && request.getAttribute("ServerMessage") != null) { %>
  <p class="message"><%= h(request.getAttribute("ServerMessage")) %></p>
<% } %>
  <form name="voucherProcessingForm" method="post" action="<%= request.getContextPath() %>/voucherProcessing.do">
    <input type="hidden" name="method" value="processVoucher"/>
    <input type="hidden" name="Command"/>
    <input type="hidden" name="hdnScreenName" value="<%= h(screenName) %>"/>
    <input type="hidden" name="hdnCategoryCode" value="<%= h(category) %>"/>
    <input type="hidden" name="hdnArApType" value="<%= h(arApType) %>"/>
    <input type="hidden" name="hdnTranType" value="<%= h(tranType == null ? tran.getTransactionTypeCode() : tranType.get(1)) %>"/>
    <input type="hidden" name="transactionType" value="<%= h(tranType == null ? "" : tranType.get(0)) %>"/>
    <input type="hidden" name="hdnTransactionSK" value="<%= tran.getTransactionSK() == null ? "0" : h(tran.getTransactionSK()) %>"/>
    <input type="hidden" name="hdnCompanyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <input type="hidden" name="hdnCurrencySK" value="<%= h(tran.getCurrencySK()) %>"/>
    <input type="hidden" name="hdnExchangeRate" value="<%= h(tran.getExchangeRate() == null ? "1" : tran.getExchangeRate()) %>"/>
    <input type="hidden" name="hdnAmount" value="<%= h(tran.getAmount()) %>"/>
    <input type="hidden" name="hdnUserCreated" value="<%= h(tran.getUserCreated()) %>"/>
    <input type="hidden" name="hdnDateCreated" value="<%= tran.getDateCreated() == null ? "" : h(tran.getDateCreated()) %>"/>
    <input type="hidden" name="hdnTranAccountXML"/>
    <input type="hidden" name="docNumberFlag" value="N"/>
    <table>
      <tr><td class="Label">Transaction no</td><td><input type="text" name="txtTransactionNumber" value="<%= h(tran.getTransactionNumber()) %>" readonly/></td>
          <td class="Label">Status</td><td><input type="text" name="txtStatus" value="<%= h(tran.getStatus()) %>" readonly/></td></tr>
      <tr><td class="Label">Date</td><td><input type="text" name="txtTransactionDate" value="<%= tran.getTransactionDate() == null ? "" : day.format(tran.getTransactionDate()) %>" placeholder="dd/mm/yyyy"/></td>
          <td class="Label">Document no / date</td><td><input type="text" name="txtDocumentNumber" value="<%= h(tran.getDocumentNumber()) %>"/>
            <input type="text" name="txtDocumentDate" value="<%= tran.getDocumentDate() == null ? "" : day.format(tran.getDocumentDate()) %>" placeholder="dd/mm/yyyy"/></td></tr>
      <tr><td class="Label">Instrument type / no / date</td><td><select name="hdnInstrumentType"><%= accountOptions(QueryManager.executeQuery("EfinInstrumentTypeListSQL", params), tran.getInstrumentTypeSK() == null ? "0" : tran.getInstrumentTypeSK()).replaceFirst("<option value=\"\"></option>", "") %></select>
            <input type="text" name="hdnInstrumentNumber" value="<%= h(tran.getInstrumentNumber()) %>"/>
            <input type="text" name="hdnInstrumentDate" value="<%= tran.getInstrumentDate() == null ? "" : day.format(tran.getInstrumentDate()) %>" placeholder="dd/mm/yyyy"/></td>
          <td class="Label">Party</td><td><input type="text" name="hdnPartyName" value="<%= h(tran.getPartyName()) %>"/></td></tr>
      <tr><td class="Label">Description</td><td colspan="3"><input type="text" name="txtDescription" size="80" value="<%= h(tran.getDescription()) %>"/></td></tr>
      <tr><td class="Label">Project (key)</td><td><input type="text" name="hdnProjectSK" value="<%= h(tran.getProjectSK()) %>"/></td><td></td><td></td></tr>
    </table>
    <table id="accounts">
      <tr><th>Account</th><th>Debit</th><th>Credit</th><th>Narration</th><th>Bank account</th><th></th></tr>
<% for (Object o : tranAccounts) { TransactionAccount account = (TransactionAccount) o;
	boolean debit = account.getDebitCreditType() != null && account.getDebitCreditType().longValue() == 1; %>
      <tr data-sk="<%= h(account.getTransactionAccountSK()) %>" data-mode="Update">
        <td><select name="account"><%= accountOptions(accounts, account.getGlAccountSK()) %></select></td>
        <td><input type="text" name="debit" size="10" value="<%= debit ? h(account.getAmountLocal()) : "" %>"/></td>
        <td><input type="text" name="credit" size="10" value="<%= debit ? "" : h(account.getAmountLocal()) %>"/></td>
        <td><input type="text" name="narration" value="<%= h(account.getDescription()) %>"/></td>
        <td><select name="bankAccount"><%= accountOptions(bankAccounts, account.getBankAccountSK()) %></select></td>
        <td><input type="button" value="Remove" onclick="removeAccount(this);"/></td></tr>
<% } %>
    </table>
    <input type="button" value="Add account" onclick="addAccount();"/>
    <p>
      <input type="button" value="New" onclick="run('new');"/>
      <input type="button" value="Clear" onclick="run('clear');"/>
      <input type="button" value="Save" onclick="run('save');"/>
      <input type="button" value="Copy" onclick="run('copy');"/>
      <input type="button" value="Delete" onclick="run('delete');"/>
<% if ("Approved".equals(tran.getStatus()) && !Boolean.TRUE.equals(tran.isTransactionPosted())) { /* posted once: an approved voucher not yet posted, as the posting list offers it */ %>
      <input type="button" value="Post" onclick="run('post');"/>
<% } %>
      <a href="<%= request.getContextPath() %>/searchTransaction.do?Cmd=initial">Find a transaction</a>
    </p>
  </form>
</div>
</body>
</html>
