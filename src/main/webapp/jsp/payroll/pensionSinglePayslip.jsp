<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Pension Single Payslip";
	String screenUrl = "/pensionSinglePayslip.do";
	String screenFormName = "pensionSinglePayslipForm";
	Class<?> screenFormClass = com.htc.iia.payroll.form.PensionSinglePayslipForm.class;
	String[] screenAjax = {  };
	String[] screenOpen = {  };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
