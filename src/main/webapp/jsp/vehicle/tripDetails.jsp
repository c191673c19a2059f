<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Trip Details</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <script type="text/javascript">
    var url = '<%= request.getContextPath() %>/tripDetails.do';
    function fill(doc) {
      var form = document.tripDetailsForm;
      var root = doc.documentElement;
      form.tripDetailsSK.value = text(root, 'tripDetailsSK');
      form.tripMasterSK.value = text(root, 'tripMasterSK');
      form.tripDriverSK.value = text(root, 'tripDriverSK');
      form.departurePlace.value = text(root, 'departurePlace');
      form.departureDate.value = text(root, 'txtPickUpDate');
      form.departureTime.value = text(root, 'startTime');
      form.destinationPlace.value = text(root, 'destinationPlace');
      form.arrivalDate.value = text(root, 'txtArrivalDate');
      form.arrivalTime.value = text(root, 'endTime');
      form.startMileage.value = text(root, 'startMileage');
      form.endMileage.value = text(root, 'endMileage');
      document.getElementById('vehicle').textContent = text(root, 'allottedVehicle');
      document.getElementById('status').textContent = text(root, 'status');
    }
    function findTrip() {
      var request = document.getElementById('requestList').value;
      document.tripDetailsForm.reset();
      document.tripDetailsForm.tripVehicleRequistionSK.value = request;
      post(url, { Cmd: 'Find', tripVehicleRequistionSK: request }, function(response, doc) {
        if (answered(doc, '')) {
          fill(doc);
        }
      });
    }
    function send(command, question, status) {
      if (question && !confirm(question)) {
        return;
      }
      document.tripDetailsForm.txtStatus.value = status || 'Draft';
      var fields = fieldsOf(document.tripDetailsForm);
      fields.Cmd = command;
      post(url, fields, function(response, doc) {
        if (answered(doc, command == 'Delete' ? 'Deleted.' : 'Saved.') && command != 'Delete') {
          fill(doc);
        }
      });
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Trip Details</h3>
  <p class="Label">Vehicle request:
    <ebap:select sqlQueryName="VehicleRequestListSQL" id="requestList" name="requestList" filterName="companyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/>
    <input type="button" value="Find" onclick="findTrip()"/> Vehicle: <span id="vehicle"></span> Status: <span id="status"></span></p>
  <form name="tripDetailsForm" onsubmit="return false">
    <input type="hidden" name="tripDetailsSK"/>
    <input type="hidden" name="tripVehicleRequistionSK"/>
    <input type="hidden" name="txtStatus" value="Draft"/>
    <input type="hidden" name="isAdmin" value="<%= h(request.getAttribute("isVehicleAdmin")) %>"/>
    <input type="hidden" name="companyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <table>
      <tr><td class="Label">Vehicle</td><td><ebap:select sqlQueryName="VehicleMasterListSQL" name="tripMasterSK" filterName="companyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/></td>
          <td class="Label">Driver</td><td><ebap:select sqlQueryName="DriverListSQL" name="tripDriverSK" filterName="companyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/></td></tr>
      <tr><td class="Label">Departure place</td><td><input type="text" name="departurePlace"/></td>
          <td class="Label">Destination</td><td><input type="text" name="destinationPlace"/></td></tr>
      <tr><td class="Label">Departure date</td><td><input type="text" name="departureDate" placeholder="dd/mm/yyyy"/></td>
          <td class="Label">Departure time</td><td><input type="text" name="departureTime" placeholder="hh:mm"/></td></tr>
      <tr><td class="Label">Arrival date</td><td><input type="text" name="arrivalDate" placeholder="dd/mm/yyyy"/></td>
          <td class="Label">Arrival time</td><td><input type="text" name="arrivalTime" placeholder="hh:mm"/></td></tr>
      <tr><td class="Label">Start mileage</td><td><input type="text" name="startMileage"/></td>
          <td class="Label">End mileage</td><td><input type="text" name="endMileage"/></td></tr>
    </table>
    <p><input type="button" value="Save" onclick="send('Save')"/> <input type="button" value="Submit" onclick="send('Save', 'Submit this trip?', 'Submitted')"/> <input type="button" value="Delete" onclick="send('Delete', 'Delete this trip?')"/>
      <input type="button" value="Close trip" onclick="send('Close')"/></p>
  </form>
  <div id="result"></div>
</div>
</body>
</html>
