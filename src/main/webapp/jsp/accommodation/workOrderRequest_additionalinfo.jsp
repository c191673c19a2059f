<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Work Order Request - additionalinfo";
	String screenUrl = "/workOrderRequest.do";
	String screenFormName = "workOrderRequestForm";
	Class<?> screenFormClass = com.htc.iia.accommodation.form.WorkOrderRequestForm.class;
	String[] screenOpen = { "Open", "additionalInfo", "additionalInfoReadOnly", "readOnly" };
	String[] screenAjax = { "search", "cancel", "delete", "save", "saveAdditionalInfo", "submit" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenParameters = { "documentHeaderSK" };
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
