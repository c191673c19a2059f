<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.*, com.htc.iia.co.workflow.vo.WorkflowTransactionsVO" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Budget Approval History</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
</head>
<body>
<div class="content">
  <h3>Budget Approval History</h3>
  <%@ include file="/jsp/efin/messages.jspf" %>
  <form method="get" action="<%= request.getContextPath() %>/budgetApprovalInquiry.do">
    <span class="Label">Budget (key)</span> <input type="text" name="BUDGET_SK" value="<%= h(request.getParameter("BUDGET_SK")) %>"/> <input type="submit" value="Show"/>
  </form>
<%
	// the approvals of the budget (BUDGET_SK) as the workflow recorded them: the estimate, then the revised estimate
	String[][] histories = { { "BUDGET_APPROVALS", "Budget estimate" }, { "REVISED_ESTM_APPROVALS", "Revised estimate" } };
	for (String[] history : histories) {
		List approvals = (List) request.getAttribute(history[0]);
		if (approvals == null) {
			approvals = new ArrayList();
		}
%>
  <p class="Label"><%= history[1] %></p>
  <table id="<%= history[0] %>">
    <tr><th>Role</th><th>Approver</th><th>Status</th><th>Remarks</th><th>Completed on</th></tr>
<%		for (Object o : approvals) {
			WorkflowTransactionsVO approval = (WorkflowTransactionsVO) o; %>
    <tr><td><%= h(approval.getRoleName()) %></td><td><%= h(approval.getPartyName()) %></td><td><%= h(approval.getStatus()) %></td>
        <td><%= h(approval.getRemarks()) %></td><td><%= h(approval.getCompletedOn()) %></td></tr>
<%		}
		if (approvals.isEmpty()) { %>
    <tr><td colspan="5">No approvals yet.</td></tr>
<%		} %>
  </table>
<%	} %>
</div>
</body>
</html>
