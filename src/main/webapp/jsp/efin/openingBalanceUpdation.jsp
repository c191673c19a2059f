<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.framework.persistence.sql.QueryManager" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	Object periodSK = request.getAttribute("PERIOD_SK");
	ArrayList rows = new ArrayList();
	if (periodSK != null) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("PeriodSK", periodSK.toString());
		params.put("CompanyID", headerProfile.getCompanyID());
		rows = QueryManager.executeQuery("EfinOpeningBalanceListSQL", params);
	}
%>
<html>
<head>
  <title>ebap - Opening Balance Updation</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    // the changed rows as the XML the action reads (ROW: finBalanceSK, glAccSK, slAccSK, periodSK, OpeningBalance)
    function submitBalances() {
      var table = document.getElementById('balances'), xml = '<ROOT>';
      for (var i = 1; i < table.rows.length; i++) {
        var tr = table.rows[i], input = tr.cells[2].firstChild;
        if (input.value == input.defaultValue) {
          continue;
        }
        if (isNaN(parseFloat(input.value))) {
          alert('Enter an amount in row ' + i + '.');
          return;
        }
        xml += '<ROW><finBalanceSK>' + tr.getAttribute('data-balance') + '</finBalanceSK><glAccSK>' + tr.getAttribute('data-gl')
          + '</glAccSK><slAccSK>' + tr.getAttribute('data-sl') + '</slAccSK><periodSK><%= periodSK %></periodSK><OpeningBalance>'
          + parseFloat(input.value) + '</OpeningBalance></ROW>';
      }
      var body = 'command=submit&hdnXML=' + encodeURIComponent(xml + '</ROOT>');
      var request = new XMLHttpRequest();
      request.open('POST', '<%= request.getContextPath() %>/openingBalanceUpdation.do', true);
      request.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
      request.onload = function() {
        var answer = request.responseXML ? request.responseXML.documentElement.textContent : request.responseText;
        document.getElementById('result').textContent = answer;
        location.href = '<%= request.getContextPath() %>/openingBalanceUpdation.do?command=Open';
      };
      request.send(body);
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Opening Balance Updation</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <p id="result" class="message"></p>
<% if (periodSK == null) { %>
  <p><a href="<%= request.getContextPath() %>/openingBalanceUpdation.do?command=Open">Open the current financial year</a></p>
<% } else { %>
  <p class="Label">Financial year <b id="financialYear"><%= h(request.getAttribute("FINANCIAL_YEAR")) %></b>
    (<%= h(request.getAttribute("START_DATE")) %> to <%= h(request.getAttribute("END_DATE")) %>)</p>
  <table id="balances">
    <tr><th>GL account</th><th>Sub-ledger</th><th>Opening balance</th><th>Current balance</th></tr>
<% for (Object o : rows) { ArrayList row = (ArrayList) o; %>
    <tr data-gl="<%= h(row.get(0)) %>" data-sl="<%= row.get(3) == null ? "0" : h(row.get(3)) %>" data-balance="<%= row.get(5) == null ? "0" : h(row.get(5)) %>">
      <td><%= h(row.get(1)) %> - <%= h(row.get(2)) %></td><td><%= h(row.get(4)) %></td>
      <td><input type="text" name="openingBalance" value="<%= h(row.get(6)) %>"/></td><td><%= h(row.get(7)) %></td>
    </tr>
<% } %>
  </table>
  <input type="button" value="Submit" onclick="submitBalances();"/>
<% } %>
</div>
</body>
</html>
