<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Loans and Advances";
	String screenUrl = "/loansandAdvances.do";
	String screenFormName = "loansandAdvancesForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.LoansandAdvancesForm.class;
	String[] screenOpen = { "new" };
	String[] screenAjax = { "loanType", "loanDetail", "advanceSummary", "approvalDetail", "isloanadmin", "previousOutstanding", "save", "submit", "cancel", "delete", "makepayment" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	// what loanDetail reads besides the form: the key of the loan whose attribute values it answers
	String[] screenFields = { "loanDetailsk" };
	// a new loan goes with the document status its approval, recovery and delete read (OPEN); a save
	// answers the loan, whose key, number and stamps a later save or submit posts again
	com.htc.iia.hrms.form.LoansandAdvancesForm loanForm = (com.htc.iia.hrms.form.LoansandAdvancesForm) request.getAttribute(screenFormName);
	if (loanForm != null && com.htc.iia.framework.util.Utilities.isNull(loanForm.getStatus())) {
		loanForm.setStatus("OPEN");
	}
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
