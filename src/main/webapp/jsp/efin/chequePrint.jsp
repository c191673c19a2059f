<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	com.htc.iia.efin.form.ChequePrintingActionForm criteria = (com.htc.iia.efin.form.ChequePrintingActionForm) request.getAttribute("chequePrintingActionForm");
	if (criteria == null) {
		criteria = new com.htc.iia.efin.form.ChequePrintingActionForm();
	}
	String today = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date());
%>
<html>
<head>
  <title>ebap - Cheque Printing</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    // the chosen payments of one bank account get the next cheque numbers of its print definition; each as
    // the action reads it: transaction @newcolumn cheque number @newcolumn cheque date @newcolumn party
    // @newcolumn print log, rows joined by @newline
    function printCheques(command) {
      var boxes = document.getElementsByName('chosen'), rows = [], form = document.chequePrintForm, first = null;
      var number = 0, date = form.chequeDate.value;
      for (var i = 0; i < boxes.length; i++) {
        if (!boxes[i].checked) {
          continue;
        }
        var box = boxes[i];
        if (first == null) {
          first = box;
          number = parseInt(box.getAttribute('data-last') || '0', 10);
        } else if (box.getAttribute('data-account') != first.getAttribute('data-account')) {
          alert('Choose the payments of one bank account.');
          return;
        }
        number++;
        rows.push(box.value + '@newcolumn' + number + '@newcolumn' + date + '@newcolumn' + box.getAttribute('data-party') + '@newcolumn' + box.getAttribute('data-log'));
      }
      if (first == null || first.getAttribute('data-definition') == '') {
        alert('Choose payments of a bank account with a cheque book.');
        return;
      }
      form.selectedSKValues.value = rows.join('@newline');
      form.hdnInstrumentTypeDefSK.value = first.getAttribute('data-definition');
      form.hdnBankAccountSK.value = first.getAttribute('data-account');
      form.bankAccountSK.value = first.getAttribute('data-account');
      form.hdnInstrumentTypeSk.value = first.getAttribute('data-type');
      form.hdnLastNo.value = number;
      form.Cmd.value = command;
      form.submit();
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Cheque Printing</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <form name="chequePrintForm" method="post" action="<%= request.getContextPath() %>/chequePrint.do">
    <input type="hidden" name="Cmd" value="Search"/>
    <input type="hidden" name="hdnCompanyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <input type="hidden" name="selectedSKValues" value=""/>
    <input type="hidden" name="hdnInstrumentTypeDefSK" value=""/>
    <input type="hidden" name="hdnBankAccountSK" value=""/>
    <input type="hidden" name="bankAccountSK" value=""/>
    <input type="hidden" name="hdnInstrumentTypeSk" value=""/>
    <input type="hidden" name="hdnLastNo" value=""/>
    <table>
      <tr><td class="Label">Transaction type</td><td><input type="text" name="cmbTranTypes" value="<%= h(criteria.getCmbTranTypes()) %>"/></td>
          <td class="Label">Transaction number</td><td><input type="text" name="transactionNumber" value="<%= h(criteria.getTransactionNumber()) %>"/></td></tr>
      <tr><td class="Label">Transaction date</td><td><select name="lstTranDateFunction"><option value=""></option><option>Between</option><option value="=">=</option><option value="&gt;=">&gt;=</option><option value="&lt;=">&lt;=</option></select></td>
          <td><input type="text" name="txtTransactionStartDate" value="<%= h(criteria.getTxtTransactionStartDate()) %>"/></td><td><input type="text" name="txtTransactionEndDate" value="<%= h(criteria.getTxtTransactionEndDate()) %>"/></td></tr>
      <tr><td class="Label">Bank account number</td><td><input type="text" name="accountNumber" value="<%= h(criteria.getAccountNumber()) %>"/></td>
          <td class="Label">Site</td><td><input type="text" name="siteSK" value="<%= h(criteria.getSiteSK()) %>"/></td></tr>
    </table>
    <input type="submit" value="Search"/>
<% if (request.getAttribute("criteriaQuery") != null) {
	// the payments waiting for a cheque that the criteria the action built (criteriaQuery) choose
	java.util.HashMap<String, Object> findParams = new java.util.HashMap<String, Object>();
	findParams.put("CompanyID", headerProfile.getCompanyID());
	findParams.put("criteriaQuery", new StringBuffer(String.valueOf(request.getAttribute("criteriaQuery"))));
	java.util.ArrayList payments = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("EfinChequePrintFindSQL", findParams);
%>
    <table id="payments">
      <tr><th></th><th>Transaction</th><th>Date</th><th>Type</th><th>Party</th><th>Amount</th><th>Bank account</th><th>Last cheque</th></tr>
<%	for (Object o : payments) {
		java.util.ArrayList row = (java.util.ArrayList) o; %>
      <tr><td><input type="checkbox" name="chosen" value="<%= h(row.get(0)) %>" data-party="<%= h(row.get(3)) %>" data-log="<%= h(row.get(4)) %>"
            data-account="<%= h(row.get(7)) %>" data-definition="<%= h(row.get(8)) %>" data-type="<%= h(row.get(9)) %>" data-last="<%= h(row.get(10)) %>"/></td>
          <td><%= h(row.get(1)) %></td><td><%= h(row.get(2)) %></td><td><%= h(row.get(11)) %></td><td><%= h(row.get(3)) %></td>
          <td><%= h(row.get(5)) %></td><td><%= h(row.get(6)) %></td><td><%= h(row.get(10)) %></td></tr>
<%	}
	if (payments.isEmpty()) { %>
      <tr><td colspan="8">No payments waiting for a cheque.</td></tr>
<%	} %>
    </table>
    <span class="Label">Cheque date</span> <input type="text" name="chequeDate" value="<%= h(today) %>"/>
    <input type="button" value="Preview" onclick="printCheques('Preview');"/>
    <input type="button" value="Print" onclick="printCheques('Save');"/>
<% } %>
  </form>
</div>
</body>
</html>
