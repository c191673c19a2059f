<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Tender Request";
	String screenUrl = "/tenderRequest.do";
	String screenFormName = "tenderRequestForm";
	Class<?> screenFormClass = com.htc.iia.purchase.form.TenderRequestForm.class;
	String[] screenAjax = { "cancel", "close", "delete", "save", "search", "sendmailbasedonsystem", "sendmailtovendor", "submit", "update" };
	String[] screenOpen = { "Open", "readOnly" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
