<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Pf Updation";
	String screenUrl = "/pfUpdation.do";
	String screenFormName = "pfUpdationForm";
	Class<?> screenFormClass = com.htc.iia.payroll.form.PFUpdationForm.class;
	String[] screenAjax = { "Open", "Save" };
	String[] screenOpen = {  };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
