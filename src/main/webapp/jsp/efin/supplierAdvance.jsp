<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.framework.persistence.sql.QueryManager, com.htc.iia.efin.form.SupplierAdvanceForm" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// an advance paid to a supplier (transaction type SA): Command Init, Add, Find (transactionSK),
	// Save, Delete
	SupplierAdvanceForm advance = (SupplierAdvanceForm) request.getAttribute("supplierAdvanceForm");
	if (advance == null) {
		advance = (SupplierAdvanceForm) session.getAttribute("supplierAdvanceForm");
	}
	if (advance == null) {
		advance = new SupplierAdvanceForm();
	}
	HashMap<String, Object> params = new HashMap<String, Object>();
	params.put("CompanyID", headerProfile.getCompanyID());
	ArrayList bankAccounts = QueryManager.executeQuery("EfinBankAccountListSQL", params);
	// the GL account of each bank account, which the bank line of the advance (cashAccountSK) takes
	StringBuilder bankGLs = new StringBuilder("{");
	for (Object o : bankAccounts) {
		HashMap<String, Object> bankParams = new HashMap<String, Object>();
		bankParams.put("bankAccountSK", ((ArrayList) o).get(0));
		ArrayList bank = QueryManager.executeQuery("BankAccountSQL", bankParams);
		if (!bank.isEmpty()) {
			bankGLs.append(bankGLs.length() > 1 ? "," : "").append("'").append(((ArrayList) o).get(0)).append("':'").append(((ArrayList) bank.get(0)).get(3)).append("'");
		}
	}
	bankGLs.append("}");
	ArrayList instrumentTypes = QueryManager.executeQuery("EfinInstrumentTypeListSQL", new HashMap<String, Object>());
	ArrayList currencies = QueryManager.executeQuery("EfinCurrencyListSQL", new HashMap<String, Object>());
%>
<%!
	private static String options(ArrayList rows, Object selected) {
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
  <title>ebap - Supplier Advance</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function run(command) {
      document.supplierAdvanceForm.Command.value = command;
      document.supplierAdvanceForm.submit();
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Supplier Advance</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <form name="supplierAdvanceForm" method="post" action="<%= request.getContextPath() %>/supplierAdvance.do">
    <input type="hidden" name="Command" value="Save"/>
    <input type="hidden" name="transactionSK" value="<%= h(advance.getTransactionSK()) %>"/>
    <input type="hidden" name="transactionTypeSK" value="<%= h(advance.getTransactionTypeSK()) %>"/>
    <input type="hidden" name="creditTranAccountSK" value="<%= h(advance.getCreditTranAccountSK()) %>"/>
    <input type="hidden" name="debitTransAccountSK" value="<%= h(advance.getDebitTransAccountSK()) %>"/>
    <input type="hidden" name="userCreated" value="<%= h(advance.getUserCreated()) %>"/>
    <input type="hidden" name="dateCreated" value="<%= h(advance.getDateCreated()) %>"/>
    <input type="hidden" name="dateModified" value="<%= h(advance.getDateModified()) %>"/>
    <table>
      <tr><td class="Label">Transaction type</td><td><%= h(advance.getTransactionType()) %></td>
          <td class="Label">Transaction no</td><td id="transactionNumber"><%= h(advance.getTransactionNumber()) %> <%= h(advance.getStatus()) %></td></tr>
      <tr><td class="Label">Date</td><td><input type="text" name="transactionDate" value="<%= h(advance.getTransactionDate()) %>" placeholder="dd/mm/yyyy"/></td>
          <td class="Label">Supplier name</td><td><input type="text" name="partyName" value="<%= h(advance.getPartyName()) %>"/></td></tr>
      <tr><td class="Label">Supplier (key)</td><td><input type="text" name="partySK" value="<%= h(advance.getPartySK()) %>"/></td>
          <td class="Label">Creditor account (key)</td><td><input type="text" name="partyAccountSK" value="<%= h(advance.getPartyAccountSK()) %>"/></td></tr>
      <tr><td class="Label">Purchase order</td><td><input type="text" name="poNumber" value="<%= h(advance.getPoNumber()) %>"/></td>
          <td class="Label">Order date</td><td><input type="text" name="poDate" value="<%= h(advance.getPoDate()) %>" placeholder="dd/mm/yyyy"/></td></tr>
      <tr><td class="Label">Advance of the order</td><td><%= h(advance.getAdvanceAmount()) %></td>
          <td class="Label">Advance paid</td><td><%= h(advance.getAdvancePaid()) %></td></tr>
      <tr><td class="Label">Instrument type</td><td><select name="instrumentTypeSK"><%= options(instrumentTypes, advance.getInstrumentTypeSK()) %></select></td>
          <td class="Label">Bank account</td><td><select name="bankAccountSK" onchange="var gl = <%= bankGLs %>[this.value]; if (gl) { this.form.cashAccountSK.value = gl; }"><%= options(bankAccounts, advance.getBankAccountSK()) %></select></td></tr>
      <tr><td class="Label">Cash account (key)</td><td><input type="text" name="cashAccountSK" value="<%= h(advance.getCashAccountSK()) %>"/></td>
          <td class="Label">Currency</td><td><select name="currencySK"><%= options(currencies, advance.getCurrencySK()) %></select></td></tr>
      <tr><td class="Label">Amount</td><td><input type="text" name="amount" value="<%= h(advance.getAmount()) %>"/></td>
          <td class="Label">Exchange rate</td><td><input type="text" name="exchangeRate" value="<%= h(advance.getExchangeRate()) %>"/></td></tr>
      <tr><td class="Label">Foreign amount</td><td><input type="text" name="foreignAmount" value="<%= h(advance.getForeignAmount()) %>"/></td>
          <td class="Label">Description</td><td><input type="text" name="description" value="<%= h(advance.getDescription()) %>"/></td></tr>
      <tr><td></td><td colspan="3">
        <input type="button" value="New" onclick="run('Add');"/>
        <input type="button" value="Save" onclick="run('Save');"<%= advance.isDocumentOwner() || advance.getTransactionSK() == null ? "" : " disabled" %>/>
        <input type="button" value="Delete" onclick="if (confirm('Delete this advance?')) run('Delete');"/>
      </td></tr>
    </table>
  </form>
</div>
</body>
</html>
