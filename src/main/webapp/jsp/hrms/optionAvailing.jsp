<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Option Availing";
	String screenUrl = "/optionAvailing.do";
	String screenFormName = "optionAvailingForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.OptionAvailingForm.class;
	String[] screenOpen = { "Open" };
	String[] screenAjax = { "Save" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
	// the employee's current basic and grade pay and his option (LoginEmployee), shown as values
	com.htc.iia.co.db.Employee loginEmployee = (com.htc.iia.co.db.Employee) request.getAttribute("LoginEmployee");
	if (loginEmployee != null) {
		request.setAttribute("employee", loginEmployee.getPersonID() + " " + loginEmployee.getPersonName() + ", " + loginEmployee.getRoleDescription());
		request.setAttribute("basicSalary", loginEmployee.getBasicSalary() + " (grade pay " + loginEmployee.getGradePay() + ")");
		request.setAttribute("option", loginEmployee.getOptionAvalingStatus() + " " + loginEmployee.getOption());
	}
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
