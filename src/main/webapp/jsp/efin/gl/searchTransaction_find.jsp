<%@ include file="/jsp/efin/gl/searchTransaction.jsp" %>
