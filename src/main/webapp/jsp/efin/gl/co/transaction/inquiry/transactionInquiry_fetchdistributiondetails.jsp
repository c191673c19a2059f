<%@ include file="/jsp/efin/gl/co/transaction/inquiry/transactionInquiry.jsp" %>
