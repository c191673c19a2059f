<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Work Order Indent";
	String screenUrl = "/workorderindent.do";
	String screenFormName = "workOrderIndentForm";
	Class<?> screenFormClass = com.htc.iia.accommodation.form.WorkOrderIndentForm.class;
	String[] screenOpen = { "Open", "readonly" };
	String[] screenAjax = { "search", "Save", "cancel", "delete" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenParameters = { "indentSK" };
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
