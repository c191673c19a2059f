<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "GL Assignment";
	String screenUrl = "/glAssignment.do";
	String screenFormName = "loanDefinitionGLAssignmentForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.LoanDefinitionGLAssignmentForm.class;
	String[] screenOpen = { "search" };
	String[] screenAjax = { "save" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = { "LoanTypeDescription" };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
