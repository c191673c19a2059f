<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Assigned Currents - attachcurrentfile";
	String screenUrl = "/assignedCurrents.do";
	String screenFormName = "assignedCurrentsForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.AssignedCurrentsForm.class;
	String[] screenAjax = { "download" };
	String[] screenOpen = { "Open", "Search", "attachCurrent", "attachCurrentAdmin", "showCurrentFile" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>

<%-- the currents assigned to the user or his section: a row opens in Search --%>
<% pageContext.setAttribute("pickList", "AssignedCurrentsList"); pageContext.setAttribute("pickUrl", "/assignedCurrents.do?Cmd=Search&coordinationItemSK="); %>
<%@ include file="/jsp/lpo/list.jspf" %>
