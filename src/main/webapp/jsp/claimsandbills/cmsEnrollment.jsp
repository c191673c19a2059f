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
	// what the helper reads and the page fills: the employee (the user), the date of the request (today)
	// and the family rows, a new row (key 0) for the employee himself (dependent key 0) to start with
	request.setAttribute("screenDefaults", java.util.Map.of("personSK", String.valueOf(headerProfile.getPrsSK()), "requisitionDate", new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()),
			"familyDetailXML", "<ROOT><ROW><requisitionDetailSK>0</requisitionDetailSK><dependencySK>0</dependencySK><relationShip>Self</relationShip><requisitionCardRequired>Y</requisitionCardRequired><mode>create</mode></ROW></ROOT>"));
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
