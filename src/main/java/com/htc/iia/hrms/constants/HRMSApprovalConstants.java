/*
 * Holds constant keys, query names and user messages for HRMS approval processing, plus three
 * lookup tables built once in the static initializer. An approval list name such as
 * LeaveApprovalList is the shared key. getLogic maps it to the fully qualified class name of an
 * approval logic class, and getDocumentCode maps it to a workflow document code.
 * getApprovalMapping exposes a table that pairs property keys with tag names, including the row
 * tag ROW. The tables are filled while the class initializes, so the getters see populated maps on
 * their first call.
 */
package com.htc.iia.hrms.constants;

import com.htc.iia.framework.log.Logger;

import java.util.HashMap;

/**
 * This class is used to define module specific constants (CONSTANTS specific to
 * HRMS).
 */

public class HRMSApprovalConstants {
	/**
	 * Logger bound to this class; nothing in the shown code writes to it.
	 */
	static final Logger log = Logger.getInstance(HRMSApprovalConstants.class);

	/**
	 * Stored as a class-name string rather than a class literal, so this class has no compile-time
	 * dependency on the value object.
	 */
	public static final String HRMS_APPROVAL_VO = "com.htc.iia.hrms.vo.HRMSApprovalVO";
	
	/**
	 * Holds the same class name as HRMS_APPROVAL_VO, so both constants resolve to one value object
	 * type.
	 */
	public static final String HRMS_WORKFLOW_REQUEST_VO = "com.htc.iia.hrms.vo.HRMSApprovalVO";
	
	public static final String HRMS_APPROVAL_XML = "hdnHrmsApprovalXML";
	
	/**
	 * Holds a query name, not SQL text; the job vacancy variant below follows the same form.
	 */
	public static final String GET_DOCUMENT_SUB_TYPE_CODE_SQL = "FetchDocumentSubTypeSKByDocumentCodeSQL";
	
	public static final String GET_DOCUMENT_SUB_TYPE_JOB_VACANCY_CODE_SQL = "FetchDocumentSubTypeSKByJobVacancyDocumentCodeSQL";
	
	public static final String PAY_PERIOD_SQL = "PayPeriodForLeaveApplication";
		
	/**
	 * Parameter name to bind a date to, not a date value.
	 */
	public static final String QUERY_PARAM_CURRENT_DATE = "currentDate";

	/**
	 * Maps an approval list name to the fully qualified class name of its approval logic; read
	 * through getLogic.
	 */
	private static HashMap<String, String> hMapDocumentMapping = new HashMap<String, String>();

	/**
	 * Maps an approval list name to a workflow document code; read through getDocumentCode. It has
	 * two accommodation keys that the logic map lacks.
	 */
	private static HashMap<String, String> hMapDocumentTypeMapping = new HashMap<String, String>();

	/**
	 * Created inside the static initializer, unlike the two maps above, and handed out by
	 * getApprovalMapping.
	 */
	private static HashMap<String, String> hMapMapping;

	static {
		// A list name needs matching keys in this map and in hMapDocumentTypeMapping to have both
		// a logic class and a document code; lookups are exact, case-sensitive string matches.
		hMapDocumentMapping.put("LeaveApprovalList", "com.htc.iia.hrms.bo.approval.logic.LeaveApplicationApprovalLogic");
		hMapDocumentMapping.put("CareerManagementApprovalList","com.htc.iia.hrms.bo.approval.logic.CareerManagementApprovalLogic");
		hMapDocumentMapping.put("ArrearApprovalList", "com.htc.iia.hrms.bo.approval.logic.ArrearApprovalLogic");
		hMapDocumentMapping.put("CandidateSelectionApprovalList","com.htc.iia.hrms.bo.approval.logic.CandidateSelectionApprovalLogic");
		hMapDocumentMapping.put("CommutationApprovalList","com.htc.iia.hrms.bo.approval.logic.CommutationApprovalLogic");
		hMapDocumentMapping.put("ConfidentialApprovalList","com.htc.iia.hrms.bo.approval.logic.ConfidentialApprovalLogic");
		// Pension approvals share EmployeeSalaryApprovalLogic with salary approvals, so one logic
		// class serves two list names.
		hMapDocumentMapping.put("EmployeePensionApprovalList","com.htc.iia.hrms.bo.approval.logic.EmployeeSalaryApprovalLogic");
		hMapDocumentMapping.put("EmployeeSalaryApprovalList","com.htc.iia.hrms.bo.approval.logic.EmployeeSalaryApprovalLogic");
		hMapDocumentMapping.put("EmployeeSettlementApprovalList","com.htc.iia.hrms.bo.approval.logic.EmployeeSettlementApprovalLogic");
		hMapDocumentMapping.put("IncrementApprovalList","com.htc.iia.hrms.bo.approval.logic.IncrementApprovalLogic");
		hMapDocumentMapping.put("JobVacancyApprovalList", "com.htc.iia.hrms.bo.approval.logic.JobVacancyApprovalLogic");
		hMapDocumentMapping.put("LeaveEncashmentApprovalList","com.htc.iia.hrms.bo.approval.logic.LeaveEncashmentApprovalLogic");
		hMapDocumentMapping.put("LoansAndAdvanceApprovalList","com.htc.iia.hrms.bo.approval.logic.LoansAndAdvanceApprovalLogic");
		hMapDocumentMapping.put("PerformanceApprovalList","com.htc.iia.hrms.bo.approval.logic.PerformanceApprovalLogic");
		hMapDocumentMapping.put("VacationLeaveApprovalList", "com.htc.iia.hrms.bo.approval.logic.VacationLeaveApprovalLogic");
		
		hMapDocumentTypeMapping.put("LeaveApprovalList", "HR_LE_APPR");
		hMapDocumentTypeMapping.put("CareerManagementApprovalList","HR_CAREER_MGMT");
		// AccommodationRequestApprovalList and AccommodationAllocationApprovalList have document
		// codes here but no entry in the logic map, so getLogic returns null for them.
		hMapDocumentTypeMapping.put("AccommodationRequestApprovalList","HR_ACC_REQ");
		hMapDocumentTypeMapping.put("ArrearApprovalList", "HR_ARREAR");
		hMapDocumentTypeMapping.put("CandidateSelectionApprovalList","HR_CANDIDATE");
		hMapDocumentTypeMapping.put("CommutationApprovalList","HR_COMMUTATION");
		hMapDocumentTypeMapping.put("ConfidentialApprovalList","HR_CONFI");
		hMapDocumentTypeMapping.put("EmployeePensionApprovalList","HR_EMP_PENSION");
		hMapDocumentTypeMapping.put("EmployeeSalaryApprovalList","HR_EMP_SALARY");
		hMapDocumentTypeMapping.put("EmployeeSettlementApprovalList","HR_EMP_SUPERANNUATION");
		hMapDocumentTypeMapping.put("IncrementApprovalList","HR_EMP_INCREMENT");
		hMapDocumentTypeMapping.put("JobVacancyApprovalList","HR_JOB_VACANCY");
		hMapDocumentTypeMapping.put("LeaveEncashmentApprovalList","HR_LEAVE_ENCASH");
		hMapDocumentTypeMapping.put("LoansAndAdvanceApprovalList","HR_LOAN_ADV");
		hMapDocumentTypeMapping.put("PerformanceApprovalList","HR_PERF_ASS");
		hMapDocumentTypeMapping.put("AccommodationAllocationApprovalList","HR_ACC_ALLO");
		// Vacation leave reuses HR_LE_APPR, so the document code alone does not tell it apart from
		// ordinary leave approval.
		hMapDocumentTypeMapping.put("VacationLeaveApprovalList","HR_LE_APPR");
		
		hMapMapping = new HashMap<String, String>();
		// Unlike the other entries this is not a field pair: its value ROW names the row tag.
		hMapMapping.put("RowTagName", "ROW");
		hMapMapping.put("documentType", "documentType");
		hMapMapping.put("fromDate", "fromDate");
		hMapMapping.put("toDate", "toDate");
		hMapMapping.put("documentSK", "documentSK");
		// Apart from RowTagName, this is the only pair whose key and value differ; every other key
		// maps to itself.
		hMapMapping.put("approvalStatus", "status");
		hMapMapping.put("remarks", "remarks");
		hMapMapping.put("documentSubTypeCode", "documentSubTypeCode");
		hMapMapping.put("employeeName", "employeeName");
		hMapMapping.put("processStatus", "processStatus");
	}

	/**
	 * Returns the logic class name for a list name, or null when the name is not a key, including
	 * null, since no null key is stored.
	 */
	public static String getLogic(String documentType) {
		return hMapDocumentMapping.get(documentType);
	}

	/**
	 * Returns null for a list name with no document code entry, for example any name outside the
	 * seventeen keys above.
	 */
	public static String getDocumentCode(String documentType) {
		return hMapDocumentTypeMapping.get(documentType);
	}

	/**
	 * Returns the shared map itself, not a copy, so a caller that puts or removes entries changes
	 * the mapping for every later caller.
	 */
	public static HashMap<String, String> getApprovalMapping() {
		return hMapMapping;
	}

	public static final String MESSAGE = "Message";

	public static final String ERROR_MESSAGE = "errorMessage";

	/**
	 * This and the other record(s) messages begin mid-sentence, so they read as a tail appended
	 * after leading text.
	 */
	public static final String INCREMENT_APPROVAL_ERROR_MESSAGE = "record(s) has not approved. Please ensure that salary structure is defined.";
	
	public static final String INCREMENT_APPROVAL_BASIC_AMOUNT_EXCEEDS_MESSAGE = "record(s) has not approved. Please ensure that incremented basic amount is less than or equal to maximum amount of the pay band.";

	public static final String NO_DUE_CLEARANCE_ERROR_MESSAGE_EMOPLOYEE_ID="Transaction failed.";
	
	public static final String NO_DUE_CLEARANCE_ERROR_MESSAGE="record(s) has not cleared the no due certificates.";
	
	public static final String LEAVE_ENCASHMENT_ERROR_MESSAGE="record(s) has not approved. Please ensure the availability of leave balance.";
	
	public static final String LEAVE_APPLICATION_ERROR_MESSAGE="record(s) has not approved. Please ensure that earnings is defined.";
	
	/**
	 * These exception texts are short cause descriptions, kept separate from the longer record(s)
	 * messages.
	 */
	public static final String EARNINGS_NOT_DEFINED_EXCEPTION = "Earning not defined.";
	
	public static final String SALARY_STRUCTURE_NOT_DEFINED_EXCEPTION = "No salary structure defined.";
	
	public static final String INCREMENT_MAXIMUM_AMOUNT_EXCEEDS_EXCEPTION = "Basic amount exceeds the maximum amount.";
	
	public static final String ACCOMODATION_ALLOCATION_ERROR_MESSAGE ="requested accommodation is temporarily not vacant.";
	
	public static final String INCREMENT_VALUE="TIME_NEXT_INCRE";

	public static final String LABEL_TRANSACTION_COMPLETED = "Label.TransactionCompleted";

	public static final String LABEL_ERROR_MESSAGE = "Unable to complete the transaction.";

	public static final String JSP_ERROR_MESSAGE = "errorMessage";

	public static final String LIST_NAME = "listName";
	
	public static final String WORKFLOW_DOCMENT_CODE = "wf_document_code";

	public static final String FROM_DATE = "txtFromDate";

	public static final String TO_DATE = "txtToDate";
	
	public static final String ROLE_SK = "RoleSk";
	
	public static final String ORG_SK = "orgSK";
	
	public static final String PARTY_SK = "partySK";
	
	public static final String DOCUMENT_LIST_NAME = "documentListName";
	
	public static final String TRANSPORT_ALLOWANCE_CODE = "TA";
	
	public static final String INCREMENT_APPROVAL_TRANSACTION_COMPLETED_ERROR = "Transaction completed with errors. Please view log.";
}
