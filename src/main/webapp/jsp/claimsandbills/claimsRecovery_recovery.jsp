<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Claims Recovery - recovery";
	String screenUrl = "/claimsRecovery.do";
	String screenFormName = "claimForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.ClaimForm.class;
	String[] screenAjax = { "save" };
	String[] screenOpen = { "claimRecovery" };
	String[] screenFields = { "screenName", "claimSK" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
