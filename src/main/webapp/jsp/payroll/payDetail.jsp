<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Pay Detail";
	String screenUrl = "/payDetail.do";
	String screenFormName = "payDetailForm";
	Class<?> screenFormClass = com.htc.iia.payroll.form.PayDetailForm.class;
	String[] screenAjax = { "Clear", "Delete", "Save", "calculate", "create", "recalculate", "search" };
	String[] screenOpen = { "Open" };
	String[] screenFields = { "sk", "id" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
