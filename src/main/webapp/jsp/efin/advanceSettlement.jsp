<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.efin.ib.AdvanceSettlementIB, com.htc.iia.framework.util.Utilities" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the settlement of an employee's advance: Search shows the advance (advancedetails) and, once settled
	// (hdnIsSettled YES), its expenses (queryResult) and receipts or payments (receiptOrPayment) kept in the
	// session; Save books the expenses sent as XML (ROW: GLCode, Description, Transaction_date, Amount,
	// GlAccountSK, Mode) and, with an instrument type, the receipt or payment of the difference
	AdvanceSettlementIB advance = (AdvanceSettlementIB) request.getAttribute("advancedetails");
	if (advance == null) {
		advance = (AdvanceSettlementIB) request.getAttribute("expensedetails");
	}
	if (advance == null) {
		advance = new AdvanceSettlementIB();
	}
	String transactionSK = advance.getTransactionSK() != null ? advance.getTransactionSK() : request.getParameter("transactionSK");
	String settled = request.getParameter("hdnIsSettled") == null ? "NO" : request.getParameter("hdnIsSettled");
	List expenses = (List) session.getAttribute("queryResult");
	List receipts = (List) session.getAttribute("receiptOrPayment");
	String today = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new Date());
%>
<html>
<head>
  <title>ebap - Advance Settlement</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function addExpense() {
      var tr = document.getElementById('expenses').insertRow(-1);
      tr.insertCell(-1).innerHTML = document.getElementById('glChoices').innerHTML;
      tr.insertCell(-1).innerHTML = '<input type="text" size="30"/>';
      tr.insertCell(-1).innerHTML = '<input type="text" size="10" value="<%= today %>"/>';
      tr.insertCell(-1).innerHTML = '<input type="text" size="10"/>';
    }
    function run(command) {
      var form = document.settlementForm, table = document.getElementById('expenses'), xml = '<ROOT>';
      for (var i = 1; table && i < table.rows.length; i++) {
        var cells = table.rows[i].cells, gl = cells[0].firstChild, amount = cells[3].firstChild.value;
        if (gl.value == '' || amount == '') {
          continue;
        }
        xml += '<ROW><GLCode>' + gl.options[gl.selectedIndex].text.split(' - ')[0] + '</GLCode><Description>' + cells[1].firstChild.value.replace(/[<&]/g, ' ')
          + '</Description><Transaction_date>' + cells[2].firstChild.value + '</Transaction_date><Amount>' + amount + '</Amount><GlAccountSK>' + gl.value
          + '</GlAccountSK><Mode>Create</Mode></ROW>';
      }
      form.hdnXMLData.value = xml + '</ROOT>';
      form.Cmd.value = command;
      form.submit();
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Advance Settlement</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
<% if (request.getAttribute("success") != null) { %>
  <p class="message" id="success"><%= h(request.getAttribute("success")) %></p>
<% }
   if (request.getAttribute("cancelError") != null) { %>
  <p class="error" id="cancelError"><%= h(((Exception) request.getAttribute("cancelError")).getMessage()) %></p>
<% } %>
  <div id="glChoices" style="display:none"><ebap:select sqlQueryName="EfinGLAccountListSQL" id="glChoice" name="glChoice" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/></div>
  <form name="settlementForm" method="post" action="<%= request.getContextPath() %>/advanceSettlement.do">
    <input type="hidden" name="Cmd" value="Search"/>
    <input type="hidden" name="hdnXMLData" value=""/>
    <input type="hidden" name="hdnTranDate" value="<%= h(today) %>"/>
    <input type="hidden" name="hdnIsSettled" value="<%= h(settled) %>"/>
    <input type="hidden" name="projectSk" value="<%= h(advance.getProjectSK()) %>"/>
    <input type="hidden" name="orgSk" value="<%= h(Utilities.isNull(advance.getDepartmentSK()) ? "0" : advance.getDepartmentSK()) %>"/>
    <input type="hidden" name="glHeadSk" value="<%= h(Utilities.isNull(advance.getTransactionGLSK()) ? "0" : advance.getTransactionGLSK()) %>"/>
    <input type="hidden" name="hdnSubledgerSK" value="<%= h(Utilities.isNull(advance.getSubLedgerSK()) ? "0" : advance.getSubLedgerSK()) %>"/>
    <table>
      <tr><td class="Label">Advance (transaction key)</td><td><input type="text" name="transactionSK" value="<%= h(transactionSK) %>"/></td>
          <td class="Label">Employee (party key)</td><td><input type="text" name="EmployeeSK" value="<%= h(advance.getPartySK() != null ? advance.getPartySK() : request.getParameter("EmployeeSK")) %>"/>
          <input type="hidden" name="hiddenPartySK" value="<%= h(advance.getPartySK() != null ? advance.getPartySK() : request.getParameter("EmployeeSK")) %>"/></td></tr>
      <tr><td class="Label">Employee's GL account</td><td><input type="text" name="PartyGLAccountSK" value="<%= h(advance.getPartyGLAccountSK() != null ? advance.getPartyGLAccountSK() : request.getParameter("PartyGLAccountSK")) %>"/></td>
          <td class="Label">Settled</td><td><%= h(settled) %></td></tr>
      <tr><td class="Label">Voucher</td><td><%= h(advance.getVoucherNo()) %> <%= h(advance.getVoucherDate()) %></td>
          <td class="Label">Amount</td><td id="advanceAmount"><%= h(advance.getAmount()) %></td></tr>
      <tr><td class="Label">Memo</td><td><%= h(advance.getMemo()) %></td>
          <td class="Label">Expense head</td><td><%= h(advance.getExpenseHead()) %></td></tr>
    </table>
    <input type="button" value="Search" onclick="run('Search');"/>
<% if (advance.getTransactionSK() != null && !"YES".equalsIgnoreCase(settled)) { %>
    <p class="Label">Expenses</p>
    <table id="expenses"><tr><th>GL account</th><th>Description</th><th>Date</th><th>Amount</th></tr></table>
    <input type="button" value="Add expense" onclick="addExpense();"/>
    <p class="Label">Receipt or payment of the difference (optional)</p>
    <table>
      <tr><td class="Label">Instrument type</td><td><ebap:select sqlQueryName="EfinInstrumentTypeListSQL" id="cmbInstrumentTypeSK" name="cmbInstrumentTypeSK" emptyValue="true"/></td>
          <td class="Label">Receipt / payment</td><td><select name="hdntransactionType"><option value="R">Receipt</option><option value="P">Payment</option></select></td></tr>
      <tr><td class="Label">Amount</td><td><input type="text" name="hdnNewAmount"/></td><td class="Label">Memo</td><td><input type="text" name="hdnMemo"/></td></tr>
      <tr><td class="Label">Instrument number</td><td><input type="text" name="hdninstrumentNo"/></td><td class="Label">Instrument date</td><td><input type="text" name="txtInstDate"/></td></tr>
      <tr><td class="Label">Bank account</td><td><ebap:select sqlQueryName="EfinBankAccountListSQL" id="hdnBankAccountSK" name="hdnBankAccountSK" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/></td>
          <td class="Label">Bank or cash GL</td><td><ebap:select sqlQueryName="EfinGLAccountListSQL" id="hdnglSK" name="hdnglSK" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/></td></tr>
    </table>
    <script type="text/javascript">addExpense();</script>
    <input type="button" value="Settle" onclick="run('Save');"/>
<% }
   if ("YES".equalsIgnoreCase(settled)) { %>
    <p class="Label">Settled by</p>
    <table id="settlement">
      <tr><th>Transaction</th><th>Details</th></tr>
<%	for (List rows : new List[] { expenses, receipts }) {
		if (rows == null) {
			continue;
		}
		for (Object o : rows) {
			List row = (List) o; %>
      <tr><td><%= h(row.get(0)) %></td><td><% for (int c = 1; c < row.size(); c++) { %><%= h(row.get(c)) %> <% } %></td></tr>
<%		}
	} %>
    </table>
    <input type="button" value="Delete the settlement" onclick="if (confirm('Delete the settlement of this advance?')) run('Delete');"/>
<% } %>
  </form>
</div>
</body>
</html>
