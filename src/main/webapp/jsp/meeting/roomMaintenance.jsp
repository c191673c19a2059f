<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Room Maintenance</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <script type="text/javascript">
    var url = '<%= request.getContextPath() %>/roomMaintenance.do';
    // accessories of the room: accessory key, its label, quantity, remarks, room accessory key, mode
    var accessories = [];
    function list() {
      var html = '';
      for (var i = 0; i < accessories.length; i++) {
        if (accessories[i].mode != 'delete') {
          html += '<tr><td>' + accessories[i].label + '</td><td>' + accessories[i].quantity + '</td><td>' + accessories[i].remarks
              + '</td><td><input type="button" value="Remove" onclick="removeAccessory(' + i + ')"/></td></tr>';
        }
      }
      document.getElementById('accessories').innerHTML = html;
    }
    function fillAccessories(doc) {
      accessories = [];
      var rows = doc.getElementsByTagName('RoomMaintenance');
      for (var i = 0; i < rows.length; i++) {
        accessories.push({ sk: text(rows[i], 'accessorieSK'), label: text(rows[i], 'accessorieDesc') || text(rows[i], 'accessorieSK'),
          quantity: text(rows[i], 'roomAccessorieQuantity'), remarks: text(rows[i], 'roomAccessorieRemarks'), roomAccrSK: text(rows[i], 'roomAccessorieSK'),
          userCreated: text(rows[i], 'userCreated'), dateCreated: text(rows[i], 'dateCreated').substring(0, 19), mode: 'update' });
      }
      list();
    }
    function fill(doc) {
      var form = document.roomMaintenanceForm;
      form.roomSK.value = text(doc, 'roomSK');
      form.roomCode.value = text(doc, 'roomCode');
      form.roomDesc.value = text(doc, 'roomDescription');
      form.roomCapacity.value = text(doc, 'roomCapacity');
      form.roomBlock.value = text(doc, 'roomBlock');
      form.roomStatus.value = text(doc, 'roomActiveFlag') || 'A';
      form.roomAccessible.checked = text(doc, 'roomAccessibleStatus') == 'Y';
      form.userCreated.value = lineValue(doc.documentElement, 'userCreated');
      form.dateCreated.value = lineValue(doc.documentElement, 'dateCreated').substring(0, 19);
      fillAccessories(doc);
    }
    function addAccessory() {
      var select = document.getElementById('accessoryList');
      if (select.value == '') {
        return;
      }
      accessories.push({ sk: select.value, label: select.options[select.selectedIndex].text, quantity: document.getElementById('quantity').value || '1',
        remarks: document.getElementById('accessoryRemarks').value || '-', roomAccrSK: '0', userCreated: '', dateCreated: '', mode: 'create' });
      list();
    }
    function removeAccessory(index) {
      if (accessories[index].roomAccrSK == '0') {
        accessories.splice(index, 1);
      } else {
        accessories[index].mode = 'delete';
      }
      list();
    }
    function accessoriesXML() {
      var xml = '<ROWS>';
      for (var i = 0; i < accessories.length; i++) {
        var a = accessories[i];
        xml += '<ROW accessoriesSK="' + a.sk + '" roomAccrSK="' + a.roomAccrSK + '" roomAccrQuantity="' + a.quantity + '" mode="' + a.mode
            + '" roomSK="' + document.roomMaintenanceForm.roomSK.value + '"><roomAccrRemarks>' + a.remarks.replace(/&/g, '&amp;').replace(/</g, '&lt;') + '</roomAccrRemarks><userCreated>'
            + a.userCreated.replace(/&/g, '&amp;').replace(/</g, '&lt;') + '</userCreated><dateCreated>' + a.dateCreated + '</dateCreated></ROW>';
      }
      return xml + '</ROWS>';
    }
    function findRoom() {
      var sk = document.getElementById('roomList').value;
      post(url, { Cmd: 'Find', roomSK: sk }, function(response, doc) {
        document.roomMaintenanceForm.reset();
        // Find answers the accessories alone: the room's own values are the ones the page was drawn with
        var room = document.getElementById('room' + sk).dataset;
        var form = document.roomMaintenanceForm;
        form.roomSK.value = sk;
        form.roomCode.value = room.code;
        form.roomDesc.value = room.description;
        form.roomCapacity.value = room.capacity;
        form.roomBlock.value = room.block;
        form.roomStatus.value = room.status || 'A';
        form.roomAccessible.checked = room.accessible == 'Y';
        form.userCreated.value = room.userCreated;
        form.dateCreated.value = room.dateCreated;
        fillAccessories(doc);
        show('Save sends the room fields shown.');
      });
    }
    function saveRoom() {
      var fields = fieldsOf(document.roomMaintenanceForm);
      fields.Cmd = 'Save';
      fields.accessoriesXML = accessoriesXML();
      post(url, fields, function(response, doc) {
        if (answered(doc, 'Saved.')) {
          fill(doc);
        }
      });
    }
    function deleteRoom() {
      if (!confirm('Delete this room?')) {
        return;
      }
      post(url, { Cmd: 'Delete', roomSK: document.roomMaintenanceForm.roomSK.value }, function(response, doc) {
        answered(doc, '');
        document.roomMaintenanceForm.reset();
        accessories = [];
        list();
      });
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Room Maintenance</h3>
  <p class="Label">Room:
    <ebap:select sqlQueryName="MeetingRoomListSQL" id="roomList" name="roomList" filterName="companyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/>
    <input type="button" value="Find" onclick="findRoom()"/>
    <input type="button" value="New" onclick="document.roomMaintenanceForm.reset(); accessories = []; list(); show('')"/></p>
  <div hidden><%
	java.util.HashMap<String, String> company = new java.util.HashMap<String, String>();
	company.put("companyID", headerProfile.getCompanyID());
	for (Object row : com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("MeetingRoomDetailsSQL", company)) {
		java.util.List<?> r = (java.util.List<?>) row; %>
    <span id="room<%= h(r.get(0)) %>" data-code="<%= h(r.get(1)) %>" data-description="<%= h(r.get(2)) %>" data-capacity="<%= h(r.get(3)) %>" data-block="<%= h(r.get(4)) %>"
      data-status="<%= h(r.get(5)) %>" data-accessible="<%= h(r.get(6)) %>" data-user-created="<%= h(r.get(7)) %>" data-date-created="<%= h(r.get(8)) %>"></span><% } %></div>
  <form name="roomMaintenanceForm" onsubmit="return false">
    <input type="hidden" name="roomSK"/>
    <input type="hidden" name="userCreated"/>
    <input type="hidden" name="dateCreated"/>
    <input type="hidden" name="companyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <table>
      <tr><td class="Label">Room code</td><td><input type="text" name="roomCode" placeholder="given on saving when empty"/></td>
          <td class="Label">Description</td><td><input type="text" name="roomDesc" size="40"/></td></tr>
      <tr><td class="Label">Capacity</td><td><input type="text" name="roomCapacity"/></td>
          <td class="Label">Block</td><td><input type="text" name="roomBlock"/></td></tr>
      <tr><td class="Label">Status</td><td><select name="roomStatus"><option value="A">Active</option><option value="I">Inactive</option></select></td>
          <td class="Label"><label><input type="checkbox" name="roomAccessible" value="on"/> Accessible</label></td><td></td></tr>
    </table>
    <h4>Accessories</h4>
    <p class="Label"><ebap:select sqlQueryName="MeetingAccessoryListSQL" id="accessoryList" name="accessoryList" filterName="companyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/>
      Quantity <input type="text" id="quantity" size="4"/> Remarks <input type="text" id="accessoryRemarks"/>
      <input type="button" value="Add" onclick="addAccessory()"/></p>
    <table class="list"><tbody id="accessories"></tbody></table>
    <p><input type="button" value="Save" onclick="saveRoom()"/> <input type="button" value="Delete" onclick="deleteRoom()"/></p>
  </form>
  <div id="result"></div>
</div>
</body>
</html>
