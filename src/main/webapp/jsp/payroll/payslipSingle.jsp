<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Payslip Single";
	String screenUrl = "/payslipSingle.do";
	String screenFormName = "payslipSingleForm";
	Class<?> screenFormClass = com.htc.iia.payroll.form.PayslipSingleForm.class;
	String[] screenAjax = { "Clear", "Delete", "Save", "create", "mailpayslips", "remittanceInfo", "search", "submit" };
	String[] screenOpen = { "Open" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenParameters = {  };
	// a found or worked-out slip goes back into the fields its save reads: its loss of pay days (the answer's LOPDays), its status's code,
	// and its lines into paySlipDetails as the rows the save reads (each with its earning or deduction type and, for a found slip, its
	// key and creation), so that a save keeps the slip's lines and amounts
	pageContext.setAttribute("screenAnswerNames", new String[] { "LOPDays", "lopDays", "transactionStatus/code", "transactionStatus" });
	pageContext.setAttribute("screenAnswerRows", new String[] { "paySlipDetails", "actualPayslips" });
	pageContext.setAttribute("screenRowNames", new String[] { "edTypeSK", "edType/edTypeSK" });
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
