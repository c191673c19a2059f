<%@ include file="/jsp/efin/supplierInquiry_search.jsp" %>
