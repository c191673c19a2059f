<%@ include file="/jsp/efin/budgetTransfer.jsp" %>
