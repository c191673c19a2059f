<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Load Tables - Add";
	String screenUrl = "/loadTables.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "add", "delete", "edit", "editpage" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
