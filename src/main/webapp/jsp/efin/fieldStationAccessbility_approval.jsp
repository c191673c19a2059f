<%@ include file="/jsp/efin/voucherProcessing_approval.jsp" %>
