<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Employee Allowance - readonly";
	String screenUrl = "/employeeallowances.do";
	String screenFormName = "employeeAllowanceForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.EmployeeAllowanceForm.class;
	String[] screenAjax = { "Save", "cancel", "delete", "search", "submit" };
	String[] screenOpen = { "Open", "load" };
	String[] screenFields = { "Source" };
	// the allowance's amount (its total) comes back as the claim's totalAmount
	pageContext.setAttribute("screenAnswerNames", java.util.Map.of("total", "totalAmount"));
	// the found (or saved) claim's lines go back into the field its save reads
	pageContext.setAttribute("screenLines", java.util.Map.of("travelDetailsXML", "claimDetails/ClaimDetail claimDetailSK=claimDetailsSK expenseForSK expenseForDescription "
		+ "billNumber=referenceDocumentNumber billDate=referenceDocumentDate remarks amount claimType=subClaimType particulars userCreated dateCreated mode:update"));
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
