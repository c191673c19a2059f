<% request.setAttribute("budgetTransferReadOnly", Boolean.TRUE); %><%@ include file="/jsp/efin/budgetTransfer.jsp" %>
