<%@ include file="/jsp/efin/advanceSettlement.jsp" %>
