<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Employee Joining Form";
	String screenUrl = "/employeeJoiningForm.do";
	String screenFormName = "employeeJoiningForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.EmployeeJoiningForm.class;
	String[] screenAjax = { "Delete", "Search", "Submit" };
	String[] screenOpen = {  };
	// a found or saved joining form goes back into the fields its submit reads: its employee and date of joining (dd/mm/yyyy) under the form's names
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("ROOT/personSK", "employeeSK");
	answerNames.put("ROOT/submissionDate", "applicationDate");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	pageContext.setAttribute("screenDates", new String[] { "applicationDate" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
