<%@ include file="/jsp/efin/voucherProcessing_posting.jsp" %>
