<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.htc.egov.efin.co.profile.EFINProfile" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the trial balance of a financial year ("2026 - 2027") by main group (Cmd FindGroup), a group's GL
	// accounts (GLAccDetails, hdnReportStructureSK) and an account's transactions (TransactionDetail)
	EFINProfile efinProfile = (EFINProfile) session.getAttribute("efinProfile");
	String year = efinProfile == null || efinProfile.getFinancialYear() == null ? ""
			: efinProfile.getFinancialYear() + " - " + (efinProfile.getFinancialYear() + 1);
%>
<html>
<head>
  <title>ebap - Trial Balance</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/efin/grid.jspf" %>
  <script type="text/javascript">
    var url = '<%= request.getContextPath() %>/trialBalanceChart.do';
    function find() {
      postForm(url, document.trialBalanceChartForm, 'Cmd=FindGroup', function(doc) {
        renderGrid(doc, 'grid', function(id) {
          document.trialBalanceChartForm.hdnReportStructureSK.value = id;
          postForm(url, document.trialBalanceChartForm, 'Cmd=GLAccDetails', function(accounts) {
            renderGrid(accounts, 'accounts', function(glAccountSK) {
              document.trialBalanceChartForm.hdnGLAccountSK.value = glAccountSK;
              postForm(url, document.trialBalanceChartForm, 'Cmd=TransactionDetail', function(detail) { renderGrid(detail, 'detail'); });
            });
          });
        });
      });
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Trial Balance</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <form name="trialBalanceChartForm" onsubmit="find(); return false;">
    <input type="hidden" name="hdnReportStructureSK"/>
    <input type="hidden" name="hdnGLAccountSK"/>
    <input type="hidden" name="fieldstation" value="0"/>
    <table>
      <tr><td class="Label">Financial year</td><td><input type="text" name="cmbYear" value="<%= h(year) %>"/></td></tr>
      <tr><td class="Label">Month (mm/yyyy)</td><td><input type="text" name="cmbMonth"/></td></tr>
      <tr><td class="Label">Account type</td><td><select name="accountType"><option value="">All</option><option value="A">Assets</option>
        <option value="L">Liabilities</option><option value="I">Receipts</option><option value="E">Charges</option></select></td></tr>
      <tr><td class="Label">Debit / credit</td><td><select name="drcrType"><option value="D">Debit</option><option value="C">Credit</option></select></td></tr>
      <tr><td class="Label">From / to date</td><td><input type="text" name="startDate" placeholder="dd/mm/yyyy"/> <input type="text" name="endDate" placeholder="dd/mm/yyyy"/></td></tr>
      <tr><td></td><td><input type="submit" value="Show"/></td></tr>
    </table>
  </form>
  <div id="grid"></div>
  <div id="accounts"></div>
  <div id="detail"></div>
</div>
</body>
</html>
