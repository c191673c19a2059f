<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.efin.db.Transaction, com.htc.iia.efin.db.TransactionAccount" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the GL account lines of the bill (billRefSK) as the action keeps them in the session
	Transaction transaction = (Transaction) session.getAttribute("com.htc.iia.efin.db.Transaction");
	List lines = transaction == null || transaction.getTransactionAccounts() == null ? new ArrayList() : transaction.getTransactionAccounts();
%>
<html>
<head>
  <title>ebap - Bill GL Accounts</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    // the bill as BillProcessingAction's Save reads it (hdnReviewApprovalXML, VoucherProcessingConstants.getBillProcessMapping)
    function tag(name, value) {
      return '<' + name + '>' + String(value).replace(/&/g, '&amp;').replace(/</g, '&lt;') + '</' + name + '>';
    }
    // the lines: those of the bill, each on its own side, and what they leave unbalanced credited to the account
    // paid from; a bill passed with no account paid from (a supplier invoice, paid later) keeps the lines the code
    // makes from its GL assignment; the account paid for is the first line's, or the one typed (a bill showing no lines,
    // such as an accommodation advance, whose payment voucher debits it and credits the account paid from)
    function line(gl, drcr, amount) {
      return '<ROW><gLAccountSK>' + gl + '</gLAccountSK><drcrType>' + drcr + '</drcrType><debit>' + (drcr == 1 ? amount : 0) + '</debit><credit>'
        + (drcr == 1 ? 0 : amount) + '</credit><amountLocal>' + amount + '</amountLocal><mode>Create</mode></ROW>';
    }
    function passBill() {
      var form = document.billPassForm, rows = document.getElementById('lines').rows, lines = '<ROOT>', total = 0;
      for (var r = 1; r < rows.length; r++) {
        if (rows[r].getAttribute('data-gl')) {
          var drcr = parseInt(rows[r].getAttribute('data-drcr'), 10);
          lines += line(rows[r].getAttribute('data-gl'), drcr, rows[r].getAttribute('data-amount'));
          total += drcr * parseFloat(rows[r].getAttribute('data-amount'));
        }
      }
      lines = form.paymentGLSK.value == '' ? '' : lines + (total != 0 ? line(form.paymentGLSK.value, -1, total) : '') + '</ROOT>';
      form.hdnReviewApprovalXML.value = '<ROOT><ROW>' + tag('billRefSK', form.billRefSK.value) + tag('billRefCode', form.billRefSK.value) + tag('approvedFlag', form.approvedFlag.value)
        + tag('paymentGLSK', form.paymentGLSK.value) + tag('purposeGLSK', form.purposeGLSK.value)
        + tag('instrumentTypeSK', form.instrumentTypeSK.value) + tag('remarks', form.remarks.value) + tag('transaction', lines) + '</ROW></ROOT>';
      form.submit();
    }
  </script>
</head>
<body>
<div class="content">
  <h3>GL accounts of the bill</h3>
  <table id="lines">
    <tr><th>GL account</th><th>Description</th><th>Debit / credit</th><th>Amount</th></tr>
<% for (Object o : lines) { TransactionAccount line = (TransactionAccount) o; %>
    <tr data-gl="<%= h(line.getGlAccountSK()) %>" data-drcr="<%= line.getDebitCreditType() != null && line.getDebitCreditType().longValue() < 0 ? -1 : 1 %>" data-amount="<%= h(line.getAmountLocal()) %>"><td><%= h(line.getGlCode() != null ? line.getGlCode() : line.getGlAccountSK()) %></td><td><%= h(line.getGlDescription()) %></td><td><%= line.getDebitCreditType() != null && line.getDebitCreditType().longValue() < 0 ? "Credit" : "Debit" %></td><td><%= h(line.getAmountLocal()) %></td></tr>
<% }
	if (lines.isEmpty()) { %>
    <tr><td colspan="4">No GL accounts.</td></tr>
<% } %>
  </table>
  <form name="billPassForm" method="post" action="<%= request.getContextPath() %>/billProcessing.do">
    <input type="hidden" name="Cmd" value="Save"/>
    <input type="hidden" name="cmbTranTypes" value="<%= h(request.getParameter("cmbTranTypes")) %>"/>
    <input type="hidden" name="billRefSK" value="<%= h(request.getParameter("billRefSK")) %>"/>
    <input type="hidden" name="hdnReviewApprovalXML"/>
    <table>
      <tr><td class="Label">Passed</td><td><select name="approvedFlag"><option value="Y">Approve</option><option value="N">Reject</option></select></td></tr>
      <tr><td class="Label">Instrument type (key)</td><td><input type="text" name="instrumentTypeSK"/></td></tr>
      <tr><td class="Label">Paid from GL account (key)</td><td><input type="text" name="paymentGLSK"/></td></tr>
      <tr><td class="Label">Paid for GL account (key)</td><td><input type="text" name="purposeGLSK" value="<%= lines.isEmpty() ? "" : h(((TransactionAccount) lines.get(0)).getGlAccountSK()) %>"/></td></tr>
      <tr><td class="Label">Remarks</td><td><input type="text" name="remarks"/></td></tr>
    </table>
    <input type="button" value="Save" onclick="passBill();"/>
  </form>
</div>
</body>
</html>
