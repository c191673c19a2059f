<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.framework.persistence.sql.QueryManager, com.htc.iia.efin.ib.SupplierInquiryIB, com.htc.iia.efin.ib.CreditIB, com.htc.iia.efin.ib.SettlementIB" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the open invoices of a supplier (Cmd Find: current period, AllInvoices: the open periods) and
	// their settlement by payments (Cmd save, rows in hdnXMLData); one invoice's payment is edited with
	// SearchPayments / SavePayments / DeletePayments
	SupplierInquiryIB supplier = (SupplierInquiryIB) request.getAttribute("SupplierInquiry");
	if (supplier == null) {
		supplier = new SupplierInquiryIB();
	}
	CreditIB credit = (CreditIB) request.getAttribute("Credit");
	if (credit == null) {
		credit = new CreditIB();
	}
	String supplierSK = request.getParameter("SupplierSK");
	Object currentPeriod = request.getAttribute("CurrentPeriod");
	ArrayList invoices = new ArrayList();
	if (supplierSK != null && supplierSK.matches("\\d+")) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("SupplierSK", supplierSK);
		params.put("CompanyID", headerProfile.getCompanyID());
		// the periods as the action built them ('CO' or 'CO','PC'), put in the query as they are
		params.put("CurrentPeriod", new StringBuffer(currentPeriod == null ? "'CO'" : currentPeriod.toString()));
		invoices = QueryManager.executeQuery("EfinSupplierInvoiceListSQL", params);
	}
	HashMap<String, Object> companyParams = new HashMap<String, Object>();
	companyParams.put("CompanyID", headerProfile.getCompanyID());
	ArrayList bankAccounts = QueryManager.executeQuery("EfinBankAccountListSQL", companyParams);
	ArrayList instrumentTypes = QueryManager.executeQuery("EfinInstrumentTypeListSQL", new HashMap<String, Object>());
	SettlementIB payment = (SettlementIB) request.getAttribute("SupplierPaymentSettlementVO");
	// the supplier line reads SupplierID and SupplierName from the request: the links and forms carry them on
	String base = request.getContextPath() + "/supplierPayment.do?SupplierSK=" + h(supplierSK) + "&amp;companyID=" + h(headerProfile.getCompanyID())
		+ "&amp;SupplierID=" + h(java.net.URLEncoder.encode(supplier.getSupplierID() == null ? "" : supplier.getSupplierID(), "UTF-8"))
		+ "&amp;SupplierName=" + h(java.net.URLEncoder.encode(supplier.getSupplierName() == null ? "" : supplier.getSupplierName(), "UTF-8"));
	Object message = request.getAttribute("message");
	if (message != null && message.toString().startsWith("Label.")) {
		Map<String, String> labels = new HashMap<String, String>();
		labels.put("Label.TransactionCompleted", "Transaction completed successfully");
		labels.put("Label.Settlement.WorkflowError", "No final approver found for this transaction");
		labels.put("Label.SupplierPayment.AmountExceeded", "The payments exceed the invoice amount");
		labels.put("Label.Settlement.Error", "Unable to save the transaction");
		request.setAttribute("message", labels.containsKey(message) ? labels.get(message) : message);
	}
%>
<%!
	private static String options(ArrayList rows) {
		StringBuilder html = new StringBuilder("<option value=\"\"></option>");
		for (Object o : rows) {
			ArrayList row = (ArrayList) o;
			html.append("<option value=\"").append(h(row.get(0))).append("\">").append(h(row.get(1))).append("</option>");
		}
		return html.toString();
	}
%>
<html>
<head>
  <title>ebap - Supplier Payment</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function settle() {
      var form = document.supplierPaymentForm, table = document.getElementById('invoices'), xml = '<ROOT>';
      for (var r = 1; r < table.rows.length; r++) {
        var tr = table.rows[r], amount = tr.getElementsByTagName('input')[0].value;
        if (amount == '' || parseFloat(amount) == 0) {
          continue;
        }
        // a payment past what is left of the invoice would settle it overpaid, and a settled invoice leaves the list
        if (parseFloat(amount) > parseFloat(tr.getAttribute('data-open'))) {
          alert('The payments exceed the invoice amount.');
          return;
        }
        xml += '<ROW><TransactionSK>' + tr.getAttribute('data-sk') + '</TransactionSK><DocumentNBR>' + form.documentNBR.value
          + '</DocumentNBR><DocumentDate>' + form.documentDate.value + '</DocumentDate><InstrumentTypeSK>' + form.instrumentTypeSK.value
          + '</InstrumentTypeSK><BankAccountSK>' + form.bankAccountSK.value + '</BankAccountSK><GlAccountSK>' + form.glAccountSK.value
          + '</GlAccountSK><PayTo>' + form.payTo.value.replace(/&/g, '&amp;').replace(/</g, '&lt;') + '</PayTo><Memo>'
          + form.memo.value.replace(/&/g, '&amp;').replace(/</g, '&lt;') + '</Memo><SettlementAmount>' + amount + '</SettlementAmount><PaymentAmount>' + amount + '</PaymentAmount></ROW>';
        form.hdnPartyGLAccountSK.value = tr.getAttribute('data-gl');
      }
      form.hdnXMLData.value = xml + '</ROOT>';
      form.submit();
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Supplier Payment</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
<% if (supplierSK == null) { String chooserPath = "/supplierPayment.do"; String chooserCmd = "Find"; %>
  <%@ include file="/jsp/efin/supplierChooser.jspf" %>
<% } %>
  <p class="Label">Supplier <b><%= h(supplier.getSupplierID()) %> <%= h(supplier.getSupplierName()) %></b>,
    credit available <%= h(credit.getCreditAvailable()) %>
    (<a href="<%= base %>&amp;Cmd=Find">current period</a>, <a href="<%= base %>&amp;Cmd=AllInvoices">all invoices</a>)</p>
  <form name="supplierPaymentForm" method="post" action="<%= request.getContextPath() %>/supplierPayment.do">
    <input type="hidden" name="Cmd" value="save"/>
    <input type="hidden" name="SupplierSK" value="<%= h(supplierSK) %>"/>
    <input type="hidden" name="SupplierID" value="<%= h(supplier.getSupplierID()) %>"/>
    <input type="hidden" name="SupplierName" value="<%= h(supplier.getSupplierName()) %>"/>
    <input type="hidden" name="companyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <input type="hidden" name="hdnPartyGLAccountSK"/>
    <input type="hidden" name="hdnXMLData"/>
    <table id="invoices">
      <tr><th>Invoice</th><th>Date</th><th>Document</th><th>Amount</th><th>Paid (payments)</th><th>Status</th><th>Pay now</th></tr>
<% for (Object o : invoices) { ArrayList row = (ArrayList) o; %>
      <tr data-sk="<%= h(row.get(0)) %>" data-gl="<%= h(row.get(8)) %>" data-open="<%= new java.math.BigDecimal(String.valueOf(row.get(5))).subtract(new java.math.BigDecimal(String.valueOf(row.get(6)))) %>">
        <td><a href="<%= request.getContextPath() %>/transactionInquiry.do?tranSk=<%= h(row.get(0)) %>"><%= h(row.get(1)) %></a></td><td><%= h(row.get(2)) %></td>
        <td><%= h(row.get(3)) %> <%= h(row.get(4)) %></td><td><%= h(row.get(5)) %></td>
        <td><%= h(row.get(6)) %><% if (row.get(9) != null) { for (String paid : row.get(9).toString().split(",")) { String[] one = paid.split(":", 2); %>
          <a href="<%= base %>&amp;Cmd=SearchPayments&amp;hdnInvoiceTransactionSK=<%= h(one[0]) %>&amp;hdnTransactionSK=<%= h(row.get(0)) %>&amp;hdnInvoiceAmount=<%= h(row.get(5)) %>&amp;hdnPartyGLAccountSK=<%= h(row.get(8)) %>"><%= h(one.length > 1 ? one[1] : one[0]) %></a><% } } %></td>
        <td><%= h(row.get(7)) %></td>
        <td><input type="text" name="payNow" size="10"/></td></tr>
<% } %>
    </table>
<% if (invoices.isEmpty()) { %><p class="message">No open invoices.</p><% } %>
    <table>
      <tr><td class="Label">Instrument type</td><td><select name="instrumentTypeSK"><%= options(instrumentTypes) %></select></td>
          <td class="Label">Bank account</td><td><select name="bankAccountSK"><%= options(bankAccounts) %></select></td></tr>
      <tr><td class="Label">Instrument no</td><td><input type="text" name="documentNBR"/></td>
          <td class="Label">Instrument date</td><td><input type="text" name="documentDate" placeholder="dd/mm/yyyy"/></td></tr>
      <tr><td class="Label">Cash / GL account (key)</td><td><input type="text" name="glAccountSK"/></td>
          <td class="Label">Pay to</td><td><input type="text" name="payTo" value="<%= h(supplier.getSupplierName()) %>"/></td></tr>
      <tr><td class="Label">Memo</td><td colspan="3"><input type="text" name="memo" size="60"/></td></tr>
      <tr><td></td><td><input type="button" value="Pay" onclick="settle();"/></td></tr>
    </table>
  </form>
<% if (payment != null) { %>
  <h4>Payment of invoice <%= h(payment.getDocumentNBR()) %></h4>
  <form name="editPaymentForm" method="post" action="<%= request.getContextPath() %>/supplierPayment.do">
    <input type="hidden" name="Cmd" value="SavePayments"/>
    <input type="hidden" name="SupplierSK" value="<%= h(supplierSK) %>"/>
    <input type="hidden" name="SupplierID" value="<%= h(supplier.getSupplierID()) %>"/>
    <input type="hidden" name="SupplierName" value="<%= h(supplier.getSupplierName()) %>"/>
    <input type="hidden" name="companyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <input type="hidden" name="hdnPartyGLAccountSK" value="<%= h(payment.getPartyGLAccountSK() != null ? payment.getPartyGLAccountSK() : request.getParameter("hdnPartyGLAccountSK")) %>"/>
    <input type="hidden" name="hdnInvoiceTransactionSK" value="<%= h(payment.getTransactionSK()) %>"/>
    <input type="hidden" name="hdnTransactionSK" value="<%= h(payment.getParentTransactionSK() != null ? payment.getParentTransactionSK() : request.getParameter("hdnTransactionSK")) %>"/>
    <input type="hidden" name="hdnInvoiceAmount" value="<%= h(payment.getInvoiceAmount() != null ? payment.getInvoiceAmount() : request.getParameter("hdnInvoiceAmount")) %>"/>
    <input type="hidden" name="hdnDocumentNO" value="<%= h(payment.getDocumentNBR()) %>"/>
    <input type="hidden" name="hdnDocumentDate" value="<%= h(payment.getDocumentDate()) %>"/>
    <input type="hidden" name="hdnStatus" value="<%= h(payment.getStatus()) %>"/>
    <input type="hidden" name="hdnInstrumentTypeSK" value="<%= h(payment.getInstrumentTypeSK()) %>"/>
    <input type="hidden" name="hdnInvPayBankAccountSK" value="<%= h(payment.getBankAccountSK()) %>"/>
    <input type="hidden" name="hdnInvPayGLAccountSK" value="<%= h(payment.getGlAccountSK()) %>"/>
    <table>
      <tr><td class="Label">Pay to</td><td><input type="text" name="txtInvPayPayTo" value="<%= h(payment.getPayTo() != null ? payment.getPayTo() : payment.getPartyName()) %>"/></td></tr>
      <tr><td class="Label">Memo</td><td><input type="text" name="txtInvPayMemo" value="<%= h(payment.getMemo()) %>"/></td></tr>
      <tr><td class="Label">Settled amount</td><td><input type="text" name="txtInvPayAmount" value="<%= h(payment.getSettlementAmount()) %>"/></td></tr>
      <tr><td class="Label">Payment amount</td><td><input type="text" name="txtInvAmount" value="<%= h(payment.getPaymentAmount()) %>"/></td></tr>
      <tr><td class="Label">Tax amount</td><td><input type="text" name="txtInvTaxAmount" value="<%= h(payment.getTaxAmount()) %>"/></td></tr>
      <tr><td></td><td><input type="submit" value="Save payment"/>
        <input type="button" value="Delete payment" onclick="if (confirm('Delete this payment?')) { this.form.Cmd.value = 'DeletePayments'; this.form.submit(); }"/></td></tr>
    </table>
  </form>
<% } %>
</div>
</body>
</html>
