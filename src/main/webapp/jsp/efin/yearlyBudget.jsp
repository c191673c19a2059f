<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.framework.persistence.sql.QueryManager" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the yearly budget of the GL accounts (command Open, then save or submit with the rows in hdnXML:
	// ROW of BudgetAssignSK, glAccountSK, budgetAmount, revisedEstimate, budgetAssignSKNext,
	// budgetEstimateNext, remark, status, revisedStatus); the budget year and the GL type come back in the request
	String currentYear = request.getAttribute("currentFinancialYear") != null ? request.getAttribute("currentFinancialYear").toString()
			: String.valueOf(headerProfile.getFinancialYear() == null ? "" : headerProfile.getFinancialYear());
	String nextYear = request.getAttribute("nextFinanacialYear") != null ? request.getAttribute("nextFinanacialYear").toString()
			: (currentYear.matches("\\d+") ? String.valueOf(Long.parseLong(currentYear) + 1) : "");
	String previousYear = currentYear.matches("\\d+") ? String.valueOf(Long.parseLong(currentYear) - 1) : "";
	String glType = request.getAttribute("glTypeSKForBudget") == null ? "" : request.getAttribute("glTypeSKForBudget").toString();
	Object criteria = request.getAttribute("searchCriteria");
	ArrayList rows = new ArrayList();
	if (criteria != null) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("currentFinancialYear", currentYear);
		params.put("nextFinanacialYear", nextYear);
		params.put("CompanyID", headerProfile.getCompanyID());
		params.put("glTypeSKForBudget", glType);
		// a StringBuffer goes into the query as it is (the site criteria the action built)
		params.put("searchCriteria", new StringBuffer(criteria.toString()));
		rows = QueryManager.executeQuery("EfinYearlyBudgetListSQL", params);
	}
	ArrayList glTypes = QueryManager.executeQuery("EfinGLTypeListSQL", new HashMap<String, Object>());
%>
<html>
<head>
  <title>ebap - Yearly Budget</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function send(command) {
      var form = document.yearlyBudgetForm, table = document.getElementById('budgets'), xml = '<ROOT>';
      for (var r = 1; table && r < table.rows.length; r++) {
        var tr = table.rows[r], inputs = tr.getElementsByTagName('input');
        xml += '<ROW><BudgetAssignSK>' + tr.getAttribute('data-budget') + '</BudgetAssignSK><glAccountSK>' + tr.getAttribute('data-gl')
          + '</glAccountSK><budgetAmount>' + (inputs[0].value || '0') + '</budgetAmount><revisedEstimate>' + (inputs[1].value || '0')
          + '</revisedEstimate><budgetAssignSKNext>' + tr.getAttribute('data-next') + '</budgetAssignSKNext><budgetEstimateNext>'
          + (inputs[2].value || '0') + '</budgetEstimateNext><remark>' + inputs[3].value.replace(/&/g, '&amp;').replace(/</g, '&lt;')
          + '</remark><status>' + (command == 'submit' ? 'Pending Approval' : 'Created') + '</status><revisedStatus>'
          + (command == 'submit' ? 'Pending Approval' : 'Created') + '</revisedStatus></ROW>';
      }
      form.hdnXML.value = xml + '</ROOT>';
      form.command.value = command;
      form.submit();
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Yearly Budget</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
<% if (session.getAttribute("periodStartDate") != null) { %>
  <p class="Label">Budget period <%= h(session.getAttribute("periodStartDate")) %> to <%= h(session.getAttribute("periodEndDate")) %>
    (budget estimates until <%= h(session.getAttribute("periodFirstHalfEndDate")) %>, revised estimates after)</p>
<% } %>
  <form name="yearlyBudgetForm" method="post" action="<%= request.getContextPath() %>/yearlyBudget.do">
    <input type="hidden" name="command" value="Open"/>
    <input type="hidden" name="hdnXML"/>
    <input type="hidden" name="previousFinanicalYear" value="<%= h(previousYear) %>"/>
    <input type="hidden" name="nextFinanacialYear" value="<%= h(nextYear) %>"/>
    <table>
      <tr><td class="Label">Budget year</td><td><input type="text" name="currentFinancialYear" value="<%= h(currentYear) %>"/></td>
          <td class="Label">GL type</td><td><select name="glTypeSKForBudget"><option value="">All</option>
<% for (Object o : glTypes) { ArrayList type = (ArrayList) o; %>
            <option value="<%= h(type.get(0)) %>"<%= String.valueOf(type.get(0)).equals(glType) ? " selected" : "" %>><%= h(type.get(1)) %></option>
<% } %>
          </select></td>
          <td class="Label">Field station (key)</td><td><input type="text" name="siteSK" value="<%= h(request.getParameter("siteSK")) %>"/></td>
          <td><input type="submit" value="Show"/></td></tr>
    </table>
<% if (criteria != null) { %>
    <table id="budgets">
      <tr><th>GL account</th><th>Budget <%= h(currentYear) %></th><th>Revised estimate</th><th>Budget <%= h(nextYear) %></th><th>Remark</th><th>Status</th></tr>
<% for (Object o : rows) { ArrayList row = (ArrayList) o; %>
      <tr data-gl="<%= h(row.get(0)) %>" data-budget="<%= row.get(3) == null ? "0" : h(row.get(3)) %>" data-next="<%= row.get(7) == null ? "0" : h(row.get(7)) %>">
        <td><%= h(row.get(1)) %> - <%= h(row.get(2)) %></td>
        <td><input type="text" size="12" value="<%= row.get(4) == null ? "" : h(row.get(4).toString().replace(",", "").trim()) %>"/></td>
        <td><input type="text" size="12" value="<%= row.get(5) == null ? "" : h(row.get(5).toString().replace(",", "").trim()) %>"/></td>
        <td><input type="text" size="12" value="<%= row.get(8) == null ? "" : h(row.get(8).toString().replace(",", "").trim()) %>"/></td>
        <td><input type="text" value="<%= h(row.get(9)) %>"/></td><td><%= h(row.get(6)) %> <%= h(row.get(10)) %></td></tr>
<% } %>
    </table>
    <input type="button" value="Save" onclick="send('save');"/>
    <input type="button" value="Submit for approval" onclick="send('submit');"/>
<% } %>
  </form>
</div>
</body>
</html>
