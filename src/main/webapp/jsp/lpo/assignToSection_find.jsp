<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Assign To Section - Find";
	String screenUrl = "/assignToSection.do";
	String screenFormName = "assignedSectionForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.AssignedSectionForm.class;
	String[] screenAjax = { "download", "fetchDepartment", "fetchEmployees" };
	String[] screenOpen = { "Edit", "Find", "First", "Last", "PgDown", "PgUp", "send" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>

<%-- the currents to assign: a row opens through the list, which hands it on to the action (PgDown at the row's place) --%>
<% pageContext.setAttribute("pickList", "AssignToSectionList"); pageContext.setAttribute("pickByPlace", Boolean.TRUE);
   pageContext.setAttribute("pickUrl", "/List.do?ListName=AssignToSectionList&Cmd=PgDown&CompanyID=" + headerProfile.getCompanyID() + "&prsSK=" + headerProfile.getPrsSK() + "&Offset="); %>
<%@ include file="/jsp/lpo/list.jspf" %>
