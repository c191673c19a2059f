<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Send For Dispatch - find";
	String screenUrl = "/sendForDispatch.do";
	String screenFormName = "sendForDispatchForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.SendForDispatchForm.class;
	String[] screenAjax = { "outwardFileDownload" };
	String[] screenOpen = { "Edit", "Find", "First", "Last", "PgDown", "PgUp", "Save", "dispatchWithOutTo", "notForDispatch" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
