<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.efin.form.BankAccountForm, com.htc.iia.efin.db.InstrumentPrintDefinition, com.htc.iia.framework.persistence.sql.QueryManager" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	BankAccountForm account = (BankAccountForm) request.getAttribute("BankAccountForm");
	if (account == null) {
		account = (BankAccountForm) request.getAttribute("bankAccountForm");
	}
	if (account == null || "Add".equals(request.getParameter("Cmd"))) {
		account = new BankAccountForm();
	}
	String accountSK = account.getBankAccountSK() == null || "".equals(account.getBankAccountSK()) ? "0" : account.getBankAccountSK();
	List instruments = account.getInstrumentDetails() == null ? new ArrayList() : account.getInstrumentDetails();
	// the place on the list (bankAccount_list.jsp) the page came from, else (a Save answers with none) the shown account's row
	String offset = request.getAttribute("Offset") == null ? "0" : request.getAttribute("Offset").toString();
	ArrayList listRows = request.getAttribute("Offset") == null ? QueryManager.executeQuery("EfinBankAccountListSQL", new HashMap<String, Object>(Collections.singletonMap("CompanyID", headerProfile.getCompanyID()))) : new ArrayList();
	for (int r = 0; r < listRows.size(); r++) { if (accountSK.equals(String.valueOf(((ArrayList) listRows.get(r)).get(0)))) { offset = String.valueOf(r); } }
	String instrumentStatus = request.getParameter("instrumentStatus") == null ? "A" : request.getParameter("instrumentStatus");
	String company = headerProfile.getCompanyID();
	String partySK = account.getPartySK() == null ? "" : account.getPartySK();
	String glTypeSK = account.getGLTypeSK() == null ? "" : account.getGLTypeSK();
	String glAccountSK = account.getGLAccountSK() == null ? "" : account.getGLAccountSK();
	String currencySK = account.getCurrencySK() == null ? "1" : account.getCurrencySK();
%>
<html>
<head>
  <title>ebap - Bank Account</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function addInstrument(sk, typeSK, prefix, from, to, last, sequence, status) {
      var table = document.getElementById('instruments');
      var tr = table.insertRow(-1);
      tr.setAttribute('data-sk', sk || '0');
      tr.insertCell(-1).innerHTML = document.getElementById('instrumentTypeChoices').innerHTML;
      var names = ['prefix', 'from', 'to', 'last', 'sequence'];
      for (var i = 0; i < names.length; i++) {
        tr.insertCell(-1).innerHTML = '<input type="text" size="8" name="' + names[i] + '"/>';
      }
      tr.insertCell(-1).innerHTML = '<select name="status"><option value="A">Active</option><option value="I">Inactive</option></select>';
      tr.insertCell(-1).innerHTML = '<input type="checkbox" name="remove"/>';
      var values = [typeSK || '', prefix || '', from || '', to || '', last || '', sequence || '1', status || 'A'];
      for (var i = 0; i < values.length; i++) {
        tr.cells[i].firstChild.value = values[i];
      }
    }
    function esc(value) {
      return value.replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;');
    }
    // the instrument rows as the XML BankAccountHelper reads (ROW: InstrumentPrintDefSk, InstrumentTypeSk,
    // InstrumentPrefix, InstrumentNbrFrom, InstrumentNbrTo, InstrumentNbrLast, SequenceNumber, Status, Mode)
    function buildXML() {
      var table = document.getElementById('instruments'), xml = '<ROOT>';
      var tags = ['InstrumentTypeSk', 'InstrumentPrefix', 'InstrumentNbrFrom', 'InstrumentNbrTo', 'InstrumentNbrLast', 'SequenceNumber', 'Status'];
      for (var i = 1; i < table.rows.length; i++) {
        var tr = table.rows[i], sk = tr.getAttribute('data-sk'), removed = tr.cells[7].firstChild.checked;
        if (sk == '0' && (removed || tr.cells[0].firstChild.value == '')) {
          continue;
        }
        xml += '<ROW><InstrumentPrintDefSk>' + sk + '</InstrumentPrintDefSk>';
        for (var j = 0; j < tags.length; j++) {
          xml += '<' + tags[j] + '>' + esc(tr.cells[j].firstChild.value) + '</' + tags[j] + '>';
        }
        xml += '<Mode>' + (removed ? 'delete' : sk == '0' ? 'create' : 'update') + '</Mode></ROW>';
      }
      document.accountForm.sourcexml.value = xml + '</ROOT>';
    }
    function save() {
      buildXML();
      document.accountForm.Cmd.value = 'Save';
      document.accountForm.submit();
    }
    function removeAccount() {
      if (confirm('Delete this account?')) {
        document.accountForm.Cmd.value = 'Delete';
        document.accountForm.submit();
      }
    }
    function move(cmd) {
      document.listForm.Cmd.value = cmd;
      document.listForm.submit();
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Bank Account</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <form name="listForm" method="post" action="<%= request.getContextPath() %>/jsp/efin/bankAccount_list.jsp">
    <input type="hidden" name="Cmd" value="Find"/>
    <input type="hidden" name="Offset" value="<%= h(offset) %>"/>
    Account <ebap:select sqlQueryName="EfinBankAccountListSQL" id="bankAccountHdnSk" name="bankAccountHdnSk" filterName="CompanyID" filterValue="<%= company %>" emptyValue="false" value="<%= accountSK %>"/>
    Instruments <select name="instrumentStatus"><option value="A"<%= "A".equals(instrumentStatus) ? " selected" : "" %>>Active</option><option value="I"<%= "I".equals(instrumentStatus) ? " selected" : "" %>>Inactive</option><option value="AI"<%= "AI".equals(instrumentStatus) ? " selected" : "" %>>All</option></select>
    <input type="submit" value="Find"/>
    <input type="button" value="First" onclick="move('First');"/>
    <input type="button" value="Previous" onclick="move('PgUp');"/>
    <input type="button" value="Next" onclick="move('PgDown');"/>
    <input type="button" value="Last" onclick="move('Last');"/>
    <a href="<%= request.getContextPath() %>/bankAccount.do?Cmd=Add">New account</a>
  </form>
  <div id="instrumentTypeChoices" style="display:none"><ebap:select sqlQueryName="EfinInstrumentTypeListSQL" id="instrumentType" name="instrumentType" emptyValue="true"/></div>
  <form name="accountForm" method="post" action="<%= request.getContextPath() %>/bankAccount.do">
    <input type="hidden" name="Cmd" value="Save"/>
    <input type="hidden" name="sourcexml" value=""/>
    <input type="hidden" name="bankAccountHdnSk" value="<%= h(accountSK) %>"/>
    <input type="hidden" name="partyType" value="BANK"/>
    <input type="hidden" name="userCreated" value="<%= h(account.getUserCreated()) %>"/>
    <input type="hidden" name="dateCreated" value="<%= h(account.getDateCreated()) %>"/>
    <table>
      <tr><td class="Label">Bank</td><td><ebap:select sqlQueryName="EfinBankListSQL" id="partySK" name="partySK" filterName="CompanyID" filterValue="<%= company %>" emptyValue="false" value="<%= partySK %>"/></td></tr>
      <tr><td class="Label">Account name</td><td><input type="text" name="name" value="<%= h(account.getName()) %>"/></td></tr>
      <tr><td class="Label">Account number</td><td><input type="text" name="accountNumber" value="<%= h(account.getAccountNumber()) %>"/></td></tr>
      <tr><td class="Label">Opening date (dd/mm/yyyy)</td><td><input type="text" name="accountOpeningDate" value="<%= h(account.getAccountOpeningDate()) %>"/></td></tr>
      <tr><td class="Label">Account type</td><td><select name="bankAccountTypeSk">
<% for (String[] type : new String[][] { { "1", "Current account" }, { "2", "Savings account" }, { "3", "Cash credit account" } }) { %>
        <option value="<%= type[0] %>"<%= type[0].equals(account.getBankAccountTypeSk()) ? " selected" : "" %>><%= type[1] %></option>
<% } %>
      </select></td></tr>
      <tr><td class="Label">Currency</td><td><ebap:select sqlQueryName="EfinCurrencyListSQL" id="currencySK" name="currencySK" emptyValue="false" value="<%= currencySK %>"/></td></tr>
      <tr><td class="Label">GL type</td><td><ebap:select sqlQueryName="EfinGLTypeListSQL" id="cmbBankAccountGlTypeSk" name="cmbBankAccountGlTypeSk" emptyValue="false" value="<%= glTypeSK %>"/></td></tr>
      <tr><td class="Label">GL account</td><td><ebap:select sqlQueryName="EfinGLAccountListSQL" id="GLAccountSK" name="GLAccountSK" filterName="CompanyID" filterValue="<%= company %>" emptyValue="false" value="<%= glAccountSK %>"/></td></tr>
      <tr><td class="Label">Overdraft limit</td><td><input type="text" name="overDueLimit" value="<%= h(account.getOverDueLimit() == null ? "0" : account.getOverDueLimit()) %>"/></td></tr>
    </table>
    <p class="Label">Instrument books</p>
    <table id="instruments">
      <tr><th>Instrument</th><th>Prefix</th><th>From</th><th>To</th><th>Last used</th><th>Step</th><th>Status</th><th>Delete</th></tr>
    </table>
    <input type="button" value="Add instrument book" onclick="addInstrument();"/>
    <script type="text/javascript">
<% for (Object o : instruments) { InstrumentPrintDefinition book = (InstrumentPrintDefinition) o; %>      addInstrument('<%= book.getInstrumentPrintDefSK() %>', '<%= book.getInstrumentTypeSK() %>', '<%= h(book.getInstrumentPrefix()) %>', '<%= h(book.getInstrumentNumberFrom()) %>', '<%= h(book.getInstrumentNumberTo()) %>', '<%= h(book.getInstrumentNumberLast()) %>', '<%= book.getSequenceNumber() %>', '<%= h(book.getStatus()) %>');
<% } %>
    </script>
    <p>
      <input type="button" value="Save" onclick="save();"/>
      <input type="button" value="Delete" onclick="removeAccount();"<%= "0".equals(accountSK) ? " disabled" : "" %>/>
    </p>
  </form>
</div>
</body>
</html>
