<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Job Vacancy";
	String screenUrl = "/jobVacancy.do";
	String screenFormName = "jobVacancyForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.JobVacancyForm.class;
	String[] screenOpen = { "Open", "load" };
	String[] screenAjax = { "search", "save", "submit", "delete" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
