<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Earnings And Deductions";
	String screenUrl = "/earningsAndDeductions.do";
	String screenFormName = "earningsAndDeductionsForm";
	Class<?> screenFormClass = com.htc.iia.payroll.form.EarningsAndDeductionsForm.class;
	String[] screenAjax = { "Delete", "Edit", "Find", "First", "Last", "PgDown", "PgUp", "Save", "calculateAmountDefinition", "find", "saveAmountDetails" };
	String[] screenOpen = { "calculationSlabByFieldStation" };
	String[] screenFields = { "eDTypeSk", "fieldStation", "refEDTypeSK", "payscalePeriodSK", "amountDefined" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
