<%@ include file="/jsp/efin/voucherProcessing_bankreconcile.jsp" %>
