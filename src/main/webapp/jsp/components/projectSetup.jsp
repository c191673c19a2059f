<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%-- Project setup (ProjectSetupAction): a project with its account head and the expense accounts
     assigned to it (expenseDetails, XML); search finds a project by projectSK, save and delete
     answer with Message / MessageValue. --%>
<%
	String screenTitle = "Project Setup";
	String screenUrl = "/projectSetup.do";
	String screenFormName = "projectSetupForm";
	Class<?> screenFormClass = com.htc.iia.components.form.ProjectSetupForm.class;
	String[] screenAjax = {};
	String[] screenOpen = { "Open", "search", "save", "delete" };
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
