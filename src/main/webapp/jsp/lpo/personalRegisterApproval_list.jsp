<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Personal Register Approval - list";
	String screenUrl = "/personalRegisterApproval.do";
	String screenFormName = "personalRegisterApprovalForm";
	Class<?> screenFormClass = com.htc.elcot.lpo.form.PersonalRegisterApprovalForm.class;
	String[] screenAjax = { "fetchAllEmployees", "fetchEmployees", "fetchSections" };
	String[] screenOpen = { "Find", "save", "search" };
	pageContext.setAttribute("screenFields", new String[] { "hdnpersonalRegisterApprovalXML" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>

<%-- the registers submitted to the user (save posts hdnpersonalRegisterApprovalXML, one ROW a register) --%>
<% pageContext.setAttribute("pickList", "PersonalRegisterApprovalList"); %>
<%@ include file="/jsp/lpo/list.jspf" %>
