<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Permission";
	String screenUrl = "/permission.do";
	String screenFormName = "permissionForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.PermissionForm.class;
	String[] screenOpen = { "Find" };
	String[] screenAjax = { "Search", "Save", "Submit", "Cancel", "Delete" };
	String[] screenLinks = {  };
	String[] screenSelects = { "permissionTypeSK", "LeaveTypeSelectSQL" };
	String[] screenFields = {  };
	// Search answers the permission into the fields its save reads, its dates as dd/mm/yyyy
	pageContext.setAttribute("screenAnswerNames", new String[] { "employee/leaveSK", "leaveSK", "employee/fromDate", "fromDate", "employee/toDate", "toDate", "employee/reason", "reason",
		"employee/contactDetails", "contactDetails", "employee/employeeSK", "employeeSK", "employee/permissionTypeSK", "permissionTypeSK", "employee/leaveTypeCode", "leaveTypeCode",
		"employee/noOfHours", "noOfHours", "employee/fromTime", "fromTime", "employee/toTime", "toTime" });
	pageContext.setAttribute("screenDates", new String[] { "fromDate", "toDate" });
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
