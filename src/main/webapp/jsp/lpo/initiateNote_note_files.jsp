<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Initiate Note - NOTE_FILES";
	String screenUrl = "/initiateNote.do";
	String screenFormName = "initiateNoteForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.InitiateNoteForm.class;
	String[] screenAjax = { "checkEmployeeLeave", "downloadNoteRefFile", "fetchAllEmployeeList", "fetchAllEmployees", "fetchDepartmentEmployees", "fetchEmployees", "fetchSections", "outwardDownload" };
	String[] screenOpen = { "Open", "Save", "attachRefFileForNote", "clear", "headerName", "outwardAttachForNote", "saveInitiateNote", "search", "viewInitiateNote" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
