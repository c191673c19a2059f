<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Leave Encashment";
	String screenUrl = "/leaveEncashment.do";
	String screenFormName = "leaveEncashmentForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.LeaveEncashmentForm.class;
	String[] screenOpen = { "Open" };
	String[] screenAjax = {  };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = { "documentSK" };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
