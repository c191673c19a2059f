<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Candidate Processing - Find";
	String screenUrl = "/candidateProcessing.do";
	String screenFormName = "recruitmentForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.RecruitmentForm.class;
	String[] screenAjax = {  };
	String[] screenOpen = { "Find", "onLoad", "save", "search", "submit" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
