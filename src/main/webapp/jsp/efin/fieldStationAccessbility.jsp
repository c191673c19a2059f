<%@ include file="/jsp/efin/voucherProcessing.jsp" %>
