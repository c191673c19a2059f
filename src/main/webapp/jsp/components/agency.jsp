<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%
	/* Agencies: the form's fields (AgencyForm) and the agency's properties in AgencyAction's XML answer
	   (BusinessPartnerVO, as AgencyConstants pairs them). */
	String[][] fields = {
		{ "agencyCode", "code", "Code" }, { "agencyName", "name", "Name" },
		{ "primaryAddress", "ad1Line1", "Address" }, { "primaryAddressExtension", "ad1Line2", "" },
		{ "primaryCity", "ad1CityName", "City" }, { "primaryState", "ad1StateName", "State" },
		{ "primaryCountry", "ad1CountryName", "Country" }, { "primaryZipPostal", "ad1PostalCode", "PIN code" },
		{ "primaryLandLine", "ad1Phone1", "Phone" }, { "primaryMobile", "ad1Phone2", "Mobile" },
		{ "primaryFax", "ad1Phone3", "Fax" }, { "primaryEmailAddress", "emailId1", "E-mail" },
		{ "contactAddress", "ad2Line1", "Contact address" }, { "contactEmailAddress", "emailId2", "Contact e-mail" } };
%>
<html>
<head>
  <title>ebap - Agency</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<%@ include file="/jsp/common/header.jspf" %>
<div class="content">
  <h3>Agency</h3>
  <%@ include file="/jsp/components/ajax.jspf" %>
  <form name="agencyForm" id="agencyForm" onsubmit="return agencyCommand('Save')">
    <input type="hidden" id="businessPartnerSK" name="businessPartnerSK" value="0"/>
    <table>
      <% for (int i = 0; i < fields.length; i++) { %>
      <tr><td class="Label"><%= fields[i][2] %></td><td><input type="text" id="<%= fields[i][0] %>" name="<%= fields[i][0] %>" size="50" maxlength="255"/></td></tr>
      <% } %>
      <tr><td></td><td>
        <input type="submit" id="save" value="Save"/>
        <input type="button" id="find" value="Find..." onclick="openAgencyLookup()"/>
        <input type="button" id="delete" value="Delete" onclick="agencyCommand('Delete')"/>
        <input type="button" value="New" onclick="clearAgency()"/></td></tr>
    </table>
  </form>
</div>
<script type="text/javascript">
  var agencyFields = [<% for (int i = 0; i < fields.length; i++) { %><%= i > 0 ? "," : "" %>['<%= fields[i][0] %>', '<%= fields[i][1] %>']<% } %>];

  function clearAgency() {
    document.getElementById('businessPartnerSK').value = '0';
    for (var i = 0; i < agencyFields.length; i++) document.getElementById(agencyFields[i][0]).value = '';
  }

  function openAgencyLookup() {
    window.open('<%= request.getContextPath() %>/lookup.do?Cmd=First&ListName=AgencyLookupList&CompanyID=<%= h(headerProfile.getCompanyID()) %>',
        'agencyLookup', 'width=640,height=480,scrollbars=yes');
  }

  /* The lookup's chosen agency: its key first. */
  function lookupReturn(listName, values) {
    document.getElementById('businessPartnerSK').value = values[0];
    agencyCommand('Find');
  }

  function agencyCommand(cmd) {
    var key = document.getElementById('businessPartnerSK').value;
    if (cmd == 'Save' && (document.getElementById('agencyCode').value == '' || document.getElementById('agencyName').value == '')) {
      showMessage('Please enter the code and the name.', true);
      return false;
    }
    if (cmd == 'Delete' && (key == '0' || !confirm('Delete this agency?'))) {
      return false;
    }
    var parameters = { Cmd: cmd, command: key == '0' ? 'new' : 'update', businessPartnerSK: key };
    if (cmd != 'Find') {
      for (var i = 0; i < agencyFields.length; i++) parameters[agencyFields[i][0]] = document.getElementById(agencyFields[i][0]).value;
    }
    postToAction('/agency.do', parameters, function (xml, text) {
      var key = xmlValue(xml, 'businessPartnerSK');
      if (cmd == 'Delete' && !text) {
        clearAgency();
        showMessage('Transaction completed successfully.', false);
      } else if (key) {
        document.getElementById('businessPartnerSK').value = key;
        for (var i = 0; i < agencyFields.length; i++) {
          var value = xmlValue(xml, agencyFields[i][1]);
          document.getElementById(agencyFields[i][0]).value = value == null ? '' : value;
        }
        showMessage(cmd == 'Save' ? 'Transaction completed successfully.' : '', false);
      } else {
        showMessage(xmlValue(xml, 'message') || 'Unable to complete transaction.', true);
      }
    });
    return false;
  }
</script>
</body>
</html>
