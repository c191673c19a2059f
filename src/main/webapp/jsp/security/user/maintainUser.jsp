<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Maintain User</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <style type="text/css">.hidden { display: none; } fieldset { margin: 8px 0; } #result { white-space: pre-wrap; }</style>
  <script type="text/javascript">
    var url = '<%= request.getContextPath() %>/maintainUser.do';
    var companyID = '<%= h(headerProfile.getCompanyID()) %>';
    var userID = '<%= h(headerProfile.getUserName()) %>';

    // posts the fields to the action and hands its answer (XML or HTML) to then
    function post(fields, then) {
      fields.hdnCompanyID = companyID;
      fields.userID = userID;
      var body = [];
      for (var key in fields) {
        body.push(encodeURIComponent(key) + '=' + encodeURIComponent(fields[key] == null ? '' : fields[key]));
      }
      var xhr = new XMLHttpRequest();
      xhr.open('POST', url, true);
      xhr.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
      xhr.onreadystatechange = function() {
        if (xhr.readyState == 4) {
          then(xhr.responseText, xhr.responseXML);
        }
      };
      xhr.send(body.join('&'));
    }
    function text(doc, tag) {
      var nodes = doc ? doc.getElementsByTagName(tag) : [];
      return nodes.length > 0 ? nodes[0].textContent : '';
    }
    function show(message) {
      document.getElementById('result').textContent = message;
    }
    function answered(doc, otherwise) {
      var message = text(doc, 'message');
      show(message != '' ? message : otherwise);
      return message == '';
    }
    function selectedUser() {
      return document.getElementById('userList').value;
    }
    function fillUser(doc) {
      var form = document.userForm;
      form.partySK.value = text(doc, 'partySK') || '0';
      form.name.value = text(doc, 'name');
      form.partyDesc.value = text(doc, 'description');
      form.emailID.value = text(doc, 'emailID');
      form.password.value = text(doc, 'decryptPassword');
      form.passwordQuestion.value = text(doc, 'passwordQuestion');
      form.passwordHint.value = text(doc, 'decryptPasswordHint');
      form.sortOrder.value = text(doc, 'sortOrder');
      form.chkStatus.value = text(doc, 'status') == 'INACTIVE' ? 'I' : 'A';
      form.password.defaultValue = form.password.value;
    }
    function searchUser() {
      post({ hdnMode: 'Search', hdnTab: 'UserInfo', partySK: selectedUser() }, function(response, doc) {
        fillUser(doc);
        show('');
      });
    }
    function newUser() {
      post({ hdnMode: 'New' }, function() {
        document.userForm.reset();
        document.userForm.partySK.value = '0';
        show('');
      });
    }
    function saveUser() {
      var form = document.userForm;
      var fields = { hdnMode: 'Save', hdnTab: 'UserInfo',
        hdnIsPasswordChanged: form.password.value != form.password.defaultValue ? 'true' : 'false' };
      for (var i = 0; i < form.elements.length; i++) {
        if (form.elements[i].name) {
          fields[form.elements[i].name] = form.elements[i].value;
        }
      }
      post(fields, function(response, doc) {
        if (answered(doc, 'Saved.')) {
          fillUser(doc);
        }
      });
    }
    function deleteUser() {
      if (!confirm('Delete this user?')) {
        return;
      }
      post({ hdnMode: 'Delete', hdnTab: 'UserInfo', partySK: document.userForm.partySK.value }, function(response, doc) {
        if (answered(doc, 'Deleted.')) {
          document.userForm.reset();
        }
      });
    }
    function searchApplications() {
      post({ hdnMode: 'Search', hdnTab: 'ApplicationInfo', partySK: document.userForm.partySK.value }, function(response, doc) {
        var html = '';
        var rows = doc ? doc.getElementsByTagName('ApplicationInformation') : [];
        for (var i = 0; i < rows.length; i++) {
          html += '<label><input type="checkbox" name="application" value="' + text(rows[i], 'applicationSK') + '"'
            + ' data-sk="' + text(rows[i], 'partyApplicationSK') + '" data-was="' + text(rows[i], 'checked') + '"'
            + (text(rows[i], 'checked') == 'true' ? ' checked' : '') + '/> ' + text(rows[i], 'applicationDescription') + '</label><br/>';
        }
        document.getElementById('applications').innerHTML = html;
        show('');
      });
    }
    function saveApplications() {
      var xml = '<ROWSET>';
      var boxes = document.getElementsByName('application');
      for (var i = 0; i < boxes.length; i++) {
        var was = boxes[i].getAttribute('data-was') == 'true';
        if (boxes[i].checked != was) {
          xml += '<ROW><partyApplicationSK>' + (boxes[i].getAttribute('data-sk') || '0') + '</partyApplicationSK><applicationSK>'
            + boxes[i].value + '</applicationSK><mode>' + (boxes[i].checked ? 'create' : 'delete') + '</mode></ROW>';
        }
      }
      post({ hdnMode: 'Save', hdnTab: 'ApplicationInfo', partySK: document.userForm.partySK.value,
        applicationDetailsXML: xml + '</ROWSET>' }, function() {
        searchApplications();
        show('Saved.');
      });
    }
    function searchRoles() {
      post({ hdnMode: 'Search', hdnTab: 'RoleInfo', partySK: document.userForm.partySK.value }, function(response) {
        document.getElementById('roles').innerHTML = response;
        show('');
      });
    }
    function cell(name, z) {
      var node = document.getElementById(name + '_' + z);
      return node ? node.textContent.replace(/^\s+|\s+$/g, '') : '';
    }
    function setStatusForRoles(box) {
    }
    function saveRoles() {
      var xml = '<ROWSET>';
      for (var z = 0; document.getElementById('chkRoles_' + z); z++) {
        var checked = document.getElementById('chkRoles_' + z).checked;
        if (String(checked) != cell('checkStatus', z)) {
          var sk = cell('tdCompanyUserRoleSK', z);
          xml += '<ROW><companyUserSK>' + cell('tdCompanyUserSK', z) + '</companyUserSK><companyRoleSK>' + cell('tdCompanyRoleSK', z)
            + '</companyRoleSK><companyApplicationRoleSK>' + cell('tdCompanyAppRoleSK', z) + '</companyApplicationRoleSK><statusDate>'
            + cell('tdStatusDate', z) + '</statusDate><companyUserRoleSK>' + (sk == 'null' ? '0' : sk) + '</companyUserRoleSK><mode>'
            + (checked ? 'create' : 'delete') + '</mode></ROW>';
        }
      }
      post({ hdnMode: 'Save', hdnTab: 'RoleInfo', partySK: document.userForm.partySK.value,
        rolesDetailsXML: xml + '</ROWSET>' }, function(response) {
        document.getElementById('roles').innerHTML = response;
        show('Saved.');
      });
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Maintain User</h3>
  <p>
    <ebap:select sqlQueryName="SecurityUserListSQL" id="userList" name="userList" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="false"/>
    <input type="button" value="Search" onclick="searchUser();"/>
    <input type="button" value="New" onclick="newUser();"/>
  </p>
  <p class="message" id="result"></p>
  <fieldset><legend>User Info</legend>
  <form name="userForm" onsubmit="saveUser(); return false;">
    <input type="hidden" name="partySK" value="0"/>
    <table>
      <tr><td class="Label">User name</td><td><input type="text" name="name"/></td></tr>
      <tr><td class="Label">Description</td><td><input type="text" name="partyDesc"/></td></tr>
      <tr><td class="Label">Password</td><td><input type="password" name="password"/></td></tr>
      <tr><td class="Label">E-mail</td><td><input type="text" name="emailID"/></td></tr>
      <tr><td class="Label">Hint question</td><td><input type="text" name="passwordQuestion"/></td></tr>
      <tr><td class="Label">Hint answer</td><td><input type="text" name="passwordHint"/></td></tr>
      <tr><td class="Label">Sort order</td><td><input type="text" name="sortOrder"/></td></tr>
      <tr><td class="Label">Status</td><td><select name="chkStatus"><option value="A">Active</option><option value="I">Inactive</option></select></td></tr>
      <tr><td></td><td><input type="submit" value="Save"/> <input type="button" value="Delete" onclick="deleteUser();"/>
          <input type="reset" value="Clear"/></td></tr>
    </table>
  </form>
  </fieldset>
  <fieldset><legend>Applications</legend>
    <div id="applications"></div>
    <input type="button" value="Show" onclick="searchApplications();"/> <input type="button" value="Save" onclick="saveApplications();"/>
  </fieldset>
  <fieldset><legend>Roles</legend>
    <div id="roles"></div>
    <input type="button" value="Show" onclick="searchRoles();"/> <input type="button" value="Save" onclick="saveRoles();"/>
  </fieldset>
</div>
</body>
</html>
