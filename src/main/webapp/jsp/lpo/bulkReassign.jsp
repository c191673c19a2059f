<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Bulk Reassign";
	String screenUrl = "/bulkReassign.do";
	String screenFormName = "bulkReassignForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.BulkReassignForm.class;
	String[] screenAjax = {  };
	String[] screenOpen = { "Save" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
