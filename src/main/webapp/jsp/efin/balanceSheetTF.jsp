<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String year = new java.text.SimpleDateFormat("yyyy").format(new java.util.Date());
	// the groups and accounts are read in the current period (cmbYear: its key, then the year), the charts by
	// the financial year ("2026 - 2027")
	com.htc.egov.efin.co.profile.EFINProfile efinProfile = (com.htc.egov.efin.co.profile.EFINProfile) session.getAttribute("efinProfile");
	String periodSK = "";
	if (efinProfile != null && efinProfile.getFinancialYear() != null) {
		year = String.valueOf(efinProfile.getFinancialYear());
		periodSK = String.valueOf(efinProfile.getPeriodSK());
	}
	String financialYear = year + " - " + (Integer.parseInt(year) + 1);
%>
<html>
<head>
  <title>ebap - Balance Sheet</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    // each command answers with XML (FindGroup: the main groups, SubGroup: a group's sub-groups,
    // GLAccDetails: a group's accounts, FindChart and MonthlyDetail: an account's months,
    // TransactionDetail and IODetail: an account's transactions), shown below as it comes
    function ask(command) {
      var form = document.balanceSheetForm, body = 'Cmd=' + command;
      for (var i = 0; i < form.elements.length; i++) {
        var field = form.elements[i];
        if (field.name) {
          body += '&' + field.name + '=' + encodeURIComponent(field.value);
        }
      }
      var request = new XMLHttpRequest();
      request.open('POST', '<%= request.getContextPath() %>/balanceSheetTF.do', true);
      request.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
      request.onload = function() {
        document.getElementById('answer').textContent = request.responseText;
      };
      request.send(body);
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Balance Sheet</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <form name="balanceSheetForm" onsubmit="ask('FindGroup'); return false;">
    <table>
      <tr><td class="Label">Financial year</td><td><%= h(financialYear) %> <input type="hidden" name="cmbYear" value="<%= h(periodSK + "," + financialYear) %>"/> <input type="hidden" name="financialYear" value="<%= h(financialYear) %>"/></td></tr>
      <tr><td class="Label">Month</td><td><input type="text" name="cmbMonth" value=""/> (empty: the whole year)</td></tr>
      <tr><td class="Label">Site</td><td><input type="text" name="fieldstation" value="0"/> <input type="hidden" name="hdnSiteDescription" value=""/></td></tr>
      <tr><td class="Label">Account type</td><td><select name="accountType"><option value="">All</option><option value="A">Assets</option><option value="L">Liabilities</option></select></td></tr>
      <tr><td class="Label">Debit / credit</td><td><select name="drcrType"><option value="1">Debit</option><option value="-1">Credit</option></select></td></tr>
      <tr><td class="Label">Control type</td><td><ebap:select sqlQueryName="EfinGLControlTypeListSQL" id="ControlType" name="ControlType" emptyValue="false"/></td></tr>
      <tr><td class="Label">GL account</td><td><ebap:select sqlQueryName="EfinGLAccountListSQL" id="GLAccountSK" name="GLAccountSK" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="false"/>
          <input type="hidden" name="hdnGLAccountSK" value=""/></td></tr>
      <tr><td class="Label">Group</td><td><input type="text" name="reportStructureSK" value=""/> <input type="hidden" name="hdnReportStructureSK" value=""/>
          <input type="hidden" name="hdnReportStructureRefSK" value=""/> <input type="hidden" name="levelNo" value=""/> <input type="hidden" name="reportStructureCode" value=""/></td></tr>
      <tr><td class="Label">From date</td><td><input type="text" name="startDate" value="01/04/<%= h(year) %>"/> (dd/mm/yyyy)</td></tr>
      <tr><td class="Label">To date</td><td><input type="text" name="endDate" value="31/03/<%= Integer.parseInt(year) + 1 %>"/></td></tr>
    </table>
    <input type="button" value="Groups" onclick="ask('FindGroup');"/>
    <input type="button" value="Sub-groups" onclick="ask('SubGroup');"/>
    <input type="button" value="Group's accounts" onclick="ask('GLAccDetails');"/>
    <input type="button" value="Chart" onclick="ask('FindChart');"/>
    <input type="button" value="Months" onclick="ask('MonthlyDetail');"/>
    <input type="button" value="Transactions" onclick="this.form.hdnGLAccountSK.value = this.form.GLAccountSK.value; ask('TransactionDetail');"/>
    <input type="button" value="In- and outflows" onclick="this.form.hdnGLAccountSK.value = this.form.GLAccountSK.value; ask('IODetail');"/>
  </form>
  <pre id="answer"></pre>
</div>
</body>
</html>
