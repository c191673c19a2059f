<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Satisfactory Certificate";
	String screenUrl = "/satisfactoryCertificate.do";
	String screenFormName = "satisfactoryCertificateForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.SatisfactoryCertificateForm.class;
	String[] screenAjax = { "delete", "save", "search" };
	String[] screenOpen = {  };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
