<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "File Movement - showNote";
	String screenUrl = "/fileMovement.do";
	String screenFormName = "fileMovementForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.FileMovementForm.class;
	String[] screenAjax = { "downloadNoteRefFile", "downloadThreadRefFile", "downloadnote", "outwardDownload" };
	String[] screenOpen = { "Draft", "Find", "Open", "addNote", "addThread", "attachRefFileForNote", "attachRefFileForThread", "createFile", "fetchNoteDetails", "fetchSearchNoteDetails", "initiateNote", "outwardAttachForNote", "outwardAttachForThread", "readyToClose", "saveDraftNote", "saveDraftThread", "saveFile", "saveNote", "saveThread", "viewNote", "viewThread" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
