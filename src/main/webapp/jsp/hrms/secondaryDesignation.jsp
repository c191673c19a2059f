<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Secondary Designation";
	String screenUrl = "/secondaryDesignation.do";
	String screenFormName = "secondaryDesignationForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.SecondaryDesignationForm.class;
	String[] screenOpen = { "Open" };
	String[] screenAjax = { "Find", "Save" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
