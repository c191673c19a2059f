<%@ include file="/jsp/efin/bankAccount.jsp" %>
