<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Recovery Adjustment";
	String screenUrl = "/recoveryAdjustment.do";
	String screenFormName = "recoveryAdjustmentForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.RecoveryAdjustmentForm.class;
	String[] screenOpen = { "open", "adjustRecovery" };
	String[] screenAjax = { "update" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = { "loanSK", "deletedSKs" };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
