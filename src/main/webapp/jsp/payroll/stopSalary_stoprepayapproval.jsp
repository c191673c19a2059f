<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Stop Salary - stoprepayapproval";
	String screenUrl = "/stopSalary.do";
	String screenFormName = "stopSalaryForm";
	Class<?> screenFormClass = com.htc.iia.payroll.form.StopSalaryForm.class;
	String[] screenAjax = { "Save", "paysalary", "search", "stopsalary" };
	String[] screenOpen = { "Approval", "Open" };
	String[] screenFields = { "actualPayHeaderSK" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
