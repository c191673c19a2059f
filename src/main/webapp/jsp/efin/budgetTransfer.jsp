<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.htc.iia.efin.form.BudgetTransferForm" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// a transfer of budget from one GL account to another of the current financial year: find shows both
	// budgets, save asks for the transfer (it goes to the approvers); readonlypage shows a transfer
	BudgetTransferForm transfer = (BudgetTransferForm) request.getAttribute("budgetTransferForm");
	if (transfer == null) {
		transfer = (BudgetTransferForm) session.getAttribute("budgetTransferForm");
	}
	if (transfer == null) {
		transfer = new BudgetTransferForm();
	}
	boolean readOnly = request.getAttribute("budgetTransferReadOnly") != null;
	String disabled = readOnly ? " disabled" : "";
%>
<html>
<head>
  <title>ebap - Budget Transfer</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function run(command) {
      var form = document.budgetTransferForm;
      if (command == 'save' && !(parseFloat(form.transferAmount.value) > 0)) {
        alert('Enter the amount to transfer.');
        return;
      }
      form.Cmd.value = command;
      form.submit();
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Budget Transfer</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <form name="budgetTransferForm" method="post" action="<%= request.getContextPath() %>/budgetTransfer.do">
    <input type="hidden" name="Cmd" value="find"/>
    <input type="hidden" name="budgetAssignSkFrom" value="<%= h(transfer.getBudgetAssignSkFrom()) %>"/>
    <input type="hidden" name="budgetAssignSkTo" value="<%= h(transfer.getBudgetAssignSkTo()) %>"/>
    <input type="hidden" name="budgetAmountFrom" value="<%= h(transfer.getBudgetAmountFrom()) %>"/>
    <input type="hidden" name="budgetAmountTo" value="<%= h(transfer.getBudgetAmountTo()) %>"/>
    <input type="hidden" name="budgetTransferSK" value="<%= h(transfer.getBudgetTransferSK()) %>"/>
    <table>
      <tr><th></th><th>From</th><th>To</th></tr>
      <tr><td class="Label">GL account</td>
          <td><ebap:select sqlQueryName="EfinGLAccountListSQL" id="glAccountSkFrom" name="glAccountSkFrom" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true" value="<%= transfer.getGlAccountSkFrom() %>" otherAttributes="<%= disabled %>"/></td>
          <td><ebap:select sqlQueryName="EfinGLAccountListSQL" id="glAccountSkTo" name="glAccountSkTo" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true" value="<%= transfer.getGlAccountSkTo() %>" otherAttributes="<%= disabled %>"/></td></tr>
      <tr><td class="Label">Budget code</td><td id="budgetCodeFrom"><%= h(transfer.getBudgetCodeFrom()) %></td><td id="budgetCodeTo"><%= h(transfer.getBudgetCodeTo()) %></td></tr>
      <tr><td class="Label">Description</td><td><%= h(transfer.getDescriptionFrom()) %></td><td><%= h(transfer.getDescriptionTo()) %></td></tr>
      <tr><td class="Label">Budget</td><td id="budgetFrom"><%= h(transfer.getBudgetAmountFrom()) %></td><td id="budgetTo"><%= h(transfer.getBudgetAmountTo()) %></td></tr>
      <tr><td class="Label">Available</td><td id="availableAmount"><%= h(transfer.getAvailableAmount()) %></td><td></td></tr>
      <tr><td class="Label">Amount to transfer</td><td colspan="2"><input type="text" name="transferAmount" value="<%= h(transfer.getTransferAmount()) %>"<%= disabled %>/></td></tr>
      <tr><td class="Label">Reason</td><td colspan="2"><input type="text" name="reasonForTransfer" size="60" value="<%= h(transfer.getReasonForTransfer()) %>"<%= disabled %>/></td></tr>
    </table>
<% if (!readOnly) { %>
    <input type="button" value="Find" onclick="run('find');"/>
    <input type="button" value="Transfer" onclick="run('save');"/>
<% } %>
  </form>
</div>
</body>
</html>
