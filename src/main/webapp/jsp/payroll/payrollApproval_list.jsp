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
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
