<%@ include file="/jsp/hrms/employeeIncrement_find.jsp" %>
