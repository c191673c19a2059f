<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.framework.persistence.sql.QueryManager" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the budgets (or, from budgetApproval_transfersearch.jsp, the transfers) waiting for the roles of the
	// user (roleID) under the criteria the action built (glTypeSK, searchCriteria); Save sends each decision
	// as the XML the action reads (ROW: glbudgetassignsk, status Y / N / On Hold, remarks, documentsubtypecode)
	boolean transfers = request.getAttribute("budgetApprovalTransfers") != null;
	HashMap<String, Object> findParams = new HashMap<String, Object>();
	findParams.put("CompanyID", request.getAttribute("CompanyID"));
	findParams.put("glTypeSK", request.getAttribute("glTypeSK"));
	findParams.put("roleID", new StringBuffer(String.valueOf(request.getAttribute("roleID"))));
	findParams.put("searchCriteria", new StringBuffer(String.valueOf(request.getAttribute("searchCriteria"))));
	ArrayList rows = QueryManager.executeQuery(transfers ? "EfinBudgetTransferApprovalFindSQL" : "EfinBudgetApprovalFindSQL", findParams);
%>
<html>
<head>
  <title>ebap - Budget Approval</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <script type="text/javascript">
    function save() {
      var table = document.getElementById('pending'), xml = '<ROOT>';
      for (var i = 1; i < table.rows.length; i++) {
        var tr = table.rows[i], decision = tr.querySelector('select');
        if (!decision || decision.value == '') {
          continue;
        }
        xml += '<ROW><glbudgetassignsk>' + tr.getAttribute('data-sk') + '</glbudgetassignsk><status>' + decision.value + '</status><remarks>'
          + tr.querySelector('input').value.replace(/[<&]/g, ' ') + '</remarks><documentsubtypecode>' + tr.getAttribute('data-subtype') + '</documentsubtypecode></ROW>';
      }
      document.approvalForm.hdnBudgetApprovalXML.value = xml + '</ROOT>';
      document.approvalForm.submit();
    }
  </script>
</head>
<body>
<div class="content">
  <h3><%= transfers ? "Budget Transfer Approval" : "Budget Approval" %></h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <form name="approvalForm" method="post" action="<%= request.getContextPath() %>/budgetApproval.do">
    <input type="hidden" name="Cmd" value="Save"/>
    <input type="hidden" name="hdnApprovalFor" value="<%= transfers ? "BudgetTransfer" : "Budget" %>"/>
    <input type="hidden" name="hdnBudgetApprovalXML" value=""/>
    <table id="pending">
<% if (transfers) { %>
      <tr><th>From</th><th>To</th><th>Amount</th><th>Reason</th><th>Status</th><th>Requested by</th><th>On</th><th>Decision</th><th>Remarks</th></tr>
<% } else { %>
      <tr><th>Code</th><th>GL account</th><th>Year</th><th>Budget</th><th>Revised</th><th>Status</th><th>Remarks so far</th><th>Decision</th><th>Remarks</th></tr>
<% }
	for (Object o : rows) {
		ArrayList row = (ArrayList) o;
		String subtype = !transfers && "Pending Approval".equals(String.valueOf(row.get(8))) ? "REVISED_ESTM" : "BUDGET_ESTM"; %>
      <tr data-sk="<%= h(row.get(0)) %>" data-subtype="<%= transfers ? "" : subtype %>">
<%		for (int c = 1; c < 8; c++) { %>        <td><%= h(row.get(c)) %></td>
<%		} %>        <td><select><option value=""></option><option value="Y">Approve</option><option value="N">Reject</option><option value="On Hold">On hold</option></select></td>
        <td><input type="text"/></td></tr>
<%	}
	if (rows.isEmpty()) { %>
      <tr><td colspan="9">Nothing waits for your approval.</td></tr>
<%	} %>
    </table>
    <input type="button" value="Save" onclick="save();"/>
    <a href="<%= request.getContextPath() %>/budgetApproval.do?Cmd=Open">Back</a>
  </form>
</div>
</body>
</html>
