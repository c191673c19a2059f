<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Employee Salary";
	String screenUrl = "/employeeSalary.do";
	String screenFormName = "employeeSalaryForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.EmployeeSalaryForm.class;
	String[] screenAjax = { "Create", "Delete", "FetchED", "FetchSalary", "Find", "Save", "Submit", "calculate", "recalculate" };
	String[] screenOpen = { "FetchSalaryForApproval", "Open" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
	// a found or saved salary goes back into the fields its save reads and its earnings and deductions into their fields with their keys
	pageContext.setAttribute("screenAnswerNames", new String[] { "employee/employeeSalarySK", "employeeSalarySK", "employee/personSK", "personSK", "employee/payTypeSK", "payTypeSK",
		"employee/serviceTypeSK", "serviceTypeSK", "employee/employmentStatusSK", "employmentStatusSK", "employee/siteSK", "siteSK", "employee/roleSK", "roleSK", "employee/gradeSK", "gradeSK",
		"employee/dateFrom", "dateFrom", "employee/dateTo", "dateTo", "employee/userCreated", "userCreated", "employee/dateCreated", "dateCreated", "employee/processStatus", "processStatus",
		"employee/isTaxApplicable", "isTaxApplicable", "employee/status", "salaryStatus", "employee/payscalePeriodSK", "payscalePeriodSK" });
	pageContext.setAttribute("screenAnswerRows", new String[] { "earningsData", "earnings", "deductionData", "deductions" });
	pageContext.setAttribute("screenRowNames", new String[] { "SalaryComponentSk", "salaryComponentSK", "EDTypeSk", "eDTypeSk", "EDType", "eDType",
		"DSalaryComponentSK", "salaryComponentSK", "DTypeSk", "eDTypeSk", "DType", "eDType", "DAmount", "amount", "DUserCreated", "userCreated", "DDateCreated", "dateCreated" });
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
