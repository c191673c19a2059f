<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	// the advance page (loansandAdvances_advance.jsp, the forward of new with loan=advance) is this page under its own title
	String screenTitle = "advance".equals(request.getParameter("loan")) ? "Loans and Advances - advance" : "Loans and Advances";
	String screenUrl = "/loansandAdvances.do";
	String screenFormName = "loansandAdvancesForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.LoansandAdvancesForm.class;
	String[] screenOpen = { "new" };
	String[] screenAjax = { "loanType", "loanDetail", "advanceSummary", "approvalDetail", "isloanadmin", "previousOutstanding", "save", "submit", "cancel", "delete", "makepayment" };
	String[] screenLinks = {  };
	String[] screenSelects = {  };
	// what loanDetail reads besides the form: the key of the loan whose attribute values it answers; and what new reads, the page's kind (general or advance)
	String[] screenFields = { "loanDetailsk", "loan" };
	// a new loan goes with the document status its approval, recovery and delete read (OPEN); a save
	// answers the loan, whose key, number and stamps a later save or submit posts again
	com.htc.iia.hrms.form.LoansandAdvancesForm loanForm = (com.htc.iia.hrms.form.LoansandAdvancesForm) request.getAttribute(screenFormName);
	if (loanForm != null && com.htc.iia.framework.util.Utilities.isNull(loanForm.getStatus())) {
		loanForm.setStatus("OPEN");
	}
	// new with a loan's key typed (loanSk) finds that loan: its fields as its save reads them (LoansandAdvancesHelper.toFormBean), its
	// attribute values as the ROWs of loanAttributes the save writes again, and its key in loanDetailsk, so that it is saved or submitted as found
	if (loanForm != null && "new".equals(request.getParameter("command")) && !com.htc.iia.framework.util.Utilities.isNull(loanForm.getLoanSk())) {
		com.htc.iia.hrms.service.LoansandAdvancesService loans = com.htc.iia.hrms.service.LoansandAdvancesService.getInstance();
		com.htc.iia.hrms.db.LoanDetails foundLoan = loans.fetchLoanDetailsByID(Long.valueOf(loanForm.getLoanSk().trim()));
		if (foundLoan != null) {
			com.htc.iia.hrms.helper.LoansandAdvancesHelper.toFormBean(loanForm, foundLoan);
			StringBuilder attributes = new StringBuilder("<ROOT>");
			for (com.htc.iia.hrms.db.LoanAttributeValues attribute : loans.getLoanAttributes(foundLoan.getLoanDetailsSK())) {
				attributes.append("<ROW><loanSk>").append(foundLoan.getLoanDetailsSK()).append("</loanSk><attributeSk>").append(attribute.getLoanAttributeID())
						.append("</attributeSk><attrValueSk>").append(attribute.getLoanAttributeValueSk()).append("</attrValueSk><attrValue>")
						.append(String.valueOf(attribute.getAttributeValue()).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")).append("</attrValue><userCreated>")
						.append(attribute.getUserCreated() == null ? "" : attribute.getUserCreated()).append("</userCreated></ROW>");
			}
			loanForm.setLoanAttributes(attributes.append("</ROOT>").toString());
			pageContext.setAttribute("screenValues", java.util.Collections.singletonMap("loanDetailsk", loanForm.getLoanSk()));
			// a loan payer (LOAN_ADV_PAYER, which new sets) pays an approved loan from here: its single purpose payment (EMP_LOANS), whose save mails the payment group
			if (Boolean.TRUE.equals(session.getAttribute("LOAN_ADV_PAYER")) && "Approved".equals(loanForm.getProcessStatus())) {
				screenLinks = new String[] { "Make payment", "/makePayment.do?screenName=singlePurposeSinglePayment&tranObject=EMP_LOANS&personSK=" + loanForm.getEmpSK() + "&objectRef="
						+ loanForm.getLoanSk() + "&amount=" + loanForm.getLoanAmount() + "&referenceNo=" + java.net.URLEncoder.encode(String.valueOf(loanForm.getLoanACNo()), "UTF-8") };
			}
		}
	}
%>
<%@ include file="/jsp/hrms/plainScreen.jspf" %>
