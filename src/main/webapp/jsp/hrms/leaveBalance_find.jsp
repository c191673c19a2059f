<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Leave Balance - find";
	String screenUrl = "/leaveBalance.do";
	String screenFormName = "leaveBalanceForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.LeaveBalanceForm.class;
	String[] screenOpen = { "Find", "Edit", "Save", "Delete" };
	String[] screenAjax = { "findEligibleDays" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
