<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Form5A - list";
	String screenUrl = "/form5A.do";
	String screenFormName = "form5AForm";
	Class<?> screenFormClass = com.htc.iia.payroll.form.Form5AForm.class;
	String[] screenAjax = { "save", "search", "searchsave", "update" };
	String[] screenOpen = { "Find" };
	String[] screenFields = { "steSK" };
	// the found challan's interest comes back as interestAmount, which the update reads as simpleInterest
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("simpleInterest", "interestAmount");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	// the found (or saved) challan's pay band lines go back into taxDetailsXML with their keys, as Form5AHelper reads them, so an update changes them
	pageContext.setAttribute("screenLines", java.util.Collections.singletonMap("taxDetailsXML", "form5ADetail/Form5ADetail form5ADetailSK form5AHeaderSK empPayBand noOfEmployees "
			+ "rateOfTaxPerMonth cess amountOfTaxDeducted"));
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
