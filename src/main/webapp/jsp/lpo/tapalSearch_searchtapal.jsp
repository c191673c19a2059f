<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Tapal Search - searchTapal";
	String screenUrl = "/tapalSearch.do";
	String screenFormName = "tapalSearchForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.TapalSearchForm.class;
	String[] screenAjax = {  };
	String[] screenOpen = { "LoadTapalList", "searchtapal" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
