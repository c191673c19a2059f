<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Tax Parameter - fieldstationtaxsuccess";
	String screenUrl = "/taxParameter.do";
	String screenFormName = "taxParameterForm";
	Class<?> screenFormClass = com.htc.iia.payroll.form.TaxParameterForm.class;
	String[] screenAjax = { "Save", "SaveFieldStationTax" };
	String[] screenOpen = { "LoadFieldStationTax", "Open" };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
