<% request.setAttribute("budgetApprovalTransfers", Boolean.TRUE); %><%@ include file="/jsp/efin/budgetApproval_search.jsp" %>
