<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Accommodation Request";
	String screenUrl = "/accommodationrequest.do";
	String screenFormName = "accommodationRequestForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.AccommodationRequestForm.class;
	String[] screenAjax = { "cancel", "delete", "new", "save", "search", "submit" };
	String[] screenOpen = { "Open", "view" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
