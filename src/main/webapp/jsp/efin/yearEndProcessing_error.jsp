<%@ include file="/jsp/efin/yearEndProcessing.jsp" %>
