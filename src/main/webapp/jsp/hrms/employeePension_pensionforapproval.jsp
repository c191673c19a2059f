<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Employee Pension - PensionForApproval";
	String screenUrl = "/employeePension.do";
	String screenFormName = "employeePensionForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.EmployeePensionForm.class;
	String[] screenAjax = { "Create", "Delete", "FetchPensionDetails", "Find", "PensionType", "Save", "Submit", "recalculate", "settlement" };
	String[] screenOpen = { "FetchPensionForApproval", "Open" };
	// a found or saved pension goes back into the fields its save reads: the salary's creation, the pension account and payee under the form's
	// names, and its earnings and deductions into their fields with their keys, creation and the mode update
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("employee/employeeSalarySK", "employeeSalarySK"); answerNames.put("employee/userCreated", "userCreated"); answerNames.put("employee/dateCreated", "dateCreated");
	answerNames.put("bank/registrationNumberSK", "pensionAcRegNumSK"); answerNames.put("bank/registrationTypeSK", "pensionAcNoRegTypeSK");
	answerNames.put("bank/businessPartnerSK", "businessPartnerSK"); answerNames.put("bank/registrationNumber", "pensionAccountNumber");
	// its payee (the dependent, else the pensioner), with which a save changes the pension record found and adds none
	answerNames.put("employee/payeeSK", "dependencySK");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	java.util.Map<String, String> salaryLines = new java.util.HashMap<String, String>();
	salaryLines.put("earningsData", "earnings/salarydetails SalaryComponentSk=salaryComponentSK EDTypeSk=eDTypeSk EDType=eDType amount userCreated dateCreated mode:update");
	salaryLines.put("deductionData", "deductions/salarydetails DSalaryComponentSK=salaryComponentSK DTypeSk=eDTypeSk DType=eDType DAmount=amount DUserCreated=userCreated DDateCreated=dateCreated DMode:update");
	pageContext.setAttribute("screenLines", salaryLines);
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
