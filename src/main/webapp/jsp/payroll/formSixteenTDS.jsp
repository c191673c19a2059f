<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Form Sixteen TDS";
	String screenUrl = "/formSixteenTDS.do";
	String screenFormName = "formSixteenTDSForm";
	Class<?> screenFormClass = com.htc.iia.payroll.form.FormSixteenTDSForm.class;
	String[] screenAjax = { "Delete", "Find", "Generate", "Open", "Save" };
	String[] screenOpen = {  };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
