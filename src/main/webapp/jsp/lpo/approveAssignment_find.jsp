<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Approve Assignment - Find";
	String screenUrl = "/approveAssignment.do";
	String screenFormName = "approveAssignmentForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.ApproveAssignmentForm.class;
	String[] screenAjax = { "download" };
	String[] screenOpen = { "Edit", "Find", "First", "Last", "Open", "PgDown", "PgUp", "send" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
