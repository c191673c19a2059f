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
	String[] screenFields = {  };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
