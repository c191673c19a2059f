<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.efin.form.BankReconcileActionForm" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the bank's statement (BANKSTATEMENT) and the company's book (COMPANYSTATEMENT) of one bank account
	// up to a date, as search keeps them in the session; save reconciles the chosen rows with each other
	// (hdnCompanyInstrumentSK, hdnBankInstrumentSK: keys each led by a comma; reconcileDate0, 1 ... for the
	// company rows without a date), reconcile matches all by itself, cancel rejects the chosen bank rows
	// (hdnRejectedBankSK, led by a comma too); Upload reads a bank statement file into the account
	BankReconcileActionForm criteria = (BankReconcileActionForm) request.getAttribute("reconcileForm");
	if (criteria == null) {
		criteria = new BankReconcileActionForm();
	}
	List bankRows = (List) session.getAttribute("BANKSTATEMENT");
	List companyRows = (List) session.getAttribute("COMPANYSTATEMENT");
	String today = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new Date());
%>
<html>
<head>
  <title>ebap - Bank Reconciliation</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function chosen(name) {
      var boxes = document.getElementsByName(name), keys = '';
      for (var i = 0; i < boxes.length; i++) {
        if (boxes[i].checked) {
          keys += ',' + boxes[i].value;
        }
      }
      return keys;
    }
    function run(command) {
      var form = document.reconcileForm;
      form.hdnCompanyInstrumentSK.value = chosen('companyRow');
      form.hdnBankInstrumentSK.value = chosen('bankRow');
      form.hdnRejectedBankSK.value = chosen('bankRow');
      if (command == 'save' && (form.hdnCompanyInstrumentSK.value == '' || form.hdnBankInstrumentSK.value == '')) {
        alert('Choose the bank and company rows that match.');
        return;
      }
      form.command.value = command;
      form.submit();
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Bank Reconciliation</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <form name="reconcileForm" method="post" action="<%= request.getContextPath() %>/bankReconcile.do">
    <input type="hidden" name="command" value="search"/>
    <input type="hidden" name="hdnCompanyInstrumentSK" value=""/>
    <input type="hidden" name="hdnBankInstrumentSK" value=""/>
    <input type="hidden" name="hdnRejectedBankSK" value=""/>
    <table>
      <tr><td class="Label">Bank account</td><td><ebap:select sqlQueryName="EfinBankAccountListSQL" id="bankAccountSK" name="bankAccountSK" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="false" value="<%= criteria.getBankAccountSK() %>"/></td>
          <td class="Label">Up to</td><td><input type="text" name="transactionDate" value="<%= h(criteria.getTransactionDate() == null ? today : criteria.getTransactionDate()) %>"/></td></tr>
      <tr><td class="Label">Show</td><td><select name="crdrType"><option value="ALL">Receipts and payments</option><option value="DR"<%= "DR".equals(criteria.getCrdrType()) ? " selected" : "" %>>Receipts</option><option value="CR"<%= "CR".equals(criteria.getCrdrType()) ? " selected" : "" %>>Payments</option></select></td>
          <td class="Label">Site</td><td><input type="text" name="siteSK" value="<%= h(criteria.getSiteSK()) %>"/></td></tr>
    </table>
    <input type="button" value="Search" onclick="run('search');"/>
    <input type="button" value="Clear" onclick="run('clear');"/>
    <p class="Label">Bank statement</p>
    <table id="bankStatement">
      <tr><th></th><th>Instrument</th><th>Date</th><th>Particulars</th><th>Debit / credit</th><th>Amount</th><th>Reconciled on</th></tr>
<% if (bankRows != null) for (Object o : bankRows) { BankReconcileActionForm row = (BankReconcileActionForm) o; %>
      <tr><td><input type="checkbox" name="bankRow" value="<%= h(row.getBankStatementSk()) %>"/></td><td><%= h(row.getInstrumentNO()) %></td><td><%= h(row.getTransactionDate()) %></td>
          <td><%= h(row.getParticulars()) %></td><td><%= h(row.getDrcrType()) %></td><td><%= h(row.getAmount()) %></td><td><%= h(row.getReconcileDate()) %></td></tr>
<% } %>
    </table>
    <p class="Label">Company book</p>
    <table id="companyStatement">
      <tr><th></th><th>Transaction</th><th>Date</th><th>Instrument</th><th>Particulars</th><th>Debit / credit</th><th>Amount</th><th>Reconcile on</th></tr>
<% int undated = 0;
   if (companyRows != null) for (Object o : companyRows) { BankReconcileActionForm row = (BankReconcileActionForm) o; %>
      <tr><td><input type="checkbox" name="companyRow" value="<%= h(row.getTranAccountSk()) %>"/></td><td><%= h(row.getTransactionNO()) %></td><td><%= h(row.getTransactionDate()) %></td>
          <td><%= h(row.getInstrumentNO()) %></td><td><%= h(row.getParticulars()) %></td><td><%= h(row.getDrcrType()) %></td><td><%= h(row.getAmount()) %></td>
          <td><% if (row.getReconcileDate() == null || "".equals(row.getReconcileDate())) { %><input type="text" name="reconcileDate<%= undated++ %>" value="<%= h(today) %>" size="10"/><% } else { %><%= h(row.getReconcileDate()) %><% } %></td></tr>
<% } %>
    </table>
    <input type="button" value="Reconcile chosen rows" onclick="run('save');"/>
    <input type="button" value="Reconcile all" onclick="run('reconcile');"/>
    <input type="button" value="Reject chosen bank rows" onclick="run('cancel');"/>
  </form>
  <form name="uploadForm" method="post" enctype="multipart/form-data" action="<%= request.getContextPath() %>/bankReconcile.do">
    <input type="hidden" name="command" value="Upload"/>
    <input type="hidden" name="bankAccountSK" value="<%= h(criteria.getBankAccountSK()) %>"/>
    <input type="hidden" name="transactionDate" value="<%= h(criteria.getTransactionDate() == null ? today : criteria.getTransactionDate()) %>"/>
    <span class="Label">Bank statement file</span> <input type="file" name="theFile"/>
    <input type="submit" value="Upload"/>
  </form>
</div>
</body>
</html>
