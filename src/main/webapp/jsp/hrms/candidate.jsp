<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Candidate";
	String screenUrl = "/candidate.do";
	String screenFormName = "candidateForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.CandidateForm.class;
	String[] screenAjax = { "FetchCandidatePhotoPath", "Find", "Save", "delete", "makeEmployee" };
	String[] screenOpen = { "Open", "load" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
