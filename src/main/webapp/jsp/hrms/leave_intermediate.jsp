<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Leave application - check";
	String screenUrl = "/leaveApplication.do";
	String screenFormName = "leaveForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.LeaveForm.class;
	String[] screenOpen = { "Save", "Submit" };
	String[] screenAjax = {  };
	String[] screenLinks = { "Leave applications", "/jsp/hrms/leave_find.jsp" };
	String[] screenSelects = { "leaveTypeSK", "LeaveTypeSelectSQL" };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
