<%@ include file="/jsp/efin/voucherProcessing_cancelling.jsp" %>
