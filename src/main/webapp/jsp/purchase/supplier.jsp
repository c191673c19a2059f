<%@ page contentType="text/html;charset=UTF-8" import="java.util.List" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Supplier</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <script type="text/javascript">
    var url = '<%= request.getContextPath() %>/supplier.do';
    // form field -> tag of the supplier's XML (under businessPartnerVO)
    var tags = { businessPartnerSK: 'businessPartnerSK', supplierID: 'code', supplierName: 'name', contactPerson: 'nickName',
      designation: 'designation', primaryAddress1: 'ad1Line1', primaryAddress2: 'ad1Line2', primaryCity: 'ad1City',
      primaryPinCode: 'ad1PostalCode', emailID: 'emailId1', primaryPhoneNumber: 'ad1Phone1', primaryMobileNumber: 'ad1Phone2',
      primaryFaxNumber: 'ad1Phone3', contactAddress1: 'ad2Line1', contactAddress2: 'ad2Line2', contactCity: 'ad2City',
      contactPinCode: 'ad2PostalCode', contactPhoneNumber: 'ad2Phone1', status: 'statusCode', supplierType: 'classSK',
      businessPartnerclassSK: 'businessPartnerclassSK', panNumber: 'panNumber', userCreated: 'userCreated', dateCreated: 'dateCreated' };
    // bank fields, from the BankParameter under otherParameters
    var bankTags = ['bankName', 'accountNumber', 'glAccountSK', 'creditorAccount', 'customerSupplierSK', 'partyAccountSK',
      'agingSet', 'modeOfPayment', 'creditLimit', 'currencyOfPayment'];
    function fill(doc) {
      var form = document.supplierForm;
      var vo = doc.getElementsByTagName('businessPartnerVO')[0];
      var bank = doc.getElementsByTagName('otherParameters')[0];
      for (var name in tags) {
        form[name].value = text(vo, tags[name]);
      }
      for (var i = 0; i < bankTags.length; i++) {
        form[bankTags[i]].value = text(bank, bankTags[i]);
      }
      document.getElementById('since').textContent = text(doc, 'supplierSince');
      document.getElementById('lastPurchase').textContent = text(doc, 'lastpurchaseDate');
      document.getElementById('mtd').textContent = text(doc, 'monthToDateTransaction');
      document.getElementById('ytd').textContent = text(doc, 'yearToDateTransaction');
    }
    function findSupplier() {
      post(url, { Cmd: 'Find', businessPartnerSK: document.getElementById('supplierList').value }, function(response, doc) {
        if (answered(doc, '')) {
          fill(doc);
        }
      });
    }
    function newSupplier() {
      document.supplierForm.reset();
      document.supplierForm.businessPartnerSK.value = '0';
      show('');
    }
    function saveSupplier() {
      var fields = fieldsOf(document.supplierForm);
      fields.Cmd = 'Save';
      post(url, fields, function(response, doc) {
        if (answered(doc, 'Saved.')) {
          fill(doc);
        }
      });
    }
    function deleteSupplier() {
      if (!confirm('Delete this supplier?')) {
        return;
      }
      post(url, { Cmd: 'Delete', businessPartnerSK: document.supplierForm.businessPartnerSK.value }, function(response, doc) {
        if (answered(doc, '')) {
          newSupplier();
        }
      });
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Supplier</h3>
  <p class="Label">Supplier:
    <ebap:select sqlQueryName="PurchaseSupplierListSQL" id="supplierList" name="supplierList" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/>
    <input type="button" value="Find" onclick="findSupplier()"/> <input type="button" value="New" onclick="newSupplier()"/></p>
  <form name="supplierForm" onsubmit="return false">
    <input type="hidden" name="businessPartnerSK" value="0"/>
    <input type="hidden" name="businessPartnerclassSK"/>
    <input type="hidden" name="userCreated"/>
    <input type="hidden" name="dateCreated"/>
    <input type="hidden" name="customerSupplierSK"/>
    <input type="hidden" name="partyAccountSK"/>
    <input type="hidden" name="agingSet"/>
    <input type="hidden" name="modeOfPayment"/>
    <input type="hidden" name="creditLimit"/>
    <input type="hidden" name="currencyOfPayment"/>
    <table>
      <tr><td class="Label">Supplier ID</td><td><input type="text" name="supplierID" maxlength="15"/></td>
          <td class="Label">Name</td><td><input type="text" name="supplierName" size="40"/></td></tr>
      <tr><td class="Label">Supplier type (class no.)</td><td><input type="text" name="supplierType" value="1" size="5"/></td>
          <td class="Label">Status</td><td><select name="status"><option value="ACTIVE">Active</option><option value="INACTIVE">Inactive</option></select></td></tr>
      <tr><td class="Label">Contact person</td><td><input type="text" name="contactPerson"/></td>
          <td class="Label">Designation</td><td><input type="text" name="designation"/></td></tr>
      <tr><td class="Label">Address</td><td colspan="3"><input type="text" name="primaryAddress1" size="40"/> <input type="text" name="primaryAddress2" size="40"/></td></tr>
      <tr><td class="Label">City</td><td><input type="text" name="primaryCity"/></td>
          <td class="Label">PIN code</td><td><input type="text" name="primaryPinCode"/></td></tr>
      <tr><td class="Label">Phone</td><td><input type="text" name="primaryPhoneNumber"/></td>
          <td class="Label">Mobile</td><td><input type="text" name="primaryMobileNumber"/></td></tr>
      <tr><td class="Label">Fax</td><td><input type="text" name="primaryFaxNumber"/></td>
          <td class="Label">E-mail</td><td><input type="text" name="emailID"/></td></tr>
      <tr><td class="Label">Contact address</td><td colspan="3"><input type="text" name="contactAddress1" size="40"/> <input type="text" name="contactAddress2" size="40"/></td></tr>
      <tr><td class="Label">Contact city</td><td><input type="text" name="contactCity"/></td>
          <td class="Label">Contact PIN code</td><td><input type="text" name="contactPinCode"/></td></tr>
      <tr><td class="Label">Contact phone</td><td><input type="text" name="contactPhoneNumber"/></td>
          <td class="Label">PAN</td><td><input type="text" name="panNumber"/></td></tr>
      <tr><td class="Label">Bank</td><td><input type="text" name="bankName"/></td>
          <td class="Label">Account number</td><td><input type="text" name="accountNumber"/></td></tr>
      <tr><td class="Label">Creditor account</td><td><select name="creditorAccount"><option value="">No</option><option value="B">Yes</option></select></td>
          <td class="Label">Its GL account</td><td><ebap:select sqlQueryName="EfinGLAccountListSQL" name="glAccountSK" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/></td></tr>
    </table>
    <p><input type="button" value="Save" onclick="saveSupplier()"/> <input type="button" value="Delete" onclick="deleteSupplier()"/></p>
  </form>
  <p class="Label">Supplier since <span id="since"></span>; last purchase <span id="lastPurchase"></span>;
    this month <span id="mtd"></span>, this year <span id="ytd"></span>.</p>
  <% List months = (List) request.getAttribute("months"); %>
  <p class="Label">Months of the financial year: <%= months == null ? "" : h(months) %></p>
  <div id="result"></div>
</div>
</body>
</html>
