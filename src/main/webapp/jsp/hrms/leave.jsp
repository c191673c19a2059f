<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Leave application";
	String screenUrl = "/leaveApplication.do";
	String screenFormName = "leaveForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.LeaveForm.class;
	String[] screenOpen = { "Validate", "ValidateForSubmit", "Save", "Submit", "Cancel", "Delete", "leaveBalance" };
	String[] screenAjax = {  };
	String[] screenLinks = { "Leave applications", "/jsp/hrms/leave_find.jsp", "New", "/leaveApplication.do?Cmd=Find", "First", "/jsp/hrms/leave_list.jsp?Cmd=First", "Last", "/jsp/hrms/leave_list.jsp?Cmd=Last" };
	String[] screenSelects = { "leaveTypeSK", "LeaveTypeSelectSQL" };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
