<%@ include file="/jsp/efin/voucherProcessing_creditnotedebitnoteinitial.jsp" %>
