<%@ page contentType="text/html;charset=UTF-8" %>
<%-- Outward files to send by mail or download (EmailAction, forward CUR_OUTWARD_FILES). --%>
<%
	String filesEntity = "CUR_OUTWARD_FILES";
	String filesType = "outward";
	String filesTitle = "Outward files";
%>
<%@ include file="/jsp/security/emailFiles.jspf" %>
