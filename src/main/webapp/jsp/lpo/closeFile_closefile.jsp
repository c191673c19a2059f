<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Close File - closeFile";
	String screenUrl = "/closeFile.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "Open", "saveCloseFile", "saveDispose", "saveReadyToCloseFile", "saveRetrieve", "saveSendRecordRoom" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
