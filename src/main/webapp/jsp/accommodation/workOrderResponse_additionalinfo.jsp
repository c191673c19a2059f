<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Work Order Response - additionalinfo";
	String screenUrl = "/workOrderResponse.do";
	String screenFormName = "workOrderResponseForm";
	Class<?> screenFormClass = com.htc.iia.accommodation.form.WorkOrderResponseForm.class;
	String[] screenOpen = { "Open", "additionalInfo", "additionalInfoReadOnly", "otherCost", "readOnly" };
	String[] screenAjax = { "search", "cancel", "delete", "save", "saveAdditionalInfo", "saveOtherCost", "submit" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenParameters = { "documentHeaderSK", "headerType" };
%>
<%@ include file="/jsp/assets/plainScreen.jspf" %>
