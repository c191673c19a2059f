<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Approval Detail";
	String screenUrl = "/payroll/approvalDetail.do";
	String screenFormName = "approvalDetailForm2";
	Class<?> screenFormClass = com.htc.iia.payroll.form.ApprovalDetailForm.class;
	String[] screenAjax = { "search" };
	String[] screenOpen = {  };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/claimsandbills/screen.jspf" %>
