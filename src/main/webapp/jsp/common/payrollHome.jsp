<%@ page contentType="text/html;charset=UTF-8" %>
<%-- The payroll home page (PayrollHomeAction, /common/payrollHome): the payroll menu. --%>
<jsp:include page="/payroll/home.jsp"/>
