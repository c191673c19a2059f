<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Dispatch";
	String screenUrl = "/dispatch.do";
	String screenFormName = "dispatchForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.DispatchForm.class;
	String[] screenAjax = {  };
	String[] screenOpen = { "Edit", "Find", "First", "Last", "PgDown", "PgUp", "notForDispatch", "sendForDispatch" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
