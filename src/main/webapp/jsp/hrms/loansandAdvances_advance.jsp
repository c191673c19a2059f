<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Loans and Advances - advance";
	String screenUrl = "/loansandAdvances.do";
	String screenFormName = "loansandAdvancesForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.LoansandAdvancesForm.class;
	String[] screenOpen = { "new" };
	String[] screenAjax = { "loanType", "loanDetail", "advanceSummary", "approvalDetail", "isloanadmin", "previousOutstanding", "save", "submit", "cancel", "delete", "makepayment" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	String[] screenFields = {  };
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
