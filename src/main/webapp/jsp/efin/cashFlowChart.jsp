<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String year = new java.text.SimpleDateFormat("yyyy").format(new java.util.Date());
%>
<html>
<head>
  <title>ebap - Cash Flow</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    // each command answers with XML (Find: the chart, FindGrid: the months, monthlyFlow: the in- and
    // outflows of a month, fetchIO: the accounts of one control type), shown below as it comes
    function ask(command) {
      var form = document.cashFlowForm, body = 'Cmd=' + command;
      for (var i = 0; i < form.elements.length; i++) {
        var field = form.elements[i];
        if (field.name) {
          body += '&' + field.name + '=' + encodeURIComponent(field.value);
        }
      }
      var request = new XMLHttpRequest();
      request.open('POST', '<%= request.getContextPath() %>/cashFlowChart.do', true);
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
  <h3>Cash Flow</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <form name="cashFlowForm" onsubmit="ask('Find'); return false;">
    <table>
      <tr><td class="Label">Account</td><td><ebap:select sqlQueryName="EfinGLAccountListSQL" id="hdnAccountCodeSK" name="hdnAccountCodeSK" filterName="CompanyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="false"/></td></tr>
      <tr><td class="Label">Financial year</td><td><input type="text" name="cmbYear" value="<%= h(year) %>"/></td></tr>
      <tr><td class="Label">Lower year</td><td><input type="text" name="lowerYear" value="<%= h(year) %>"/></td></tr>
      <tr><td class="Label">From date</td><td><input type="text" name="startDate" value="01/04/<%= h(year) %>"/> (dd/mm/yyyy)</td></tr>
      <tr><td class="Label">To date</td><td><input type="text" name="endDate" value="31/03/<%= Integer.parseInt(year) + 1 %>"/></td></tr>
      <tr><td class="Label">Cash type</td><td><select name="cashType"><option value="I">Inflow</option><option value="O">Outflow</option></select></td></tr>
      <tr><td class="Label">Control type</td><td><ebap:select sqlQueryName="EfinGLControlTypeListSQL" id="ControlTypeSK" name="ControlTypeSK" emptyValue="false"/></td></tr>
    </table>
    <input type="button" value="Chart" onclick="ask('Find');"/>
    <input type="button" value="Months" onclick="ask('FindGrid');"/>
    <input type="button" value="Month's flows" onclick="ask('monthlyFlow');"/>
    <input type="button" value="Accounts" onclick="ask('fetchIO');"/>
  </form>
  <pre id="answer"></pre>
</div>
</body>
</html>
