<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Inward Register - CUR_INW_REGISTER";
	String screenUrl = "/inwardRegister.do";
	String screenFormName = "inwardRegisterForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.InwardRegisterForm.class;
	String[] screenAjax = { "download" };
	String[] screenOpen = { "Open", "Save", "attach", "clear", "clearAttachment", "delete", "notForDispatch", "readonlysearch", "search", "sendForDispatch", "showOutwardDetails" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
