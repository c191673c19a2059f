<%@ include file="/jsp/efin/voucherProcessing_chequecancellation.jsp" %>
