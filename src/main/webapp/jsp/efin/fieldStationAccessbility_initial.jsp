<%@ include file="/jsp/efin/voucherProcessing_initial.jsp" %>
