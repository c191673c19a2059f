<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Career Management";
	String screenUrl = "/careerManagement.do";
	String screenFormName = "careerManagementForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.CareerManagementForm.class;
	String[] screenAjax = { "DisplayCareerHistory" };
	String[] screenOpen = { "Edit", "Find", "First", "Last", "OpenView", "PgDown", "PgUp", "delete", "save", "submit" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>

<%-- the career histories: a row opens through the list (its Find of the row's key), which hands the row on to the action as SelectedName --%>
<% pageContext.setAttribute("pickList", "CareerManagementList");
   pageContext.setAttribute("pickUrl", "/List.do?ListName=CareerManagementList&Cmd=Find&CompanyID=" + headerProfile.getCompanyID() + "&careerHistorySK="); %>
<%@ include file="/jsp/lpo/list.jspf" %>
