<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Current Status";
	String screenUrl = "/currentStatus.do";
	String screenFormName = "currentStatusForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.CurrentStatusForm.class;
	String[] screenAjax = {  };
	String[] screenOpen = { "Edit", "Find", "First", "Last", "PgDown", "PgUp" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
