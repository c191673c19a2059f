<%@ include file="/jsp/efin/glReportStructure_treesuccess.jsp" %>
