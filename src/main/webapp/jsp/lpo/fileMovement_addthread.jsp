<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "File Movement - addThread";
	String screenUrl = "/fileMovement.do";
	String screenFormName = "fileMovementForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.FileMovementForm.class;
	String[] screenAjax = { "downloadNoteRefFile", "downloadThreadRefFile", "downloadnote", "outwardDownload" };
	String[] screenOpen = { "Draft", "Find", "Open", "addNote", "addThread", "attachRefFileForNote", "attachRefFileForThread", "createFile", "fetchNoteDetails", "fetchSearchNoteDetails", "initiateNote", "outwardAttachForNote", "outwardAttachForThread", "readyToClose", "saveDraftNote", "saveDraftThread", "saveFile", "saveNote", "saveThread", "viewNote", "viewThread" };
	// the thread goes under the note of the current (noteSK, which saveThread reads)
	com.htc.elcot.lpo.form.FileMovementForm threadForm = (com.htc.elcot.lpo.form.FileMovementForm) request.getAttribute(screenFormName);
	if (threadForm != null && (threadForm.getNoteSK() == null || threadForm.getNoteSK().length() == 0)
			&& request.getParameter("currentSK") != null && request.getParameter("currentSK").length() > 0) {
		com.htc.iia.components.db.CoordinationItem threadNote = com.htc.elcot.lpo.service.FileMovementService.getInstance()
				.getNoteFromCurrent(Long.valueOf(request.getParameter("currentSK")));
		if (threadNote != null) {
			threadForm.setNoteSK(String.valueOf(threadNote.getCoordinationItemsSK()));
		}
	}
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
