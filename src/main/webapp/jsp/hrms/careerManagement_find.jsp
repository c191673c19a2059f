<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Career Management - find";
	String screenUrl = "/careerManagement.do";
	String screenFormName = "careerManagementForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.CareerManagementForm.class;
	String[] screenAjax = { "DisplayCareerHistory" };
	// a career history opens through the list below, not by the action's Find, Edit or paging (which read the last list's row)
	String[] screenOpen = { "OpenView", "delete", "save", "submit" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>

<%-- the career histories: a row opens through the list (its Find of the row's key), which hands the row on to the action as SelectedName --%>
<% pageContext.setAttribute("pickList", "CareerManagementList");
   pageContext.setAttribute("pickUrl", "/List.do?ListName=CareerManagementList&Cmd=Find&CompanyID=" + headerProfile.getCompanyID() + "&careerHistorySK="); %>
<%@ include file="/jsp/lpo/list.jspf" %>
