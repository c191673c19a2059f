<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Vehicle Allocation</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <script type="text/javascript">
    var url = '<%= request.getContextPath() %>/transactions/vehicleAllocation.do';
    var fields = ['vehicleAllocationSK', 'vehicleMasterSK', 'vehicleDriverSK', 'personSK', 'departurePlace', 'departureTime', 'destinationPlace',
      'arrivalTime', 'startMileage', 'endMileage', 'usageCharge', 'remarks', 'statusSK', 'processStatus', 'prsName', 'businessPartnerSK'];
    // yyyy-mm-dd... from the answer as dd/mm/yyyy
    function day(value) {
      return value.length >= 10 && value.charAt(4) == '-' ? value.substring(8, 10) + '/' + value.substring(5, 7) + '/' + value.substring(0, 4) : value;
    }
    function fill(doc) {
      var form = document.vehicleAllocationForm;
      for (var i = 0; i < fields.length; i++) {
        form[fields[i]].value = text(doc.documentElement, fields[i]);
      }
      form.departureDate.value = day(text(doc.documentElement, 'departureDate'));
      form.arrivalDate.value = day(text(doc.documentElement, 'arrivalDate'));
      form.vehicleAllotedDate.value = day(text(doc.documentElement, 'passengerAllotedDate'));
      form.dateCreated.value = text(doc.documentElement, 'dateCreated').substring(0, 19);
      document.getElementById('status').textContent = text(doc.documentElement, 'processStatus');
    }
    function findAllocation() {
      document.vehicleAllocationForm.vehicleRequistionSK.value = document.getElementById('requestList').value;
      post(url, { Cmd: 'Find', vehicleRequistionSK: document.getElementById('requestList').value }, function(response, doc) {
        if (answered(doc, '')) {
          document.vehicleAllocationForm.reset();
          document.vehicleAllocationForm.vehicleRequistionSK.value = document.getElementById('requestList').value;
          fill(doc);
        }
      });
    }
    function send(command, question) {
      if (question && !confirm(question)) {
        return;
      }
      var values = fieldsOf(document.vehicleAllocationForm);
      values.Cmd = command;
      post(url, values, function(response, doc) {
        if (answered(doc, command == 'Delete' ? 'Deleted.' : 'Saved.')) {
          if (command == 'Delete') {
            document.vehicleAllocationForm.reset();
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
  <h3>Vehicle Allocation</h3>
  <p class="Label">Vehicle request:
    <ebap:select sqlQueryName="VehicleRequestListSQL" id="requestList" name="requestList" filterName="companyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/>
    <input type="button" value="Find" onclick="findAllocation()"/> <span id="status"></span></p>
  <form name="vehicleAllocationForm" onsubmit="return false">
    <input type="hidden" name="vehicleAllocationSK"/>
    <input type="hidden" name="vehicleRequistionSK"/>
    <input type="hidden" name="dateCreated"/>
    <input type="hidden" name="statusSK"/>
    <input type="hidden" name="processStatus"/>
    <input type="hidden" name="prsName"/>
    <input type="hidden" name="companyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <table>
      <tr><td class="Label">Vehicle</td><td><ebap:select sqlQueryName="VehicleMasterListSQL" name="vehicleMasterSK" filterName="companyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/></td>
          <td class="Label">Driver</td><td><ebap:select sqlQueryName="DriverListSQL" name="vehicleDriverSK" filterName="companyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/></td></tr>
      <tr><td class="Label">Hired from (partner key)</td><td><input type="text" name="businessPartnerSK"/></td>
          <td class="Label">Passenger (person key)</td><td><input type="text" name="personSK"/></td></tr>
      <tr><td class="Label">Allotted on</td><td><input type="text" name="vehicleAllotedDate" placeholder="dd/mm/yyyy"/></td><td></td><td></td></tr>
      <tr><td class="Label">Departure place</td><td><input type="text" name="departurePlace"/></td>
          <td class="Label">Destination</td><td><input type="text" name="destinationPlace"/></td></tr>
      <tr><td class="Label">Departure date</td><td><input type="text" name="departureDate" placeholder="dd/mm/yyyy"/></td>
          <td class="Label">Departure time</td><td><input type="text" name="departureTime" placeholder="hh:mm"/></td></tr>
      <tr><td class="Label">Arrival date</td><td><input type="text" name="arrivalDate" placeholder="dd/mm/yyyy"/></td>
          <td class="Label">Arrival time</td><td><input type="text" name="arrivalTime" placeholder="hh:mm"/></td></tr>
      <tr><td class="Label">Start mileage</td><td><input type="text" name="startMileage"/></td>
          <td class="Label">End mileage</td><td><input type="text" name="endMileage"/></td></tr>
      <tr><td class="Label">Usage charge</td><td><input type="text" name="usageCharge"/></td>
          <td class="Label">Remarks</td><td><input type="text" name="remarks"/></td></tr>
    </table>
    <p><input type="button" value="Save" onclick="send('Save')"/> <input type="button" value="Submit" onclick="send('submit', 'Submit this allocation?')"/>
      <input type="button" value="Delete" onclick="send('Delete', 'Delete this allocation?')"/>
      <input type="button" value="Close" onclick="window.location = '<%= request.getContextPath() %>/vehicle/vehicleHome.do?Cmd=Open'"/></p>
  </form>
  <div id="result"></div>
</div>
</body>
</html>
