<%@ include file="/jsp/efin/voucherProcessing_bankdeposit.jsp" %>
