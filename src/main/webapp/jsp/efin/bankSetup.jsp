<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.efin.form.BankSetupForm, com.htc.iia.components.businesspartner.vo.BpDependencyVO" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	BankSetupForm bank = (BankSetupForm) request.getAttribute("bankSetupForm");
	if (bank == null) {
		bank = new BankSetupForm();
	}
	String partySK = bank.getPartySK() == null || "".equals(bank.getPartySK()) ? "0" : bank.getPartySK();
	List branches = (List) session.getAttribute("BPDEPENDENCY");
	if (branches == null || "0".equals(partySK)) {
		branches = new ArrayList();
	}
%>
<html>
<head>
  <title>ebap - Bank Setup</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function addBranch(sk, refSK, primary) {
      var table = document.getElementById('branches');
      var tr = table.insertRow(-1);
      tr.setAttribute('data-sk', sk || '0');
      tr.insertCell(-1).innerHTML = document.getElementById('branchChoices').innerHTML;
      tr.insertCell(-1).innerHTML = '<input type="checkbox" name="branchPrimary"/>';
      tr.insertCell(-1).innerHTML = '<input type="checkbox" name="branchDelete"/>';
      tr.cells[0].firstChild.value = refSK || '';
      tr.cells[1].firstChild.checked = primary == 'Y';
    }
    // the branch rows as the XML BankSetupHelper reads (ROW: dependencySk, businessPartnerSkRef, PrimaryFlag, Mode)
    function buildXML() {
      var table = document.getElementById('branches'), xml = '<ROOT>';
      for (var i = 1; i < table.rows.length; i++) {
        var tr = table.rows[i], sk = tr.getAttribute('data-sk');
        var ref = tr.cells[0].firstChild.value, deleted = tr.cells[2].firstChild.checked;
        if (sk == '0' && (deleted || ref == '')) {
          continue;
        }
        xml += '<ROW><dependencySk>' + sk + '</dependencySk><businessPartnerSkRef>' + ref
          + '</businessPartnerSkRef><PrimaryFlag>' + (tr.cells[1].firstChild.checked ? 'Y' : 'N')
          + '</PrimaryFlag><Mode>' + (deleted ? 'Delete' : sk == '0' ? 'Create' : 'Update') + '</Mode></ROW>';
      }
      document.bankForm.sourcexml.value = xml + '</ROOT>';
    }
    function run(command) {
      buildXML();
      document.bankForm.command.value = command;
      document.bankForm.submit();
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Bank Setup</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <form name="findForm" method="post" action="<%= request.getContextPath() %>/bankSetup.do">
    <input type="hidden" name="command" value="Find"/>
    <input type="hidden" name="companyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    Bank <ebap:select sqlQueryName="EfinBankListSQL" id="findPartySK" name="partySK" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="false" value="<%= partySK %>"/>
    <input type="submit" value="Find"/>
    <a href="<%= request.getContextPath() %>/jsp/efin/bankSetup.jsp">New bank</a>
  </form>
  <div id="branchChoices" style="display:none"><ebap:select sqlQueryName="EfinBankListSQL" id="branchRef" name="branchRef" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/></div>
  <form name="bankForm" method="post" action="<%= request.getContextPath() %>/bankSetup.do">
    <input type="hidden" name="command" value="Save"/>
    <input type="hidden" name="sourcexml" value=""/>
    <input type="hidden" name="partySK" value="<%= h(partySK) %>"/>
    <input type="hidden" name="companyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <table>
      <tr><td class="Label">Bank code</td><td><input type="text" name="bankCode" value="<%= h(bank.getBankCode()) %>"/></td></tr>
      <tr><td class="Label">Bank name</td><td><input type="text" name="bankName" value="<%= h(bank.getBankName()) %>"/></td></tr>
      <tr><td class="Label">BSR number</td><td><input type="text" name="BSRNumber" value="<%= h(bank.getBSRNumber() != null ? bank.getBSRNumber() : "0".equals(partySK) ? "" : session.getAttribute("BSRNUMBER")) %>"/></td></tr>
      <tr><td class="Label">Address</td><td><input type="text" name="primaryAddress" value="<%= h(bank.getPrimaryAddress()) %>"/></td></tr>
      <tr><td class="Label">Address (more)</td><td><input type="text" name="primaryAddressExtension" value="<%= h(bank.getPrimaryAddressExtension()) %>"/></td></tr>
      <tr><td class="Label">City</td><td><input type="text" name="primaryCity" value="<%= h(bank.getPrimaryCity()) %>"/></td></tr>
      <tr><td class="Label">Postal code</td><td><input type="text" name="primaryZipOrPostalCode" value="<%= h(bank.getPrimaryZipOrPostalCode()) %>"/></td></tr>
      <tr><td class="Label">E-mail</td><td><input type="text" name="primaryEmail" value="<%= h(bank.getPrimaryEmail()) %>"/></td></tr>
      <tr><td class="Label">Phone</td><td><input type="text" name="primaryLandline" value="<%= h(bank.getPrimaryLandline()) %>"/></td></tr>
      <tr><td class="Label">Mobile</td><td><input type="text" name="primaryMobile" value="<%= h(bank.getPrimaryMobile()) %>"/></td></tr>
      <tr><td class="Label">Fax</td><td><input type="text" name="primaryFax" value="<%= h(bank.getPrimaryFax()) %>"/></td></tr>
    </table>
    <p class="Label">Branches</p>
    <table id="branches">
      <tr><th>Branch</th><th>Primary</th><th>Delete</th></tr>
    </table>
    <input type="button" value="Add branch" onclick="addBranch();"/>
    <script type="text/javascript">
<% for (Object o : branches) { BpDependencyVO branch = (BpDependencyVO) o; %>      addBranch('<%= branch.getDependencySk() %>', '<%= branch.getBusinessPartnerSkRef() %>', '<%= h(branch.getPrimaryFlag()) %>');
<% } %>
    </script>
    <p>
      <input type="button" value="Save" onclick="run('Save');"/>
      <input type="button" value="Delete" onclick="if (confirm('Delete this bank?')) run('Delete');"<%= "0".equals(partySK) ? " disabled" : "" %>/>
    </p>
  </form>
</div>
</body>
</html>
