<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Lawyer Master";
	String screenUrl = "/lawyerMasterAction.do";
	String screenFormName = "lawyerMasterForm";
	Class<?> screenFormClass = com.htc.elcot.legal.form.LawyerMasterForm.class;
	String[] screenAjax = { "Delete", "Find", "Save" };
	// init opens the lawyer in this page (the action fills the form, LawyerMasterHelper.toFormBean)
	String[] screenOpen = { "Open", "init" };
	// the lawyer types: the business partner classes the seed makes for lawyers
	pageContext.setAttribute("screenChoices", java.util.Collections.singletonMap("lawyerType",
		new String[][] { { "1301", "Advocate" }, { "1302", "Senior Counsel" } }));
	// Find and Save answer the lawyer: its values go back into the fields its save reads them from (the form's names of the
	// business partner's, LawyerMasterConstants), its creator (user) among them, so that a lawyer found again is saved as found
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	for (java.util.Map.Entry<String, String> name : com.htc.elcot.legal.constants.LawyerMasterConstants.getFormToVoFieldMapping().entrySet()) {
		answerNames.put("businessPartnerVO/" + name.getValue(), name.getKey());
	}
	answerNames.put("businessPartnerVO/user", "userCreated");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	// the answer's creditorAccount is the customer/supplier kind (B), not the creditor account a save makes a bank account for
	pageContext.setAttribute("screenKept", new String[] { "creditorAccount" });
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
