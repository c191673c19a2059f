<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Current Status";
	String screenUrl = "/currentStatus.do";
	String screenFormName = "currentStatusForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.CurrentStatusForm.class;
	String[] screenAjax = { "Find" };
	// Edit shows the current's status: the status and the current's key (currentSK)
	pageContext.setAttribute("screenFields", new String[] { "status", "currentSK" });
	String[] screenOpen = { "Edit", "First", "Last", "PgDown", "PgUp" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>

<%-- the currents: a row opens the action's Edit with its key, status, number, date, sender, audience and subject type --%>
<% pageContext.setAttribute("pickList", "CurrentStatusList"); pageContext.setAttribute("pickUrl", "/currentStatus.do?Cmd=Edit&currentSK=");
   pageContext.setAttribute("pickNames", new String[] { "currentNumberSK", "status", "letterRef", "letterDate", "address", null, "formAudience", "subjectTypeSK" }); %>
<%@ include file="/jsp/lpo/list.jspf" %>
