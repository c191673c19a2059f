<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Search - THREAD_FILES";
	String screenUrl = "/search.do";
	String screenFormName = "searchForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.SearchForm.class;
	String[] screenAjax = { "download", "downloadZipFile" };
	String[] screenOpen = { "Current", "init", "reassignCurrent" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
