<%@ include file="/jsp/efin/cancelCheque.jsp" %>
