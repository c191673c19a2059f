<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Referral Letter";
	String screenUrl = "/referralletter.do";
	String screenFormName = "referralLetterForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.ReferralLetterForm.class;
	String[] screenAjax = { "cancel", "delete", "report", "save", "search", "submit" };
	String[] screenOpen = { "Open", "readOnly" };
	String[] screenFields = { "documentSK" };
	// what the helper reads and the page fills: the employee (the user) and the date of the request (today)
	request.setAttribute("screenDefaults", java.util.Map.of("personSK", String.valueOf(headerProfile.getPrsSK()), "requisitionDate", new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date())));
	// the ward entitlement is a key: chosen from the wards, posted as the key
	java.util.List<String[]> wards = new java.util.ArrayList<String[]>();
	for (Object row : com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("WardEntitlementsSQL", new java.util.HashMap<String, Object>())) {
		wards.add(new String[] { String.valueOf(((java.util.List<?>) row).get(0)), String.valueOf(((java.util.List<?>) row).get(1)) });
	}
	pageContext.setAttribute("screenChoices", java.util.Map.of("wardEntitlement", wards.toArray(new String[0][])));
	// the answer is the saved letter: its key, status, date, hospital, OPD number, department and ward fill the fields a later save or submit posts
	pageContext.setAttribute("screenAnswerNames", java.util.Map.of("requisitionSK", "referralLetterSK", "requisitionStatus", "status", "requisitionDate", "requestedDate",
			"businessPartnerSK", "businessPartnerRef", "hospitalOPDNumber", "patientID", "department", "hospitalDept", "wardEntitlement", "statusSK"));
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
