<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Salary Register Report Financial Year";
	String screenUrl = "/salaryRegisterReportFinancialYear.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = { "Open" };
	String[] screenOpen = {  };
	String[] screenFields = { "hdnStartDate", "hdnEndDate", "hdnPersonSK", "txtPersonName", "hdnPrsCode", "SELECTED_ED_TYPE", "EMPLOYEE_OPTIONS", "SALARY_FOR", "REPORT_TYPE", "taxYearSK", "payPeriodSk", "FILE_PATH" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
