<%@ page contentType="text/html;charset=UTF-8" %>
<%-- Thread files to send by mail or download (EmailAction, forward THREAD_FILES). --%>
<%
	String filesEntity = "THREAD_FILES";
	String filesType = "thread";
	String filesTitle = "Thread files";
%>
<%@ include file="/jsp/security/emailFiles.jspf" %>
