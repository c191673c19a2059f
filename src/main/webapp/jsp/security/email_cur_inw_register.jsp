<%@ page contentType="text/html;charset=UTF-8" %>
<%-- Inward register files to send by mail or download (EmailAction, forward CUR_INW_REGISTER). --%>
<%
	String filesEntity = "CUR_INW_REGISTER";
	String filesType = "inward";
	String filesTitle = "Inward register files";
%>
<%@ include file="/jsp/security/emailFiles.jspf" %>
