<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Earnings And Deductions";
	String screenUrl = "/earningsAndDeductions.do";
	String screenFormName = "earningsAndDeductionsForm";
	Class<?> screenFormClass = com.htc.iia.payroll.form.EarningsAndDeductionsForm.class;
	String[] screenAjax = { "Delete", "Edit", "Save", "calculateAmountDefinition", "find", "saveAmountDetails" };
	String[] screenOpen = { "calculationSlabByFieldStation" };
	String[] screenFields = { "eDTypeSk", "fieldStation", "refEDTypeSK", "payscalePeriodSK", "amountDefined" };
%>
<%-- Find runs the list of earnings and deductions, which fills this screen with its first one; that one is
     the one Edit and Delete then act on --%>
<p class="Label"><a href="<%= request.getContextPath() %>/List.do?Cmd=Find&amp;ListName=EarningsAndDeductionsList&amp;CompanyID=<%= h(headerProfile.getCompanyID()) %>">Find</a></p>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
