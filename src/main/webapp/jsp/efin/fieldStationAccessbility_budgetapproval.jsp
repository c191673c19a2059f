<%@ include file="/jsp/efin/voucherProcessing_budgetapproval.jsp" %>
