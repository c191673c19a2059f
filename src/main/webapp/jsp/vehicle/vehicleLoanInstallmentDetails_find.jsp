<%-- after Save or Close all installments: the same page, its message and the loan's installments again --%>
<%@ include file="/jsp/vehicle/vehicleLoanInstallmentDetails.jsp" %>
