<%@ include file="/jsp/efin/voucherProcessing_chequeprinting.jsp" %>
