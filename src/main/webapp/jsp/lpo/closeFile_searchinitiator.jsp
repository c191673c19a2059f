<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Close File - searchInitiator";
	String screenUrl = "/closeFile.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "Open", "saveCloseFile", "saveDispose", "saveReadyToCloseFile", "saveRetrieve", "saveSendRecordRoom" };
	pageContext.setAttribute("screenFields", new String[] { "data" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>

<%-- the files the action's list names: each is marked ready to close through saveReadyToCloseFile with its key in data --%>
<% pageContext.setAttribute("pickList", "ReadyToCloseInitiatorFileList"); pageContext.setAttribute("pickLabel", "Ready to close");
   pageContext.setAttribute("pickUrl", "/closeFile.do?Cmd=saveReadyToCloseFile&data=" + java.net.URLEncoder.encode("<ROOT><ROW><status>ReadyToClose</status><coordinationSK>", "UTF-8"));
   pageContext.setAttribute("pickUrlEnd", java.net.URLEncoder.encode("</coordinationSK></ROW></ROOT>", "UTF-8")); %>
<%@ include file="/jsp/lpo/list.jspf" %>
