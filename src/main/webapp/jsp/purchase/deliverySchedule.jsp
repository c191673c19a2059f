<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Delivery Schedule";
	String screenUrl = "/deliverySchedule.do";
	String screenFormName = "deliveryScheduleForm";
	Class<?> screenFormClass = com.htc.iia.purchase.form.DeliveryScheduleForm.class;
	String[] screenAjax = { "Save" };
	String[] screenOpen = { "Open" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
