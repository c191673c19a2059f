<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Payslip To All";
	String screenUrl = "/payslipToAll.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = { "FETCH_DEPT", "mailpayslips" };
	String[] screenOpen = { "ClosePayperiods", "Delete", "cancelgeneratedpayslips", "cancelgeneratedpensions", "find", "generatepayslip", "generatepensionpayslip", "submitgeneratedpayslips", "submitgeneratedpensions" };
	String[] screenFields = { "hdnGeneratePayslip", "hdnPayPeriodSK", "hdnFilter", "hdnCompanyID", "hdnGeneratedPayslips", "hdnSendPayslips", "siteSK" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
