<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Pay Detail";
	String screenUrl = "/payDetail.do";
	String screenFormName = "payDetailForm";
	Class<?> screenFormClass = com.htc.iia.payroll.form.PayDetailForm.class;
	String[] screenAjax = { "Clear", "Delete", "Save", "calculate", "create", "recalculate", "search" };
	String[] screenOpen = { "Open" };
	pageContext.setAttribute("screenFields", new String[] { "sk", "id" });
	// a found or saved pay scale goes back into the fields its save reads: its key, grade, designation, field station, pay scale period
	// and creation (the scale's own, not its lines'), tax applicable and pension as Y or N, and its earnings and deductions into their
	// fields as the rows the save reads, with their keys and creation, so that a save writes the same scale and its lines as found
	java.util.Map<String, String> answerNames = new java.util.LinkedHashMap<String, String>();
	answerNames.put("payHeaderSK", "payHeader");
	answerNames.put("gradeSk", "grade");
	answerNames.put("designationSK", "designation");
	answerNames.put("siteSK", "fieldStation");
	answerNames.put("ROOT/userCreated", "userCreated");
	answerNames.put("ROOT/dateCreated", "dateCreated");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	pageContext.setAttribute("screenYesNo", new String[] { "taxApplicable", "pension" });
	java.util.Map<String, String> scaleLines = new java.util.LinkedHashMap<String, String>();
	scaleLines.put("earningsData", "earnings/paydetails ePayDetailSk=payDetailSk eTypeSk=eDTypeSk eType=eDType eHeading=heading eAmount=amount eCalculated=isCalculated"
			+ " eMandatoryToAll=mandatoryToAll eSlab=isSlab eMode=mode active eUserCreated=userCreated eDateCreated=dateCreated eIsAdjustable=adjustable");
	scaleLines.put("deductionData", "deductions/paydetails dPayDetailSk=payDetailSk dTypeSk=eDTypeSk dType=eDType dHeading=heading dAmount=amount dCalculated=isCalculated"
			+ " dMandatoryToAll=mandatoryToAll dSlab=isSlab dMode=mode active dUserCreated=userCreated dDateCreated=dateCreated dIsAdjustable=adjustable");
	pageContext.setAttribute("screenLines", scaleLines);
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
