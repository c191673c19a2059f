<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Earnings And Deductions";
	String screenUrl = "/earningsAndDeductions.do";
	String screenFormName = "edTypeForm";
	Class<?> screenFormClass = com.htc.iia.payroll.form.EarningsAndDeductionsForm.class;
	String[] screenAjax = { "Delete", "Save", "calculateAmountDefinition", "saveAmountDetails" };
	String[] screenOpen = { "Edit", "calculationSlabByFieldStation", "find" };
	String[] screenFields = { "eDTypeSk", "fieldStation", "refEDTypeSK", "payscalePeriodSK", "amountDefined" };
%>
<%-- Find runs the list of earnings and deductions, which fills this screen with its first one; that one is
     the one Delete then acts on. Edit and find open the one whose key the screen shows (edTypeSK), else that one;
     the screen shows the record the action put in the request (edTypeForm) --%>
<p class="Label"><a href="<%= request.getContextPath() %>/List.do?Cmd=Find&amp;ListName=EarningsAndDeductionsList&amp;CompanyID=<%= h(headerProfile.getCompanyID()) %>">Find</a></p>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
