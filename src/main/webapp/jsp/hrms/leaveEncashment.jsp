<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Leave Encashment";
	String screenUrl = "/leaveEncashment.do";
	String screenFormName = "leaveEncashmentForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.LeaveEncashmentForm.class;
	String[] screenOpen = { "Open", "readOnly" };
	String[] screenAjax = { "New", "Search", "Save", "Submit", "Delete" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
