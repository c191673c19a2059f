<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Driver Master</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <script type="text/javascript">
    var url = '<%= request.getContextPath() %>/driverMaster.do';
    // yyyy-mm-dd... from the answer as dd/mm/yyyy
    function day(value) {
      return value.length >= 10 ? value.substring(8, 10) + '/' + value.substring(5, 7) + '/' + value.substring(0, 4) : value;
    }
    function fill(doc) {
      var form = document.driverMasterForm;
      form.driverMasterSK.value = text(doc, 'driverMasterSK');
      form.vehicleMasterSK.value = text(doc, 'vehicleMasterSK');
      form.driverPrsSK.value = text(doc, 'vehicleDriverPrsSK');
      form.driverName.value = text(doc, 'vehicleDriverPrsName');
      form.licenseNumber.value = text(doc, 'vehicleDriverLicenseNbr');
      form.renewalDate.value = day(text(doc, 'vehicleDriverLicenseRenwalDate'));
      form.mobileNumber.value = text(doc, 'vehicleDriverPrsMobileNbr');
      form.shift.value = text(doc, 'vehicleDriverShift');
      form.remarks.value = text(doc, 'vehicleDriverRemarks');
      form.statusFlag.value = text(doc, 'driverStatusFlag') || 'A';
      form.userCreated.value = text(doc, 'userCreated');
      form.dateCreated.value = text(doc, 'dateCreated').substring(0, 19);
    }
    function findDriver() {
      post(url, { Cmd: 'Find', driverMasterSK: document.getElementById('driverList').value }, function(response, doc) {
        if (answered(doc, '')) {
          fill(doc);
        }
      });
    }
    function saveDriver() {
      var fields = fieldsOf(document.driverMasterForm);
      fields.Cmd = 'Save';
      post(url, fields, function(response, doc) {
        if (answered(doc, 'Saved.')) {
          fill(doc);
        }
      });
    }
    function deleteDriver() {
      if (!confirm('Delete this driver?')) {
        return;
      }
      var fields = fieldsOf(document.driverMasterForm);
      fields.Cmd = 'Delete';
      post(url, fields, function(response, doc) {
        answered(doc, '');
        document.driverMasterForm.reset();
      });
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Driver Master</h3>
  <p class="Label">Driver:
    <ebap:select sqlQueryName="DriverListSQL" id="driverList" name="driverList" filterName="companyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/>
    <input type="button" value="Find" onclick="findDriver()"/> <input type="button" value="New" onclick="document.driverMasterForm.reset(); show('')"/></p>
  <form name="driverMasterForm" onsubmit="return false">
    <input type="hidden" name="driverMasterSK"/>
    <input type="hidden" name="userCreated"/>
    <input type="hidden" name="dateCreated"/>
    <input type="hidden" name="companyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <table>
      <tr><td class="Label">Name</td><td><input type="text" name="driverName"/></td>
          <td class="Label">Person (key)</td><td><input type="text" name="driverPrsSK"/></td></tr>
      <tr><td class="Label">Licence number</td><td><input type="text" name="licenseNumber"/></td>
          <td class="Label">Licence renewal</td><td><input type="text" name="renewalDate" placeholder="dd/mm/yyyy"/></td></tr>
      <tr><td class="Label">Mobile</td><td><input type="text" name="mobileNumber"/></td>
          <td class="Label">Shift</td><td><input type="text" name="shift"/></td></tr>
      <tr><td class="Label">Vehicle</td><td><ebap:select sqlQueryName="VehicleMasterListSQL" name="vehicleMasterSK" filterName="companyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/></td>
          <td class="Label">Status</td><td><select name="statusFlag"><option value="A">Active</option><option value="I">Inactive</option></select></td></tr>
      <tr><td class="Label">Remarks</td><td colspan="3"><input type="text" name="remarks" size="60"/></td></tr>
    </table>
    <p><input type="button" value="Save" onclick="saveDriver()"/> <input type="button" value="Delete" onclick="deleteDriver()"/></p>
  </form>
  <div id="result"></div>
</div>
</body>
</html>
