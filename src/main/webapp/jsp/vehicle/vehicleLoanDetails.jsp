<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Vehicle Loan Details</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <script type="text/javascript">
    var url = '<%= request.getContextPath() %>/vehicleLoanDetails.do';
    // yyyy-mm-dd... from the answer as dd/mm/yyyy
    function day(value) {
      return value.length >= 10 ? value.substring(8, 10) + '/' + value.substring(5, 7) + '/' + value.substring(0, 4) : value;
    }
    function fill(doc) {
      var form = document.vehicleLoanDetailsForm;
      form.loanDetailsSK.value = text(doc, 'loandetailSK');
      form.loanNumberSK.value = text(doc, 'loanNumber');
      form.masterSK.value = text(doc, 'vehicleMasterSK');
      form.bankSK.value = text(doc, 'bankNameSK');
      form.branchSK.value = text(doc, 'branchSK');
      form.bankAccountNumber.value = text(doc, 'bankAcNo');
      form.loanAmount.value = text(doc, 'loanAmount');
      form.interestRate.value = text(doc, 'interestPercent');
      form.interestAmount.value = text(doc, 'interestAmount');
      form.noOfInstallments.value = text(doc, 'noOfInstallment');
      form.noOfPaidInstallments.value = text(doc, 'noOfPaidInstallment');
      form.totalNoOfInstallements.value = text(doc, 'totalNoOfInstallments');
      form.installmentAmount.value = text(doc, 'installmentAmount');
      form.installementDate.value = day(text(doc, 'installmentDate'));
      form.outBalance.value = text(doc, 'outBalance');
      form.status.value = text(doc, 'status') || 'Open';
      form.processStatus.value = text(doc, 'processStatus');
      form.userCreated.value = text(doc, 'userCreated');
      form.dateCreated.value = text(doc, 'dateCreated').substring(0, 19);
    }
    function send(command, question) {
      if (question && !confirm(question)) {
        return;
      }
      var fields = fieldsOf(document.vehicleLoanDetailsForm);
      fields.Cmd = command;
      post(url, fields, function(response, doc) {
        if (answered(doc, command == 'delete' ? '' : 'Saved.')) {
          if (command == 'delete') {
            document.vehicleLoanDetailsForm.reset();
          } else {
            fill(doc);
          }
        }
      });
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Vehicle Loan Details</h3>
  <form name="vehicleLoanDetailsForm" onsubmit="return false">
    <input type="hidden" name="loanDetailsSK"/>
    <input type="hidden" name="userCreated"/>
    <input type="hidden" name="dateCreated"/>
    <input type="hidden" name="processStatus"/>
    <input type="hidden" name="companyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <table>
      <tr><td class="Label">Loan number</td><td><input type="text" name="loanNumberSK"/></td>
          <td class="Label">Vehicle</td><td><ebap:select sqlQueryName="VehicleMasterListSQL" name="masterSK" filterName="companyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="false"/></td></tr>
      <tr><td class="Label">Bank (partner key)</td><td><input type="text" name="bankSK"/></td>
          <td class="Label">Branch (key)</td><td><input type="text" name="branchSK"/></td></tr>
      <tr><td class="Label">Account number</td><td><input type="text" name="bankAccountNumber"/></td>
          <td class="Label">Loan amount</td><td><input type="text" name="loanAmount"/></td></tr>
      <tr><td class="Label">Interest rate (%)</td><td><input type="text" name="interestRate"/></td>
          <td class="Label">Interest amount</td><td><input type="text" name="interestAmount"/></td></tr>
      <tr><td class="Label">Installments</td><td><input type="text" name="noOfInstallments"/></td>
          <td class="Label">Paid installments</td><td><input type="text" name="noOfPaidInstallments" value="0"/></td></tr>
      <tr><td class="Label">Total installments</td><td><input type="text" name="totalNoOfInstallements"/></td>
          <td class="Label">Installment amount</td><td><input type="text" name="installmentAmount"/></td></tr>
      <tr><td class="Label">First installment on</td><td><input type="text" name="installementDate" placeholder="dd/mm/yyyy"/></td>
          <td class="Label">Outstanding balance</td><td><input type="text" name="outBalance"/></td></tr>
      <tr><td class="Label">Status</td><td><select name="status"><option value="Open">Open</option><option value="Closed">Closed</option></select></td>
          <td class="Label">Closing remarks</td><td><input type="text" name="loanClosingRemarks"/></td></tr>
    </table>
    <p><input type="button" value="Save" onclick="send('save')"/> <input type="button" value="Submit" onclick="send('submit', 'Submit this loan?')"/>
<%	if (Boolean.TRUE.equals(request.getAttribute("isVehicleAdmin"))) { %>
      <input type="button" value="Cancel loan" onclick="send('cancel', 'Cancel this loan?')"/>
<%	} %>
      <input type="button" value="Delete" onclick="send('delete', 'Delete this loan?')"/></p>
  </form>
  <div id="result"></div>
</div>
</body>
</html>
