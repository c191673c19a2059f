<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "File P S - Open";
	String screenUrl = "/filePS.do";
	String screenFormName = "fileMovementForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.FileMovementForm.class;
	String[] screenAjax = { "Open" };
	String[] screenOpen = {  };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
