<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.framework.persistence.sql.QueryManager" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the general ledger of one GL account (RptGeneralLedgerController), after the action has checked
	// that the from date lies in an open financial period (cmd=REPORT)
	HashMap<String, Object> params = new HashMap<String, Object>();
	params.put("CompanyID", headerProfile.getCompanyID());
	ArrayList accounts = QueryManager.executeQuery("EfinGLAccountListSQL", params);
%>
<html>
<head>
  <title>ebap - General Ledger</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function showReport() {
      var form = document.generalLedgerForm;
      if (form.hdnAccountCodeSK.value == '' || form.fromDate.value == '') {
        alert('Select the account and enter the from date.');
        return;
      }
      var option = form.hdnAccountCodeSK.options[form.hdnAccountCodeSK.selectedIndex];
      form.txtAccountCode.value = option.text;
      var request = new XMLHttpRequest();
      request.open('POST', '<%= request.getContextPath() %>/generalLedger.do', true);
      request.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
      request.onload = function() {
        var answer = request.responseXML ? request.responseXML.documentElement.textContent : request.responseText;
        if (answer.replace(/\s/g, '') == 'false') {
          form.submit();
        } else {
          document.getElementById('result').textContent = answer;
        }
      };
      request.send('cmd=REPORT&fromDate=' + encodeURIComponent(form.fromDate.value) + '&hdnCompanyID=' + encodeURIComponent(form.hdnCompanyID.value));
    }
  </script>
</head>
<body>
<div class="content">
  <h3>General Ledger</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <p id="result" class="error"></p>
  <form name="generalLedgerForm" method="post" action="<%= request.getContextPath() %>/ReportServlet.rpt" target="_blank">
    <input type="hidden" name="hdnRPTControllerName" value="361"/>
    <input type="hidden" name="hdnCompanyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <input type="hidden" name="txtAccountCode"/>
    <table>
      <tr><td class="Label">Account</td><td><select name="hdnAccountCodeSK"><option value=""></option>
<% for (Object o : accounts) { ArrayList row = (ArrayList) o; %>
        <option value="<%= h(row.get(0)) %>"><%= h(row.get(1)) %></option>
<% } %>
      </select></td></tr>
      <tr><td class="Label">Account kind</td><td><select name="hdnAccountCode">
        <option value="Others">Other account</option><option value="Bank">Bank account</option><option value="Cash">Cash account</option>
      </select></td></tr>
      <tr><td class="Label">Sub-ledger</td><td><input type="hidden" name="hdnSLAccountCodeSK"/><input type="text" name="txtSLAccountNo"/></td></tr>
      <tr><td class="Label">GL type code</td><td><input type="text" name="cmbAccountGroup"/></td></tr>
      <tr><td class="Label">From date</td><td><input type="text" name="fromDate" placeholder="dd/mm/yyyy"/></td></tr>
      <tr><td class="Label">To date</td><td><input type="text" name="toDate" placeholder="dd/mm/yyyy"/></td></tr>
      <tr><td class="Label">Format</td><td><select name="outputFormat"><option>PDF</option><option>XLS</option></select></td></tr>
      <tr><td></td><td><input type="button" value="Report" onclick="showReport();"/></td></tr>
    </table>
  </form>
</div>
</body>
</html>
