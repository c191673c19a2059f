<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Tapal Search - list";
	String screenUrl = "/tapalSearch.do";
	String screenFormName = "tapalSearchForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.TapalSearchForm.class;
	String[] screenAjax = {  };
	String[] screenOpen = { "LoadTapalList", "searchtapal" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>

<%-- the tapals found: the list the action named, run in this request so that it reads the action's searchCriteria --%>
<% if (request.getAttribute("listName") != null) { out.flush(); request.getRequestDispatcher("/List.do?Cmd=First&CompanyID=" + headerProfile.getCompanyID()).include(request, response); } %>
