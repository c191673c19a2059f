<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	String screenTitle = "Employee Settlement";
	String screenUrl = "/hrms/employeeSettlementAction.do";
	String screenFormName = "employeeSettlementActionForm";
	Class<?> screenFormClass = com.htc.iia.hrms.form.EmployeeSettlementActionForm.class;
	// search and submit answer the settlement in the page
	String[] screenAjax = { "calculateCommutation", "delete", "fetchEmployee", "save", "saveCommutation", "saveCommutationPension", "savePension", "search", "searchCommutation", "submit", "submitCommutation" };
	String[] screenOpen = { "AE", "LB", "Open", "additionService", "benefits", "calculate", "commutation", "commutationApprovalList", "commutationForApproval", "readOnly" };
	// a found or saved settlement goes back into the fields its save and submit read: the settlement's own key, creation, status and
	// service and pay figures under the form's names, its family pension as Y or N
	java.util.Map<String, String> answerNames = new java.util.HashMap<String, String>();
	answerNames.put("superannuation/userCreated", "userCreated"); answerNames.put("superannuation/dateCreated", "dateCreated");
	answerNames.put("superannuation/averageEmoluments", "averageEmoluments"); answerNames.put("superannuation/lossOfPayDays", "lossOfPayDays");
	answerNames.put("superannuation/qualifyingService", "qualifyingService"); answerNames.put("superannuation/netQualifyingService", "netQualifyingService");
	answerNames.put("superannuation/voluntaryRetirementWeightage", "voluntaryRetirementWeightage");
	answerNames.put("superannuation/employeeSuperannuationSK", "superannuationSK"); answerNames.put("superannuation/netBenefitAmount", "netBenefits");
	answerNames.put("superannuation/pensionBasicParameter", "pensionParameter"); answerNames.put("processStatus/code", "processStatus");
	// the employee the answer is for (a search's the one typed), not its first employeeSK: the settlement's, empty where the employee has none
	answerNames.put("ROOT/employeeSk", "employeeSK");
	pageContext.setAttribute("screenAnswerNames", answerNames);
	pageContext.setAttribute("screenYesNo", new String[] { "familyPension" });
	// its saved benefits go back into employeeBenefitXML with their keys, so that a later Save or Submit changes them and adds none again
	pageContext.setAttribute("screenLines", java.util.Collections.singletonMap("employeeBenefitXML", "employeeBenefits/EmployeeBenefit employeeBenefitSK "
			+ "benefitTypeSK=benefitType/benefitTypeSK amount dueDeduction superannuationSK userCreated dateCreated"));
%>
<%@ include file="/jsp/purchase/screen.jspf" %>
