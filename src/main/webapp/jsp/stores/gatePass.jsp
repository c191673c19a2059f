<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Gate Pass";
	String screenUrl = "/gatePass.do";
	String screenFormName = "gatePassForm";
	Class<?> screenFormClass = com.htc.iia.stores.form.GatePassForm.class;
	String[] screenAjax = { "Cancel", "Delete", "Find", "Save", "SearchMaterials", "Submit", "readOnly" };
	String[] screenOpen = { "Open" };
%>
<%@ include file="/jsp/purchase/gatePassAnswer.jspf" %>
<%@ include file="/jsp/purchase/screen.jspf" %>
