<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<% Object openSK = request.getAttribute("employeeSK"); boolean hrAdmin = "TRUE".equals(session.getAttribute("HR_ADMIN")); %>
<%-- The employee master: an employee's personal, job and other details, one tab at a time; the
     list tabs send their rows as XML (ROOT/ROW, the element names of EmployeeConstants). HR_ADMIN
     (set by the action on Open) lets an administrator pick any employee; another user edits his own
     person, and one who has none yet (his key is then his party's) saves a new one. --%>
<html>
<head>
  <title>ebap - Employee</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <script type="text/javascript">
    var url = '<%= request.getContextPath() %>/employee.do';
    // the row elements of each list tab, the form field that carries its XML and its mode element
    var lists = {
      Qualification: { field: 'qualificationXML', mode: 'qualificationMode', key: 'qualificationSK',
        columns: ['qualificationSK', 'qualificationType', 'qualification', 'institute', 'class', 'percentage', 'yearOfPass', 'specialization', 'sequenceNumber', 'userCreated', 'dateCreated'] },
      Family: { field: 'familyXML', mode: 'familyMode', key: 'personDependencySK',
        columns: ['personDependencySK', 'dependentPersonSK', 'name', 'familyRelation', 'dateOfBirth', 'qualification', 'bloodGroup', 'employed', 'dependent', 'status'] },
      Experience: { field: 'experienceXML', mode: 'experienceMode', key: 'experienceSK',
        columns: ['experienceSK', 'organisationName', 'startDate', 'endDate', 'designation', 'pensionConsidered'] },
      Training: { field: 'trainingXML', mode: 'trainingMode', key: 'trainingSk',
        columns: ['trainingSk', 'trainingTopicSK', 'trainingTopic', 'trainingCourse', 'trainingFromDate', 'trainingToDate'] },
      Declaration: { field: 'declarationXML', mode: 'declarationMode', key: 'declarationSK',
        columns: ['declarationSK', 'homeTown', 'nearestStationToPosting', 'nearestStationToHome', 'railwayRouteFromPostingToHome', 'status'] }
    };
    var tab = 'Personal';
    function showTab(name) {
      tab = name;
      var divs = document.getElementsByClassName('tab');
      for (var i = 0; i < divs.length; i++) {
        divs[i].style.display = divs[i].id == 'tab' + name || (lists[name] && divs[i].id == 'tabList') ? '' : 'none';
      }
      if (lists[name]) {
        drawRows([]);
      }
      document.getElementById('tabName').value = name;
      if (document.employeeForm.employeeSK.value != '') {
        findEmployee();
      }
    }
    function drawRows(rows) {
      var list = lists[tab];
      var html = '<tr>';
      for (var c = 0; c < list.columns.length; c++) {
        html += '<th>' + list.columns[c] + '</th>';
      }
      html += '<th>Delete</th></tr>';
      for (var r = 0; r <= rows.length; r++) {
        html += '<tr>';
        for (var c = 0; c < list.columns.length; c++) {
          var value = r < rows.length ? text(rows[r], list.columns[c]) : '';
          html += '<td><input type="text" size="10" name="row_' + list.columns[c] + '" value="' + value.replace(/"/g, '&quot;') + '"/></td>';
        }
        html += '<td><input type="checkbox" name="row_delete"/></td></tr>';
      }
      document.getElementById('rows').innerHTML = html;
    }
    // the XML of the list tab's rows: each row is created, updated or deleted as its key and box say
    function rowsXML() {
      var list = lists[tab];
      var table = document.getElementById('rows');
      var xml = '<ROOT>';
      for (var r = 1; r < table.rows.length; r++) {
        var inputs = table.rows[r].getElementsByTagName('input');
        var row = '', empty = true;
        for (var c = 0; c < list.columns.length; c++) {
          var v = inputs[c].value;
          if (v != '' && list.columns[c] != list.key) {
            empty = false;
          }
          if (list.columns[c] == list.key && v == '') {
            v = '0';
          }
          row += '<' + list.columns[c] + '>' + v.replace(/&/g, '&amp;').replace(/</g, '&lt;') + '</' + list.columns[c] + '>';
        }
        if (empty) {
          continue;
        }
        var key = inputs[list.columns.indexOf(list.key)].value;
        var mode = inputs[list.columns.length].checked ? 'delete' : (key == '' ? 'create' : 'update');
        xml += '<ROW>' + row + '<personSK>' + document.employeeForm.employeeSK.value + '</personSK><' + list.mode + '>' + mode + '</' + list.mode + '></ROW>';
      }
      return xml + '</ROOT>';
    }
    // the text of the shallowest element tag: the employee's own value, not that of a record inside it
    // (his organization role's status comes before his own)
    function own(doc, tag) {
      var nodes = doc.getElementsByTagName(tag), node = null, depth = 0;
      for (var i = 0; i < nodes.length; i++) {
        var d = 0;
        for (var p = nodes[i]; p.parentNode; p = p.parentNode) {
          d++;
        }
        if (node == null || d < depth) {
          node = nodes[i];
          depth = d;
        }
      }
      return node ? node.textContent : '';
    }
    function fill(doc) {
      var form = document.employeeForm;
      var sk = text(doc, 'personSK');
      if (sk != '') {
        form.employeeSK.value = sk;
      }
      if (tab == 'Personal' || tab == 'Job' || tab == 'Others') {
        var fields = form.getElementsByTagName('*');
        for (var i = 0; i < fields.length; i++) {
          var e = fields[i];
          var value = e.name && e.getAttribute('data-xml') ? own(doc, e.getAttribute('data-xml')) : '';
          var date = /^(\d{4})-(\d{2})-(\d{2}) /.exec(value);
          if (value != '') {
            e.value = date ? date[3] + '/' + date[2] + '/' + date[1] : value;
          }
        }
      } else if (lists[tab]) {
        var rows = [];
        var all = doc.documentElement.getElementsByTagName('*');
        for (var i = 0; i < all.length; i++) {
          if (all[i].getElementsByTagName(lists[tab].key).length > 0 && all[i].parentNode == doc.documentElement) {
            rows.push(all[i]);
          }
        }
        drawRows(rows);
      }
    }
    function findEmployee() {
      var sk = document.getElementById('employeeList') ? document.getElementById('employeeList').value : '';
      if (sk != '') {
        document.employeeForm.employeeSK.value = sk;
      }
      post(url, { Cmd: 'Find', tabName: tab, employeeSK: document.employeeForm.employeeSK.value }, function(response, doc) {
        if (answered(doc, '')) {
          fill(doc);
        }
      });
    }
    function newEmployee() {
      document.employeeForm.reset();
      document.employeeForm.employeeSK.value = '';
      showTab('Personal');
      show('');
    }
    function saveEmployee() {
      var form = document.employeeForm;
      if (lists[tab]) {
        form[lists[tab].field].value = rowsXML();
      }
      var fields = fieldsOf(form);
      for (var name in fields) {
        if (name.indexOf('row_') == 0) {
          delete fields[name];
        }
      }
      fields.Cmd = 'Save';
      fields.tabName = tab;
      post(url, fields, function(response, doc) {
        if (answered(doc, 'Saved.')) {
          fill(doc);
          if (lists[tab]) {
            findEmployee();
          }
        }
      });
    }
    function deleteEmployee() {
      if (!confirm('Delete this employee?')) {
        return;
      }
      post(url, { Cmd: 'Delete', employeeSK: document.employeeForm.employeeSK.value }, function(response, doc) {
        answered(doc, '');
        document.employeeForm.reset();
      });
    }
  </script>
</head>
<body onload="showTab('Personal')">
<div class="content">
  <h3>Employee</h3>
  <% if (hrAdmin) { %>
  <p class="Label">Employee:
    <ebap:select sqlQueryName="EmployeeMasterListSQL" id="employeeList" name="employeeList" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true" value="<%= h(openSK) %>"/>
    <input type="button" value="Find" onclick="findEmployee()"/> <input type="button" value="New" onclick="newEmployee()"/></p>
  <% } %>
  <p>
    <input type="button" value="Personal" onclick="showTab('Personal')"/> <input type="button" value="Job" onclick="showTab('Job')"/>
    <input type="button" value="Qualification" onclick="showTab('Qualification')"/> <input type="button" value="Family" onclick="showTab('Family')"/>
    <input type="button" value="Others" onclick="showTab('Others')"/> <input type="button" value="Experience" onclick="showTab('Experience')"/>
    <input type="button" value="Training" onclick="showTab('Training')"/> <input type="button" value="Declaration" onclick="showTab('Declaration')"/>
  </p>
  <form name="employeeForm" onsubmit="return false">
    <input type="hidden" name="employeeSK" value="<%= h(openSK != null ? openSK : (hrAdmin || com.htc.iia.framework.util.Utilities.isNull(headerProfile.getPrsID()) ? "" : headerProfile.getPrsSK())) %>"/>
    <input type="hidden" name="tabName" id="tabName" value="Personal"/>
    <input type="hidden" name="businessPartnerSK" data-xml="businessPartnerSK"/>
    <input type="hidden" name="qualificationXML"/><input type="hidden" name="familyXML"/><input type="hidden" name="experienceXML"/>
    <input type="hidden" name="trainingXML"/><input type="hidden" name="declarationXML"/>
    <table>
      <tr><td class="Label">Employee ID</td><td><input type="text" name="employeeID" data-xml="personID" maxlength="30"/></td>
          <td class="Label">Salutation</td><td><select name="employeeSalutation" data-xml="salutation"><option>Mr</option><option>Ms</option><option>Mrs</option><option>Dr</option><option>Prof</option></select></td></tr>
      <tr><td class="Label">First name</td><td><input type="text" name="firstName" data-xml="firstName"/></td>
          <td class="Label">Middle name</td><td><input type="text" name="middleName" data-xml="middleName"/></td></tr>
      <tr><td class="Label">Last name</td><td><input type="text" name="lastName" data-xml="lastName"/></td>
          <td class="Label">Status</td><td><input type="text" name="status" data-xml="status"/></td></tr>
    </table>
    <div class="tab" id="tabPersonal">
      <table>
        <tr><td class="Label">Date of birth (dd/mm/yyyy)</td><td><input type="text" name="dateOfBirth" data-xml="dateOfBirth"/></td>
            <td class="Label">Gender</td><td><select name="genderGroup" data-xml="sex"><option value="M">Male</option><option value="F">Female</option></select></td></tr>
        <tr><td class="Label">Religion</td><td><ebap:select sqlQueryName="ReligionListSQL" name="religionSK" otherAttributes="data-xml=religionSK" emptyValue="true"/></td>
            <td class="Label">Community</td><td><input type="text" name="community" data-xml="communitySK"/></td></tr>
        <tr><td class="Label">Marital status</td><td><input type="text" name="maritalStatus" data-xml="maritalStatus"/></td>
            <td class="Label">Blood group</td><td><input type="text" name="bloodGroup" data-xml="bloodGroup"/></td></tr>
        <tr><td class="Label">Nationality</td><td><input type="text" name="nationality" data-xml="nationalitySK"/></td>
            <td class="Label">Mother tongue</td><td><input type="text" name="motherTongue" data-xml="motherTongue"/></td></tr>
        <tr><td class="Label">Nick name</td><td><input type="text" name="nickName" data-xml="nickName"/></td>
            <td class="Label">Place of birth</td><td><input type="text" name="placeOfBirth" data-xml="placeOfBirth"/></td></tr>
        <tr><td class="Label">Height</td><td><input type="text" name="height" data-xml="height"/></td>
            <td class="Label">Identification mark</td><td><input type="text" name="identificationMark" data-xml="identificationMark"/></td></tr>
        <tr><td class="Label">Qualification while joining</td><td><input type="text" name="qualificationWhileJoining" data-xml="qualification"/></td>
            <td class="Label">Special quota</td><td><input type="text" name="specialQuota" data-xml="specialQuotaSK"/></td></tr>
        <tr><td class="Label">Physically challenged</td><td><select name="physicallyChallenged" data-xml="physicallyChallenged"><option value="false">No</option><option value="true">Yes</option></select></td><td></td><td></td></tr>
        <tr><td class="Label">Present address</td><td><input type="text" name="addressLine1" data-xml="ad1Line1"/></td>
            <td class="Label">Permanent address</td><td><input type="text" name="permanentAddressLine1" data-xml="ad2Line1"/></td></tr>
        <tr><td></td><td><input type="text" name="addressLine2" data-xml="ad1Line2"/></td>
            <td></td><td><input type="text" name="permanentAddressLine2" data-xml="ad2Line2"/></td></tr>
        <tr><td class="Label">City</td><td><input type="text" name="city" data-xml="ad1City"/></td>
            <td class="Label">City</td><td><input type="text" name="permanentCity" data-xml="ad2City"/></td></tr>
        <tr><td class="Label">Pin code</td><td><input type="text" name="pinCode" data-xml="ad1PostalCode"/></td>
            <td class="Label">Pin code</td><td><input type="text" name="permanentPinCode" data-xml="ad2PostalCode"/></td></tr>
        <tr><td class="Label">Telephone</td><td><input type="text" name="telephoneNumber" data-xml="ad1Phone1"/></td>
            <td class="Label">Telephone</td><td><input type="text" name="permanentTelephoneNumber" data-xml="ad2Phone1"/></td></tr>
        <tr><td class="Label">Mobile</td><td><input type="text" name="mobileNumber" data-xml="ad1Phone2"/></td>
            <td class="Label">Mobile</td><td><input type="text" name="permanentMobileNumber" data-xml="ad2Phone2"/></td></tr>
        <tr><td class="Label">E-mail</td><td><input type="text" name="emailID" data-xml="emailId1"/></td>
            <td class="Label">E-mail</td><td><input type="text" name="permanentEmailID" data-xml="emailId2"/></td></tr>
      </table>
    </div>
    <div class="tab" id="tabJob" style="display:none">
      <table>
        <tr><td class="Label">Service type</td><td><input type="text" name="serviceType" data-xml="serviceTypeSK"/></td>
            <td class="Label">Employment status</td><td><input type="text" name="employmentStatus" data-xml="employmentStatusSK"/></td></tr>
        <tr><td class="Label">Cadre</td><td><input type="text" name="cadre" data-xml="cadreSK"/></td>
            <td class="Label">Grade</td><td><input type="text" name="gradeSK" data-xml="gradeSK"/></td></tr>
        <tr><td class="Label">Date of join (dd/mm/yyyy)</td><td><input type="hidden" name="timeMeridiem" value="am"/><input type="text" name="dateOfJoining" data-xml="dateOfJoin"/></td>
            <td class="Label">Confirmation date</td><td><input type="text" name="confirmationDate" data-xml="confirmationDate"/></td></tr>
        <tr><td class="Label">Department</td><td><input type="text" name="organizationStructureSK" data-xml="organizationStructureSK"/></td>
            <td class="Label">Designation (key, code, name)</td><td><input type="text" name="designationSK" data-xml="roleSK" size="4"/> <input type="text" name="designationID" data-xml="roleID" size="8"/> <input type="text" name="designation" data-xml="roleDescription"/></td></tr>
        <tr><td class="Label">Reporting officer</td><td><input type="text" name="reportingOfficerSK" data-xml="personReferenceSK"/></td>
            <td class="Label">Field station</td><td><input type="text" name="fieldStation" data-xml="fieldStationSK"/></td></tr>
        <tr><td class="Label">Superannuation date</td><td><input type="text" name="superannuationDate" data-xml="superAnnuationDate"/></td>
            <td class="Label">Next increment date</td><td><input type="text" name="nextIncrementDate" data-xml="nextIncrementDate"/></td></tr>
        <tr><td class="Label">Seniority number</td><td><input type="text" name="seniorityNumber" data-xml="seniorityNumber"/></td>
            <td class="Label">Display order</td><td><input type="text" name="displayOrder" data-xml="displayOrder"/></td></tr>
        <tr><td class="Label">Nature of job</td><td><input type="text" name="natureOfJobType" data-xml="natureOfJobSK"/></td><td></td><td></td></tr>
      </table>
    </div>
    <div class="tab" id="tabOthers" style="display:none">
      <table>
        <tr><td class="Label">Bank</td><td><input type="text" name="bankSK" data-xml="bankSK"/></td>
            <td class="Label">Bank branch</td><td><input type="text" name="bankBranchSK" data-xml="bankBranchSK"/></td></tr>
        <tr><td class="Label">Payment source</td><td><input type="text" name="paymentSourceType"/></td>
            <td class="Label">Project</td><td><input type="text" name="projectSK" data-xml="projectSK"/></td></tr>
      </table>
      <input type="hidden" name="registrationDetailXML" value="&lt;ROOT&gt;&lt;/ROOT&gt;"/>
    </div>
    <div class="tab" id="tabList" style="display:none">
      <table id="rows"></table>
      <p class="Label">A row with an empty key is added; tick Delete to remove a saved row.</p>
    </div>
    <p><input type="button" value="Save" onclick="saveEmployee()"/>
      <% if (hrAdmin) { %><input type="button" value="Delete" onclick="deleteEmployee()"/><% } %></p>
  </form>
  <div id="result"></div>
</div>
</body>
</html>
