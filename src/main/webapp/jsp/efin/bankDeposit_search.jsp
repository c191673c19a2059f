<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.framework.persistence.sql.QueryManager" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// Find lists the receipts not yet deposited into the chosen bank account, Save (deposit) the deposited
	// ones, Print prints the deposit slip; the criteria as the action built them are in dynamicQuery
	HashMap<String, Object> listParams = new HashMap<String, Object>();
	listParams.put("CompanyID", headerProfile.getCompanyID());
	ArrayList accounts = QueryManager.executeQuery("EfinBankAccountListSQL", listParams);
	Object chosenAccount = request.getParameter("bankAccountSK");
	if (chosenAccount == null) {
		chosenAccount = session.getAttribute("bankAccountSK");
	}
%>
<html>
<head>
  <title>ebap - Bank Deposit</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function chooseAccount(select) {
      var option = select.options[select.selectedIndex], form = select.form;
      form.txtBankAccountNo.value = option ? option.getAttribute('data-no') : '';
      form.txtBankName.value = option ? option.getAttribute('data-bank') : '';
      form.glAccountSK.value = option ? option.getAttribute('data-gl') : '';
    }
    // the chosen receipts as the action reads them: transactions and their bank lines comma-separated,
    // parties and amounts colon-separated
    function run(command) {
      var form = document.bankDepositForm, boxes = document.getElementsByName('chosen');
      var transactions = [], lines = [], parties = [], amounts = [];
      for (var i = 0; i < boxes.length; i++) {
        if (boxes[i].checked) {
          transactions.push(boxes[i].value);
          lines.push(boxes[i].getAttribute('data-line'));
          parties.push(boxes[i].getAttribute('data-party') || ' ');
          amounts.push(boxes[i].getAttribute('data-amount'));
        }
      }
      if ((command == 'Save' || command == 'Print') && transactions.length == 0) {
        alert('Choose the receipts.');
        return;
      }
      form.selectedTranSK.value = transactions.join(',');
      form.selectedTranAccountSk.value = lines.join(',');
      form.selectedParty.value = parties.join(':');
      form.selectedAmount.value = amounts.join(':');
      form.Cmd.value = command;
      form.submit();
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Bank Deposit</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <form name="bankDepositForm" method="post" action="<%= request.getContextPath() %>/bankDeposit.do">
    <input type="hidden" name="Cmd" value="Find"/>
    <input type="hidden" name="companyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <input type="hidden" name="selectedTranSK" value=""/>
    <input type="hidden" name="selectedTranAccountSk" value=""/>
    <input type="hidden" name="selectedParty" value=""/>
    <input type="hidden" name="selectedAmount" value=""/>
    <input type="hidden" name="txtBankAccountNo" value="<%= h(request.getParameter("txtBankAccountNo")) %>"/>
    <input type="hidden" name="txtBankName" value="<%= h(request.getParameter("txtBankName")) %>"/>
    <input type="hidden" name="glAccountSK" value="<%= h(request.getParameter("glAccountSK")) %>"/>
    <input type="hidden" name="status" value="<%= h(session.getAttribute("status")) %>"/>
    <table>
      <tr><td class="Label">Bank account</td><td><select name="bankAccountSK" onchange="chooseAccount(this);"><option value="" data-no="" data-bank="" data-gl=""></option>
<% for (Object o : accounts) { ArrayList account = (ArrayList) o; %>        <option value="<%= h(account.get(0)) %>" data-no="<%= h(account.get(2)) %>" data-bank="<%= h(account.get(3)) %>" data-gl=""<%= String.valueOf(account.get(0)).equals(String.valueOf(chosenAccount)) ? " selected" : "" %>><%= h(account.get(1)) %> (<%= h(account.get(2)) %>)</option>
<% } %>      </select></td>
          <td class="Label">Instrument type</td><td><ebap:select sqlQueryName="EfinInstrumentTypeListSQL" id="instrumentTypeSK" name="instrumentTypeSK" emptyValue="false" value="<%= request.getParameter("instrumentTypeSK") %>"/></td></tr>
      <tr><td class="Label">Amount</td><td><select name="hdnAmount"><option value=""></option><option>between</option><option value="=">=</option><option value="&gt;=">&gt;=</option><option value="&lt;=">&lt;=</option></select>
          <input type="text" name="txtAmountFrom" size="8"/> <input type="text" name="txtAmountTo" size="8"/></td>
          <td class="Label">Transaction date</td><td><select name="hdnTranDate"><option value=""></option><option>between</option><option value="=">=</option><option value="&gt;=">&gt;=</option><option value="&lt;=">&lt;=</option></select>
          <input type="text" name="txtTransactionStartDate" size="10"/> <input type="text" name="txtTransactionEndDate" size="10"/></td></tr>
      <tr><td class="Label">Drawee bank</td><td><input type="text" name="txtDraweeBankName"/></td>
          <td class="Label">Site</td><td><input type="text" name="siteSK"/></td></tr>
    </table>
    <input type="button" value="Find" onclick="run('Find');"/>
    <input type="button" value="Clear" onclick="run('Clear');"/>
<% if (request.getAttribute("dynamicQuery") != null) {
	HashMap<String, Object> findParams = new HashMap<String, Object>();
	findParams.put("CompanyID", headerProfile.getCompanyID());
	findParams.put("dynamicQuery", new StringBuffer(String.valueOf(request.getAttribute("dynamicQuery"))));
	ArrayList receipts = QueryManager.executeQuery("EfinBankDepositFindSQL", findParams);
%>
    <table id="receipts">
      <tr><th></th><th>Transaction</th><th>Date</th><th>Instrument</th><th>Drawee bank</th><th>Party</th><th>Amount</th><th>Account</th><th>Deposit</th></tr>
<%	for (Object o : receipts) {
		ArrayList row = (ArrayList) o; %>
      <tr><td><input type="checkbox" name="chosen" value="<%= h(row.get(0)) %>" data-line="<%= h(row.get(1)) %>" data-party="<%= h(row.get(6)) %>" data-amount="<%= h(row.get(7)) %>"/></td>
          <td><%= h(row.get(2)) %></td><td><%= h(row.get(3)) %></td><td><%= h(row.get(4)) %></td><td><%= h(row.get(5)) %></td>
          <td><%= h(row.get(6)) %></td><td><%= h(row.get(7)) %></td><td><%= h(row.get(8)) %></td><td><%= h(row.get(9)) %></td></tr>
<%	}
	if (receipts.isEmpty()) { %>
      <tr><td colspan="9">No receipts.</td></tr>
<%	} %>
    </table>
    <input type="button" value="Deposit" onclick="run('Save');"/>
    <input type="button" value="Print deposit slip" onclick="run('Print');"/>
<% } %>
  </form>
<% if (session.getAttribute("bankAccountSK") != null && request.getAttribute("dynamicQuery") != null) { %>
  <form name="bankDepositReport" method="post" target="_blank" action="<%= request.getContextPath() %>/ReportServlet.rpt">
    <input type="hidden" name="hdnRPTControllerName" value="88"/>
    <input type="hidden" name="bankDepositSK" value="<%= h(session.getAttribute("bankAccountSK")) %>"/>
    <input type="submit" value="Deposit slip report"/>
  </form>
<% } %>
</div>
</body>
</html>
