<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Employee Increment - Find";
	String screenUrl = "/employeeincrement.do";
	String screenFormName = "employeeIncrementForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.EmployeeIncrementForm.class;
	String[] screenAjax = {  };
	String[] screenOpen = { "Closed", "generate", "increment", "readOnly", "save", "showApprovalDetail" };
	// Find runs the list of the pay period's employees, which hands its rows (Data) to this page
	String[] screenLinks = { "Find", "/List.do?Cmd=Find&ListName=EmployeeIncrementList&CompanyID=" + headerProfile.getCompanyID() };
	String[] screenSelects = {  };
	String[] screenFields = { "payPeriodSK" };
	com.htc.iia.framework.persistence.list.StringList screenData = (com.htc.iia.framework.persistence.list.StringList) request.getAttribute("Data");
	if (screenData != null) {
		request.setAttribute("employees", screenData.getList());
	}
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
