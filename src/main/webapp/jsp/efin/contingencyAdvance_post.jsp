<%@ include file="/jsp/efin/contingencyAdvance.jsp" %>
