<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.ArrayList, com.htc.iia.assets.form.AssetMasterForm" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	AssetMasterForm asset = (AssetMasterForm) request.getAttribute("assetMasterForm");
	if (asset == null) {
		asset = new AssetMasterForm();
	}
	String company = headerProfile.getCompanyID();
	Object message = request.getAttribute("Message");
	Object messageValue = request.getAttribute("MessageValue");
%>
<html>
<head>
  <title>ebap - Asset Master</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function send(command) {
      var form = document.assetMasterForm;
      if (command == 'Delete' && !confirm('Delete this asset?')) {
        return;
      }
      form.command.value = command;
      // the prefix of the asset class names the asset codes of the class
      var prefixes = document.getElementById('classPrefixes');
      for (var i = 0; i < prefixes.options.length; i++) {
        if (prefixes.options[i].value == form.assetClassSK.value) {
          form.prefix.value = prefixes.options[i].text;
        }
      }
      form.submit();
    }
    function findAsset() {
      var form = document.assetMasterForm;
      form.assetSK.value = document.getElementById('assetList').value;
      send('Search');
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Asset Master</h3>
  <p class="Label">Asset:
    <ebap:select sqlQueryName="AssetListSQL" id="assetList" name="assetList" filterName="CompanyID" filterValue="<%= company %>" emptyValue="true"/>
    <input type="button" value="Find" onclick="findAsset()"/>
    <input type="button" value="New" onclick="document.assetMasterForm.assetSK.value = ''; send('New')"/></p>
  <ebap:select sqlQueryName="AssetClassPrefixListSQL" id="classPrefixes" name="classPrefixes" filterName="CompanyID" filterValue="<%= company %>" style="display:none" emptyValue="false"/>
  <form name="assetMasterForm" method="post" action="<%= request.getContextPath() %>/assetMaster.do">
    <input type="hidden" name="command"/>
    <input type="hidden" name="prefix"/>
    <input type="hidden" name="assetSK" value="<%= h(asset.getAssetSK()) %>"/>
    <input type="hidden" name="assetDocRefSK" value="<%= h(asset.getAssetDocRefSK()) %>"/>
    <input type="hidden" name="extendedAttributeSk" value="<%= h(asset.getExtendedAttributeSk()) %>"/>
    <input type="hidden" name="companyID" value="<%= h(company) %>"/>
    <table>
      <tr><td class="Label">Asset code</td><td><input type="text" name="txtAssetCode" value="<%= h(asset.getTxtAssetCode()) %>" placeholder="given by the class"/></td>
          <td class="Label">Description</td><td><input type="text" name="description" size="40" value="<%= h(asset.getTxtDescription()) %>"/></td></tr>
      <tr><td class="Label">Asset class</td><td><ebap:select sqlQueryName="AssetClassListSQL" name="assetClassSK" filterName="CompanyID" filterValue="<%= company %>" value="<%= asset.getAssetClassSK() %>" emptyValue="false"/>
            <input type="button" value="Accounts" onclick="send('LOAD_ASSETCLASS_ACCOUNTS')"/></td>
          <td class="Label">Asset type</td><td><ebap:select sqlQueryName="AssetTypeListSQL" name="assetTypeSK" filterName="CompanyID" filterValue="<%= company %>" value="<%= asset.getAssetTypeSK() %>" emptyValue="false"/></td></tr>
      <tr><td class="Label">Location (key)</td><td><input type="text" name="hdnAssetLocationSK" value="<%= h(asset.getHdnAssetLocationSK()) %>"/></td>
          <td class="Label">Installed on</td><td><input type="text" name="txtInstallationDate" value="<%= h(asset.getTxtInstallationDate()) %>" placeholder="dd/mm/yyyy"/></td></tr>
      <tr><td class="Label">Average life</td><td><input type="text" name="txtAverageLife" value="<%= h(asset.getTxtAverageLife()) %>"/></td>
          <td class="Label">Retired on</td><td><input type="text" name="txtRetirementDate" value="<%= h(asset.getTxtRetirementDate()) %>" placeholder="dd/mm/yyyy"/></td></tr>
      <tr><td class="Label">Transaction account (key)</td><td><input type="text" name="tranAccountSK" value="<%= h(asset.getTranAccountSK()) %>"/></td>
          <td class="Label">Receipt (key)</td><td><input type="text" name="receiptSK" value="<%= h(asset.getReceiptSK()) %>"/></td></tr>
      <tr><td class="Label">Remarks</td><td colspan="3"><input type="text" name="txtRemarks" size="60" value="<%= h(asset.getTxtRemarks()) %>"/></td></tr>
    </table>
<%	ArrayList<?> accounts = asset.getAccountDetails();
	if (accounts != null && !accounts.isEmpty()) { %>
    <table class="list">
      <tr><th colspan="<%= ((ArrayList<?>) accounts.get(0)).size() %>">Accounts of the class</th></tr>
<%		for (Object row : accounts) { %>
      <tr><% for (Object cell : (ArrayList<?>) row) { %><td><%= h(cell) %></td><% } %></tr>
<%		} %>
    </table>
<%	} %>
    <p><input type="button" value="Save" onclick="send('Save')"/> <input type="button" value="Delete" onclick="send('Delete')"/>
      <input type="button" value="Clear" onclick="send('Clear')"/></p>
  </form>
  <div id="result"><%= message != null ? h(message) : "" %> <%= messageValue != null ? h(messageValue) : "" %></div>
</div>
</body>
</html>
