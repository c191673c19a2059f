<%@ page contentType="text/html;charset=UTF-8" %>
<%-- Note files to send by mail or download (EmailAction, forward NOTE_FILES). --%>
<%
	String filesEntity = "NOTE_FILES";
	String filesType = "note";
	String filesTitle = "Note files";
%>
<%@ include file="/jsp/security/emailFiles.jspf" %>
