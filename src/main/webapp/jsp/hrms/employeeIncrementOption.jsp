<%@ include file="/jsp/hrms/employeeIncrementOption_find.jsp" %>
