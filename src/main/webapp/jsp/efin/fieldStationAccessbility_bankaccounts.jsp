<%@ include file="/jsp/efin/voucherProcessing_bankaccounts.jsp" %>
