<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Outward Register - Find";
	String screenUrl = "/outwardRegister.do";
	String screenFormName = "outwardRegisterForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.OutwardRegisterForm.class;
	String[] screenAjax = {  };
	String[] screenOpen = { "Edit", "Find", "First", "Last", "PgDown", "PgUp", "Save" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
