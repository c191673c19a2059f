<%@ include file="/jsp/efin/chequePrint.jsp" %>
