<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Employee Settlement - view";
	String screenUrl = "/hrms/employeeSettlementAction.do";
	String screenFormName = "employeeSettlementActionForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.EmployeeSettlementActionForm.class;
	String[] screenAjax = { "calculateCommutation", "delete", "fetchEmployee", "save", "saveCommutation", "saveCommutationPension", "savePension", "searchCommutation", "submitCommutation" };
	String[] screenOpen = { "AE", "LB", "Open", "additionService", "benefits", "calculate", "commutation", "commutationApprovalList", "commutationForApproval", "readOnly", "search", "submit" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
