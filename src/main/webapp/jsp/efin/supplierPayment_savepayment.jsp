<%@ include file="/jsp/efin/supplierPayment_search.jsp" %>
