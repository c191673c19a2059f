<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Payroll Approval - list";
	String screenUrl = "/payrollApproval.do";
	String screenFormName = "";
	Class<?> screenFormClass = null;
	String[] screenAjax = {  };
	String[] screenOpen = { "Find", "Save" };
	String[] screenFields = { "documentListName", "listName", "roleSK", "orgSK", "payPeriodSK", "partySK", "payrollApprovalXML" };
%>
<%-- Find shows the documents awaiting the logged person's approval: the list the action names, run over its fields --%>
<% if (request.getAttribute("listName") != null) { %>
<iframe name="listFrame" style="width: 100%; height: 420px" src="<%= request.getContextPath() %>/List.do?Cmd=Find&amp;ListName=<%= h(request.getAttribute("listName")) %>&amp;companyID=<%= h(request.getAttribute("companyID")) %>&amp;roleSK=<%= h(request.getAttribute("roleSK")) %>&amp;orgSK=<%= h(request.getAttribute("orgSK")) %>&amp;PersonSK=<%= h(headerProfile.getPrsSK()) %>&amp;payPeriodSK=<%= h(request.getAttribute("payPeriodSK")) %>"></iframe>
<% } %>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
