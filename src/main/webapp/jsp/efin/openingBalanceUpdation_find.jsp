<%@ include file="/jsp/efin/openingBalanceUpdation.jsp" %>
