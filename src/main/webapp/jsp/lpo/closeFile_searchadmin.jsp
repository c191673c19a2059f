<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Close File - searchAdmin";
	String screenUrl = "/closeFile.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "Open", "saveCloseFile", "saveDispose", "saveReadyToCloseFile", "saveRetrieve", "saveSendRecordRoom" };
	pageContext.setAttribute("screenFields", new String[] { "data" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>

<%-- the files the action's list names: each is closed through saveCloseFile with its key in data --%>
<% pageContext.setAttribute("pickList", "ReadyToCloseFileList"); pageContext.setAttribute("pickLabel", "Close");
   pageContext.setAttribute("pickUrl", "/closeFile.do?Cmd=saveCloseFile&data=" + java.net.URLEncoder.encode("<ROOT><ROW><status>Closed</status><coordinationSK>", "UTF-8"));
   pageContext.setAttribute("pickUrlEnd", java.net.URLEncoder.encode("</coordinationSK></ROW></ROOT>", "UTF-8")); %>
<%@ include file="/jsp/lpo/list.jspf" %>
