<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Upload - student registration";
	String screenUrl = "/hrms/upload.do";
	String screenFormName = "uploadForm2";
	Class<?> screenFormClass = com.htc.iia.hrms.form.UploadForm.class;
	String[] screenOpen = { "uploadPhoto" };
	String[] screenAjax = {  };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
