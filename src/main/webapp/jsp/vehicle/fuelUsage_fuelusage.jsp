<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Fuel Usage</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <%@ include file="/jsp/accommodation/report.jspf" %>
  <script type="text/javascript">
    var url = '<%= request.getContextPath() %>/fuelUsage.do';
    // the brands of the chosen fuel
    function fetchBrands() {
      post(url, { Cmd: 'fetchBrands', fuelTypeSK: document.fuelForm.fuelTypeSK.value }, function(response, doc) {
        var select = document.fuelForm.brandSK;
        select.options.length = 0;
        var rows = rowsOf(doc);
        for (var i = 0; i < rows.length; i++) {
          select.options[select.options.length] = new Option(rows[i][1], rows[i][0]);
        }
      });
    }
    function attr(value) {
      return String(value == null ? '' : value).replace(/&/g, '&amp;').replace(/"/g, '&quot;').replace(/</g, '&lt;');
    }
    // the fuel usage as the one row of the XML the action reads
    function fuelXML() {
      var form = document.fuelForm;
      var names = ['fuelUsageSK', 'vehicleMasterSK', 'driverNameSK', 'fillUpDate', 'mileage', 'fuelTypeSK', 'brandSK', 'fuel', 'fuelCost', 'oil', 'oilCost',
        'totalPrice', 'kmpl', 'mpl', 'companyId'];
      var xml = '<ROWS><ROW';
      for (var i = 0; i < names.length; i++) {
        xml += ' ' + names[i] + '="' + attr(form[names[i]].value) + '"';
      }
      return xml + '/></ROWS>';
    }
    function send(command) {
      post(url, { Cmd: command, fuelUsageDetailxml: fuelXML() }, function(response, doc) {
        answered(doc, 'Done.');
      });
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Fuel Usage</h3>
  <form name="fuelForm" onsubmit="return false">
    <input type="hidden" name="companyId" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <table>
      <tr><td class="Label">Vehicle</td><td><ebap:select sqlQueryName="VehicleMasterListSQL" name="vehicleMasterSK" filterName="companyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="false"/></td>
          <td class="Label">Driver</td><td><ebap:select sqlQueryName="DriverListSQL" name="driverNameSK" filterName="companyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/></td></tr>
      <tr><td class="Label">Filled on</td><td><input type="text" name="fillUpDate" placeholder="dd/mm/yyyy"/></td>
          <td class="Label">Mileage</td><td><input type="text" name="mileage"/></td></tr>
      <tr><td class="Label">Fuel</td><td><ebap:select sqlQueryName="FuelTypeSQL" name="fuelTypeSK" emptyValue="true" otherAttributes="onchange='fetchBrands()'"/></td>
          <td class="Label">Brand</td><td><select name="brandSK"></select></td></tr>
      <tr><td class="Label">Fuel (litres)</td><td><input type="text" name="fuel"/></td>
          <td class="Label">Fuel cost</td><td><input type="text" name="fuelCost"/></td></tr>
      <tr><td class="Label">Oil (litres)</td><td><input type="text" name="oil"/></td>
          <td class="Label">Oil cost</td><td><input type="text" name="oilCost"/></td></tr>
      <tr><td class="Label">Total price</td><td><input type="text" name="totalPrice"/></td>
          <td class="Label">Km a litre / miles a litre</td><td><input type="text" name="kmpl" size="6"/> <input type="text" name="mpl" size="6"/></td></tr>
      <tr><td class="Label">Entry (key, to change or delete one)</td><td><input type="text" name="fuelUsageSK"/></td><td></td><td></td></tr>
    </table>
    <p><input type="button" value="Save" onclick="send('save')"/> <input type="button" value="Delete" onclick="send('delete')"/></p>
  </form>
  <div id="result"></div>
</div>
</body>
</html>
