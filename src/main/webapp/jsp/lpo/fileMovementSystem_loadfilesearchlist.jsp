<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "File Movement System - loadFileSearchList";
	String screenUrl = "/fileMovementSystem.do";
	String screenFormName = "fileMovementSystemForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.FileMovementSystemForm.class;
	String[] screenAjax = { "attachFile", "closefile", "retrievefile" };
	String[] screenOpen = { "FetchFileReferenceList", "currentDetail", "fetchAllCurrentWithNotesHistory", "fetchReportingPerson", "fileSearchNoteHistory", "init", "loadFileDetails", "loadFileSearchList", "loadReassign", "loadRecallList", "openSendMail", "reassignCurrent", "recall", "recallfile", "searchfile", "transferOwnership" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>

<%-- the files found: the list the page names (listName), run in this request so that it reads the form's fileSearchCriteria --%>
<% if (request.getParameter("listName") != null) { request.setAttribute("fileSearchCriteria", request.getAttribute("fileSearchCriteria") == null ? "" : request.getAttribute("fileSearchCriteria")); out.flush(); request.getRequestDispatcher("/List.do?Cmd=First&CompanyID=" + headerProfile.getCompanyID()).include(request, response); } %>
