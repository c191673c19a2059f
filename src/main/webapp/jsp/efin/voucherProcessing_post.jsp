<%@ include file="/jsp/efin/voucherProcessing_search.jsp" %>
