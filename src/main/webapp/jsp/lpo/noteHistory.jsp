<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Note History";
	String screenUrl = "/noteHistory.do";
	String screenFormName = "noteHistoryForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.NoteHistoryForm.class;
	String[] screenAjax = { "download" };
	String[] screenOpen = { "Open", "currentDetails", "fetchAllCurrentWithNotesHistory", "fetchFileMovementNoteDetails", "fetchNoteHistory", "generateReport", "noteDetails" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
