/*
 * Converts salary form input into EmployeeSalary and PayHeader domain objects, and turns those
 * objects back into XML strings for the UI and for workflow. The form-to-object methods pass the
 * form's earnings and deduction data to DOMToVO.createValuable. Each call gets a class-name key, a
 * field map from EmployeeSalaryConstants, and a map of form-wide values from one of the
 * getOtherParameters overloads. prepareXML and prepareXMLForPayDetail total the detail amounts,
 * append each detail's own XML, and add a summary block; prepareXML also embeds approval XML.
 * buildWorkflowRequestVO looks up person details and copies salary fields into a workflow request.
 */
package com.htc.iia.hrms.helper;

import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.PayDetail;
import com.htc.iia.co.db.PayHeader;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.EmployeeSalaryConstants;
import com.htc.iia.hrms.constants.HRMSConstants;
import com.htc.iia.hrms.form.EmployeeSalaryForm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class EmployeeSalaryHelper {
	static final Logger log = Logger.getInstance(EmployeeSalaryHelper.class);

	/**
	 * Earnings and deductions share the "salaryDetail" class key but use separate field maps, so
	 * each list is bound with its own column mapping. The header's dateModified comes from its own
	 * Utilities.now() call, separate from the one in othersHashMap, so the two timestamps can
	 * differ slightly. companyID goes through Long.valueOf and throws NumberFormatException if the
	 * profile value is not numeric.
	 */
	public static EmployeeSalary toDomainObject(EmployeeSalaryForm form, UserProfile userProfile, HRMSProcessStatusEnum processStatus)
			throws Exception {		
		EmployeeSalary employeeSalary = new EmployeeSalary();		
		HashMap<String, String> othersHashMap = getOtherParameters(form,userProfile);		
		ArrayList<SalaryDetail> earnings = DOMToVO.createValuable(form.getEarningsData(), 
				EmployeeSalaryConstants.className.get("salaryDetail"),
				EmployeeSalaryConstants.earningsHashMap, othersHashMap);
		ArrayList<SalaryDetail> deductions = DOMToVO.createValuable(form.getDeductionData(), 
				EmployeeSalaryConstants.className.get("salaryDetail"),
				EmployeeSalaryConstants.deductionsHashMap, othersHashMap);

		employeeSalary.setEarnings(earnings);
		employeeSalary.setDeductions(deductions);		
		employeeSalary.setProcessStatus(processStatus);

		employeeSalary.setUserModified(userProfile.getUserName());
		employeeSalary.setDateModified(Utilities.now());
		employeeSalary.setCompanyID(Long.valueOf(userProfile.getCompanyID()));
		
		// Runs last, so the form's keys, dates and status are applied after the audit fields set
		// above.
		setFormFields(form, employeeSalary);

		return employeeSalary;
	}

	/**
	 * Copies a field only when Utilities.isNull reports a value; otherwise the field keeps
	 * whatever EmployeeSalary starts with. Every key field goes through Long.valueOf, so a
	 * non-numeric string such as "12a" throws NumberFormatException and the whole conversion
	 * fails.
	 */
	private static void setFormFields(EmployeeSalaryForm form, EmployeeSalary employeeSalary) {
		if(!Utilities.isNull(form.getUserCreated()))
			employeeSalary.setUserCreated(form.getUserCreated());
		if(!Utilities.isNull(form.getDateCreated())) {
			employeeSalary.setDateCreated(Utilities.getTimeStamp(form.getDateCreated()));
		}
		if(!Utilities.isNull(form.getEmployeeSalarySK())){
			employeeSalary.setEmployeeSalarySK(Long.valueOf(form.getEmployeeSalarySK()));
		}
		if(!Utilities.isNull(form.getPersonSK())){
			employeeSalary.setPersonSK(Long.valueOf(form.getPersonSK()));
		}
		if(!Utilities.isNull(form.getPayTypeSK()))
			employeeSalary.setPayTypeSK(Long.valueOf(form.getPayTypeSK()));	
		// The form's service type, employment status, grade, role and site keys are stored in the
		// matching reference properties; roleSK becomes the designation reference.
		if(!Utilities.isNull(form.getServiceTypeSK()))
			employeeSalary.setServiceTypeReference(Long.valueOf(form.getServiceTypeSK()));
		if(!Utilities.isNull(form.getEmploymentStatusSK()))
			employeeSalary.setEmploymentStatusReference(Long.valueOf(form.getEmploymentStatusSK()));
		if(!Utilities.isNull(form.getGradeSK()))
			employeeSalary.setGradeReference(Long.valueOf(form.getGradeSK()));
		if(!Utilities.isNull(form.getRoleSK()))
			employeeSalary.setDesignationReference(Long.valueOf(form.getRoleSK()));
		if(!Utilities.isNull(form.getSiteSK()))
			employeeSalary.setSiteReference(Long.valueOf(form.getSiteSK()));
		// Accepts the checkbox value "on" as well as "true"; the match is case-sensitive, so
		// "TRUE" or "off" gives false. If no value is sent, the flag is left unset rather than
		// false.
		if(!Utilities.isNull(form.getIsTaxApplicable())){
			if(form.getIsTaxApplicable().equals("on") || form.getIsTaxApplicable().equals("true"))
				employeeSalary.setIsTaxApplicable(true);
			else
				employeeSalary.setIsTaxApplicable(false);			
		}
		if(!Utilities.isNull(form.getDateFrom()))
			employeeSalary.setDateFrom(Utilities.getTimeStamp(form.getDateFrom()));

		if(!Utilities.isNull(form.getDateTo()))
			employeeSalary.setDateTo(Utilities.getTimeStamp(form.getDateTo()));		

		// A missing status defaults to "INACTIVE", so a salary is never saved without a status.
		if(!Utilities.isNull(form.getSalaryStatus()))
			employeeSalary.setStatus(form.getSalaryStatus());
		else
			employeeSalary.setStatus("INACTIVE");
	}

	public static PayHeader toDomainObjectForReCalculate(EmployeeSalaryForm form, UserProfile userProfile) throws Exception {		
		HashMap<String, String> othersHashMap = getOtherParameters(form,userProfile);
		PayHeader payHeader = new PayHeader();		
		ArrayList<PayDetail> earnings = DOMToVO.createValuable(form.getEarningsData(), 
				EmployeeSalaryConstants.className.get("payDetail"),
				EmployeeSalaryConstants.payDetailEarningsHashMap, othersHashMap);
		ArrayList<PayDetail> deductions = DOMToVO.createValuable(form.getDeductionData(), 
				EmployeeSalaryConstants.className.get("payDetail"),
				EmployeeSalaryConstants.payDetailDeductionHashMap, othersHashMap);

		payHeader.setEarnings(earnings);
		payHeader.setDeductions(deductions);		

		if(!Utilities.isNull(form.getSiteSK()))
			payHeader.setSiteSK(Long.valueOf(form.getSiteSK()));
		return payHeader;
	}

	/**
	 * userModified, dateModified and companyID are always set; the key and date entries are added
	 * only when the form has them. dateModified is stored as the timestamp's toString text,
	 * because every value in this map is a String.
	 */
	private static HashMap<String, String> getOtherParameters(EmployeeSalaryForm employeeSalaryForm, UserProfile userProfile) {
		HashMap<String, String> otherParameters = new HashMap<String, String>();

		otherParameters.put("userModified", userProfile.getUserName());
		otherParameters.put("dateModified", Utilities.now().toString());
		otherParameters.put("companyID", userProfile.getCompanyID());
		
		if(!Utilities.isNull(employeeSalaryForm.getEmployeeSalarySK())){
			otherParameters.put("employeeSalarySK", employeeSalaryForm.getEmployeeSalarySK());
		}
		if(!Utilities.isNull(employeeSalaryForm.getPersonSK())){
			otherParameters.put("personSK", employeeSalaryForm.getPersonSK().toString());
		}
		if(!Utilities.isNull(employeeSalaryForm.getPayTypeSK())){
			otherParameters.put("payTypeSK", employeeSalaryForm.getPayTypeSK());
		}
		if(!Utilities.isNull(employeeSalaryForm.getServiceTypeSK())){
			otherParameters.put("serviceTypeSK", employeeSalaryForm.getServiceTypeSK());
		}
		if(!Utilities.isNull(employeeSalaryForm.getEmploymentStatusSK())){
			otherParameters.put("employmentStatusSK", employeeSalaryForm.getEmploymentStatusSK());
		}

		if(!Utilities.isNull(employeeSalaryForm.getDateFrom())){
			otherParameters.put("dateFrom", employeeSalaryForm.getDateFrom());
		}

		if(!Utilities.isNull(employeeSalaryForm.getDateTo())){
			otherParameters.put("dateTo", employeeSalaryForm.getDateTo());
		}

		// active and pension are always the string "false" for rows built from this form.
		otherParameters.put("active", new String("false"));
		otherParameters.put("pension", new String("false"));
		
		return otherParameters;
	}

	/**
	 * Returns null when both lists are empty, whereas prepareXML returns a NORECORDFOUND message
	 * document instead. Every getAmount must be non-null, because BigDecimal.add throws on null.
	 */
	public static String prepareXMLForPayDetail(PayHeader payHeader) {
		BigDecimal earningAmount = new BigDecimal(0);
		BigDecimal deductionAmount = new BigDecimal(0);
		ArrayList<PayDetail> earnings = payHeader.getEarnings();
		ArrayList<PayDetail> deductions = payHeader.getDeductions();
		StringBuffer xmlContents = new StringBuffer("<?xml version='1.0' ?><ROOT>");
		PayDetail payDetail = null;
		// The first earning, or the first deduction if there are no earnings, supplies the pay
		// type code written in the summary block.
		if (earnings.size() > 0) {
			payDetail = earnings.get(0);
		} else if(deductions.size() > 0) {
			payDetail = deductions.get(0);
		}		
		if (earnings.size() <= 0 && deductions.size() <= 0) {
				log.info("No record(s) found.");
				return null;
		}
		
		// An empty list still produces an empty earnings or deductions element, so readers always
		// find both sections.
		xmlContents.append("<earnings>");
		for (int i = 0; i < earnings.size() ; i++) {
			PayDetail earning = earnings.get(i);
			earningAmount = earningAmount.add(earning.getAmount());
			xmlContents.append(earning.toXML());
		}
		xmlContents.append("</earnings>");
		
		xmlContents.append("<deductions>");
		for (int i = 0; i < deductions.size() ; i++) {
			PayDetail deduction = deductions.get(i);
			deductionAmount = deductionAmount.add(deduction.getAmount());
			xmlContents.append(deduction.toXML());
		}
		xmlContents.append("</deductions>");
		
		xmlContents.append("<employee>");
		StringBuffer sb = new StringBuffer();				
		sb.append("<payTypeSK>" + payHeader.getPayTypeSK() + "</payTypeSK>");
		sb.append("<isTaxApplicable>" + payHeader.getTaxApplicable() + "</isTaxApplicable>");
		sb.append("<payTypeCode>" + payDetail.getPayType().getPayTypeCode()
				+ "</payTypeCode>");		
		sb.append("<earningAmount>" + earningAmount + "</earningAmount>");
		sb.append("<deductionAmount>" + deductionAmount + "</deductionAmount>");
		// Net is earnings minus deductions. For example, earnings of 1000 and 200 with one
		// deduction of 150 give earningAmount 1200, deductionAmount 150 and netAmount 1050.
		sb.append("<netAmount>" + earningAmount.subtract(deductionAmount) + "</netAmount>");		
		sb.append("<payscalePeriodSK>" + payHeader.getPayscalePeriodSK() + "</payscalePeriodSK>");	
		
		xmlContents.append(sb.toString());
		xmlContents.append("</employee>");		
		xmlContents.append("</ROOT>");
		return xmlContents.toString();
	}
	
	/**
	 * Uses the same layout as prepareXMLForPayDetail. The employee block comes from
	 * setEmployeeDetails, and the approval XML follows it inside ROOT.
	 */
	public static String prepareXML(EmployeeSalary employeeSalary, String approvalXML) {
		BigDecimal earningAmount = new BigDecimal(0);
		BigDecimal deductionAmount = new BigDecimal(0);
		ArrayList<SalaryDetail> earnings = employeeSalary.getEarnings();
		ArrayList<SalaryDetail> deductions = employeeSalary.getDeductions();
		StringBuffer xmlContents = new StringBuffer("<?xml version='1.0' ?><ROOT>");
		SalaryDetail salaryDetail = null;
		if (earnings.size() > 0) {
			salaryDetail = earnings.get(0);
		} else if(deductions.size() > 0) {
			salaryDetail = deductions.get(0);
		}		
		if (earnings.size() <= 0 && deductions.size() <= 0) {
				log.info("No record(s) found.");
				return prepareResponseXML("NORECORDFOUND");
		}
		xmlContents.append("<earnings>");
		for (int i = 0; i < earnings.size() ; i++) {
			SalaryDetail earning = earnings.get(i);
			earningAmount = earningAmount.add(earning.getAmount());
			xmlContents.append(earning.toXML());
		}
		xmlContents.append("</earnings>");
		
		xmlContents.append("<deductions>");
		for (int i = 0; i < deductions.size() ; i++) {
			SalaryDetail deduction = deductions.get(i);
			deductionAmount = deductionAmount.add(deduction.getAmount());
			xmlContents.append(deduction.toXML());
		}
		xmlContents.append("</deductions>");
		
		xmlContents.append("<employee>");
		xmlContents.append(setEmployeeDetails(employeeSalary, salaryDetail, earningAmount, deductionAmount));
		xmlContents.append("</employee>");
		
		// The approval fragment has its prolog removed before being appended, so the result keeps
		// a single XML declaration at the top.
		approvalXML = Utilities.removeApprovalProlog(approvalXML);
		xmlContents.append(approvalXML);
		
		xmlContents.append("</ROOT>");
		return xmlContents.toString();
	}
	
	/**
	 * The first salary detail's pay type supplies both the code and the active flag.
	 * getProcessStatus must be non-null because getCode is called on it. Values are concatenated
	 * unescaped, and nulls appear as the text "null".
	 */
	private static String setEmployeeDetails(EmployeeSalary employeeSalary,
			SalaryDetail salaryDetail, BigDecimal earningAmount,
			BigDecimal deductionAmount) {
		StringBuffer sb = new StringBuffer();				
		sb.append("<employeeSalarySK>" + employeeSalary.getEmployeeSalarySK() + "</employeeSalarySK>");
		sb.append("<payTypeSK>" + employeeSalary.getPayTypeSK() + "</payTypeSK>");
		sb.append("<payTypeCode>" + salaryDetail.getPayType().getPayTypeCode()
				+ "</payTypeCode>");
		sb.append("<payTypeStatus>" + salaryDetail.getPayType().isActive()
				+ "</payTypeStatus>");
		sb.append("<serviceTypeSK>" + employeeSalary.getServiceTypeReference() + "</serviceTypeSK>");
		sb.append("<employmentStatusSK>" + employeeSalary.getEmploymentStatusReference() + "</employmentStatusSK>");
		sb.append("<siteSK>" + employeeSalary.getSiteReference() + "</siteSK>");
		sb.append("<dateFrom>" + employeeSalary.getDateFrom() + "</dateFrom>");
		sb.append("<dateTo>" + employeeSalary.getDateTo() + "</dateTo>");
		sb.append("<earningAmount>" + earningAmount + "</earningAmount>");
		sb.append("<deductionAmount>" + deductionAmount + "</deductionAmount>");
		sb.append("<netAmount>" + earningAmount.subtract(deductionAmount) + "</netAmount>");
		
		sb.append("<userCreated>" + employeeSalary.getUserCreated() + "</userCreated>");
		sb.append("<dateCreated>" + employeeSalary.getDateCreated() + "</dateCreated>");
		sb.append("<processStatus>" + employeeSalary.getProcessStatus().getCode() + "</processStatus>");
		
		sb.append("<isTaxApplicable>" + employeeSalary.getIsTaxApplicable() + "</isTaxApplicable>");
		sb.append("<status>" + employeeSalary.getStatus() + "</status>");
		
		sb.append("<payscalePeriodSK>" + employeeSalary.getPayscalePeriodSK() + "</payscalePeriodSK>");		
		
		
		// The nested person block carries the fixed message "RECORD(S) FOUND", telling the reader
		// that details exist.
		sb.append(prepareXMLForEmployeeDetails(employeeSalary,"RECORD(S) FOUND"));	
		return sb.toString();
	}

	/**
	 * The message is inserted without escaping, so callers pass plain codes such as
	 * "NORECORDFOUND".
	 */
	protected static String prepareResponseXML(String message) {
		StringBuffer responseXML = new StringBuffer();
		responseXML.append("<?xml version='1.0' ?><ROOT>");
		responseXML.append("<message>" + message);
		responseXML.append("</message>");
		responseXML.append("</ROOT>");
		return responseXML.toString();
	}

	/**
	 * "&" is replaced first so that the ampersands of "&lt;" and "&gt;" are not escaped again. For
	 * example, "A<B & C" becomes "A&lt;B &amp; C". Quotes are left alone, which is enough for
	 * element text. A null input passes through, and concatenation then writes "null".
	 */
	private static String escapeXml(String value) {
		if (value == null)
			return null;
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/**
	 * Reads a positional row: 0 person key, 1 ID, 2 name, 3 role key, 4 designation, 5 grade key,
	 * 6 grade, 7 service type, 8 employment status, 9 field station. An empty row yields an empty
	 * string with no message element. A row shorter than ten entries throws
	 * IndexOutOfBoundsException.
	 */
	public static String prepareXMLForEmployeeDetails(EmployeeSalary employeeSalary, String message) {
		StringBuffer sb = new StringBuffer();
		ArrayList columns = employeeSalary.getEmployeeDetails();		
		if(columns.size() > 0) {
			// Round-tripping through Long.valueOf requires a numeric value and normalizes it, so
			// "007" is written as 7.
			sb.append("<personSK>" + Long.valueOf(columns.get(0).toString()) + "</personSK>");
			sb.append("<ID>" + escapeXml(columns.get(1).toString()) + "</ID>");
			sb.append("<Name>" + escapeXml(columns.get(2).toString()) + "</Name>");
			sb.append("<roleSK>" + Long.valueOf(columns.get(3).toString()) + "</roleSK>");
			sb.append("<designation>" + escapeXml(columns.get(4).toString()) + "</designation>");
			
			// Entries 5, 6, 7, 8 and 9 are cast to String, so a non-String value there throws
			// ClassCastException; the keys at 5 and 9 are written unescaped.
			String gradeSK = (String) columns.get(5);
			sb.append("<gradeSK>" + gradeSK + "</gradeSK>");
			
			String gradeDescription = (String) columns.get(6);
			sb.append("<grade>" +  escapeXml(gradeDescription) + "</grade>");
			
			sb.append("<serviceType>" + escapeXml((String) columns.get(7)) + "</serviceType>");
			sb.append("<employmentStatus>" + escapeXml((String) columns.get(8)) + "</employmentStatus>");
			sb.append("<fieldStationSK>" + (String) columns.get(9) + "</fieldStationSK>");	
			sb.append("<message>" + message + "</message>");	
		}
		return sb.toString();
	}

	/**
	 * The logged-in person, when present, takes priority over the salary's own person for the
	 * lookup.
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(EmployeeSalary employeeSalary) throws Exception {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		HashMap<String, String> hashMap = new HashMap<String, String>();
		if(employeeSalary.getLoggedPersonSK() != null)
			hashMap.put("personSK",String.valueOf(employeeSalary.getLoggedPersonSK()));
		else
			hashMap.put("personSK",String.valueOf(employeeSalary.getPersonSK()));		
		ArrayList personDetails = WorkflowManager.getPersonDetails(HRMSConstants.SQL_NAME_PERSON_DETAILS,hashMap);
		// If the query returns no rows, the owner, department, role and person keys stay unset on
		// the request. Columns 0–2 must be numeric strings for Long.valueOf; column 3 goes through
		// Utilities.convertToLong instead.
		if (personDetails.size() > 0) {
			ArrayList columns = (ArrayList) personDetails.get(0);
			workflowRequestVO.setOwnerPartySK(Long.valueOf((String) columns.get(0)));
			workflowRequestVO.setDepartmentSK(Long.valueOf((String) columns.get(1)));
			workflowRequestVO.setRoleSK(Long.valueOf((String) columns.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String)columns.get(3)));
		}
		// getCompanyID and getProcessStatus must be non-null here. userCreated fills both the
		// creator and the acting user.
		workflowRequestVO.setCompanyID(employeeSalary.getCompanyID().toString());
		workflowRequestVO.setDateCreated(employeeSalary.getDateCreated());
		workflowRequestVO.setStatus(employeeSalary.getProcessStatus().getCode());
		workflowRequestVO.setDocumentSK(employeeSalary.getEmployeeSalarySK());
		workflowRequestVO.setUserCreated(employeeSalary.getUserCreated());
		workflowRequestVO.setUser(employeeSalary.getUserCreated());
		return workflowRequestVO;
	}

	/**
	 * Parses the form's employee salary XML into a list of EmployeeSalary objects. Each one
	 * receives the department and site values from the one-argument getOtherParameters.
	 */
	public static ArrayList<EmployeeSalary> toDomainObjectForRecalculate(EmployeeSalaryForm form) throws Exception {		
		HashMap<String, String> othersHashMap = getOtherParameters(form);		
		ArrayList<EmployeeSalary> employeeSalaries = DOMToVO.createValuable(form.getEmployeeSalaryXML(), 
				EmployeeSalaryConstants.className.get("employeeSalary"),
				EmployeeSalaryConstants.employeeSalaryHashMap, othersHashMap);
		return employeeSalaries;
	}

	/**
	 * Both entries are put even when the form value is null, since HashMap accepts null values.
	 */
	private static HashMap<String, String> getOtherParameters(EmployeeSalaryForm employeeSalaryForm) {
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put(EmployeeSalaryConstants.DEPARTMENT_SK, employeeSalaryForm.getDepartmentSK());	
		otherParameters.put(EmployeeSalaryConstants.SITE_REF_SK, employeeSalaryForm.getSiteSK());	
		return otherParameters;
	}
}
