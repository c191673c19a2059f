<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Case Master";
	String screenUrl = "/caseMaster.do";
	String screenFormName = "caseMasterForm";
	Class<?> screenFormClass = com.htc.elcot.legal.form.CaseMasterForm.class;
	String[] screenAjax = { "load" };
	String[] screenOpen = { "Delete", "Open", "Save" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
