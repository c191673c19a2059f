<%@ include file="/jsp/security/processLog.jsp" %>
