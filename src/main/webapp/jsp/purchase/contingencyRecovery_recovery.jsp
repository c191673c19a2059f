<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Contingency Recovery - recovery";
	String screenUrl = "/contingencyRecovery.do";
	String screenFormName = "contingencyRecoveryForm";
	Class<?> screenFormClass = com.htc.iia.purchase.form.ContingencyRecoveryForm.class;
	String[] screenAjax = { "contingencyRecovery", "save" };
	String[] screenOpen = {  };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
