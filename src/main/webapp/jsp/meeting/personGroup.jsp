<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Person Group</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <script type="text/javascript">
    var url = '<%= request.getContextPath() %>/personGroup.do';
    // members: person group key, internal person key, name, mail, internal or not, mode
    var members = [];
    function attr(value) {
      return String(value == null ? '' : value).replace(/&/g, '&amp;').replace(/"/g, '&quot;').replace(/</g, '&lt;');
    }
    function list() {
      var html = '';
      for (var i = 0; i < members.length; i++) {
        if (members[i].mode != 'delete') {
          html += '<tr><td>' + attr(members[i].name || members[i].personSK) + '</td><td>' + attr(members[i].mail) + '</td><td>' + (members[i].internal ? 'Internal' : 'External')
              + '</td><td><input type="button" value="Remove" onclick="removeMember(' + i + ')"/></td></tr>';
        }
      }
      document.getElementById('members').innerHTML = html;
    }
    function fill(doc) {
      var rows = doc.getElementsByTagName('PersonGroup');
      members = [];
      var form = document.personGroupForm;
      for (var i = 0; i < rows.length; i++) {
        if (i == 0) {
          form.groupID.value = text(rows[i], 'groupId');
          form.groupDesc.value = text(rows[i], 'groupDescription');
          form.groupStatus.checked = text(rows[i], 'groupStatus') == 'A';
          form.groupStatusDate.value = text(rows[i], 'statusDate');
        }
        members.push({ sk: text(rows[i], 'personGroupSK'), personSK: text(rows[i], 'personSK'), name: text(rows[i], 'personName'),
          mail: text(rows[i], 'personMailId'), id: text(rows[i], 'personId'), internal: text(rows[i], 'isInternal') == 'Y', mode: 'update',
          userCreated: text(rows[i], 'userCreated'), dateCreated: text(rows[i], 'dateCreated').substring(0, 19) });
      }
      list();
    }
    function addMember() {
      var personSK = document.getElementById('personSK').value;
      members.push({ sk: '0', personSK: personSK, name: document.getElementById('personName').value, mail: document.getElementById('personMail').value,
        id: '', internal: personSK != '', mode: 'create' });
      list();
    }
    function removeMember(index) {
      if (members[index].sk == '0') {
        members.splice(index, 1);
      } else {
        members[index].mode = 'delete';
      }
      list();
    }
    function employeeXML() {
      var xml = '<ROWS>';
      for (var i = 0; i < members.length; i++) {
        var m = members[i];
        xml += '<ROW personGroupSK="' + attr(m.sk) + '" personSK="' + attr(m.personSK) + '" personName="' + attr(m.name) + '" personMailId="' + attr(m.mail)
            + '" personId="' + attr(m.id) + '" isInternalPerson="' + m.internal + '" personActiveFlag="A" mode="' + m.mode
            + '" userCreated="' + attr(m.userCreated) + '" dateCreated="' + attr(m.dateCreated) + '"/>';
      }
      return xml + '</ROWS>';
    }
    function findGroup() {
      post(url, { Cmd: 'Find', groupID: document.personGroupForm.groupID.value }, function(response, doc) {
        show('');
        fill(doc);
      });
    }
    function saveGroup() {
      var fields = fieldsOf(document.personGroupForm);
      fields.Cmd = 'Save';
      fields.employeeXML = employeeXML();
      post(url, fields, function(response, doc) {
        if (answered(doc, 'Saved.')) {
          fill(doc);
        }
      });
    }
    function deleteGroup() {
      if (!confirm('Delete this group?')) {
        return;
      }
      post(url, { Cmd: 'Delete', groupID: document.personGroupForm.groupID.value }, function(response, doc) {
        answered(doc, '');
        document.personGroupForm.reset();
        members = [];
        list();
      });
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Person Group</h3>
  <form name="personGroupForm" onsubmit="return false">
    <table>
      <tr><td class="Label">Group ID</td><td><input type="text" name="groupID"/> <input type="button" value="Find" onclick="findGroup()"/></td>
          <td class="Label">Description</td><td><input type="text" name="groupDesc" size="40"/></td></tr>
      <tr><td class="Label"><label><input type="checkbox" name="groupStatus" value="on" checked="checked"/> Active</label></td><td></td>
          <td class="Label">Status date</td><td><input type="text" name="groupStatusDate" value="<%= new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()) %>" placeholder="dd/mm/yyyy"/></td></tr>
    </table>
    <h4>Members</h4>
    <p class="Label">Person (key, for a member of staff) <input type="text" id="personSK" size="6"/> Name <input type="text" id="personName"/>
      Mail <input type="text" id="personMail"/> <input type="button" value="Add" onclick="addMember()"/></p>
    <table class="list"><tbody id="members"></tbody></table>
    <p><input type="button" value="Save" onclick="saveGroup()"/> <input type="button" value="Delete" onclick="deleteGroup()"/></p>
  </form>
  <div id="result"></div>
</div>
</body>
</html>
