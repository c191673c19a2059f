<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Eligibility";
	String screenUrl = "/eligibility.do";
	String screenFormName = "eligibilityForm";
	Class<?> screenFormClass = com.htc.iia.payroll.form.EligibilityForm.class;
	String[] screenAjax = { "Delete" };
	String[] screenOpen = { "Open", "saveAmountDetails", "saveSlabDetails" };
	String[] screenFields = { "HdnSk", "hiddenValue" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
