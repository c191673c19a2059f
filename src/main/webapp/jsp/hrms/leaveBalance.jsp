<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Leave Balance";
	String screenUrl = "/leaveBalance.do";
	String screenFormName = "leaveBalanceForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.LeaveBalanceForm.class;
	String[] screenOpen = { "Save", "Delete" };
	String[] screenAjax = { "findEligibleDays" };
	String[] screenLinks = { "Leave balances", "/jsp/hrms/plainList.jsp?list=leaveBalance", "New", "/jsp/hrms/plainList.jsp?list=leaveBalance&Cmd=New" };
	String[] screenSelects = { "leaveTypeSK", "LeaveTypeSelectSQL" };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
