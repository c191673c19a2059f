<%@ page contentType="text/html;charset=UTF-8" %>
<%-- Below the VehicleLoanInstallmentDetailsList: posts its open installments (the rows it shows with fields) to
     VehicleLoanInstallmentDetailsAction as loanInstallmentDetailXML (ROW of recoveryDetailSK, londSK, installmentNumber,
     dueDate, dueAmount, paidDate, paidAmount, status, remarks, dateCreated, userCreated, as
     VehicleLoanInstallmentConstants maps them) to Save them or to close them all; the whole page shows the answer. --%>
<form name="installmentForm" id="installmentForm" method="post" target="_top" action="<%= request.getContextPath() %>/vehicleLoanInstallmentDetails.do">
  <input type="hidden" name="Cmd" id="installmentCommand" value="Save"/>
  <input type="hidden" name="loanDetailsSK" value="<%= String.valueOf(request.getParameter("loanDetailsSK")).replaceAll("[^0-9]", "") %>"/>
  <input type="hidden" name="loanInstallmentDetailXML" id="loanInstallmentDetailXML" value=""/>
  <input type="button" value="Save" onclick="postInstallments('Save')"/>
  <input type="button" value="Close all installments" onclick="postInstallments('CloseAllInstallments')"/>
</form>
<script type="text/javascript">
  /* the fields the rows draw call these: amounts take digits and a point; the paid date is typed (dd/mm/yyyy) */
  function isNumberInput(field, event) {
    var key = event.which || event.keyCode;
    return key < 32 || /[0-9.]/.test(String.fromCharCode(key));
  }
  function fnOnBlur(field) {}
  function fnOnFocus(field) {}
  function popUpPaidDate(row) { return false; }

  function xmlText(value) {
    return String(value == null ? '' : value).trim().replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;');
  }

  /* a column's value: its field's where the row draws one, else its text */
  function cellValue(cell) {
    var field = cell.querySelector('input[type=textbox], input[type=hidden]:not(#recoveryDetailXML), select, textarea');
    return field ? field.value : cell.textContent;
  }

  function postInstallments(command) {
    var table = document.getElementById('List'), xml = '<ROOT>';
    var names = { 0: 'recoveryDetailSK', 2: 'londSK', 3: 'installmentNumber', 4: 'dueDate', 5: 'dueAmount', 7: 'paidDate',
      8: 'paidAmount', 9: 'status', 10: 'remarks', 12: 'dateCreated', 13: 'userCreated' };
    for (var i = 1; i < table.rows.length; i++) {
      var cells = table.rows[i].cells;
      if (!cells[9].querySelector('select')) continue; // a closed installment stays as it is
      xml += '<ROW>';
      for (var col in names) {
        var value = xmlText(cellValue(cells[col]));
        if (value != '') xml += '<' + names[col] + '>' + value + '</' + names[col] + '>';
      }
      xml += '</ROW>';
    }
    document.getElementById('installmentCommand').value = command;
    document.getElementById('loanInstallmentDetailXML').value = xml + '</ROOT>';
    document.getElementById('installmentForm').submit();
  }
</script>
