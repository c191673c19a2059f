<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Update Meeting - Sucess";
	String screenUrl = "/updateMeeting.do";
	String screenFormName = "updateMeetingForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.UpdateMeetingForm.class;
	String[] screenAjax = { "Edit", "fetchMessage" };
	String[] screenOpen = { "Add" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
