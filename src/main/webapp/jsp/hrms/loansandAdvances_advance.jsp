<%@ include file="/jsp/hrms/loansandAdvances.jsp" %>
