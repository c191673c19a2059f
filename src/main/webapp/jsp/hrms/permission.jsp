<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Permission";
	String screenUrl = "/permission.do";
	String screenFormName = "permissionForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.PermissionForm.class;
	String[] screenOpen = { "Find", "Search" };
	String[] screenAjax = { "Save", "Submit", "Cancel", "Delete" };
	String[] screenLinks = {  };
	String[] screenSelects = { "permissionTypeSK", "LeaveTypeSelectSQL" };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
