<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Child Education Allowance";
	String screenUrl = "/childeducationallowances.do";
	String screenFormName = "childEducationAllowanceForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.ChildEducationAllowanceForm.class;
	String[] screenAjax = { "Save", "cancel", "delete", "search", "submit" };
	String[] screenOpen = { "Open", "load" };
	String[] screenFields = { "Source" };
	// what the helper reads and the page fills: the claim date (today) and the page's own values
	request.setAttribute("screenDefaults", java.util.Map.of("claimDate", new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()), "total", "0", "stage", "Request"));
	// the allowance's amount (its total) comes back as the claim's totalAmount
	pageContext.setAttribute("screenAnswerNames", java.util.Map.of("total", "totalAmount"));
	// the found (or saved) claim's lines go back into the field its save reads
	pageContext.setAttribute("screenLines", java.util.Map.of("travelDetailsXML", "claimDetails/ClaimDetail claimDetailSK=claimDetailsSK expenseForSK expenseForDescription billNumber=referenceDocumentNumber "
		+ "billDate=referenceDocumentDate remarks amount schoolName className=childClass dob childName userCreated dateCreated mode:update"));
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
