<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Department Assignment";
	String screenUrl = "/departmentAssignment.do";
	String screenFormName = "departmentAssignmentForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.DepartmentAssignmentForm.class;
	String[] screenAjax = { "download" };
	String[] screenOpen = { "Edit", "Find", "First", "Last", "Open", "PgDown", "PgUp", "send" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>

<%-- the currents the action lists: a row opens through the list, which hands it on to the action (PgDown at the row's place) --%>
<% pageContext.setAttribute("pickList", "DepartmentAssignmentList"); pageContext.setAttribute("pickByPlace", Boolean.TRUE);
   pageContext.setAttribute("pickUrl", "/List.do?ListName=DepartmentAssignmentList&Cmd=PgDown&CompanyID=" + headerProfile.getCompanyID() + "&prsSK=" + headerProfile.getPrsSK() + "&Offset="); %>
<%@ include file="/jsp/lpo/list.jspf" %>
