<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Employee Salary - SalaryForApproval";
	String screenUrl = "/employeeSalary.do";
	String screenFormName = "employeeSalaryForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.EmployeeSalaryForm.class;
	String[] screenAjax = { "Create", "Delete", "FetchED", "FetchSalary", "Find", "Save", "Submit", "calculate", "recalculate" };
	String[] screenOpen = { "FetchSalaryForApproval", "Open" };
	// a found or saved salary goes back into the fields its save reads (as on the salary page): the salary's creation and status under the
	// form's names, and its earnings and deductions into their fields with their keys, creation and the mode update
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("employee/employeeSalarySK", "employeeSalarySK"); answerNames.put("employee/userCreated", "userCreated"); answerNames.put("employee/dateCreated", "dateCreated");
	answerNames.put("employee/processStatus", "processStatus"); answerNames.put("employee/status", "salaryStatus");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	java.util.Map<String, String> salaryLines = new java.util.HashMap<String, String>();
	salaryLines.put("earningsData", "earnings/salarydetails SalaryComponentSk=salaryComponentSK EDTypeSk=eDTypeSk EDType=eDType amount userCreated dateCreated mode:update");
	salaryLines.put("deductionData", "deductions/salarydetails DSalaryComponentSK=salaryComponentSK DTypeSk=eDTypeSk DType=eDType DAmount=amount DUserCreated=userCreated DDateCreated=dateCreated DMode:update");
	pageContext.setAttribute("screenLines", salaryLines);
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
