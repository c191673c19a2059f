<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Cms Enrollment - readonly";
	String screenUrl = "/cmsenrollment.do";
	String screenFormName = "cmsEnrollmentForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.CMSEnrollmentForm.class;
	String[] screenAjax = { "cancel", "delete", "new", "save", "search", "submit" };
	String[] screenOpen = { "Open", "cmssave", "readOnly" };
	String[] screenFields = { "issueCMSCardXML", "requistionSK", "personSK" };
	// the request's remarks come back under the header's name, as on the main page
	pageContext.setAttribute("screenAnswerNames", java.util.Map.of("remarks", "requistionRemarks"));
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
