<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%-- Role reassignment (RoleReassignmentAction): the documents of a type waiting on a role (the list it
     names), and moving the chosen ones (hdnSelectedSKValues) to another role. The command goes in
     hdnCurrentOperation; "msg" tells how the reassignment went. --%>
<%
	String screenTitle = "Role Reassignment";
	String screenUrl = "/roleReassignment.do";
	String screenCommandParam = "hdnCurrentOperation";
	String[] screenFields = { "txtDocumentType", "documentType", "hdnDocumentTypeSK", "txtDocumentSubType", "hdnDocumentSubTypeSK",
			"txtRoleFrom", "hdnRoleFromSK", "txtRoleTo", "hdnRoleToSK", "employeeName", "employeePartySK", "employeeRoleSK",
			"employeeOrganizationSK", "reasonForReassignment", "hdnSelectedSKValues" };
	String[] screenAjax = {};
	String[] screenOpen = { "search", "reassign", "clear" };
%>
<%@ include file="/jsp/common/paramScreen.jspf" %>
<%-- the documents found: the list the action named, run in this request so that it reads the action's
     parameters (documentTypeSK, roleSK, documentSubTypeCondition) --%>
<% if (request.getAttribute("ListName") != null) { out.flush(); request.getRequestDispatcher("/List.do?Cmd=First&CompanyID=" + headerProfile.getCompanyID()).include(request, response); } %>