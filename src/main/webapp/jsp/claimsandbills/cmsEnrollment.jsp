<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Cms Enrollment";
	String screenUrl = "/cmsenrollment.do";
	String screenFormName = "cmsEnrollmentForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.CMSEnrollmentForm.class;
	String[] screenAjax = { "cancel", "delete", "new", "save", "search", "submit" };
	String[] screenOpen = { "Open", "cmssave", "readOnly" };
	String[] screenFields = { "issueCMSCardXML", "requistionSK", "personSK" };
	// what the helper reads and the page fills: the employee (the user) and the date of the request (today)
	request.setAttribute("screenDefaults", java.util.Map.of("personSK", String.valueOf(((com.htc.iia.co.security.login.UserProfile) session.getAttribute("userProfile")).getPrsSK()), "requisitionDate", new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date())));
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
