<%@ include file="/jsp/efin/voucherProcessing_yearlybudget.jsp" %>
