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
	String[] screenLinks = { "New", "/List.do?Cmd=Edit&ListName=LeaveBalanceList&companyID=" + headerProfile.getCompanyID() };
	String[] screenSelects = { "leaveTypeSK", "LeaveTypeSelectSQL" };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>

<%-- the leave balances: a row opens through the list (its Find of the row's key), which hands the row on to the action as SelectedName;
     New opens the list with no row chosen --%>
<% String hrAdmin = String.valueOf(session.getAttribute("HR_ADMIN")), personSK = String.valueOf(headerProfile.getPrsSK());
   request.setAttribute("companyID", headerProfile.getCompanyID()); request.setAttribute("hrAdmin", hrAdmin); request.setAttribute("personSK", personSK);
   pageContext.setAttribute("pickList", "LeaveBalanceList");
   pageContext.setAttribute("pickUrl", "/List.do?ListName=LeaveBalanceList&Cmd=Find&companyID=" + headerProfile.getCompanyID() + "&hrAdmin=" + hrAdmin + "&personSK=" + personSK + "&leaveBalanceSK="); %>
<%@ include file="/jsp/lpo/list.jspf" %>
