<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "LOP Deduction";
	String screenUrl = "/lopDeductionInstruction.do";
	String screenFormName = "lopDeductionInstructionForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.LOPDeductionInstructionForm.class;
	String[] screenOpen = { "Find" };
	String[] screenAjax = { "Save" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = { "payPeriodSK", "payPeriodStartDate", "payPeriodEndDate", "personSK" };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
