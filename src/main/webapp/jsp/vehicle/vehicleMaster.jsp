<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Vehicle Master</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <script type="text/javascript">
    var url = '<%= request.getContextPath() %>/vehicleMaster.do';
    var fields = ['vehicleMasterSK', 'vehicleNumber', 'registrationNumber', 'engineNumber', 'vehicleMake', 'vehicleModel',
      'capacity', 'availableFreeservice', 'insuranceProvider', 'insuranceAmount', 'policyNumber', 'ownedBy', 'ownedBySK',
      'userCreated', 'companyID', 'roadTaxPaidAmount'];
    var keys = { fuelType: 'fuelTypeSK', vehicleType: 'vehicleTypeSK', vehicleCategory: 'vehicleCategorySK',
      vehicleClassification: 'vehicleClassificationSK', photoPathId: 'vehiclePhotoPath' };
    var dates = { vehiclePurchasedate: 'vehiclePurchasedate', warrantyExpiredate: 'warrantyExpiredate',
      policyRenewaldate: 'policyRenewaldate', nextServiceDuedate: 'nextServiceDuedate', fcRenewaldate: 'fcRenewalDate',
      roadTaxPaidDate: 'roadTaxPaidDate', roadTaxRenewaldate: 'roadTaxRenewalDate', emissionTestDate: 'emissionTestDate',
      emissionTestDueDate: 'emissionTestDueDate', dateCreated: 'dateCreated' };
    // yyyy-mm-dd... from the answer as dd/mm/yyyy
    function day(value) {
      return value.length >= 10 ? value.substring(8, 10) + '/' + value.substring(5, 7) + '/' + value.substring(0, 4) : value;
    }
    function fill(doc) {
      var form = document.vehicleMasterForm;
      for (var i = 0; i < fields.length; i++) {
        form[fields[i]].value = text(doc, fields[i]);
      }
      for (var name in keys) {
        form[name].value = text(doc, keys[name]);
      }
      for (var name in dates) {
        form[name].value = day(text(doc, dates[name]));
      }
      form.dateCreated.value = text(doc, 'dateCreated');
      form.status.checked = text(doc, 'activeFlag') != 'I';
    }
    function findVehicle() {
      post(url, { Cmd: 'Find', vehicleMasterSK: document.getElementById('vehicleList').value }, function(response, doc) {
        if (answered(doc, '')) {
          fill(doc);
        }
      });
    }
    function saveVehicle() {
      var values = fieldsOf(document.vehicleMasterForm);
      values.Cmd = 'Save';
      post(url, values, function(response, doc) {
        if (answered(doc, 'Saved.')) {
          fill(doc);
        }
      });
    }
    function deleteVehicle() {
      if (!confirm('Delete this vehicle?')) {
        return;
      }
      post(url, { Cmd: 'Delete', vehicleMasterSK: document.vehicleMasterForm.vehicleMasterSK.value }, function(response, doc) {
        answered(doc, '');
        document.vehicleMasterForm.reset();
      });
    }
    function attributes() {
      var sk = document.vehicleMasterForm.vehicleMasterSK.value;
      if (sk == '') {
        show('Find or save a vehicle first.');
        return;
      }
      window.open(url + '?Cmd=Load&vehicleMasterSK=' + encodeURIComponent(sk), 'vehicleAttribute', 'width=600,height=500');
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Vehicle Master</h3>
  <p class="Label">Vehicle:
    <ebap:select sqlQueryName="VehicleMasterListSQL" id="vehicleList" name="vehicleList" filterName="companyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/>
    <input type="button" value="Find" onclick="findVehicle()"/> <input type="button" value="New" onclick="document.vehicleMasterForm.reset(); show('')"/></p>
  <form name="vehicleMasterForm" onsubmit="return false">
    <input type="hidden" name="vehicleMasterSK"/>
    <input type="hidden" name="userCreated"/>
    <input type="hidden" name="dateCreated"/>
    <input type="hidden" name="companyID"/>
    <input type="hidden" name="photoPathId"/>
    <table>
      <tr><td class="Label">Vehicle number</td><td><input type="text" name="vehicleNumber" readonly="readonly"/></td>
          <td class="Label">Registration number</td><td><input type="text" name="registrationNumber"/></td></tr>
      <tr><td class="Label">Make</td><td><input type="text" name="vehicleMake"/></td>
          <td class="Label">Model</td><td><input type="text" name="vehicleModel"/></td></tr>
      <tr><td class="Label">Engine number</td><td><input type="text" name="engineNumber"/></td>
          <td class="Label">Capacity</td><td><input type="text" name="capacity"/></td></tr>
      <tr><td class="Label">Vehicle type (key)</td><td><input type="text" name="vehicleType"/></td>
          <td class="Label">Category (key)</td><td><input type="text" name="vehicleCategory"/></td></tr>
      <tr><td class="Label">Classification (key)</td><td><input type="text" name="vehicleClassification"/></td>
          <td class="Label">Fuel type (key)</td><td><input type="text" name="fuelType"/></td></tr>
      <tr><td class="Label">Owned by</td><td><select name="ownedBy"><option value="SELF">Self</option><option value="HIRED">Hired</option></select></td>
          <td class="Label">Owner (partner key)</td><td><input type="text" name="ownedBySK"/></td></tr>
      <tr><td class="Label">Purchase date</td><td><input type="text" name="vehiclePurchasedate" placeholder="dd/mm/yyyy"/></td>
          <td class="Label">Warranty expires</td><td><input type="text" name="warrantyExpiredate" placeholder="dd/mm/yyyy"/></td></tr>
      <tr><td class="Label">Free services</td><td><input type="text" name="availableFreeservice"/></td>
          <td class="Label">Next service due</td><td><input type="text" name="nextServiceDuedate" placeholder="dd/mm/yyyy"/></td></tr>
      <tr><td class="Label">Insurance provider</td><td><input type="text" name="insuranceProvider"/></td>
          <td class="Label">Insurance amount</td><td><input type="text" name="insuranceAmount"/></td></tr>
      <tr><td class="Label">Policy number</td><td><input type="text" name="policyNumber"/></td>
          <td class="Label">Policy renewal</td><td><input type="text" name="policyRenewaldate" placeholder="dd/mm/yyyy"/></td></tr>
      <tr><td class="Label">FC renewal</td><td><input type="text" name="fcRenewaldate" placeholder="dd/mm/yyyy"/></td>
          <td class="Label">Road tax paid on</td><td><input type="text" name="roadTaxPaidDate" placeholder="dd/mm/yyyy"/></td></tr>
      <tr><td class="Label">Road tax amount</td><td><input type="text" name="roadTaxPaidAmount"/></td>
          <td class="Label">Road tax renewal</td><td><input type="text" name="roadTaxRenewaldate" placeholder="dd/mm/yyyy"/></td></tr>
      <tr><td class="Label">Emission test</td><td><input type="text" name="emissionTestDate" placeholder="dd/mm/yyyy"/></td>
          <td class="Label">Emission test due</td><td><input type="text" name="emissionTestDueDate" placeholder="dd/mm/yyyy"/></td></tr>
      <tr><td colspan="4" class="Label"><label><input type="checkbox" name="status" value="on" checked="checked"/> Active</label></td></tr>
    </table>
    <p><input type="button" value="Save" onclick="saveVehicle()"/> <input type="button" value="Delete" onclick="deleteVehicle()"/>
      <input type="button" value="Attributes" onclick="attributes()"/></p>
  </form>
  <form name="photoForm" method="post" enctype="multipart/form-data" action="<%= request.getContextPath() %>/vehicleMaster.do?Cmd=uploadPhoto"
        onsubmit="this.vehicleMasterSK.value = document.vehicleMasterForm.vehicleMasterSK.value; this.vehicleNumber.value = document.vehicleMasterForm.vehicleNumber.value; return true">
    <input type="hidden" name="vehicleMasterSK"/><input type="hidden" name="vehicleNumber"/>
    <p class="Label">Photo: <input type="file" name="theFile"/> <input type="submit" value="Upload"/>
      <%= request.getAttribute("photoPath") != null ? "Uploaded." : "" %><%= request.getAttribute("Message") != null ? h(request.getAttribute("Message")) : "" %></p>
  </form>
  <div id="result"></div>
</div>
</body>
</html>
