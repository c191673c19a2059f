<%@ include file="/jsp/efin/yearlyBudget.jsp" %>
