<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Travel Allowance - readonly";
	String screenUrl = "/travelAllowance.do";
	String screenFormName = "travelAllowanceForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.TravelAllowanceForm.class;
	String[] screenAjax = { "advance", "cancel", "delete", "eligible", "load", "save", "search", "searchForAdvance", "settlement", "submit", "updatetraveldetail" };
	String[] screenOpen = { "ForAdvance", "Open", "searchForAdvanceFromApproval", "searchFromApproval" };
	String[] screenFields = { "settle", "claimSK", "advance", "Source" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
