<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Referral Letter - approvalsuccess";
	String screenUrl = "/referralletter.do";
	String screenFormName = "referralLetterForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.ReferralLetterForm.class;
	String[] screenAjax = { "cancel", "delete", "report", "save", "search", "submit" };
	String[] screenOpen = { "Open", "readOnly" };
	String[] screenFields = { "documentSK" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
