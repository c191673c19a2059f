<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Form Sixteen TDS";
	String screenUrl = "/formSixteenTDS.do";
	String screenFormName = "formSixteenTDSForm";
	Class<?> screenFormClass = com.htc.iia.payroll.form.FormSixteenTDSForm.class;
	String[] screenAjax = { "Delete", "Find", "Generate", "Open", "Save" };
	String[] screenOpen = {  };
	// a found or saved return goes back into the fields its save reads: the header's values the answer gives under the return's names
	// (its own creator, not its challans'), and its challans into taxFileDetailsXML as the rows the save reads, with their keys, creation
	// and the mode update, so that a save changes the same return and its challans and adds none again
	java.util.Map<String, String> answerNames = new java.util.LinkedHashMap<String, String>();
	answerNames.put("taxDeclarationNumber", "tanNumber");
	answerNames.put("authorizedPrsSK", "authorizedPersonSK");
	answerNames.put("noOfDeducteeRecords", "deducteeRecords");
	answerNames.put("challanCount", "noOfChallans");
	answerNames.put("validPANCount", "noOfValidPan");
	answerNames.put("appliedPANCount", "panApplied");
	answerNames.put("ROOT/userCreated", "userCreated");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	java.util.Map<String, String> returnLines = new java.util.LinkedHashMap<String, String>();
	returnLines.put("taxFileDetailsXML", "taxFileDetail/TaxFileDetail taxFileDetailsSK=taxFileDetailSK challanNo=challanNumber challanDate=taxDepositDate taxDeposited=TDSAmount"
			+ " userCreated dateCreated taxFileDetailsMode:update");
	pageContext.setAttribute("screenLines", returnLines);
	// the return is saved under the user's company (the helper reads the form's companyID)
	Object tdsForm = request.getAttribute(screenFormName) != null ? request.getAttribute(screenFormName) : session.getAttribute(screenFormName);
	if (tdsForm instanceof com.htc.iia.payroll.form.FormSixteenTDSForm && ((com.htc.iia.payroll.form.FormSixteenTDSForm) tdsForm).getCompanyID() == null) {
		((com.htc.iia.payroll.form.FormSixteenTDSForm) tdsForm).setCompanyID(headerProfile.getCompanyID());
	}
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
