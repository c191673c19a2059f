<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Call Book";
	String screenUrl = "/callBook.do";
	String screenFormName = "callBookForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.CallBookForm.class;
	String[] screenAjax = { "reCall" };
	String[] screenOpen = { "Open", "sendtocallbook" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
