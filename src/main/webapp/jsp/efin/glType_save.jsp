<%@ include file="/jsp/efin/glType.jsp" %>
