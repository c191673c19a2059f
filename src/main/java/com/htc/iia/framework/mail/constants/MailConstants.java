/*
 * Gathers the fixed values the mail code shares: comparison codes, recipient and message types,
 * property and category keys, @-prefixed placeholder tokens for mail templates, query names, named
 * query parameters, email-log field names and ready-made message text. The class has no methods
 * and no mutable state; each field is a public static final String or int built only from
 * literals, so javac copies its value into every class that reads it, and a changed value takes
 * effect only after those classes are rebuilt too. Every value is matched as exact, case-sensitive
 * text, and several constants hold the same text as others.
 */
package com.htc.iia.framework.mail.constants;

/**
 * <code>MailConstants</code> holds the constants used for building and sending mails.
 */
public class MailConstants {
	/**
	 * The six int codes take the distinct values 1 to 6, but not in the order they are declared:
	 * LE is 1, LT is 2, EQ is 3, NE is 4, GT is 5 and GE is 6, so sorting or comparing these as
	 * numbers follows that order.
	 */
	public static final int EQ = 3;
	public static final int LT = 2;
	public static final int LE = 1;
	public static final int NE = 4;
	public static final int GT = 5;
	public static final int GE = 6;
	/**
	 * The four recipient type values are all lowercase, so under String.equals a value such as
	 * "To" or "CC" matches none of them; only equalsIgnoreCase would treat those as equal.
	 */
	public static final String RECIPIENT_TYPE_FROM = "from"; 
	public static final String RECIPIENT_TYPE_TO = "to";
	public static final String RECIPIENT_TYPE_CC = "cc";
	public static final String RECIPIENT_TYPE_BCC = "bcc";
	/**
	 * Message type values are lowercase words, "text" and "html"; a caller that picks a body
	 * format by comparing against these must pass the same case.
	 */
	public static final String MESSAGE_TYPE_TEXT = "text";
	public static final String MESSAGE_TYPE_HTML = "html";
	/**
	 * "mail.smtp.host" is the JavaMail session property name that holds the SMTP server host, so
	 * it can be set straight into the Properties passed when a mail Session is created.
	 */
	public static final String KEY_MAIL_HOST = "mail.smtp.host";
	/**
	 * The value is a plain dotted key; unlike KEY_MAIL_HOST above, it is not one of the
	 * smtp-prefixed JavaMail property names.
	 */
	public static final String MAIL_PROTOCOL = "mail.protocol";
	/**
	 * "Host" starts with a capital letter and has no dots, so it is a different key from
	 * KEY_MAIL_HOST; a lookup with one never finds an entry stored under the other.
	 */
	public static final String KEY_HOST = "Host";
	/**
	 * The value "MailProperties" is a category name; the Default_ keys below are mixed-case with
	 * underscores, so lookups with them must keep that exact casing.
	 */
	public final static String MAIL_CATEGORY_NAME = "MailProperties";
	public final static String MAIL_DEFAULT_SUBJECT = "Default_Subject";
	public final static String MAIL_DEFAULT_SENDER = "Default_Sender";
	public final static String MAIL_SENDETO_VENDOR = "Sendto_Vendor";
	/**
	 * MAIL.RECIPIENT, MAIL.SUBJECT, MAIL.BODY and MAIL.ATTACHMENT share the dotted uppercase MAIL.
	 * prefix, while RECIPIENT_NAME on the next line has no prefix and uses an underscore instead.
	 */
	public final static String MAIL_RECIPIENT_KEY = "MAIL.RECIPIENT";
	public final static String MAIL_RECIPIENT_NAME = "RECIPIENT_NAME";
	public final static String MAIL_SUBJECT_KEY = "MAIL.SUBJECT";
	public final static String MAIL_BODY_KEY = "MAIL.BODY";
	public final static String MAIL_ATTACHMENT_KEY = "MAIL.ATTACHMENT";
	/**
	 * The value "READ_MAILID" has no underscore between MAIL and ID, while READ_MAIL_PWD on the
	 * next line keeps one; any stored key must match each spelling exactly.
	 */
	public final static String READ_MAIL_ID = "READ_MAILID";
	/**
	 * The value is only a key name, the same text as the constant's own name, not any credential.
	 */
	public final static String READ_MAIL_PWD = "READ_MAIL_PWD";
	public final static String VENDOR_MAIL = "VENDOR_MAIL";
	/**
	 * Like the other Default_ keys above, "Default_Folder" mixes upper and lower case; a lookup
	 * that upper-cases its key would miss it.
	 */
	public final static String MAIL_DEFAULT_FOLDER = "Default_Folder";
	/**
	 * Both screen-name values end with a trailing space, so a word appended directly reads
	 * cleanly: "Technical Evaluation " + "Report" gives "Technical Evaluation Report" with no
	 * extra space needed.
	 */
	public final static String SCREEN_NAME_TECHNICAL_EVALUATION = "Technical Evaluation ";
	public final static String SCREEN_NAME_COMMERCIAL_EVALUATION = "Commercial Evaluation ";
	/**
	 * The two rejected values differ only in case, "REJECTED" and "Rejected"; String.equals tells
	 * them apart, so a check must use the constant whose casing matches the data it compares.
	 */
	public final static String CHECK_STATUS_REJECTED = "REJECTED";
	public final static String STATUS_REJECTED = "Rejected";
	public final static String STATUS_SELECTED = "Selected";
	/**
	 * These status sentences end with a period, while the *_LIST texts a few lines below end with
	 * a trailing space instead, ready for a name to be appended.
	 */
	public final static String MAIL_SENT = "Mail sent to vendor.";
	public final static String MAIL_SENT_TO_INDENTOR = "Mail sent to indentor.";
	/**
	 * The value is the label text "Refloated submission close date", not a date or a format
	 * pattern.
	 */
	public final static String REFLOATED_COMMERCIAL_START_DATE = "Refloated submission close date";
	public final static String MAIL_SENT_TO_TECHNICAL_EVAL_COMMITTEE = "Mail sent to Tech committee.";
	public final static String MAIL_SENT_TO_PURCHASE_SECTION = "Mail sent to Purchase Section.";
	public final static String MAIL_SENT_TO_COMMERCIAL_EVAL_COMMITTEE = "Mail sent to Comm committee.";
	/**
	 * The trailing space lets a name be added directly: "Mail has been sent to the vendor " +
	 * "Acme" gives "Mail has been sent to the vendor Acme". The indentor and committee texts
	 * follow the same form.
	 */
	public final static String VENDOR_LIST = "Mail has been sent to the vendor ";
	public final static String INDENTOR_LIST = "Mail has been sent to the indentor ";
	public final static String TEVAL_LIST = "Mail has been sent to technical evaluation committee members ";
	public final static String CEVAL_LIST = "Mail has been sent to commercial evaluation committee members ";
	/**
	 * These issue type codes are uppercase with underscores, a different form from
	 * ISSUE_TYPE_PURCHASE_ORDER and ISSUE_TYPE_WORK_ORDER further down, which hold spaced words
	 * such as "Purchase Order".
	 */
	public final static String ISSUE_TYPE_STORES = "STORE_INDENT";
	public final static String ISSUE_TYPE_STOCK = "STOCK_MVMNT";
	public final static String ISSUE_TYPE_PO_WO = "PO_WO";
	public final static String PARSE_MAIL_DATA_PARAM_BUDGET_CODE = "@paramBudgetCode";
	public final static String PARSE_MAIL_DATA_PARAM_BUDGET_DESC = "@paramBudgetDesc";
	public final static String PARSE_MAIL_DATA_PARAM_FROM_CODE = "@paramFromCode";
	public final static String PARSE_MAIL_DATA_PARAM_FROM_DESC = "@paramFromDesc";
	public final static String PARSE_MAIL_DATA_PARAM_TO_CODE = "@paramToCode";
	public final static String PARSE_MAIL_DATA_PARAM_TO_DESC = "@paramToDesc";
	public final static String PARSE_MAIL_DATA_PARAM_TRANSFER_AMOUNT = "@paramTransferAmount";
	public final static String PARSE_MAIL_DATA_PARAM_REASON = "@paramReason";
	public final static String PARSE_MAIL_DATA_PARAM_REMARK = "@paramRemark";
	public final static String PROCESS_STATUS = "@paramProcessStatus";
	public final static String PARSE_MAIL_DATA_PARAM_VOUCHER = "@paramVoucher";
	public final static String PARSE_MAIL_DATA_PARAM_DATE = "@paramDate";
	public final static String PARSE_MAIL_DATA_PARAM_MODEOF_TRANSPORT = "@paramModeOfTransport";
	public final static String PARSE_MAIL_DATA_PARAM_AUTHORIZED_TO_BE = "@paramAuthorizedToBe";
	public final static String PARSE_MAIL_DATA_PARAM_TRANS_TYPE = "@paramTransactionType";
	public final static String PARSE_MAIL_DATA_PARAM_BUDGET_AMOUNT = "@paramBudgetAmount";
	public final static String PARSE_MAIL_DATA_PARAM_REVISED_AMOUNT = "@paramRevisedAmount";
	public final static String PARSE_MAIL_DATA_PARAM_AMOUNT = "@paramAmount";
	public final static String PARSE_MAIL_DATA_PARAM_FINANCIAL_YEAR = "@paramFinYear";
	public final static String PARSE_MAIL_DATA_PARAM_AMENDMENT_NUMBER = "@paramAmendmentNumber";
	public final static String PARSE_MAIL_DATA_PARAM_AMENDED_BY = "@paramAmenedBy";
	public final static String PARSE_MAIL_DATA_PARAM_DESC = "@paramDesc";
	public final static String PARSE_MAIL_DATA_PARAM_INSTRUMENT = "@paramInstrument";
	public final static String PARSE_MAIL_DATA_PARAM_PRE_APPROVER = "@paramPreApprover";
	public final static String PARSE_MAIL_DATA_PARAM_STATUS = "@paramStatus";
	public final static String PARSE_MAIL_DATA_PARAM_SCREEN_NAME = "@paramScreenName";
	public final static String PARSE_MAIL_DATA_PARAM_COMMENTS = "@paramComments";
	public final static String PARSE_MAIL_DATA_PARAM_URL = "@paramUrl";
	public final static String PARSE_MAIL_DATA_PARAM_PAYSLIP_TO_ALL_CONTENT = "@paramTableContent";
	public final static String PARSE_MAIL_DATA_HTML_BUFFER = "@htmlBuffer";
	public final static String PARSE_MAIL_DATA_PARAM_USER ="@paramUser";
	public final static String PARSE_MAIL_DATA_PARAM_PAY_TO = "@paramPayTo";
	public final static String PARSE_MAIL_DATA_PARAM_BANK_ACCOUNT = "@paramBankaccount";
	public final static String PARSE_MAIL_DATA_PARAM_BANK_NAME = "@paramBankName";
	public final static String PARSE_MAIL_DATA_PARAM_FINAL_APPROVER = "@paramFinalApprover";
	public final static String PARSE_MAIL_DATA_PARAM_GL_ACCOUNT = "@paramglAccount";
	public final static String PARSE_MAIL_DATA_PARAM_POSTED_BY = "@paramPostedBy";
	public final static String PARSE_MAIL_DATA_PARAM_CANCELED_BY = "@paramCancelledBy";
	public final static String PARSE_MAIL_DATA_PARAM_INDENT_FOR = "@paramIndentFor";
	/**
	 * The value is the String "1000", not an int, so it matches only by String.equals with "1000";
	 * numeric use needs a parse such as Integer.parseInt, which yields 1000.
	 */
	public final static String DEFAULT_NEXT_ASSIGNED_ROLE_VALUE_MAIL = "1000";
	/**
	 * The FETCH_ values are identifier strings such as "FetchMailIDSQL", not SQL statement text;
	 * the statement each one names lives outside this class.
	 */
	public final static String FETCH_EFIN_APPROVER_MAIL_ID_SQL = "FetchMailIDSQL";
	public final static String FETCH_EFIN_OWNER_MAIL_ID_SQL = "FetchOwnerMailIDSQL";
	public final static String FETCH_BUDGET_TRANSFER_OWNER_MAIL_ID_SQL = "FetchBudgetTransferOwnerMailIDSQL";
	public final static String FETCH_BUDGET_OWNER_MAIL_ID_SQL = "FetchBudgetOwnerMailIDSQL";
	public final static String FETCH_BUDGET_TRANSFER_APPROVER_MAIL_ID_SQL = "FetchBudgetTransferApproverMailIDSQL";
	public final static String FETCH_BUDGET_APPROVER_MAIL_ID_SQL = "FetchBudgetApproverMailIDSQL";
	/**
	 * LBL_MESSAGE and LBL_SUBJECT further down both hold single uppercase words, "MESSAGE" and
	 * "SUBJECT".
	 */
	public static final String LBL_MESSAGE = "MESSAGE";
	
	//EFIN Maile catagories comes from Mail Properties
	public static final String CATEGORY_NAME_APPROVE_VOUCHER = "MAIL_APPROVE_VOUCHER";
	/**
	 * The category values are uppercase with underscores and all start with "MAIL_"; each one must
	 * match its mail properties category name letter for letter.
	 */
	public static final String CATEGORY_NAME_ON_HOLD_VOUCHER = "MAIL_ON_HOLD_VOUCHER";
	public static final String CATEGORY_NAME_REJECT_VOUCHER = "MAIL_REJECT_VOUCHER";
	public static final String CATEGORY_NAME_APPROVE_BUDGET_TRANSFER = "MAIL_APPROVE_BUDGET_TRANSFER";
	/**
	 * The value includes the word YEARLY, "MAIL_APPROVE_YEARLY_BUDGET_ESTIMATE", which the
	 * constant's name leaves out, so the value and not the name is what must match.
	 */
	public static final String CATEGORY_NAME_APPROVE_BUDGET_ESTIMATE = "MAIL_APPROVE_YEARLY_BUDGET_ESTIMATE";
	public static final String CATEGORY_NAME_APPROVE_BUDGET_REVISED_ESTIMATE = "MAIL_APPROVE_BUDGET_REVISED_ESTIMATE";
	public static final String CATEGORY_NAME_OWNER_BUDGET_TRANSFER = "MAIL_OWNER_BUDGET_TRANSFER";
	public static final String CATEGORY_NAME_OWNER_ON_HOLD_BUDGET_TRANSFER = "MAIL_OWNER_ON_HOLD_BUDGET_TRANSFER";
	public static final String CATEGORY_NAME_OWNER_REJECTED_BUDGET_TRANSFER = "MAIL_OWNER_REJECTED_BUDGET_TRANSFER";
	public static final String CATEGORY_NAME_OWNER_BUDGET_ESTIMATE = "MAIL_OWNER_BUDGET_ESTIMATE";
	public static final String CATEGORY_NAME_OWNER_ON_HOLD_BUDGET_ESTIMATE = "MAIL_OWNER_ON_HOLD_BUDGET_ESTIMATE";
	/**
	 * The words in the value come in a different order from the constant name:
	 * "MAIL_OWNER_BUDGET_ON_HOLD_REVISED_ESTIMATE", which puts BUDGET before ON_HOLD and REVISED
	 * after it.
	 */
	public static final String CATEGORY_NAME_OWNER_REVISED_ON_HOLD_BUDGET_ESTIMATE = "MAIL_OWNER_BUDGET_ON_HOLD_REVISED_ESTIMATE";
	/**
	 * The value ends in "ESTIAMTE", and REJECTED_REVISED below ends the same way; a matching
	 * category name must use this exact spelling, not ESTIMATE.
	 */
	public static final String CATEGORY_NAME_OWNER_REJECTED_BUDGET_ESTIMATE = "MAIL_OWNER_REJECTED_BUDGET_ESTIAMTE";
	/**
	 * Here the value has REVISED after BUDGET, "MAIL_OWNER_BUDGET_REVISED_ESTIMATE", the reverse
	 * of the word order in the constant name.
	 */
	public static final String CATEGORY_NAME_OWNER_REVISED_BUDGET_ESTIMATE ="MAIL_OWNER_BUDGET_REVISED_ESTIMATE";
	public static final String CATEGORY_NAME_OWNER_REJECTED_REVISED_BUDGET_ESTIMATE = "MAIL_OWNER_REJECTED_BUDGET_REVISED_ESTIAMTE";
	/**
	 * The payment and receipt cash-section categories differ only in their second word, PAYMENT
	 * versus RECEIPT.
	 */
	public static final String CATEGORY_NAME_PAYMENT_CASH_SECTION = "MAIL_PAYMENT_CASH_SECTION";
	public static final String CATEGORY_NAME_RECEIPT_CASH_SECTION = "MAIL_RECEIPT_CASH_SECTION";
	public static final String CATEGORY_NAME_MAIL_POSTING = "MAIL_POSTING";
	public static final String CATEGORY_NAME_MAIL_AFTER_POSTING = "MAIL_AFTER_POSTING";
	public static final String CATEGORY_NAME_MAIL_AFTER_CANCEL = "MAIL_AFTER_CANCEL";
	public static final String LBL_SUBJECT = "SUBJECT";
	public static final String CATEGORY_NAME_CHEQUE_PRINTING = "MAIL_CHEQUE_PRINTING";
	
	/**
	 * The fragment has no leading space and ends with "= ", so text placed before it needs its own
	 * trailing space; appending 7 gives "and wfobjects.role_sk = 7".
	 */
	public static final String QUERY_CRITERIA_WF_OBJECT_ROLE = "and wfobjects.role_sk = ";
	/**
	 * The fragment ends with an open "in(" and no closing bracket, so the caller must append a
	 * list and the ")" itself: adding "3,4" + ")" gives "and wfobjects.role_sk in(3,4)".
	 */
	public static final String QUERY_CRITERIA_WF_OBJECT_ROLE_IN = "and wfobjects.role_sk in(";
	/**
	 * It follows a role key in the criteria, so it starts with a space; it ends in "= " ready for
	 * a value.
	 */
	public static final String QUERY_CRITERIA_PERSON_ROLE = " and personroles.opr_ro_sk = ";
	
	/**
	 * The QUERY_PARAM_NAME values are bare camelCase names with no ":" or "?" marker, such as
	 * "tranTypeSK" and "ownerSK".
	 */
	public static final String QUERY_PARAM_NAME_TRNTYPE_SK = "tranTypeSK";
	public static final String QUERY_PARAM_NAME_TRNSACTION_SK = "tranSK";
	public static final String QUERY_PARAM_NAME_OWNER_PERSON_SK = "ownerSK";
	/**
	 * "documentSK" is also held by PARAM_DOCUMENT_SK further down, so both constants name the same
	 * query parameter.
	 */
	public static final String QUERY_PARAM_NAME_DOCUMENT_SK = "documentSK";
	public static final String QUERY_PARAM_NAME_DOCUMENT_TYPE_CODE = "documentTypeCode";
	public static final String QUERY_PARAM_NAME_DOCUMENT_SUB_TYPE_CODE = "documentSubTypeCode";
	/**
	 * The parameter named "queryCriteria" is a name only; the QUERY_CRITERIA fragments above are
	 * the kind of text whose shape suits being joined into a criteria string.
	 */
	public static final String QUERY_PARAM_NAME_QUERY_CRITERIA = "queryCriteria";
	public static final String PARAM_ALLOCATION_SK = "allocationSK";
	
	/**
	 * The value "FetchGLAccountDesc", unlike the FETCH_ names above, has no SQL suffix; it must
	 * still be used exactly as written.
	 */
	public static final String FETCH_GL_ACCOUNT_DESCRIPTION_SQL = "FetchGLAccountDesc";
	public final static String PARSE_MAIL_DATA_PARAM_DOCUMENT_NUMBER = "@paramDocumentNumber";
	//ends here for EFIN
	public final static String PARSE_MAIL_DATA_PARAM_ALLOWANCE_TYPE = "@paramType";
	public final static String PARSE_MAIL_DATA_PARAM_EVALUATION_TYPE = "@evaluationType";
	public final static String PARSE_MAIL_DATA_PARAM_EVALUATION_SCREEN_NAME = "@screenName";
	
	public static final String PARSE_MAIL_DATA_PARAM_TENDER_FOR = "@paramTenderFor";
	public static final String PARSE_MAIL_DATA_PARAM_BID_SYSTEM = "@paramBidSystem";
	public static final String PARSE_MAIL_DATA_PARAM_TENDER_TYPE = "@paramTenderType";
	public static final String PARSE_MAIL_DATA_PARAM_ISSUED_BY = "@paramIssuedBy";
	public static final String PARSE_MAIL_DATA_PARAM_ISSUED_TYPE = "@paramIssuedType";
	public static final String PARSE_MAIL_DATA_PARAM_DESCRIPTION = "@paramDescription";
	public static final String PARSE_MAIL_DATA_PARAM_TITLE = "@paramTitle";
	public static final String PARSE_MAIL_DATA_PARAM_CLASSIFICATION_DESCRIPTION = "@paramDocumentClassificationDescription";
	public static final String PARSE_MAIL_DATA_PARAM_CONTACT_PERSON = "@paramContactPerson";
	
	public static final String PARSE_MAIL_DATA_PARAM_DEPARTMENT = "@paramDepartment";
	public static final String PARSE_MAIL_DATA_PARAM_PURPOSE = "@paramPurpose";
	public static final String PARSE_MAIL_DATA_PARAM_REQUESTER = "@paramRequester";
	public static final String PARSE_MAIL_DATA_PARAM_TENDER_NUMBER = "@paramTenderNumber";
	public static final String PARSE_MAIL_DATA_PARAM_REMARKS_APPROVER = "@paramApproverRemarks";
	public static final String PARSE_MAIL_DATA_PARAM_MATERIAL_DETAILS = "@paramMaterialDetails";
	
	public static final String PARSE_MAIL_DATA_PARAM_REMARKS = "@paramRemarks";
	public static final String PARSE_MAIL_DATA_PARAM_RESPONSE_NUMBER = "@paramResponseNumber";
	public static final String PARSE_MAIL_DATA_PARAM_VENDOR = "@paramVendor";
	
	public static final String PARSE_MAIL_DATA_PARAM_TREATMENT_TYPE = "@treatmentType";
	public static final String PARSE_MAIL_DATA_PARAM_REQUESTED_FOR = "@paramRequestedFor";
	public static final String PARSE_MAIL_DATA_PARAM_PURCHASED_BY = "@paramPurchasedBy";
	public static final String PARSE_MAIL_DATA_PARAM_PURCHASE_ORDER_NUMBER = "@paramPurchaseOrderNumber";
	public static final String PARSE_MAIL_DATA_PARAM_FROM_DATE = "@paramFromDate";
	public static final String PARSE_MAIL_DATA_PARAM_TO_DATE = "@paramToDate";
	public static final String PARSE_MAIL_DATA_PARAM_PATIENT_NAME = "@paramPatientName";
	public static final String PARSE_MAIL_DATA_PARAM_CLAIM_AMOUNT = "@paramClaimAmount";
	public static final String PARSE_MAIL_DATA_PARAM_REFERENCE_NUMBER = "@paramReferenceNumber";
	
	public static final String PARSE_MAIL_DATA_PARAM_RECEIVED_BY = "@paramReceivedBy";
	public static final String PARSE_MAIL_DATA_PARAM_STORES_RETURN_DATE = "@paramStoresReturnDate";
	public static final String PARSE_MAIL_DATA_PARAM_RAISED_BY="@paramRaisedBy";
	public static final String PARSE_MAIL_DATA_PARAM_STORE = "@paramStore";
	public static final String PARSE_MAIL_DATA_PARAM_DOCUMENT_REFERENCE_NUMBER="@paramDocumentReferenceNumber";
	public static final String PARSE_MAIL_DATA_PARAM_EMPLOYEE_ID="@paramEmployeeId";
    public static final String PARSE_MAIL_DATA_PARAM_EMPLOYEE_NAME = "@paramEmployeeName";
    public static final String PARSE_MAIL_DATA_PARAM_HOSPITAL_NAME ="@paramHospitalName";
    
    public static final String PARSE_MAIL_DATA_PARAM_ALLOCATION_DATE = "@allocationDate";
    public static final String PARSE_MAIL_DATA_PARAM_ALLOCATION_NUMBER = "@allocationNumber";

    public static final String PARSE_MAIL_DATA_PARAM_ACCOMMODATION_REQUEST_NUMBER = "@accommodationRequestNumber";
    public static final String PARSE_MAIL_DATA_PARAM_ACCOMMODATION_TYPE_ID = "@accommodationTypeID";
    public static final String PARSE_MAIL_DATA_PARAM_ACCOMMODATION_DESCRIPTION = "@accommodationDescription";
    public static final String PARSE_MAIL_DATA_PARAM_ACCOMMODATION_ALLOCATION_DATE = "@accommodationAllocationDate";
    public static final String PARSE_MAIL_DATA_PARAM_ACCOMMODATION_REQUESTED_DATE = "@accommodationRequestedDate";

    
    public static final String PARSE_MAIL_DATA_PARAM_ARREAR_TYPE = "@arrearType";
    public static final String PARSE_MAIL_DATA_PARAM_ARREAR_AMOUNT = "@arrearAmount";
    
    public static final String PARSE_MAIL_DATA_PARAM_COMMUTATION_PERCENTAGE = "@commutationPercentage";
    public static final String PARSE_MAIL_DATA_PARAM_COMMUTATION_DATE = "@commutationDate";
    public static final String PARSE_MAIL_DATA_PARAM_COMMUTATION_AMOUNT = "@commutationAmount";
    
    public static final String PARSE_MAIL_DATA_PARAM_EARNINGS = "@earnings";
    public static final String PARSE_MAIL_DATA_PARAM_DEDUCTIONS = "@deductions";
    public static final String PARSE_MAIL_DATA_PARAM_NETPAY = "@netPay";
    
    public static final String PARSE_MAIL_DATA_PARAM_RETIREMENT_DATE = "@retirementDate";
    public static final String PARSE_MAIL_DATA_RETIREMENT_TYPE = "@paramRetirementType";
    public static final String PARSE_MAIL_DATA_PARAM_NET_BENIFITS = "@netBenifits";
    
    public static final String PARSE_MAIL_DATA_PARAM_PERIOD_NAME = "@periodName";
    public static final String PARSE_MAIL_DATA_PARAM_INCREMENT_DATE = "@incrementDate";
    
	
	public static final String PARAM_BASE_DOCUMENT_NAME_KEY ="@documentType";
	/**
	 * These labels contain spaces, such as "Tender Number", unlike the short codes
	 * PARAM_DOCUMENT_TYPE_TENDER, "TDR_RES", and PARAM_DOCUMENT_TYPE_CONTRACT, "FRC", further
	 * down.
	 */
	public static final String PARAM_BASE_DOCUMENT_NAME_TENDER ="Tender Number";
	public static final String PARAM_BASE_DOCUMENT_NAME_CONTRACT ="Contract Number";
	
	public static final String PARSE_MAIL_DATA_PARAM_VACANCY_ID = "@paramVacancyId";
	public static final String PARSE_MAIL_DATA_PARAM_VACANCY_DESCRIPTION = "@vacancyDescription";
    public static final String PARSE_MAIL_DATA_PARAM_ROLE_DESCRIPTION = "@roledescription";
    public static final String PARSE_MAIL_DATA_PARAM_VACANCY_STATUS = "@vacancyStatus";
    
    public static final String PARSE_MAIL_DATA_PARAM_NUMBER_OF_DAYS_LEAVE = "@noOfDaysLeave";
	/**
	 * Both leave date tokens hold the same text as PARSE_MAIL_DATA_PARAM_FROM_DATE and
	 * PARSE_MAIL_DATA_PARAM_TO_DATE, so one template token serves both names.
	 */
	public static final String PARSE_MAIL_DATA_PARAM_LEAVE_FROM_DATE = "@paramFromDate";
	public static final String PARSE_MAIL_DATA_PARAM_LEAVE_TO_DATE = "@paramToDate";
	public static final String PARSE_MAIL_DATA_PARAM__LEAVE_TYPE = "@paramLeaveType";
	public static final String PARSE_MAIL_DATA_PARAM_LEAVE_DESCRIPTION = "@leaveDescription";
	
	public static final String PARSE_MAIL_DATA_PARAM_LOAN_ACCOUNT_NUMBER = "@loanAccountNumber";
	public static final String PARSE_MAIL_DATA_PARAM_LOAN_DESCRIPTION = "@loanDescription";
	public static final String PARSE_MAIL_DATA_PARAM_LOAN_AMOUNT = "@loanAmount";
	
	public static final String PARSE_MAIL_DATA_PARAM_PAY_PERIOD = "@paramPayPeriod";
	public static final String PARSE_MAIL_DATA_PARAM_GROSS_PAY = "@grossPay";
	public static final String PARSE_MAIL_DATA_PARAM_TOTAL_DEDUCTIONS = "@totalDeductions";
	public static final String PARSE_MAIL_DATA_PARAM_NET_PAY = "@netPay";
	
	public final static String PARSE_MAIL_DATA_PARAM_CLAIM_TYPE = "@paramClaimType";
	public final static String PARSE_MAIL_DATA_PARAM_TRANSITION_TYPE = "@transitionType";
    public final static String PARSE_MAIL_DATA_PARAM_FIELDSTATION = "@fieldStation";
    public final static String PARSE_MAIL_DATA_PARAM_GRADE = "@grade";
	public final static String PARSE_MAIL_DATA_PARAM_ENCASHMENT_DATE = "@encashmentDate";

	/**
	 * "documentSK" here is the same text as QUERY_PARAM_NAME_DOCUMENT_SK.
	 */
	public static final String PARAM_DOCUMENT_SK = "documentSK";
	/**
	 * The value is spelled "requistionSK", and a query that binds this parameter must name it with
	 * that exact spelling.
	 */
	public static final String PARAM_REQUISITION_SK = "requistionSK";
	public final static String PARAM_STATUS = "status";
	public final static String PARAM_DOCUMENT_STAGE_TYPE = "documentStageType";
	/**
	 * The value "personID" ends with an uppercase ID, while PARAM_PARTY_SK below ends with an
	 * uppercase SK.
	 */
	public static final String PARAM_PERSON_ID = "personID";
	public static final String PARAM_PARTY_SK = "partySK";
	//For Work Flow
	
	public static final String QUERY_NAME_WORKFLOW_MAIL_GET_GRN_SUB_TYPE_CODE = "WorkflowMailGetGRNSubTypeCode";
/**
 * The workflow query names mix the endings "SQL" and "SQl" across the group, and each must be used
 * exactly as its own value is written.
 */
public static final String QUERY_NAME_WORKFLOW_MAIL_ACCOMMODATION_ALLOCATION_SQL = "WorkflowMailAccommodationAllocationSQL";
	
	public static final String QUERY_NAME_WORKFLOW_MAIL_LEAVE_ENCASHMENT_SQL = "WorkflowMailLeaveEncashmentSQL";

	
	/**
	 * The value "WorkflowAccommodationRequestSQL" has no "Mail" in it, unlike most of the workflow
	 * query names.
	 */
	public static final String QUERY_NAME_WORKFLOW_MAIL_ACCOMMODATION_REQUEST_SQL = "WorkflowAccommodationRequestSQL";
	
	public static final String QUERY_NAME_WORKFLOW_MAIL_ARREAR_SQL = "WorkflowMailArrearSQL";
	
	public static final String QUERY_NAME_WORKFLOW_MAIL_COMMUTATION_SQL = "WorkflowMailCommutationSQL";
	
	public static final String QUERY_NAME_WORKFLOW_MAIL_EMPLOYEE_PENSION_SQL = "WorkflowMailEmployeePensionSQL";
	
	public static final String QUERY_NAME_WORKFLOW_MAIL_EMPLOYEE_SALARY_SQL = "WorkflowMailEmployeeSalarySQL";
	
	public static final String QUERY_NAME_WORKFLOW_MAIL_EMPLOYEE_SETTLEMENT_SQL = "WorkflowMailEmployeeSettlementSQL";
	
	public static final String QUERY_NAME_WORKFLOW_MAIL_EMPLOYEE_INCREMENT_SQL = "WorkflowMailEmployeeIncrementSQL";

	
	public static final String QUERY_NAME_WORKFLOW_MAIL_JOB_VACANCY_SQL = "WorkflowMailJobVacancySQL";
	
	public static final String QUERY_NAME_WORKFLOW_MAIL_LEAVE_SQL = "WorkflowMailLeaveSQL";
	
	public static final String QUERY_NAME_WORKFLOW_MAIL_LOANS_ADVANCES_SQL = "WorkflowMailLoanAdvanceSQL";
	
	public static final String QUERY_NAME_WORKFLOW_MAIL_CAREER_MANAGEMENT_SQL = "WorkflowMailCareerManagementSQL";
	
	/**
	 * "FetchWorkflowMailIDSQL" starts with "Fetch" rather than "Workflow", unlike the other
	 * workflow query names.
	 */
	public static final String QUERY_NAME_WORKFLOW_MAIL_ID_SQL = "FetchWorkflowMailIDSQL";
	
	/**
	 * Ends in lowercase "SQl"; the document owner name on the next line is
	 * "getDocumentOwnerMailDSQL", with a "D" before the SQL suffix.
	 */
	public final static String QUERY_NAME_WORKFLOW_MAIL_REFERRAL_SQL = "WorkflowMailReferralSQl";
	public final static String QUERY_NAME_WORKFLOW_DOCUMENT_OWNER_MAIL_ID_SQL = "getDocumentOwnerMailDSQL";

	/**
	 * The person variant is a separate query name, "getDocumentOwnerMailDFromPersonSQL"; further
	 * down, QUERY_NAME_WORKFLOW_DOCUMENT_OWNER_MAIL_ID_SQL_PRS_SK adds a third.
	 */
	public static final String QUERY_NAME_WORKFLOW_DOCUMENT_OWNER_MAIL_ID_PERSON_SQL = "getDocumentOwnerMailDFromPersonSQL";
	public static final String QUERY_FOR_PARTY_SK = "getPartySKSQL";
	/**
	 * The value lacks a space before "=" in its declaration, but that has no effect on the string,
	 * which is simply "vehicleAdminSQL".
	 */
	public static final String QUERY_FOR_VEHICLE_ADMIN= "vehicleAdminSQL";
	
public final static String QUERY_NAME_FETCH_INDENTORS = "FetchIndentors";
	
	/**
	 * The value "getIndentorMailDSQL" follows the "MailDSQL" ending of the document owner query
	 * names.
	 */
	public final static String QUERY_NAME_FETCH_INDENTORS_FOR_PO = "getIndentorMailDSQL";


	
	/**
	 * The value "FetchEvaluationCommitteeMembers" has no SQL suffix.
	 */
	public final static String QUERY_NAME_FETCH_EVALUATION_COMMITTEE_MAIL_ID = "FetchEvaluationCommitteeMembers";
	

	
	public static final String QUERY_NAME_WORKFLOW_MAIL_PAY_SALARY_SQL = "WorkflowMailPayrollSQL";
	
	/**
	 * These three query names end in lowercase "SQl", as do most of the reimbursement and
	 * allowance names after them.
	 */
	public static final String QUERY_NAME_WORKFLOW_MAIL_CMS_ENROLLMENT_SQL = "WorkflowMailCMSEnrollmentSQl";
	public static final String QUERY_NAME_WORKFLOW_MAIL_GENERAL_REIMBURSE_SQL = "WorkflowMailGeneralReimbursementSQl";
	public static final String QUERY_NAME_WORKFLOW_MAIL_MEDICAL_REIMBURSE_HOSPITAL_SQL = "WorkflowMailMedicalReimbursementByHospitalSQl";
	
	public static final String QUERY_NAME_WORKFLOW_MAIL_LEAVE_TRAVEL_ALLOWANCE_SQL = "WorkflowMailLeaveTravelAllowanceSQl";
	
	public static final String QUERY_NAME_WORKFLOW_MAIL_CHILD_EDUCATION_ALLOWANCE_SQL = "WorkflowMailChildEducationAllowanceSQl";
	/**
	 * The salary advance query name ends in uppercase "SQL", unlike the "SQl" names around it.
	 */
	public static final String QUERY_NAME_WORKFLOW_MAIL_SALARY_ADVANCE_SQL = "WorkflowMailSalaryAdvanceSQL";
	
	public static final String QUERY_NAME_WORKFLOW_MAIL_MEDICAL_REIMBURSE_SQL = "WorkflowMailMedicalReimbursementSQl";

	public static final String QUERY_NAME_WORKFLOW_MAIL_TRAVEL_ALLOWANCE_SQL = "WorkflowMailTravelAllowanceSQl";
	public static final String QUERY_NAME_WORKFLOW_MAIL_TEMPORARY_ADVANCE_SQL = "WorkflowMailTemporaryAdvanceSQl";
	public static final String QUERY_NAME_WORKFLOW_MAIL_TEMPORARY_ADVANCE_REJECT_SQL = "WorkflowMailTemporaryAdvanceRejectSQl";
	public static final String QUERY_NAME_WORKFLOW_MAIL_CONTINGENCY_ADVANCE_SQL = "WorkflowMailContingencyAdvanceSQl";
	public static final String QUERY_NAME_WORKFLOW_MAIL_EMPLOYEE_ALLOWANCE_SQL = "WorkflowMailEmployeeAllowanceSQl";
	/**
	 * The value has no space around "=" in its declaration; the string is still
	 * "WorkflowMailEmployeeAllowanceForApprovalSQl".
	 */
	public static final String QUERY_NAME_WORKFLOW_MAIL_EMPLOYEE_ALLOWANCE_FOR_APPROVAL_SQL="WorkflowMailEmployeeAllowanceForApprovalSQl";
	public static final String QUERY_NAME_WORKFLOW_MAIL_INDENTE_SQL="WorkflowMailIndentSQL";
	public static final String QUERY_NAME_WORKFLOW_MAIL_TENDER_REQUEST_SQL="WorkflowMailTenderRequestSQL";
	public static final String QUERY_NAME_WORKFLOW_MAIL_TENDER_RESPONSE_SQL="WorkflowMailTenderResponseSQL";
	public static final String QUERY_NAME_WORKFLOW_MAIL_TENDER_RESPONSE_AMENDMENT_SUBMIT_SQL="WorkflowMailTenderResponseAmendmentSubmitSQL";
	public static final String QUERY_NAME_WORKFLOW_MAIL_TENDER_RESPONSE_AMENDMENT_APPROVE_SQL="WorkflowMailTenderResponseAmendmentApproveSQL";
	/**
	 * The value names the purchase order amendment approve query,
	 * "WorkflowMailPurchaseOrderAmendmentApproveSQL", and that value, not the ONHOLD in the name,
	 * is what gets looked up.
	 */
	public static final String QUERY_NAME_WORKFLOW_MAIL_AMENDMENT_ONHOLD="WorkflowMailPurchaseOrderAmendmentApproveSQL";
	/**
	 * "WorkFlowMailSalesDocumentSQL" writes Flow with a capital F, unlike the "Workflow" names
	 * above.
	 */
	public static final String QUERY_NAME_WORKFLOW_MAIL_SALES_DOCUMENT_SQL="WorkFlowMailSalesDocumentSQL";
	
	
	//**********contingency Purchase Mail********************* //
	public final static String QUERY_NAME_WORKFLOW_MAIL_CONTINGENCY_PURCHASE_SQL = "WorkFlowMailContingencyPurchaseSQL";

	/**
	 * Also uses the capital-F "WorkFlow" spelling.
	 */
	public static final String QUERY_NAME_WORKFLOW_MAIL_FIXED_RATE_CONTRACT_SQL = "WorkFlowMailFixedRateContractSQL";

	/**
	 * The three assessment query names have no "Workflow" prefix.
	 */
	public static final String QUERY_NAME_SELF_ASSESSMENT_SQL = "SelfAssessmentSQL";
	public static final String QUERY_NAME_COMMITTEE_ASSESSED_SQL = "CommitteeAssessedSQL";
	public static final String QUERY_NAME_DIRECTOR_APPROVED_ASSESSMENT_SQL = "DirectorApprovedAssessmentSQL";

	// LIST OF PARAMETERS FOR CREATING MAIL
	
	public final static String PARAM_PURCHASE_ORDER_TYPE_INDIGENOUS = "PO_IND";
	/**
	 * The purchase order type values mix coded forms, "PO_IND" and "PO_IMP", with the full word
	 * "COMPUTERS".
	 */
	public final static String PARAM_PURCHASE_ORDER_TYPE_COMPUTERS = "COMPUTERS";
	public final static String PARAM_PURCHASE_ORDER_TYPE_IMPORT = "PO_IMP";
	
	/**
	 * Short document type codes, "TDR_RES" and "FRC"; the labels "Tender Number" and "Contract
	 * Number" above are separate constants.
	 */
	public final static String PARAM_DOCUMENT_TYPE_TENDER = "TDR_RES";
	public final static String PARAM_DOCUMENT_TYPE_CONTRACT = "FRC";
	
	public final static String PARAM_WORK_ORDER_AMC = "WO_FOR_AMC";
	/**
	 * The value "evaluationObjectID" on the next line differs from its constant name, which ends
	 * in OBJECT_TYPE.
	 */
	public final static String PARAM_EVALUATION_TYPE = "evaluationType";
	public final static String PARAM_EVALUATION_OBJECT_TYPE = "evaluationObjectID";
	public final static String PARAM_TENDER_SK = "tenderRequestSK";
	
	/**
	 * The evaluation type values pair the subject with "_EVAL": "COMMERCIAL_EVAL" and
	 * "TECHNICAL_EVAL".
	 */
	public final static String PARAM_VALUE_EVALUATION_TYPE_COMMERCIAL = "COMMERCIAL_EVAL";
	public final static String PARAM_VALUE_EVALUATION_TYPE_TECHNICAL = "TECHNICAL_EVAL";
	
	/**
	 * The object type values share the "BAP_TENDER_" prefix and end with TEVAL or CEVAL.
	 */
	public final static String PARAM_VALUE_EVALUATION_OBJECT_TYPE_TECHNICAL = "BAP_TENDER_TEVAL";
	public final static String PARAM_VALUE_EVALUATION_OBJECT_TYPE_COMMERCIAL = "BAP_TENDER_CEVAL";
	public final static String PARAM_WORK_ORDER_REPAIR = "WO_FOR_REPAIR";
	public static final String QUERY_NAME_WORKFLOW_MAIL_PURCHASE_RETURN_SQL="WorkFlowMailPurchaseReturnSQL";
	
	public static final String QUERY_NAME_FETCH_COMMITTEE_DETAILS = "FetchCommitteeCodeAndObjectID";
	public static final String QUERY_NAME_WORKFLOW_MAIL_STORE_INDENT_SQL="WorkFlowMailStoreIndentSQL";
	/**
	 * The value is spelled "WorkFlowMailStoresRecieptSQL" and must be looked up with that exact
	 * spelling.
	 */
	public static final String  QUERY_NAME_WORKFLOW_MAIL_STORE_RECEIPT_SQL="WorkFlowMailStoresRecieptSQL";
	
	public static final String  QUERY_NAME_WORKFLOW_MAIL_STORES_AUDIT_SQL="WorkFlowMailStoresAuditSQL";
	public static final String QUERY_NAME_WORKFLOW_MAIL_GRN_SQL = "WorkflowMailGRNSQL";
	
	public static final String QUERY_NAME_WORKFLOW_MAIL_INVOICE_SQL = "WorkflowMailInvoiceSQL";
	
	/**
	 * These lookup names start with a lowercase "get" and use differing endings, such as
	 * "getNameWithID" and "getPersonSKByPartySK".
	 */
	public final static String QUERY_NAME_WORKFLOW_MAIL_GET_NAME_SQL = "getNameWithID";
	public final static String QUERY_NAME_WORKFLOW_MAIL_GET_PERSON_SK_SQL ="getPersonSKByPersonID";
	public final static String QUERY_NAME_WORKFLOW_MAIL_GET_PERSON_SK_BY_PARTY_SQL="getPersonSKByPartySK";
	public final static String QUERY_NAME_WORKFLOW_MAIL_GET_PERSON_SQL ="getNameWithPartySK";
	/**
	 * "getPersonSKWithPartySK" and "getPersonSKByPartySK" two lines above differ only by With
	 * versus By, so the two are easy to confuse.
	 */
	public final static String QUERY_NAME_WORKFLOW_MAIL_GET_PERSONSK_SQL ="getPersonSKWithPartySK";
	public static final String QUERY_NAME_WORKFLOW_MAIL_TENDER_EVALUATION_SQL = "WorkflowMailTechnicalAndCommercialEvaluationSQL";
	public static final String QUERY_NAME_WORKFLOW_MAIL_TENDER_ANALYSIS_SQL = "WorkflowMailTenderAnalysisSQL";
	public final static String QUERY_NAME_WORKFLOW_MAIL_GET_DOCUMENT_NUMBER_FOR_PURCHASE ="getDocumentNumberForPurchase";
	public final static String QUERY_NAME_WORKFLOW_MAIL_GET_DOCUMENT_NUMBER_FOR_STORES ="getDocumentNumberForStores";
	/**
	 * The value begins "WorkFlowMail" and ends with "GoodsIssue", with no SQL suffix.
	 */
	public final static String QUERY_NAME_WORKFLOW_MAIL_GET_GOODS_ISSUE_TYPE_SQL="WorkFlowMailGetIssueTypeForGoodsIssue";
	public final static String QUERY_NAME_WORKFLOW_MAIL_GATE_PASS_SQL = "WorkflowMailGatePassSQL";
	
	
	
	/**
	 * MAIL_SUBMITTED and MAIL_APPROVED hold the same text as their own names.
	 */
	public final static String MAIL_SUBMITTED = "MAIL_SUBMITTED";
	public final static String MAIL_APPROVED ="MAIL_APPROVED";

	public final static String QUERY_NAME_VENDOR_MAIL_ID_SQL_FOR_PO = "FetchVendorsMailIDSQLForPurchaseOrder";
	/**
	 * The attachment query names are spelled "Attachement" and must be used with that exact
	 * spelling.
	 */
	public final static String QUERY_FETCH_MATERIAL_ATTACHEMNT = "FetchMaterialAttachementFilePath";
	public final static String QUERY_FETCH_MATERIAL_ATTACHEMNT_CONTRACT = "FetchMaterialAttachementFilePathForContract";
	public final static String QUERY_FETCH_MATERIAL_ATTACHEMNT_FOR_TENDER= "FetchMaterialAttachementFilePathForTender";
	/**
	 * The vendor approval values equal their constant names, "VENDOR_MAIL_PO_APPROVED" and
	 * "VENDOR_MAIL_WO_APPROVED".
	 */
	public final static String	VENDOR_MAIL_PO_APPROVED = "VENDOR_MAIL_PO_APPROVED";
	public final static String VENDOR_MAIL_WO_APPROVED = "VENDOR_MAIL_WO_APPROVED";
	
	
	
	//EHRMS Payroll Mail Category Comes From Mail Properties
	
	public final static String CATEGORY_NAME_SUBMITTED_LEAVE_ENCASHMENT = "MAIL_SUBMITTED_LEAVE_ENCASHMENT";
	/**
	 * The payroll categories come in pairs, a SUBMITTED value and an APPROVE value for the same
	 * subject.
	 */
	public final static String CATEGORY_NAME_APPROVE_LEAVE_ENCASHMENT = "MAIL_APPROVE_LEAVE_ENCASHMENT";
	
	public final static String CATEGORY_NAME_SUBMITTED_ACCOMMODATION_REQUEST = "MAIL_SUBMITTED_ACCOMMODATION_REQUEST";
	/**
	 * The allocation categories are separate from the accommodation ones, although both sit in
	 * this group.
	 */
	public final static String CATEGORY_NAME_SUBMITTED_ALLOCATION_REQUEST = "MAIL_SUBMITTED_ALLOCATION_REQUEST";
	public final static String CATEGORY_NAME_APPROVE_ACCOMMODATION_REQUEST = "MAIL_APPROVE_ACCOMMODATION_REQUEST";
	public final static String CATEGORY_NAME_APPROVE_ALLOCATION_REQUEST = "MAIL_APPROVE_ALLOCATION_REQUEST";
	
	//VEHICLE mail
	public final static String CATEGORY_NAME_VEHICLE_ALLOCATION_REQUEST = "MAIL_VEHICLE_ALLOCATION_REQUEST";
	public final static String CATEGORY_NAME_APPROVE_VEHICLE_ALLOCATION_REQUEST = "MAIL_APPROVE_VEHICLE_ALLOCATION_REQUEST";
	/**
	 * The REJECTION value here and CATEGORY_NAME_VEHICLE_ALLOCATION_REJECTION two lines below are
	 * distinct strings that both mention rejection.
	 */
	public final static String CATEGORY_NAME_REJECTION_VEHICLE_ALLOCATION_REQUEST = "MAIL_REJECTION_VEHICLE_ALLOCATION_REQUEST";
	public final static String CATEGORY_NAME_INFO_VEHICLE_ALLOCATION_REQUEST = "MAIL_INFO_VEHICLE_ALLOCATION_REQUEST";
	public final static String CATEGORY_NAME_VEHICLE_ALLOCATION_REJECTION = "MAIL_VEHICLE_ALLOCATION_REJECTION_REQUEST";
	/**
	 * "MAIL_APPROVE_VEHICLE" and "MAIL_APPROVED_VEHICLE" differ by a single letter.
	 */
	public final static String CATEGORY_NAME_APPROVE_VEHICLE = "MAIL_APPROVE_VEHICLE";
	public final static String CATEGORY_NAME_APPROVED_VEHICLE = "MAIL_APPROVED_VEHICLE";
	
	
	public final static String CATEGORY_NAME_SUBMITTED_ARREAR = "MAIL_SUBMITTED_ARREAR";
	public final static String CATEGORY_NAME_APPROVE_ARREAR = "MAIL_APPROVE_ARREAR";
	
	public final static String CATEGORY_NAME_SUBMITTED_COMMUTATION = "MAIL_SUBMITTED_COMMUTATION";
	public final static String CATEGORY_NAME_APPROVE_COMMUTATION = "MAIL_APPROVE_COMMUTATION";
	
	public final static String CATEGORY_NAME_SUBMITTED_EMPLOYEE_PENSION = "MAIL_SUBMITTED_EMPLOYEE_PENSION";
	public final static String CATEGORY_NAME_APPROVE_EMPLOYEE_PENSION = "MAIL_APPROVE_EMPLOYEE_PENSION";
	
	public final static String CATEGORY_NAME_SUBMITTED_EMPLOYEE_SALARY = "MAIL_SUBMITTED_EMPLOYEE_SALARY";
	public final static String CATEGORY_NAME_APPROVE_EMPLOYEE_SALARY = "MAIL_APPROVE_EMPLOYEE_SALARY";
	
	public final static String CATEGORY_NAME_SUBMITTED_EMPLOYEE_SETTLEMENT = "MAIL_SUBMITTED_EMPLOYEE_SETTLEMENT";
	public final static String CATEGORY_NAME_APPROVE_EMPLOYEE_SETTLEMENT = "MAIL_APPROVE_EMPLOYEE_SETTLEMENT";
	
	public final static String CATEGORY_NAME_SUBMITTED_EMPLOYEE_INCREMENT = "MAIL_SUBMITTED_EMPLOYEE_INCREMENT";
	public final static String CATEGORY_NAME_APPROVE_EMPLOYEE_INCREMENT = "MAIL_APPROVE_EMPLOYEE_INCREMENT";
	
	
	public final static String CATEGORY_NAME_SUBMITTED_VACANCY = "MAIL_SUBMITTED_VACANCY";
	public final static String CATEGORY_NAME_APPROVE_EMPLOYEE_VACANCY = "MAIL_APPROVE_EMPLOYEE_VACANCY";
	
	public final static String CATEGORY_NAME_SUBMITTED_LEAVE = "MAIL_SUBMITTED_LEAVE";
	public final static String CATEGORY_NAME_APPROVE_LEAVE = "MAIL_APPROVE_LEAVE";
	
	public final static String CATEGORY_NAME_SUBMITTED_VACATION_LEAVE = "MAIL_SUBMITTED_VACATION_LEAVE";
	public final static String CATEGORY_NAME_APPROVE_VACATION_LEAVE = "MAIL_APPROVE_VACATION_LEAVE";
	
	public final static String CATEGORY_NAME_SUBMITTED_PERMISSION = "MAIL_SUBMITTED_PERMISSION";
	public final static String CATEGORY_NAME_APPROVE_PERMISSION = "MAIL_APPROVE_PERMISSION";
	
	public final static String CATEGORY_NAME_SUBMITTED_ONDUTY = "MAIL_SUBMITTED_ONDUTY";
	public final static String CATEGORY_NAME_APPROVE_ONDUTY = "MAIL_APPROVE_ONDUTY";
	
	
	/**
	 * The value spells LONS, "MAIL_SUBMITTED_LONS_ADVANCES", as does the approve value below;
	 * matching names must use that spelling.
	 */
	public final static String CATEGORY_NAME_SUBMITTED_LONS_ADVANCES = "MAIL_SUBMITTED_LONS_ADVANCES";
	public final static String CATEGORY_NAME_APPROVE_LONS_ADVANCES = "MAIL_APPROVE_LONS_ADVANCES";
	
	
	/**
	 * Both career management values are spelled CARRER.
	 */
	public final static String CATEGORY_NAME_SUBMITTED_CARRER_MANAGEMENT = "MAIL_SUBMITTED_CARRER_MANAGEMENT";
	public final static String CATEGORY_NAME_APPROVE_CARRER_MANAGEMENT = "MAIL_APPROVE_CARRER_MANAGEMENT";	
	
	//For Work Flow
	
	public final static String CATEGORY_NAME_SUBMITTED_TENDER_REQUEST = "MAIL_SUBMITTED_REQUEST"; 
	
	/**
	 * The value "MAIL_APPROVE_REQUEST" has no TENDER in it, as does the submitted request value
	 * above.
	 */
	public final static String CATEGORY_NAME_APPROVE_TENDER_REQUEST = "MAIL_APPROVE_REQUEST"; 
	
	public final static String CATEGORY_NAME_SEND_MAIL_TO_INDENTOR = "MAIL_TO_INFORM_INDENTOR";
	
	public final static String CATEGORY_NAME_SEND_MAIL_TO_EVALUATION_COMMITTEE = "MAIL_TO_INFORM_COMMITTEE";
	
	public final static String CATEGORY_NAME_SEND_MAIL_TO_PURCHASE_SECTION = "MAIL_TO_INFORM_PURCHASE_SECTION";
	
	/**
	 * The commercial committee value is "MAIL_TO_INFORM_COMMERCIAL_COMMITTEE", while the
	 * evaluation committee one above is "MAIL_TO_INFORM_COMMITTEE".
	 */
	public final static String CATEGORY_NAME_SEND_MAIL_TO_CEVALUATION_COMMITTEE = "MAIL_TO_INFORM_COMMERCIAL_COMMITTEE";
	
	
	public final static String CATEGORY_NAME_SUBMITTED_INDENT = "MAIL_SUBMITTED_INDENT";

	public final static String CATEGORY_NAME_APPROVE_INDENT = "MAIL_APPROVE_INDENT";
	
	/**
	 * The tender response values also leave out TENDER: "MAIL_SUBMITTED_RESPONSE" and
	 * "MAIL_APPROVE_RESPONSE".
	 */
	public final static String CATEGORY_NAME_SUBMITTED_TENDER_RESPONSE = "MAIL_SUBMITTED_RESPONSE"; 
	
	public final static String CATEGORY_NAME_APPROVE_TENDER_RESPONSE = "MAIL_APPROVE_RESPONSE"; 
	
	public final static String CATEGORY_NAME_SUBMITTED_CONTINGENCY = "MAIL_SUBMITTED_CONTINGENCY";
	public final static String CATEGORY_NAME_APPROVE_CONTINGENCY = "MAIL_APPROVE_CONTINGENCY";
	
	public final static String CATEGORY_NAME_SUBMITTED_PURCHASE_ORDER = "MAIL_SUBMITTED_PURCHASE_ORDER";
	public final static String CATEGORY_NAME_APPROVE_PURCHASE_ORDER = "MAIL_APPROVE_PURCHASE_ORDER";
	/**
	 * The bill passing values contain MAKE_PAYMENT, as in "MAIL_MAKE_PAYMENT_PURCHASE_ORDER",
	 * rather than BILL_PASSING.
	 */
	public final static String CATEGORY_NAME_BILL_PASSING_PURCHASE_ORDER = "MAIL_MAKE_PAYMENT_PURCHASE_ORDER";
	
	public final static String CATEGORY_NAME_BILL_PASSING_WORK_ORDER = "MAIL_MAKE_PAYMENT_WORK_ORDER";
	
	public final static String CATEGORY_NAME_SUBMITTED_RESPONSE_AMENDMENT = "MAIL_SUBMITTED_RESPONSE_AMENDMENT"; 
	
	public final static String CATEGORY_NAME_APPROVE_RESPONSE_AMENDMENT ="MAIL_APPROVE_RESPONSE_AMENDMENT"; 
	
	/**
	 * The purchase order amendment value spells out PURCHASE_ORDER in full, while the constant
	 * name uses PO.
	 */
	public final static String CATEGORY_NAME_SUBMITTED_PO_AMENDMENT= "MAIL_SUBMITTED_PURCHASE_ORDER_AMENDMENT";
	
	public final static String CATEGORY_NAME_APPROVE_WO_AMENDMENT="MAIL_APPROVE_WORK_ORDER_AMENDMENT";
	
	public final static String CATEGORY_NAME_SUBMITTED_WO_AMENDMENT="MAIL_SUBMITTED_WORK_ORDER_AMENDMENT";
	
	public final static String CATEGORY_NAME_APPROVE_PO_AMENDMENT = "MAIL_APPROVE_PURCHASE_ORDER_AMENDMENT";
	
	public final static String CATEGORY_NAME_SUBMITTED_WORK_ORDER= "MAIL_SUBMITTED_WORK_ORDER";
	
	public final static String CATEGORY_NAME_APPROVE_WORK_ORDER = "MAIL_APPROVE_WORK_ORDER";
	
    //For Fixed Rate Contract Mail Category Name
	
	public final static String CATEGORY_NAME_SUBMITTED_FIXED_RATE_CONTRACT = "MAIL_SUBMITTED_FIXED_RATE_CONTRACT";
	
	public final static String CATEGORY_NAME_APPROVE_FIXED_RATE_CONTRACT = "MAIL_APPROVE_FIXED_RATE_CONTRACT";
	
	/**
	 * The constant name reads ANALSIS, but the value is spelled "MAIL_SUBMITTED_TENDER_ANALYSIS";
	 * the value is what counts.
	 */
	public final static String CATEGORY_NAME_SUBMITTED_TENDER_ANALSIS = "MAIL_SUBMITTED_TENDER_ANALYSIS";
	
	public final static String CATEGORY_NAME_SUBMITTED_TECHNICAL_EVAL="MAIL_SUBMITTED_TECHNICAL_EVAL";
	
	public final static String CATEGORY_NAME_SUBMITTED_COMMERCIAL_EVAL="MAIL_SUBMITTED_COMMERCIAL_EVAL";
	
	public final static String CATEGORY_NAME_SUBMITTED_GOODS_RECEIPT="MAIL_SUBMITTED_GOODS_RECEIPT";

	public final static String CATEGORY_NAME_APPROVE_GOODS_RECEIPT="MAIL_APPROVE_GOODS_RECEIPT";
	
	public final static String CATEGORY_NAME_SUBMITTED_PURCHASE_RETURN="MAIL_SUBMITTED_PURCHASE_RETURN";
	
	public final static String CATEGORY_NAME_APPROVE_PURCHASE_RETURN="MAIL_APPROVE_PURCHASE_RETURN";  
	
	public final static String CATEGORY_NAME_SUBMITTED_STORES_INDENT="MAIL_SUBMITTED_STORES_INDENT";
	
	public final static String CATEGORY_NAME_APPROVE_STORES_INDENT="MAIL_APPROVE_STORES_INDENT";
	
	/**
	 * The goods issue categories come as submitted and approve values for stores indent, work
	 * order and purchase order, plus a plain approve one.
	 */
	public final static String CATEGORY_NAME_SUBMITTED_GOODS_ISSUE_FOR_STORES_INDENT = "MAIL_SUBMITTED_GOODS_ISSUE_FOR_STORES_INDENT";
	
	public final static String CATEGORY_NAME_APPROVE_GOODS_ISSUE_FOR_WORK_ORDER = "MAIL_APPROVE_GOODS_ISSUE_FOR_WORK_ORDER";
	
	public final static String CATEGORY_NAME_APPROVE_GOODS_ISSUE_FOR_PURCHASE_ORDER = "MAIL_APPROVE_GOODS_ISSUE_FOR_PURCHASE_ORDER";
	
	public final static String CATEGORY_NAME_APPROVE_GOODS_ISSUE_FOR_STORES_INDENT = "MAIL_APPROVE_GOODS_ISSUE_FOR_STORES_INDENT";
	
	public final static String CATEGORY_NAME_SUBMITTED_GOODS_ISSUE_FOR_PURCHASE_ORDER = "MAIL_SUBMITTED_GOODS_ISSUE_FOR_PURCHASE_ORDER";
	public final static String CATEGORY_NAME_SUBMITTED_GOODS_ISSUE_FOR_WORK_ORDER = "MAIL_SUBMITTED_GOODS_ISSUE_FOR_WORK_ORDER";
	
	public final static String CATEGORY_NAME_APPROVE_GOODS_ISSUE = "MAIL_APPROVE_GOODS_ISSUE";
	public final static String CATEGORY_NAME_SUBMITTED_GATE_PASS ="MAIL_SUBMITTED_GATE_PASS";
	
	public final static String CATEGORY_NAME_APPROVE_GATE_PASS ="MAIL_APPROVE_GATE_PASS"; 
	
	public final static String CATEGORY_NAME_SUBMITTED_STORES_RETURN="MAIL_SUBMITTED_STORES_RETURN";
	
	public final static String  CATEGORY_NAME_SUBMITTED_STORES_RECEIPT="MAIL_SUBMITTED_STORES_RECEIPT";
	
	/**
	 * Here the constant name carries MAIL after CATEGORY_NAME, but the value is simply
	 * "MAIL_APPROVE_STORES_RECEIPT".
	 */
	public final static String CATEGORY_NAME_MAIL_APPROVE_STORES_RECEIPT="MAIL_APPROVE_STORES_RECEIPT";
	
	public final static String CATEGORY_NAME_SUBMITTED_STORES_AUDIT="MAIL_SUBMITTED_STORES_AUDIT";
	
	public final static String CATEGORY_NAME_MAIL_APPROVE_STORES_AUDIT="MAIL_APPROVE_STORES_AUDIT";
	
public final static String CATEGORY_NAME_SUBMITTED_GATE_PASS_GOODS_ISSUE="MAIL_SUBMITTED_GATE_PASS_GOODS_ISSUE"; 
	
	public final static String CATEGORY_NAME_APPROVE_GATE_PASS_GOODS_ISSUE ="MAIL_APPROVE_GATE_PASS_GOODS_ISSUE";
	
	public final static String CATEGORY_NAME_SUBMITTED_GATE_PASS_PURCHASE_RETURN ="MAIL_SUBMITTED_GATE_PASS_PURCHASE_RETURN";

	public final static String CATEGORY_NAME_APPROVE_GATE_PASS_PURCHASE_RETURN ="MAIL_APPROVE_GATE_PASS_PURCHASE_RETURN";
	
	public final static String CATEGORY_NAME_BILL_PASSING_INVOICE="MAIL_BILL_PASSING_INVOICE";
	
	/**
	 * The value "MAIL_BILL_PASSING_REJECTED" has no INVOICE in it, unlike the constant name.
	 */
	public final static String CATEGORY_NAME_BILL_PASSING_INVOICE_REJECTED="MAIL_BILL_PASSING_REJECTED";
	
	public final static String CATEGORY_NAME_SUBMITTED_INVOICE="MAIL_SUBMITTED_INVOICE";
	
	public final static String CATEGORY_NAME_SUBMITTED_ADHOC_BILLS="MAIL_SUBMITTED_ADHOC_BILLS";
	
	public final static String CATEGORY_NAME_MAIL_APPROVE_INVOICE="MAIL_APPROVE_INVOICE";
	
	public final static String CATEGORY_NAME_MAIL_APPROVE_ADHOC_BILLS="MAIL_APPROVE_ADHOC_BILLS";
	
	public final static String CATEGORY_NAME_SUBMITTED_PAY_ROLL="MAIL_SUBMITTED_PAY_ROLL";
	
	/**
	 * The payslip-to-all value extends the pay roll value with "_PAYSLIP_TO_ALL", so the shorter
	 * text is a prefix of the longer.
	 */
	public final static String CATEGORY_NAME_SUBMITTED_PAY_ROLL_PAYSLIP_TO_ALL="MAIL_SUBMITTED_PAY_ROLL_PAYSLIP_TO_ALL";
	
	public final static String CATEGORY_NAME_MAIL_APPROVE_PAY_ROLL="MAIL_APPROVE_PAY_ROLL";
	
	public final static String CATEGORY_NAME_SUBMITTED_STOP_SALARY="MAIL_SUBMITTED_STOP_SALARY";
	
	public final static String CATEGORY_NAME_MAIL_APPROVE_STOP_SALARY="MAIL_APPROVE_STOP_SALARY";
	
	public final static String CATEGORY_NAME_SUBMITTED_SINGLE_PAY_SLIP="MAIL_SUBMITTED_SINGLE_PAY_SLIP";
	
	public final static String CATEGORY_NAME_MAIL_APPROVE_SINGLE_PAY_SLIP="MAIL_APPROVE_SINGLE_PAY_SLIP";
	
	/**
	 * The pension payslip values add PENSION before SINGLE, so they are distinct from the single
	 * payslip values above.
	 */
	public final static String CATEGORY_NAME_SUBMITTED_PENSION_SINGLE_PAY_SLIP="MAIL_SUBMITTED_PENSION_SINGLE_PAY_SLIP";
	
	public final static String CATEGORY_NAME_MAIL_APPROVE_PENSION_SINGLE_PAY_SLIP="MAIL_APPROVE_PENSION_SINGLE_PAY_SLIP";
	
	//ACAD (CMS) approve mail category name
	public final static String CATEGORY_NAME_SUBMITTED_CMS_ENROLLMENT = "MAIL_SUBMITTED_CMS_ENROLLMENT";
	/**
	 * The CMS enrollment categories follow the SUBMITTED and APPROVE pairing used elsewhere.
	 */
	public final static String CATEGORY_NAME_APPROVE_CMS_ENROLLMENT = "MAIL_APPROVE_CMS_ENROLLMENT";
	
	
	//Reimbursement approve mail category name
	public final static String CATEGORY_NAME_SUBMITTED_GENERAL_REIMBURSE = "MAIL_SUBMITTED_GENERAL_REIMBURSE";
	public final static String CATEGORY_NAME_APPROVE_GENERAL_REIMBURSE = "MAIL_APPROVE_GENERAL_REIMBURSE";
	
	public final static String CATEGORY_NAME_SUBMITTED_LEAVE_TRAVEL_ALLOWANCE = "MAIL_SUBMITTED_LEAVE_TRAVEL_ALLOWANCE";

	public final static String CATEGORY_NAME_SUBMITTED_CHILD_EDUCATION_ALLOWANCE = "MAIL_SUBMITTED_CHILD_EDUCATION_ALLOWANCE";
	/**
	 * The value is the approve category "MAIL_APPROVE_CHILD_EDUCATION_ALLOWANCE", even though the
	 * constant name says SUBMITTED and STATUS.
	 */
	public final static String CATEGORY_NAME_SUBMITTED_CHILD_EDUCATION_ALLOWANCE_STATUS = "MAIL_APPROVE_CHILD_EDUCATION_ALLOWANCE";
	
	public final static String CATEGORY_NAME_SUBMITTED_SALARY_ADVANCE = "MAIL_SUBMITTED_SALARY_ADVANCE";
	public final static String CATEGORY_NAME_APPROVE_LEAVE_TRAVEL_ALLOWANCE = "MAIL_APPROVE_LEAVE_TRAVEL_ALLOWANCE";
	/**
	 * The salary advance approve value sits after the leave travel approve one, each paired with a
	 * submitted value above.
	 */
	public final static String CATEGORY_NAME_APPROVE_SALARY_ADVANCE = "MAIL_APPROVE_SALARY_ADVANCE";

	public final static String CATEGORY_NAME_SUBMITTED_MEDICAL_REIMBURSE="MAIL_SUBMITTED_MEDICAL_REIMBURSE";
	public final static String CATEGORY_NAME_APPROVE_MEDICAL_REIMBURSE="MAIL_APPROVE_MEDICAL_REIMBURSE";

	/**
	 * The hospital reimbursement categories are separate from the medical ones just above.
	 */
	public final static String CATEGORY_NAME_SUBMITTED_HOSPITAL_REIMBURSE="MAIL_SUBMITTED_HOSPITAL_REIMBURSE";
	public final static String CATEGORY_NAME_APPROVE_HOSPITAL_REIMBURSE="MAIL_APPROVE_HOSPITAL_REIMBURSE";
	
	public final static String CATEGORY_NAME_SUBMITTED_REFERRAL_LETTER="MAIL_SUBMITTED_REFERRAL_LETTER";
	public final static String CATEGORY_NAME_APPROVE_REFERRAL_LETTER="MAIL_APPROVE_REFERRAL_LETTER";
	
	public final static String CATEGORY_NAME_SUBMITTED_TRAVEL_ALLOWANCE="MAIL_SUBMITTED_TRAVEL_ALLOWANCE";

	/**
	 * The contingency advance request categories pair SUBMITTED with APPROVE, and a MAKE_PAYMENT
	 * value appears further down.
	 */
	public final static String CATEGORY_NAME_SUBMITTED_CONTINGENCY_ADVANCE_REQUEST="MAIL_SUBMITTED_CONTINGENCY_ADVANCE_REQUEST";
	public final static String CATEGORY_NAME_APPROVE_CONTINGENCY_ADVANCE_REQUEST="MAIL_APPROVE_CONTINGENCY_ADVANCE_REQUEST";

	public final static String CATEGORY_NAME_APPROVE_TRAVEL_ALLOWANCE="MAIL_APPROVE_TRAVEL_ALLOWANCE";
	
	//Assessment Mails
	public final static String CATEGORY_NAME_ASSESSMENT_INITIATION="MAIL_ASSESSMENT_INITIATION";
	/**
	 * The assessment categories split technical from non-technical, for both self assessment and
	 * confidential report.
	 */
	public final static String CATEGORY_NAME_SELF_ASSESSMENT_TECHNICAL="MAIL_SELF_ASSESSMENT_TECHNICAL";
	public final static String CATEGORY_NAME_SELF_ASSESSMENT_NON_TECHNICAL="MAIL_SELF_ASSESSMENT_NON_TECHNICAL";
	public final static String CATEGORY_NAME_CONFIDENTIAL_REPORT_TECHNICAL="MAIL_CONFIDENTIAL_REPORT_TECHNICAL";
	public final static String CATEGORY_NAME_CONFIDENTIAL_REPORT_NON_TECHNICAL="MAIL_CONFIDENTIAL_REPORT_NON_TECHNICAL";
	public final static String CATEGORY_NAME_HOD_RECOMMENDATION="MAIL_HOD_RECOMMENDATION";
	public final static String CATEGORY_NAME_COMMITTEE_ASSESSMENT="MAIL_COMMITTEE_ASSESSMENT";
	public final static String CATEGORY_NAME_DIRECTOR_APPROVAL="MAIL_DIRECTOR_APPROVAL";
	
	
	/**
	 * The value "documentTypeSK" is a parameter name in the same camelCase form as the
	 * QUERY_PARAM_NAME values.
	 */
	public final static String WF_KEY_DOCUMENT_TYPE_SK = "documentTypeSK";
	public final static String QUERY_PARAM_NAME_DOCUMENT_HEADERSK = "documentHeaderSK";
	/**
	 * Both goods issue query names end in ForGoodsIssue, and the second one starts with
	 * "WorkFlowMail".
	 */
	public final static String QUERY_NAME_DOCUMENT_TYPE = "DocumentTypeSQLForGoodsIssue";
	public final static String QUERY_NAME_DOCUMENT_CLASSIFICATION ="WorkFlowMailGetDocumentClassificationForGoodsIssue";
	public final static String QUERY_PARAM_NAME_PARAMETER = "parameter";
	
	/**
	 * "PO" and "RN" are two-letter document type codes; "Purchase Order" and "Work Order" on the
	 * next lines are spaced labels.
	 */
	public final static String DOCUMENT_TYPE_PO = "PO";
	public final static String DOCUMENT_TYPE_RN = "RN";
	public final static String ISSUE_TYPE_PURCHASE_ORDER="Purchase Order";
	public final static String ISSUE_TYPE_WORK_ORDER="Work Order";
	public final static String QUERY_NAME_HEADER_DETAILS_SQL="WorkFlowMailGoodsIssueHeaderSQL";
	public final static String QUERY_NAME_HEADER_DETAILS_FOR_WO="WorkflowMailGoodsIssueHeaderSQLForWO";
	/**
	 * The plain vendor mail query, "FetchVendorsMailIDSQL", is a prefix of the purchase order one,
	 * "FetchVendorsMailIDSQLForPurchaseOrder".
	 */
	public final static String QUERY_NAME_VENDOR_MAIL_ID_SQL = "FetchVendorsMailIDSQL";
	/**
	 * Process names are uppercase with underscores, such as "CHEQUE_PRINTING" and the budget,
	 * cash, account, bill passing, despatch, purchase and stores names after it.
	 */
	public final static String PROCESS_NAME_CHEQUE_PRINTING = "CHEQUE_PRINTING";
	
	//For Budget Release Process
	public final static String PROCESS_NAME_BUDGET_TRANSFER = "BUDGET_TRANSFER";
	
	//For Cash Section Process
	public final static String PROCESS_NAME_CASH_SECTION = "CASH_SECTION";
	
	//for Account Section 
	public final static String PROCESS_NAME_ACCOUNT_SECTION = "ACCOUNTS_SECTION";
	//for Bill Passing Section 
	public final static String PROCESS_NAME_BILL_PASSING = "BILL_PASSING";
	//for Despatch Section 
	public final static String PROCESS_NAME_DESPATCH_SECTION = "DESPATCH_SECTION";
	
	//Purchase Dept 
	public final static String PROCESS_NAME_PURCHASE_DEPARTMENT = "PURCHASE_DEPARTMENT";
	//Stores Dept
	public final static String PROCESS_NAME_STORES_DEPARTMENT = "STORES_DEPARTMENT";
	
	//BELOW PARAMETER USED FOR PAYMENT AND RECEIPT OF EFIN.
	public final static String MODULE_NAME_EFIN = "EFIN"; 
	/**
	 * Module names are single uppercase words such as "PURCHASE" and "PAYROLL";
	 * VOUCHER_TYPE_PAYMENT below is mixed case, "Payment".
	 */
	public final static String MODULE_NAME_PURCHASE = "PURCHASE";
	public final static String MODULE_NAME_PAYROLL = "PAYROLL"; 
	public final static String VOUCHER_TYPE_PAYMENT="Payment"; 
	
	//for Accomm Req
	
	public final static String PROCESS_NAME_ACCOMMODATION_REQUEST = "ACCOMMODATION_REQUEST"; 
	
	/**
	 * The value is "HR_MANAGER", not the words in the constant name.
	 */
	public final static String PROCESS_NAME_PERSONAL_DEPARTMENT = "HR_MANAGER"; 
	
	public final static String MODULE_NAME_HRMS = "HRMS"; 
	public final static String MODULE_NAME_VEHICLE="VEHICLE";
	/**
	 * "VEH_ALLOC" is a short code, unlike the full words in the module names around it.
	 */
	public final static String DOCUMENT_CODE_VEHICLE_ALLOCATION = "VEH_ALLOC";
	public final static String MODULE_NAME_CLAIMS="CLAIMS";
	
	public final static String MODULE_NAME_STORES="STORES";
	
	/**
	 * The value "makePayment" is camelCase, unlike the uppercase MAKE_PAYMENT category values that
	 * follow.
	 */
	public final static String MAKE_PAYMENT = "makePayment";
	
	public final static String CATEGORY_NAME_MAKE_PAYMENT_GENERAL_REIMBURSE = "MAIL_MAKE_PAYMENT_GENERAL_REIMBURSE";
	
	public final static String CATEGORY_NAME_MAKE_PAYMENT_MEDICAL_REIMBURSE = "MAIL_MAKE_PAYMENT_MEDICAL_REIMBURSE";
	
	public final static String CATEGORY_NAME_MAKE_PAYMENT_TRAVEL_ALLOWANCE = "MAIL_MAKE_PAYMENT_TRAVEL_ALLOWANCE";
	
	public final static String  CATEGORY_NAME_MAKE_PAYMENT_CONTINGENCY_ADVANCE_REQUEST = "MAIL_MAKE_PAYMENT_CONTINGENCY_ADVANCE_REQUEST";
	
	public final static String  CATEGORY_NAME_MAKE_PAYMENT_LEAVE_TRAVEL_ALLOWANCE = "MAIL_MAKE_PAYMENT_LEAVE_TRAVEL_ALLOWANCE";
	
	public final static String CATEGORY_NAME_MAKE_PAYMENT_CHILD_EDUCATION_ALLOWANCE ="MAIL_MAKE_PAYMENT_CHILD_EDUCATION_ALLOWANCE";
	
	public final static String CATEGORY_NAME_MAKE_PAYMENT_SALARY_ADVANCE = "MAIL_MAKE_PAYMENT_SALARY_ADVANCE";
	/**
	 * The cancelled value "MAIL_CANCELLED_LEAVE_TRAVEL_ALLOWANCE" sits among the MAKE_PAYMENT
	 * categories but uses CANCELLED in their place.
	 */
	public final static String CATEGORY_NAME_MAIL_CANCELLED_LEAVE_TRAVEL_ALLOWANCE = "MAIL_CANCELLED_LEAVE_TRAVEL_ALLOWANCE";
	
	public final static String  CATEGORY_NAME_MAKE_PAYMENT_EMPLOYEE_SETTLEMENT ="MAIL_MAKE_PAYMENT_EMPLOYEE_SETTLEMENT";
	public final static String  CATEGORY_NAME_MAKE_PAYMENT_COMMUTATION="MAIL_MAKE_PAYMENT_COMMUTATION";
	public final static String  CATEGORY_NAME_MAKE_PAYMENT_LOANS_ADVANCES="MAIL_MAKE_PAYMENT_LOANS_ADVANCES";
	public final static String  CATEGORY_NAME_MAKE_PAYMENT_ARREAR="MAIL_MAKE_PAYMENT_ARREAR";
	public final static String  CATEGORY_NAME_MAKE_PAYMENT_LEAVE_ENCASHMENT="MAIL_MAKE_PAYMENT_LEAVE_ENCASHMENT";
	public final static String  CATEGORY_NAME_MAKE_PAYMENT_CONTINGENCY="MAIL_MAKE_PAYMENT_CONTINGENCY";
	/**
	 * Here the value writes REIMBURSEMENT in full, while the make-payment values above write
	 * REIMBURSE.
	 */
	public final static String  CATEGORY_NAME_MAKE_PAYMENT_HOSPITAL_REIMBURSEMENT="MAIL_MAKE_PAYMENT_HOSPITAL_REIMBURSEMENT";
	
	
	//query names are as follows 
	public static final String QUERY_NAME_GET_PERSON_NAME = "getNameWithPersonSK";
	/**
	 * The value spells Accommoation, "HiredAccommoationDetailSQL", while the amount query further
	 * down spells Accommodation; each must be used as written.
	 */
	public static final String QUERY_NAME_WORKFLOW_MAIL_HIRED_ACCOMMODATIONSQL = "HiredAccommoationDetailSQL";
	public static final String PARAM_CHARGE_TYPE_ID = "chargeTypeID";
	public static final String PARSE_MAIL_DATA_PARAM_ACCOMMODATION_CODE = "@paramAccommodationCode";
	/**
	 * PARAM_ENTITY_CODE holds the bare word "entity"; the next value is "entityValSk", with a
	 * lowercase k.
	 */
	public final static String PARAM_ENTITY_CODE = "entity";
	public final static String PARAM_ENTITY_VAL_SK = "entityValSk";
	
	/**
	 * The accommodation address tokens number the lines in words, One, Two and Three.
	 */
	public final static String PARSE_MAIL_DATA_PARAM_ACCOMMODATION_ADDRESS_ONE = "@paramAccommodationAddressOne";
	public final static String PARSE_MAIL_DATA_PARAM_ACCOMMODATION_ADDRESS_TWO = "@paramAccommodationAddressTwo";
	public final static String PARSE_MAIL_DATA_PARAM_ACCOMMODATION_ADDRESS_THREE = "@paramAccommodationAddressThree";
	
	public final static String PARSE_MAIL_DATA_PARAM_OWNER_NAME = "@paramOwnerName";
	public final static String PARSE_MAIL_DATA_PARAM_ACCOMMODATION_CITY = "@paramAccommodationCity";
	public final static String PARSE_MAIL_DATA_PARAM_ACCOMMODATION_COUNTRY = "@paramAccommodationCountry";
	public final static String PARSE_MAIL_DATA_PARAM_ACCOMMODATION_STATE = "@paramAccommodationState";
	public final static String PARSE_MAIL_DATA_PARAM_ACCOMMODATION_ZIPCODE = "@paramAccommodationZipCode";
	
	/**
	 * The owner address tokens mirror the accommodation address tokens, swapping Accommodation for
	 * Owner.
	 */
	public final static String PARSE_MAIL_DATA_PARAM_OWNER_ADDRESS_ONE = "@paramOwnerAddressOne"; 
	public final static String PARSE_MAIL_DATA_PARAM_OWNER_ADDRESS_TWO = "@paramOwnerAddressTwo"; 
	public final static String PARSE_MAIL_DATA_PARAM_OWNER_ADDRESS_THREE = "@paramOwnerAddressThree"; 
	public final static String PARSE_MAIL_DATA_PARAM_OWNER_CITY = "@paramOwnerCity"; 
	public final static String PARSE_MAIL_DATA_PARAM_OWNER_COUNTRY = "@paramOwnerCountry"; 
	public final static String PARSE_MAIL_DATA_PARAM_OWNER_STATE = "@paramOwnerState"; 
	public final static String PARSE_MAIL_DATA_PARAM_OWNER_ZIPCODE = "@paramOwnerZipCode"; 
	
	public final static String PARSE_MAIL_DATA_PARAM_ADVANCE_AMOUNT = "@paramAdvanceAmount"; 
	public final static String PARSE_MAIL_DATA_PARAM_MONTHLY_RENT = "@paramMonthlyRent"; 
	
	/**
	 * "MonthlyRent" and "AdvanceAmount" have no @, so they cannot stand in for the placeholder
	 * tokens just above.
	 */
	public final static String MONTHLY_RENT = "MonthlyRent";
	public final static String ADVANCE_AMOUNT = "AdvanceAmount"; 
	
	public static final String QUERY_NAME_WORKFLOW_MAIL_HIRED_ACCOMMODATION_AMOUNT_SQL = "HiredAccommodationAmountSQL";
	public final static String CATEGORY_NAME_MAKE_PAYMENT_HIRED_ACCOMMODATION = "MAIL_MAKE_PAYMENT_HIRED_ACCOMMODATION";
	
	//HRMS NAME
	public final static String PROCESS_NAME_VEHICLE_REQUEST = "VEHICLE_REQUEST"; 
	/**
	 * "ESCALATION_DAYS" is a process name; the escalation category further down is a separate
	 * value.
	 */
	public final static String PROCESS_NAME_EMPLOYEE_PENSION ="EMPLOYEE_PENSION";
	public final static String PROCESS_NAME_ESCALATION_DAYS = "ESCALATION_DAYS";
	
	/**
	 * The vehicle request and allocation names end in "SQl", but the approval name ends in "SQL".
	 */
	public static final String QUERY_NAME_WORKFLOW_MAIL_VEHICLE_REQUEST_SQL = "WorkflowMailVehicleRequestSQl";
	public static final String QUERY_NAME_WORKFLOW_MAIL_VEHICLE_ALLOCATION_SQL="WorkflowMailVehicleAllocationSQl";
	public static final String QUERY_NAME_WORKFLOW_MAIL_VEHICLE_APPROVAL_SQL = "WorkflowMailVehicleApprovalSQL";
	/**
	 * "MailOptionAvailingFormSQL" starts with "Mail" rather than "Workflow".
	 */
	public static final String QUERY_NAME_MAIL_OPTION_AVAILING_SQL = "MailOptionAvailingFormSQL";
	
	public final static String CATEGORY_NAME_FOR_VEHICLE_REQUEST = "MAIL_VEHICLE_REQUEST";
	
	public final static String PARSE_MAIL_DATA_PARAM_REQUEST_NUMBER ="@paramRequestNumber";
	public final static String PARSE_MAIL_DATA_PARAM_REQUEST_DATE ="@paramRequestDate";
	public final static String PARSE_MAIL_DATA_PARAM_PICK_PLACE = "@paramPickUpPlace";
	public final static String PARSE_MAIL_DATA_PARAM_PICK_UP_DATE = "@paramPickUpDate";
	public final static String PARSE_MAIL_DATA_PARAM_REQUEST_STATUS ="@paramRequestStatus";
	public final static String PARSE_MAIL_DATA_PARAM_PICK_UP_TIME= "@paramPickUpTime";
	public final static String PARSE_MAIL_DATA_DESTINATION_PLACE = "@paramDestinationPlace";
	public final static String PARSE_MAIL_DATA_PARAM_DESTINATION_CONTACT="@paramDestinationContact";
	public final static String PARSE_MAIL_DATA_PARAM_PASSENGER_NAMES="@paramPassengerNames";
	public final static String PARSE_MAIL_DATA_PARAM_NO_OF_PASSENGERS="@paramNoofPassengers";
	public final static String PARSE_MAIL_DATA_PARAM_PASSENGER_CONTACT_NO ="@paramPassengerContactNo";
	public final static String PARSE_MAIL_DATA_PARAM_TYPE_OF_TRIP ="@paramTypeofTrip";
	public final static String PARSE_MAIL_DATA_PARAM_TYPE = "@paramType";
	public final static String PARSE_MAIL_DATA_PARAM_TRIP_DURATION = "@paramTripDuration";
	public final static String PARSE_VEHICLE_SERVICE_NUMBER = "@paramVehicleServiceNumber";
	public final static String PARSE_VEHICLE_REQUEST_NUMBER = "@paramVehicleRequestNumber";
	public final static String PARSE_VEHICLE_NUMBER = "@paramVehicleNumber";
	public final static String PARSE_DEPARTURE_PLACE = "@paramDeparturePlace";
	public final static String PARSE_DEPARTURE_DATE = "@paramDepartureDate";
	public final static String PARSE_DESTINATION_PLACE = "@paramDestinationPlace";
	public final static String PARSE_REMARKS = "@paramRemarks";
	public final static String PARSE_DATE_CREATED = "@paramCreatedDate";
	public static final String PARSE_MAIL_DATA_PARAM_COPY_OF_REQUEST = "@paramCopyofRequest";
	public static final String PARSE_MAIL_DATA_PARAM_ALTERNATE_EMAIL_ID="@paramAlternateEmailId";
	public static final String PARSE_MAIL_DATA_PARAM_SPECIAL_INSTRUCTIONS="@paramSpecialInstructions";
	public static final String PARSE_MAIL_DATA_PARAM_FLIGHT_NO="@paramFlightNo";
	public static final String PARSE_MAIL_DATA_PARAM_VEHICLE_NUMBER="@paramVehicleNumber";
	public static final String PARSE_MAIL_DATA_PARAM_COMPANY_DESCRIPTION="@paramCompanyDescription";
	public static final String PARSE_MAIL_DATA_PARAM_ADDRESS_LINE_ONE="@paramAddressLineOne";
	public static final String PARSE_MAIL_DATA_PARAM_ADDRESS_LINE_TWO="@paramAddressLineTwo";
	public static final String PARSE_MAIL_DATA_PARAM_ADDRESS_LINE_THREE="@paramAddressLineThree";
	public static final String PARSE_MAIL_DATA_PARAM_TRIP_PHONE="@paramPhone";
	public static final String PARSE_MAIL_DATA_PARAM_TRIP_FAX="@paramFax";
	public static final String PARSE_MAIL_DATA_PARAM_WEBSITE="@paramWebsite";
	public static final String PARSE_MAIL_DATA_PARAM_EMAIL="@paramEmail";
	public static final String PARSE_MAIL_DATA_PARAM_REQUESTER_EMAIL="@paramEmailId";
	public static final String PARSE_MAIL_DATA_PARAM_REQUESTER_DESIGNATION="@paramDesignation";

	public static final String PARSE_MAIL_DATA_PARAM_TABLE_CONTENT = "@paramTableContent";
	
	/**
	 * The one-letter codes "O", "R" and "M" sit beside three labels, "One Way Drop", "Return Trip"
	 * and "Multiple Destinations"; no mapping between codes and labels is written in this class.
	 */
	public final static String PARSE_MAIL_DATA_PARAM_TYPE_OF_TRIP_O = "O";
	public final static String PARSE_MAIL_DATA_PARAM_TYPE_OF_TRIP_R = "R";
	public final static String PARSE_MAIL_DATA_PARAM_TYPE_OF_TRIP_M = "M";
	public final static String PARSE_MAIL_DATA_PARAM_TYPE_OF_TRIP_ONE_WAY_TRIP = "One Way Drop";
	public final static String PARSE_MAIL_DATA_PARAM_TYPE_OF_TRIP_RETURN_TRIP = "Return Trip";
	public final static String PARSE_MAIL_DATA_PARAM_TYPE_OF_TRIP_MULTIPLE_DESTINATIONS= "Multiple Destinations";
	/**
	 * "Yes" and "No" are capitalised, so String.equals with "yes" or "YES" does not match them.
	 */
	public final static String PARSE_MAIL_DATA_PARAM_COPY_OF_REQUEST_YES = "Yes";
	public final static String PARSE_MAIL_DATA_PARAM_COPY_OF_REQUEST_NO ="No";
	/**
	 * The email log values "ForApproval" and "Approved" are mixed case, while the log parameter
	 * names after them are lowercase or camelCase.
	 */
	public static final String EMAIL_LOG_PARAM_VALUE_FOR_APPROVAL ="ForApproval";
	public static final String EMAIL_LOG_PARAM_VALUE_APPROVED ="Approved";
	/**
	 * The email log parameter names, such as "remarks", "subject" and "emailID", are plain names
	 * with no @ and no ":" marker.
	 */
	public static final String EMAIL_LOG_PARAM_NAME_REMARKS ="remarks";
	public static final String EMAIL_LOG_PARAM_NAME_SUBJECT ="subject";
	public static final String EMAIL_LOG_PARAM_NAME_EMAIL_ID ="emailID";
	public static final String EMAIL_LOG_PARAM_NAME_DOCUMENT_NUMBER ="documentNumber";
	public static final String EMAIL_LOG_PARAM_NAME_PROCESS ="process";

	public final static String SYSTEM_ALERT_INFO_BEANS = "SystemAlertIBs";
	
	/**
	 * "RaisedPersonSK" is a camelCase key that starts with an uppercase letter, unlike the email
	 * log parameter names around it.
	 */
	public static final String EMAIL_DATA_RAISED_BY_PERSON_SK = "RaisedPersonSK";
	public static final String EMAIL_LOG_PARAM_NAME_DATE_CREATED = "dateCreated";
	public static final String EMAIL_LOG_PARAM_NAME_RECIPIENT_NAME = "recipientName";
	/**
	 * "Group Mail" contains a space and is a log value, not a parameter name.
	 */
	public static final String EMAIL_LOG_PARAM_VALUE_GROUP_MAIL = "Group Mail";
	/**
	 * "InsertEmailLog" names the query that the email log parameter names above go with.
	 */
	public static final String EMAIL_LOG_QUERY_NAME = "InsertEmailLog";
	/**
	 * "BUDGET_ESTM" is a shortened sub type code, not the full word ESTIMATE.
	 */
	public static final String DOCUMENT_SUB_TYPE_BUDGET_ESTIMATE = "BUDGET_ESTM";
	/**
	 * The value is spelled "Assesment Initiation" with one s in the middle, unlike the later
	 * "Assessment" labels; stored log text must match this spelling.
	 */
	public static final String EMAIL_LOG_PARAM_ASSESSMENT_INITIATION = "Assesment Initiation";
	public static final String EMAIL_LOG_PARAM_SELF_ASSESSMENT_TECHNICAL = "Self Assessment Technical";
	public static final String EMAIL_LOG_PARAM_SELF_ASSESSMENT_NON_TECHNICAL = "Self Assessment Non Technical";
	public static final String EMAIL_LOG_PARAM_CONFIDENTIAL_REPORT_TECHNICAL = "Confidential Report Technical";
	public static final String EMAIL_LOG_PARAM_CONFIDENTIAL_REPORT_NON_TECHNICAL = "Confidential Report Non Technical";
	public static final String EMAIL_LOG_PARAM_HOD_RECOMMENDATION = "HOD Recommendation"; 
	public static final String EMAIL_LOG_PARAM_COMMITTEE_ASSESSMENT = "Committee Assessment";
	public static final String EMAIL_LOG_PARAM_DIRECTOR_APPROVAL = "Director Approval";
	
	public static final String PARSE_MAIL_DATA_PARAM_CANDIDATE_CONTENT = "@paramTableContent";
	/**
	 * The candidate and student query names begin with "Fetch" and end in "SQL".
	 */
	public static final String QUERY_NAME_MAIL_APPLIED_CANDIDATE_SQL = "FetchCandidateDetailsSQL";
	public static final String QUERY_NAME_MAIL_STUDENT_REGISTRATION_SQL = "FetchStudentDetailsSQL";
	public static final String QUERY_NAME_MAIL_SCREENING_CANDIDATE_SQL = "FetchScreeningCandidateDetailsSQL";
	public static final String QUERY_NAME_MAIL_SELECTION_CANDIDATE_SQL = "FetchSelectedCandidateDetailsSQL";
	public static final String QUERY_NAME_MAIL_CALL_LETTER_SENT_CANDIDATE_SQL = "FetchCallLetterSentCandidateDetailsSQL";
	public static final String QUERY_NAME_MAIL_OFFER_LETTER_SENT_CANDIDATE_SQL = "FetchOfferLetterSentCandidateDetailsSQL";
	/**
	 * The call letter and offer letter values use GENERATE rather than FOR, as in
	 * "MAIL_GENERATE_CALL_LETTER".
	 */
	public static final String CATEGORY_NAME_MAIL_FOR_APPLIED_CANDIDATE = "MAIL_FOR_APPLIED_CANDIDATE";
	public static final String CATEGORY_NAME_MAIL_FOR_STUDENT_REGISTRATION = "MAIL_FOR_STUDENT_REGISTRATION";
	public static final String CATEGORY_NAME_MAIL_FOR_CANDIDATE_SCREENING = "MAIL_FOR_CANDIDATE_SCREENING";
	public static final String CATEGORY_NAME_MAIL_FOR_CANDIDATE_SELECTION = "MAIL_FOR_CANDIDATE_SELECTION";
	public static final String CATEGORY_NAME_MAIL_FOR_CALL_LETTER = "MAIL_GENERATE_CALL_LETTER"; 
	public static final String CATEGORY_NAME_MAIL_FOR_OFFER_LETTER = "MAIL_GENERATE_OFFER_LETTER"; 
	//Student Recruitment Management Mail
	public static final String CATEGORY_NAME_MAIL_FOR_STUDENT_SCREENING = "MAIL_FOR_STUDENT_SCREENING";
	/**
	 * The student call and offer letter values add "_STUDENT" to the end of the candidate ones, so
	 * each candidate value is a prefix of its student counterpart.
	 */
	public static final String CATEGORY_NAME_MAIL_FOR_STUDENT_SELECTION = "MAIL_FOR_STUDENT_SELECTION";
	public static final String CATEGORY_NAME_MAIL_FOR_STUDENT_CALL_LETTER = "MAIL_GENERATE_CALL_LETTER_STUDENT"; 
	public static final String CATEGORY_NAME_MAIL_FOR_STUDENT_OFFER_LETTER = "MAIL_GENERATE_OFFER_LETTER_STUDENT";
	public static final String PROCESS_NAME_RECRUITMENT = "RECRUITMENT";
	public static final String PARSE_MAIL_DATA_PARAM_VACANCY_CODE = "@paramVacancyCode";
	public static final String PARSE_MAIL_DATA_PARAM_CANDIDATE_ID = "@paramCandidateID";
	public static final String PARSE_MAIL_DATA_PARAM_CANDIDATE_NAME = "@paramCandidateName";
	public static final String PARSE_MAIL_DATA_PARAM_DATE_OF_BIRTH = "@paramDateOfBirth";
	public static final String PARSE_MAIL_DATA_PARAM_MAIL_ID = "@paramMailID";
	public static final String PARSE_MAIL_DATA_PARAM_ADDRESS = "@paramAddress";
	public static final String PARSE_MAIL_DATA_PARAM_DOCUMENT_TYPE = "@paramDocumentType";
	/**
	 * The escalation category value begins "MAIL_OWNER_DOCUMENT", not "MAIL_FOR" like the
	 * neighbouring values.
	 */
	public final static String CATEGORY_NAME_MAIL_DOCUMENT_ESCALATION_DAYS_DELAY="MAIL_OWNER_DOCUMENT_ESCALATION_DAYS_DELAY" ;
	public static final String PARSE_MAIL_DATA_PARAM_DOCUMENT_DATE ="@paramDocumentDate";
	public static final String PARSE_MAIL_DATA_PARAM_DOCUMENT_PENDING_DAYS= "@paramDocumentPendingDays";
	public static final String PARSE_MAIL_DATA_PARAM_ASSIGNED_DATE ="@paramAssignedDate";
	public static final String CATEGORY_NAME_MAIL_FOR_TRANSFER_OWNERSHIP = "MAIL_FOR_TRANSFER_OWNERSHIP";
	public static final String CATEGORY_NAME_MAIL_FOR_TRANSFER_OWNERSHIP_CLOSED_FILE ="MAIL_FOR_TRANSFER_OWNERSHIP_CLOSED_FILE";
	/**
	 * The value is spelled "MAIL_FOR_REASSIGMENT" and a matching category name must use that
	 * spelling.
	 */
	public static final String CATEGORY_NAME_MAIL_FOR_REASSIGNMENT = "MAIL_FOR_REASSIGMENT"; 
	/**
	 * The PRS_SK variant, "getDocumentOwnerMailDSQLByPrsSK", extends "getDocumentOwnerMailDSQL"
	 * with a suffix, so the shorter name is a prefix of this one.
	 */
	public final static String QUERY_NAME_WORKFLOW_DOCUMENT_OWNER_MAIL_ID_SQL_PRS_SK = "getDocumentOwnerMailDSQLByPrsSK";  
	public static final String QUERY_NAME_WORKFLOW_MAIL_PERMANENT_ADVANCE_SQL = "WorkflowMailPermanentAdvanceSQl";
	
	/**
	 * The two increment option values start with "EMPLOYEE_", not "MAIL_", unlike most category
	 * values.
	 */
	public static final String CATEGORY_NAME_EMPLOYEE_INCREMENT_OPTION ="EMPLOYEE_INCREMENT_OPTION_MAIL";
	public final static String CATEGORY_NAME_INCREMENT_OPTION_AVAILING_MAIL ="EMPLOYEE_INCREMENT_OPTION_AVAILING_MAIL";
	public static final String CATEGORY_NAME_MAIL_FOR_SEND_NOTE = "MAIL_FOR_SEND_NOTE";

	public final static String CATEGORY_NAME_EMPLOYEE_SALARY_DETAILS = "MAIL_EMPLOYEE_SALARY_DETAILS";

	
	public final static String CATEGORY_NAME_MAIL_FOR_MEETING_PARTICIPANTS = "MAIL_FOR_MEETING_PARTICIPANTS";

	/**
	 * Joining "" with a literal is still a constant expression, so the value is just
	 * "WorkflowMailFeeDefinitionApprovalSQL".
	 */
	public static final String QUERY_NAME_WORKFLOW_MAIL_FEE_DEFINITION_APPROVAL_SQL = ""
			+ "WorkflowMailFeeDefinitionApprovalSQL";
	public static final String MODULE_NAME_ACADEMIC = "ACADEMIC";
	/**
	 * The value is "WorkflowMailStudentConversionSQL"; the leading "" adds nothing.
	 */
	public static final String QUERY_NAME_WORKFLOW_MAIL_STUDENT_CONVERSION_APPROVAL_SQL = ""
			+ "WorkflowMailStudentConversionSQL";

	public static final String PARSE_STUDENT_REGISTRATION_NUMBER = "@paramStudentRegistrationNumber";
	public static final String PARSE_MODE_OF_STUDY = "@modeOfStudy";
	public static final String PARSE_STUDENT_CONVERSION_FROM = "@conversionFrom";
	public static final String PARSE_STUDENT_CONVERSION_TO = "@conversionTo";
	public static final String PARSE_STUDENT_CONVERSION_REMARKS = "@paramConversionRemarks";
	public static final String PARSE_STUDENT_NAME_ALLOWANCE = "@paramStudentName";
	public static final String PARSE_FEE_DEFINITION_NUMBER = "@paramFeeDefinitionNumber";
	public static final String PARSE_DEFINITION_TYPE = "@definitionType";
	public static final String PARSE_COURSE_CATEGORY_CODE = "@paramCourseCategory";
	public static final String PARSE_EFFECTIVE_FROM_DATE = "@paramEffectiveFromDate";
	public static final String PARSE_EFFECTIVE_TO_DATE = "@paramEffectiveToDate";
	public static final String PARSE_FEE_DEFINITION_REMARKS = "@paramFeeRemarks";
	public static final String PARSE_FEE_DEFINITION_COURSE_TYPE = "@paramCourseType";
	public static final String PARSE_REGISTRATIOM_NO = "@paramRegistrationNo";
	public static final String PARSE_STUDENT_NAME = "@paramStudentName";
	public static final String PARSE_ALLOWANCE = "@paramAllowance";
	public static final String PARSE_DEDUCTION = "@paramDeduction";
	public static final String PARSE_PAY = "@paramNetPay";
	public static final String CATEGORY_NAME_APPROVED_ACADEMIC = "MAIL_APPROVED_ACADEMIC";
	/**
	 * The minutes-of-meeting value is "MAIL_FOR_MEETING_MOM".
	 */
	public static final String CATEGORY_NAME_MAIL_FOR_MEETING_MOM ="MAIL_FOR_MEETING_MOM";

/**
 * The constant name lacks the CATEGORY_NAME prefix, but the value,
 * "MAIL_FOR_COURSE_TIMETABLE_PARTICIPANTS", has the same form as the MAIL_FOR category values.
 */
public static final String MAIL_COURSE_TIME_TABLE= "MAIL_FOR_COURSE_TIMETABLE_PARTICIPANTS";
	
	/**
	 * The value is "MAIL_FOR_PARTICIPANT_DECLINED", without the MEETING that appears in the
	 * constant name.
	 */
	public static final String CATEGORY_NAME_MAIL_FOR_MEETING_PARTICIPANT_DECLINED = "MAIL_FOR_PARTICIPANT_DECLINED";
	
	/**
	 * The value spells RESCHEDLUE, "MAIL_FOR_PARTICIPANT_RESCHEDLUE", as the constant name does.
	 */
	public final static String CATEGORY_NAME_MAIL_FOR_RESCHEDLUE = "MAIL_FOR_PARTICIPANT_RESCHEDLUE";
	
	/**
	 * The leading "" again adds nothing; the value is "WorkflowMailAllowancePaymentApprovalSQL".
	 */
	public static final String QUERY_NAME_WORKFLOW_MAIL_ALLOWANCE_PAYMENT_APPROVAL_SQL = "" + "WorkflowMailAllowancePaymentApprovalSQL";
	public final static String CATEGORY_NAME_MAIL_FOR_MEETING_CANCELLED = "MAIL_FOR_PARTICIPANT_CANCELLED";
	
	public final static String CATEGORY_NAME_MAIL_FOR_ALLOWANCE_PAYMENT ="MAIL_FOR_ALLOWANCE_PAYMENT";
	
	/**
	 * The constant name has no CATEGORY_NAME prefix, and its value equals the name,
	 * "MAIL_FOR_STUDENT_CONVERSION".
	 */
	public static final String MAIL_FOR_STUDENT_CONVERSION = "MAIL_FOR_STUDENT_CONVERSION";
	
	public static final String QUERY_NAME_WORKFLOW_WORK_ORDER_MAIL_INDENTE_SQL = "WorkflowMailWorkOrderIndentSQL";
	
	/**
	 * The work order values begin "WORK_ORDER_", not "MAIL_", so each one differs from its plain
	 * counterpart, such as "MAIL_SUBMITTED_INDENT", by that leading part.
	 */
	public final static String CATEGORY_NAME_WORK_ORDER_SUBMITTED_INDENT = "WORK_ORDER_MAIL_SUBMITTED_INDENT";
	
	public final static String CATEGORY_NAME_WORK_ORDER_SUBMITTED_REQUEST = "WORK_ORDER_MAIL_SUBMITTED_REQUEST"; 
	
	public final static String CATEGORY_NAME_WORK_ORDER_SUBMITTED_RESPONSE = "WORK_ORDER_MAIL_SUBMITTED_RESPONSE"; 
	
	/**
	 * The certification value, "WORK_ORDER_MAIL_SUBMITTED_CERTIFICATION", has no plain "MAIL_"
	 * counterpart among these constants.
	 */
	public final static String CATEGORY_NAME_WORK_ORDER_SUBMITTED_CERTIFICATION = "WORK_ORDER_MAIL_SUBMITTED_CERTIFICATION"; 
	public static final String QUERY_NAME_WORKFLOW_MAIL_BATCH_APPROVAL_SQL="WorkflowMailBatchApprovalSQL";
	/**
	 * The value puts APPROVED first, "MAIL_APPROVED_FOR_BATCH", the reverse of the constant name's
	 * order.
	 */
	public static final String MAIL_FOR_BATCH_APPROVED = "MAIL_APPROVED_FOR_BATCH";
	
	public static final String PARSE_BATCH_CODE = "@paramBatchCode";
	
	public static final String PARSE_BATCH_DESCRIPTION = "@paramBatchDescription";

}
