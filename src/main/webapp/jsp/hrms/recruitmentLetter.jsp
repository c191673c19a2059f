<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Recruitment Letter";
	String screenUrl = "/recruitmentLetter.do";
	String screenFormName = "recruitmentForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.RecruitmentForm.class;
	String[] screenOpen = { "onLoad", "Find", "generate", "save", "submit" };
	String[] screenAjax = { "search" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
