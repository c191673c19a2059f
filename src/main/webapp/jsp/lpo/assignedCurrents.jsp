<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Assigned Currents";
	String screenUrl = "/assignedCurrents.do";
	String screenFormName = "assignedCurrentsForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.AssignedCurrentsForm.class;
	String[] screenAjax = { "download" };
	String[] screenOpen = { "Open", "Search", "attachCurrent", "attachCurrentAdmin", "showCurrentFile" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
