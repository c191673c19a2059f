<%@ include file="/jsp/efin/voucherProcessing_paymentinitial.jsp" %>
