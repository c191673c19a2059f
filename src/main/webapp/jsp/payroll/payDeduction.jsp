<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Pay Deduction";
	String screenUrl = "/payDeduction.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = { "Save" };
	String[] screenOpen = {  };
	String[] screenFields = { "payDeductionXML" };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
