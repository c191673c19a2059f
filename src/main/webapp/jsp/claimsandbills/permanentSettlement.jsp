<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Permanent Settlement";
	String screenUrl = "/permanentSettlement.do";
	String screenFormName = "permanentSettlementForm";
	Class<?> screenFormClass = com.htc.iia.claimsandbills.form.PermanentSettlementForm.class;
	String[] screenAjax = { "advance", "cancel", "delete", "eligible", "save", "search", "searchForAdvance", "settlement", "submit" };
	String[] screenOpen = { "ForAdvance", "Open", "load" };
	String[] screenFields = { "Source", "advance" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
