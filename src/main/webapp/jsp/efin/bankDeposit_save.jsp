<%@ include file="/jsp/efin/bankDeposit_search.jsp" %>
