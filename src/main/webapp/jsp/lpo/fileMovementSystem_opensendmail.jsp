<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "File Movement System - openSendMail";
	String screenUrl = "/fileMovementSystem.do";
	String screenFormName = "fileMovementSystemForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.FileMovementSystemForm.class;
	String[] screenAjax = { "attachFile", "closefile", "retrievefile" };
	String[] screenOpen = { "FetchFileReferenceList", "currentDetail", "fetchAllCurrentWithNotesHistory", "fetchReportingPerson", "fileSearchNoteHistory", "init", "loadFileDetails", "loadFileSearchList", "loadReassign", "loadRecallList", "openSendMail", "reassignCurrent", "recall", "recallfile", "searchfile", "transferOwnership" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
