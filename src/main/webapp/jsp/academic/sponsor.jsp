<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Sponsor</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <script type="text/javascript">
    var url = '<%= request.getContextPath() %>/sponsor.do';
    // form field -> tag of the sponsor's business partner XML (SponsorConstants)
    var tags = { businessPartnerSK: 'businessPartnerSK', code: 'code', name: 'name', primaryAddress: 'ad1Line1',
      primaryAddressExtension: 'ad1Line2', primaryCountry: 'ad1CountryName', primaryState: 'ad1StateName',
      primaryCity: 'ad1CityName', primaryZipPostal: 'ad1PostalCode', primaryLandLine: 'ad1Phone1', primaryMobile: 'ad1Phone2',
      primaryFax: 'ad1Phone3', primaryEmailAddress: 'emailId1', contactAddress: 'ad2Line1', contactAddressExtension: 'ad2Line2',
      contactCountry: 'ad2CountryName', contactState: 'ad2StateName', contactCity: 'ad2CityName', contactZipPostal: 'ad2PostalCode',
      contactLandLine: 'ad2Phone1', contactMobile: 'ad2Phone2', contactFax: 'ad2Phone3', contactEmailAddress: 'emailId2',
      statusCode: 'statusCode', primaryCountryOther: 'ad1CountryNameOther', primaryStateOther: 'ad1StateNameOther',
      primaryCityOther: 'ad1CityNameOther' };
    function fill(doc) {
      var form = document.sponsorForm;
      for (var name in tags) {
        form[name].value = text(doc, tags[name]);
      }
      if (form.statusCode.value == '') {
        form.statusCode.value = 'A';
      }
    }
    function findSponsor() {
      post(url, { Cmd: 'Find', businessPartnerSK: document.getElementById('sponsorList').value }, function(response, doc) {
        if (answered(doc, '')) {
          fill(doc);
        }
      });
    }
    function newSponsor() {
      document.sponsorForm.reset();
      document.sponsorForm.businessPartnerSK.value = '0';
      show('');
    }
    function saveSponsor() {
      var fields = fieldsOf(document.sponsorForm);
      fields.Cmd = 'Save';
      post(url, fields, function(response, doc) {
        if (doc == null || response == '') {
          show('The sponsor was not saved.');
        } else if (answered(doc, 'Saved.')) {
          fill(doc);
        }
      });
    }
    function deleteSponsor() {
      if (!confirm('Delete this sponsor?')) {
        return;
      }
      post(url, { Cmd: 'Delete', businessPartnerSK: document.sponsorForm.businessPartnerSK.value }, function(response, doc) {
        newSponsor();
        show('Deleted.');
      });
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Sponsor</h3>
  <p class="Label">Sponsor:
    <ebap:select sqlQueryName="SponsorListSQL" id="sponsorList" name="sponsorList" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/>
    <input type="button" value="Find" onclick="findSponsor()"/> <input type="button" value="New" onclick="newSponsor()"/></p>
  <form name="sponsorForm" onsubmit="return false">
    <input type="hidden" name="businessPartnerSK" value="0"/>
    <table>
      <tr><td class="Label">Code</td><td><input type="text" name="code" maxlength="15"/></td>
          <td class="Label">Name</td><td><input type="text" name="name" size="40"/></td></tr>
      <tr><td class="Label">Status</td><td colspan="3"><select name="statusCode"><option value="A">Active</option><option value="I">Inactive</option></select></td></tr>
      <tr><td class="Label">Address</td><td colspan="3"><input type="text" name="primaryAddress" size="40"/> <input type="text" name="primaryAddressExtension" size="40"/></td></tr>
      <tr><td class="Label">Country</td><td><input type="text" name="primaryCountry" value="India"/></td>
          <td class="Label">Other country (when Others)</td><td><input type="text" name="primaryCountryOther"/></td></tr>
      <tr><td class="Label">State</td><td><input type="text" name="primaryState"/></td>
          <td class="Label">Other state</td><td><input type="text" name="primaryStateOther"/></td></tr>
      <tr><td class="Label">City</td><td><input type="text" name="primaryCity"/></td>
          <td class="Label">Other city</td><td><input type="text" name="primaryCityOther"/></td></tr>
      <tr><td class="Label">PIN code</td><td><input type="text" name="primaryZipPostal"/></td>
          <td class="Label">E-mail</td><td><input type="text" name="primaryEmailAddress"/></td></tr>
      <tr><td class="Label">Phone</td><td><input type="text" name="primaryLandLine"/></td>
          <td class="Label">Mobile</td><td><input type="text" name="primaryMobile"/></td></tr>
      <tr><td class="Label">Fax</td><td colspan="3"><input type="text" name="primaryFax"/></td></tr>
      <tr><td class="Label">Contact address</td><td colspan="3"><input type="text" name="contactAddress" size="40"/> <input type="text" name="contactAddressExtension" size="40"/></td></tr>
      <tr><td class="Label">Contact country</td><td><input type="text" name="contactCountry" value="India"/></td>
          <td class="Label">Contact state</td><td><input type="text" name="contactState"/></td></tr>
      <tr><td class="Label">Contact city</td><td><input type="text" name="contactCity"/></td>
          <td class="Label">Contact PIN code</td><td><input type="text" name="contactZipPostal"/></td></tr>
      <tr><td class="Label">Contact phone</td><td><input type="text" name="contactLandLine"/></td>
          <td class="Label">Contact mobile</td><td><input type="text" name="contactMobile"/></td></tr>
      <tr><td class="Label">Contact fax</td><td><input type="text" name="contactFax"/></td>
          <td class="Label">Contact e-mail</td><td><input type="text" name="contactEmailAddress"/></td></tr>
    </table>
    <p><input type="button" value="Save" onclick="saveSponsor()"/> <input type="button" value="Delete" onclick="deleteSponsor()"/></p>
  </form>
  <div id="result"></div>
</div>
</body>
</html>
