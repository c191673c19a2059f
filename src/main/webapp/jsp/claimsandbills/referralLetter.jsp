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
	// the ward entitlement is a key: the page lists the keys to choose from
	request.setAttribute("wardEntitlement (key, ward)", com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("WardEntitlementsSQL", new java.util.HashMap<String, Object>()));
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
