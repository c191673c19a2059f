<%@ include file="/jsp/efin/voucherProcessing_receiptinitial.jsp" %>
