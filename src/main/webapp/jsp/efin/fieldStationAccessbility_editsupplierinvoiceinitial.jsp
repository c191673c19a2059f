<%@ include file="/jsp/efin/voucherProcessing_editsupplierinvoiceinitial.jsp" %>
