<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Contractor Registration</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <script type="text/javascript">
    var url = '<%= request.getContextPath() %>/contractorRegistration.do';
    // specializations shown: job key, code, name, specialization key; removed keys
    var specializations = [];
    var removed = [];
    function fill(doc) {
      var form = document.contractorRegistrationForm;
      var partner = doc.getElementsByTagName('businessPartnerVO')[0];
      if (!partner) {
        return;
      }
      form.businessPartnerSK.value = text(partner, 'businessPartnerSK');
      form.contractorID.value = text(partner, 'code');
      form.firstName.value = text(partner, 'name');
      form.supplierType.value = text(partner, 'classSK');
      form.contactAddressLine1.value = text(partner, 'ad1Line1');
      form.contactAddressLine2.value = text(partner, 'ad1Line2');
      form.cityName.value = text(partner, 'ad1CityName');
      form.contactTelephoneNumber.value = text(partner, 'ad1Phone1');
      form.contactMobileNumber.value = text(partner, 'ad1Phone2');
      form.contactEmailID.value = text(partner, 'emailId1');
      specializations = [];
      removed = [];
      var rows = doc.getElementsByTagName('ContractorSpecialization');
      for (var i = 0; i < rows.length; i++) {
        specializations.push({ jobSK: text(rows[i], 'jobSK'), code: text(rows[i], 'jobCode'), name: text(rows[i], 'jobName'),
          sk: text(rows[i], 'specializationSK') });
      }
      list();
    }
    function list() {
      var html = '';
      for (var i = 0; i < specializations.length; i++) {
        html += '<tr><td>' + specializations[i].code + '</td><td>' + specializations[i].name
            + '</td><td><input type="button" value="Remove" onclick="removeSpecialization(' + i + ')"/></td></tr>';
      }
      document.getElementById('specializations').innerHTML = html;
    }
    function addSpecialization() {
      var job = document.getElementById('jobList');
      if (job.value == '') {
        return;
      }
      var label = job.options[job.selectedIndex].text.split(' - ');
      specializations.push({ jobSK: job.value, code: label[0], name: label[1], sk: '0' });
      list();
    }
    function removeSpecialization(index) {
      if (specializations[index].sk != '0') {
        removed.push(specializations[index].sk);
      }
      specializations.splice(index, 1);
      list();
    }
    function specializationXML() {
      var xml = '<ROWS>';
      for (var i = 0; i < specializations.length; i++) {
        if (specializations[i].sk == '0') {
          xml += '<ROW specializationSK="0" jobSK="' + specializations[i].jobSK + '" serialNumber="' + (i + 1) + '" mode="create"/>';
        }
      }
      return xml + '</ROWS>';
    }
    function findContractor() {
      post(url, { Cmd: 'Find', businessPartnerSK: document.getElementById('contractorList').value }, function(response, doc) {
        show('');
        fill(doc);
      });
    }
    function saveContractor() {
      var fields = fieldsOf(document.contractorRegistrationForm);
      fields.Cmd = 'Save';
      fields.specializationXML = specializationXML();
      fields.record = removed.join(',');
      post(url, fields, function(response, doc) {
        if (answered(doc, 'Saved.')) {
          fill(doc);
        }
      });
    }
    function deleteContractor() {
      if (!confirm('Delete this contractor?')) {
        return;
      }
      post(url, { Cmd: 'Delete', businessPartnerSK: document.contractorRegistrationForm.businessPartnerSK.value }, function(response, doc) {
        answered(doc, '');
        document.contractorRegistrationForm.reset();
        specializations = [];
        list();
      });
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Contractor Registration</h3>
  <p class="Label">Contractor:
    <ebap:select sqlQueryName="ContractorListSQL" id="contractorList" name="contractorList" filterName="companyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/>
    <input type="button" value="Find" onclick="findContractor()"/>
    <input type="button" value="New" onclick="document.contractorRegistrationForm.reset(); specializations = []; list(); show('')"/></p>
  <form name="contractorRegistrationForm" onsubmit="return false">
    <input type="hidden" name="businessPartnerSK"/>
    <table>
      <tr><td class="Label">Contractor ID</td><td><input type="text" name="contractorID" readonly="readonly" placeholder="given on saving"/></td>
          <td class="Label">Name</td><td><input type="text" name="firstName" size="40"/></td></tr>
      <tr><td class="Label">Class (key)</td><td><input type="text" name="supplierType" value="1"/></td>
          <td class="Label">City</td><td><input type="text" name="cityName"/></td></tr>
      <tr><td class="Label">Address</td><td><input type="text" name="contactAddressLine1"/></td>
          <td class="Label"></td><td><input type="text" name="contactAddressLine2"/></td></tr>
      <tr><td class="Label">Telephone</td><td><input type="text" name="contactTelephoneNumber"/></td>
          <td class="Label">Mobile</td><td><input type="text" name="contactMobileNumber"/></td></tr>
      <tr><td class="Label">E-mail</td><td><input type="text" name="contactEmailID"/></td><td></td><td></td></tr>
    </table>
    <h4>Specializations</h4>
    <p class="Label"><ebap:select sqlQueryName="ContractorJobListSQL" id="jobList" name="jobList" filterName="companyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/>
      <input type="button" value="Add" onclick="addSpecialization()"/></p>
    <table class="list"><tbody id="specializations"></tbody></table>
    <p><input type="button" value="Save" onclick="saveContractor()"/> <input type="button" value="Delete" onclick="deleteContractor()"/></p>
  </form>
  <div id="result"></div>
</div>
</body>
</html>
