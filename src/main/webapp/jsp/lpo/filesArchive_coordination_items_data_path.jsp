<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Files Archive - COORDINATION_ITEMS_DATA_PATH";
	String screenUrl = "/filesArchive.do";
	String screenFormName = "filesArchiveForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.FilesArchiveForm.class;
	String[] screenAjax = {  };
	String[] screenOpen = { "Open" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
