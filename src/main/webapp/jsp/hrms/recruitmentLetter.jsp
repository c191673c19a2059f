<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Recruitment Letter";
	String screenUrl = "/recruitmentLetter.do";
	String screenFormName = "recruitmentForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.RecruitmentForm.class;
	String[] screenOpen = { "save", "generate", "submit" };
	String[] screenAjax = {  };
	String[] screenLinks = { "Open", "/recruitmentLetter.do?Cmd=Find&screenParameter=onLoad" };
	String[] screenSelects = {  };
	String[] screenFields = { "candidateSelectionXML", "VacancySK" };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
