<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	com.htc.iia.efin.form.CancelChequeActionForm criteria = (com.htc.iia.efin.form.CancelChequeActionForm) request.getAttribute("cancelChequeActionForm");
	if (criteria == null) {
		criteria = new com.htc.iia.efin.form.CancelChequeActionForm();
	}
%>
<html>
<head>
  <title>ebap - Cancel Cheque</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    // the chosen cheques as the action reads them: print log key @newcolumn reason, rows joined by @newline;
    // their transactions in the same order
    function cancelCheques() {
      var boxes = document.getElementsByName('chosen'), logs = [], transactions = [];
      for (var i = 0; i < boxes.length; i++) {
        if (boxes[i].checked) {
          logs.push(boxes[i].value + '@newcolumn' + document.getElementById('reason' + boxes[i].value).value);
          transactions.push(boxes[i].getAttribute('data-transaction'));
        }
      }
      if (logs.length == 0) {
        alert('Choose the cheques to cancel.');
        return;
      }
      var form = document.cancelChequeForm;
      form.selectedSKValues.value = logs.join('@newline');
      form.selectedTransactionSKValues.value = transactions.join('@newline');
      form.Cmd.value = 'Cancel';
      form.submit();
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Cancel Cheque</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <form name="cancelChequeForm" method="post" action="<%= request.getContextPath() %>/cancelCheque.do">
    <input type="hidden" name="Cmd" value="Search"/>
    <input type="hidden" name="hdnCompanyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <input type="hidden" name="selectedSKValues" value=""/>
    <input type="hidden" name="selectedTransactionSKValues" value=""/>
    <table>
      <tr><td class="Label">Cheque number from</td><td><input type="text" name="chequeNoFrom" value="<%= h(criteria.getChequeNoFrom()) %>"/></td>
          <td class="Label">to</td><td><input type="text" name="chequeNoTo" value="<%= h(criteria.getChequeNoTo()) %>"/></td></tr>
      <tr><td class="Label">Bank account number</td><td><input type="text" name="txtBankAccountNo" value="<%= h(criteria.getTxtBankAccountNo()) %>"/></td>
          <td class="Label">Bank name</td><td><input type="text" name="txtBankName" value="<%= h(criteria.getTxtBankName()) %>"/></td></tr>
      <tr><td class="Label">Site</td><td><input type="text" name="siteSK" value="<%= h(criteria.getSiteSK()) %>"/></td></tr>
    </table>
    <input type="submit" value="Search"/>
<% if (request.getAttribute("criteriaQuery") != null) {
	// the printed cheques the criteria the action built (criteriaQuery) choose
	java.util.HashMap<String, Object> findParams = new java.util.HashMap<String, Object>();
	findParams.put("CompanyID", headerProfile.getCompanyID());
	findParams.put("criteriaQuery", new StringBuffer(String.valueOf(request.getAttribute("criteriaQuery"))));
	java.util.ArrayList cheques = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("EfinCancelChequeFindSQL", findParams);
%>
    <table id="cheques">
      <tr><th></th><th>Cheque</th><th>Date</th><th>Party</th><th>Amount</th><th>Account</th><th>Bank</th><th>Transaction</th><th>Reason</th></tr>
<%	for (Object o : cheques) {
		java.util.ArrayList row = (java.util.ArrayList) o; %>
      <tr><td><input type="checkbox" name="chosen" value="<%= h(row.get(0)) %>" data-transaction="<%= h(row.get(7)) %>"/></td>
          <td><%= h(row.get(1)) %></td><td><%= h(row.get(2)) %></td><td><%= h(row.get(3)) %></td><td><%= h(row.get(4)) %></td>
          <td><%= h(row.get(5)) %></td><td><%= h(row.get(6)) %></td><td><%= h(row.get(8)) %></td>
          <td><input type="text" id="reason<%= h(row.get(0)) %>" value="<%= h(row.get(9)) %>"/></td></tr>
<%	}
	if (cheques.isEmpty()) { %>
      <tr><td colspan="9">No printed cheques.</td></tr>
<%	} %>
    </table>
    <input type="button" value="Cancel cheques" onclick="cancelCheques();"/>
<% } %>
  </form>
</div>
</body>
</html>
