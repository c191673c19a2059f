<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Joint Venture";
	String screenUrl = "/jointVenture.do";
	String screenFormName = "jointVentureForm";
	Class<?> screenFormClass = com.htc.elcot.legal.form.JointVentureForm.class;
	String[] screenAjax = { "delete" };
	String[] screenOpen = { "save", "search" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
