<%@ include file="/jsp/efin/voucherProcessing_projectsetup.jsp" %>
