/*
 * Gathers the string and int constants that the workflow code shares, so that every class uses the
 * same spelling for query names, map and request keys, status texts, sequence markers, document
 * and module codes, form fields, column names, messages and lookup names. The query constants hold
 * names such as "ApproversDetailsSQL" rather than SQL text. The two exceptions are
 * QUERY_CRITERIA_WF_SITE_SK and QUERY_CRITERIA_WF_OBJECT_ROLE_IN, which are fragments to splice
 * into a query. Besides the constants, a static map ties column-index strings to method names; a
 * static block fills it when the class is initialized, and getListVOMappings returns that same
 * map. Several constants share one value, while other keys differ only in case or underscores, and
 * string comparison treats each of those as a separate key.
 */
package com.htc.iia.co.workflow.constants;

import java.util.HashMap;

/**
 * Every member is static and is read through the class name. Apart from the final constants, the
 * listVOMappings map and the non-final SQL_NAME_PERSON_DETAILS are shared class-level state.
 */
public class WorkflowConstants {
	/**
	 * The Constant WF_QUERY_APPROVER_DETAILS_SQL.
	 */
	public static final String WF_QUERY_APPROVER_DETAILS_SQL = "ApproversDetailsSQL";

	
	/**
	 * The Constant WF_QUERY_ROLE_FOR_PARTY_SQL.
	 */
	public static final String WF_QUERY_ROLE_FOR_PARTY_SQL = "RoleByPartySQL";

	/**
	 * The Constant WF_QUERY_REPORTED_PERSON_SQL.
	 */
	public static final String WF_QUERY_REPORTED_PERSON_SQL = "reportedPersonDetailsSQL";

	/**
	 * The Constant WF_QUERY_PARTY_FOR_ROLE_SQL.
	 */
	public static final String WF_QUERY_PARTY_FOR_ROLE_SQL = "PartyByRoleSQL";

	/**
	 * The Constant QUERY_NAME_FETCH_WORKFLOW_OBJECT_SK.
	 */
	public static final String QUERY_NAME_FETCH_WORKFLOW_OBJECT_SK = "CheckTransactionPendingApprovalSQL";

	/**
	 * The Constant WF_KEY_LEVEL_NAME.
	 */
	public static final String WF_KEY_LEVEL_NAME = "getLevelNameSQL";

	/**
	 * The Constant WF_KEY_FIELD_STATION_SQL.
	 */
	public static final String WF_KEY_FIELD_STATION_SQL = "getFieldStationSQL";

	/**
	 * The Constant WF_KEY_FIELD_STATION_MAIL_SQL.
	 */
	public static final String WF_KEY_FIELD_STATION_MAIL_SQL = "getFieldStationMailSQL";

	/**
	 * The Constant WF_KEY_SITE_SK.
	 */
	public static final String WF_KEY_SITE_SK = "siteSK";

	/**
	 * The Constant WF_PARAM_WORKFLOW_OBJECT_SK.
	 */
	public static final String WF_PARAM_WORKFLOW_OBJECT_SK = "workFlowObjectSk";

	/**
	 * The Constant FIELD_STATION_FLAG.
	 */
	public static final String FIELD_STATION_FLAG = "Y";

	/**
	 * The Constant SITE_SK.
	 */
	public static final String SITE_SK = "siteSk";

	/**
	 * The Constant QUERY_CRITERIA_WF_SITE_SK.
	 */
	public static final String QUERY_CRITERIA_WF_SITE_SK = " and persons.prs_ste_sk =";


	/**
	 * The Constant FIELD_STATION.
	 */
	public static final String FIELD_STATION = "FIELD STATION";

	
	/**
	 * The Constant PARAM_FIELD_STATION.
	 */
	public static final String PARAM_FIELD_STATION = "fieldStation";
	/**
	 * The Constant PARAM_ROLE_SK.
	 */
	public static final String PARAM_ROLE_SK = "roleSk";

	/**
	 * The Constant PARAM_SEQUENCE.
	 */
	public static final String PARAM_SEQUENCE = "sequence";
	/**
	 * The Constant WF_QUERY_DOCUMENT_OWNER_SQL.
	 */
	public static final String WF_QUERY_DOCUMENT_OWNER_SQL = "DocumentOwnerSQL";
	
	/**
	 * The Constant WF_QUERY_TRANSACTION_HISTORY_SQL.
	 */
	
	public static final String WF_QUERY_TRANSACTION_HISTORY_SQL = "TransactionHistorySQL";

	/**
	 * The Constant WF_QUERY_DOCUMENT_TYPESK_FOR_CODE_SQL.
	 */
	public static final String WF_QUERY_DOCUMENT_TYPESK_FOR_CODE_SQL = "DocumentTypeSKForCodeSQL";
	
	/**
	 * The Constant WF_QUERY_FIRST_APPROVER_SQL.
	 */
	public static final String WF_QUERY_FIRST_APPROVER_SQL = "FirstApproverSQL";

	/**
	 * The Constant WF_QUERY_WORKFLOW_DEFINITION_SQL.
	 */
	public static final String WF_QUERY_WORKFLOW_DEFINITION_SQL = "WorkflowDefinitionSQL";

	/**
	 * The Constant WF_QUERY_WORKFLOW_DEFINITION_BY_SANCTIONLIMIT_SQL.
	 */
	public static final String WF_QUERY_WORKFLOW_DEFINITION_BY_SANCTIONLIMIT_SQL = "WorkflowDefinitionBySanctionLimitSQL";

	/**
	 * The Constant WF_QUERY_PREVIOUS_APPROVER_SQL.
	 */
	public static final String WF_QUERY_PREVIOUS_APPROVER_SQL = "PreviousApproverSQL";

	/**
	 * The Constant WF_QUERY_NEXT_APPROVER_SQL.
	 */
	public static final String WF_QUERY_NEXT_APPROVER_SQL = "NextApproverSQL";

	/**
	 * The Constant WF_APPROVE_TRANSACTION_SQL.
	 */
	public static final String WF_APPROVE_TRANSACTION_SQL = "ApproveTransactionSQL";

	/**
	 * The Constant WF_QUERY_DOCUMENT_CODE_BY_TRANTYPESK.
	 */
	public static final String WF_QUERY_DOCUMENT_CODE_BY_TRANTYPESK = "DocumentCodeByTranTypeSK";

	/**
	 * The Constant WF_QUERY_WORKFLOW_OBJECTS_SQL.
	 */
	public static final String WF_QUERY_WORKFLOW_OBJECTS_SQL = "WorkflowObjectsSQL";

	/**
	 * The Constant WF_QUERY_DOCUMENT_SUBTYPESK_BY_CODE_SQL.
	 */
	public static final String WF_QUERY_DOCUMENT_SUBTYPESK_BY_CODE_SQL = "DocumentSubTypeSKByCodeSQL";

	/**
	 * The Constant WF_QUERY_WORKFLOW_OBJECTS_BY_SEQUENCE_SQL.
	 */
	public static final String WF_QUERY_WORKFLOW_OBJECTS_BY_SEQUENCE_SQL = "WorkflowObjectsBySequenceSQL";

	/**
	 * The Constant WF_QUERY_WORKFLOW_DOCUMENTSK_FOR_INVOICE_SQL.
	 */
	public static final String WF_QUERY_WORKFLOW_DOCUMENTSK_FOR_INVOICE_SQL = "FetchDocumentSKForInvoiceSQL";

	/**
	 * The Constant WF_QUERY_DOCUMENT_TYPE_BY_DOCUMENT_CODE_SQL.
	 */
	public static final String WF_QUERY_DOCUMENT_TYPE_BY_DOCUMENT_CODE_SQL = "fetchDocumentTypeByCodeSQL";

	/**
	 * The Constant WF_QUERY_DOCUMENT_TYPE_BY_TRANTYPE_SQL.
	 */
	public static final String WF_QUERY_DOCUMENT_TYPE_BY_TRANTYPE_SQL = "fetchDocumentTypeByTranTypeSQL";

	/**
	 * The Constant WF_QUERY_DOCUMENT_SUBTYPESK_BY_DOCUMENT_CODE_SQL.
	 */
	public static final String WF_QUERY_DOCUMENT_SUBTYPESK_BY_DOCUMENT_CODE_SQL = "fetchDocumentSubTypeByCodeSQL";

	/**
	 * The Constant WF_QUERY_FETCH_ALL_APPROVERS_SQL.
	 */
	public static final String WF_QUERY_FETCH_ALL_APPROVERS_SQL = "fetchAllApproversSQL";
	
	/**
	 * The Constant WF_QUERY_FETCH_ALL_PENDING_SQL.
	 */
	public static final String WF_QUERY_FETCH_ALL_PENDING_SQL = "AllPendingApproversSQL";

	/**
	 * The Constant WF_QUERY_FETCH_EXISTING_APPROVERS_SQL.
	 */
	public static final String WF_QUERY_FETCH_EXISTING_APPROVERS_SQL = "FetchExistingApprovers";

	/**
	 * The Constant WF_QUERY_FETCH_CURRENT_APPROVERS_SQL.
	 */
	public static final String WF_QUERY_FETCH_CURRENT_APPROVERS_SQL = "fetchCurrentApprovers";

	/**
	 * The Constant WF_QUERY_FETCH_NEXT_APPROVERS_SQL.
	 */
	public static final String WF_QUERY_FETCH_NEXT_APPROVERS_SQL = "fetchNextApprovers";

	/**
	 * The Constant WF_QUERY_FETCH_PREVIOUS_APPROVERS_SQL.
	 */
	public static final String WF_QUERY_FETCH_PREVIOUS_APPROVERS_SQL = "fetchPreviousApprovers";

	/**
	 * The Constant WF_QUERY_FETCH_DOCUMENT_OWNER_SQL.
	 */
	public static final String WF_QUERY_FETCH_DOCUMENT_OWNER_SQL = "fetchDocumentOwner";

	/**
	 * The Constant WF_QUERY_FETCH_FINAL_APPROVERS_SQL.
	 */
	public static final String WF_QUERY_FETCH_FINAL_APPROVERS_SQL = "fetchFinalApprovers";

	/**
	 * The Constant WF_QUERY_FETCH_TRANSACTION_HISTORY_SQL.
	 */
	public static final String WF_QUERY_FETCH_TRANSACTION_HISTORY_SQL = "fetchTransactionHistory";

	/**
	 * The Constant WF_QUERY_FETCH_PENDING_APPROVERS_SQL.
	 */
	public static final String WF_QUERY_FETCH_PENDING_APPROVERS_SQL = "fetchPendingApprovers";

	/**
	 * The Constant WF_QUERY_FETCH_ALL_APPROVERS_BY_SANCTION_LIMIT_SQL.
	 */
	public static final String WF_QUERY_FETCH_ALL_APPROVERS_BY_SANCTION_LIMIT_SQL = "fetchApproversBySanctionLimit";

	/**
	 * The Constant WF_QUERY_FETCH_NEXT_APPROVERS_BY_SEQUENCE_SQL.
	 */
	public static final String WF_QUERY_FETCH_NEXT_APPROVERS_BY_SEQUENCE_SQL = "fetchNextApproversBySequence";

	/**
	 * The Constant WF_QUERY_FETCH_APPROVERS_FOR_UPDATE_SQL.
	 */
	public static final String WF_QUERY_FETCH_APPROVERS_FOR_UPDATE_SQL = "fetchApproversForUpdate";

	/**
	 * The Constant WF_QUERY_FETCH_PARTY_SK_FOR_APPROVER_SQL.
	 */
	public static final String WF_QUERY_FETCH_PARTY_SK_FOR_APPROVER_SQL = "fetchPartySKForApprover";

	/**
	 * The Constant WF_QUERY_NEXT_APPROVER_DETAILS_FETCH_SQL.
	 */
	public static final String WF_QUERY_NEXT_APPROVER_DETAILS_FETCH_SQL = "NextApproverDetailsFetchSQL";
	
	/**
	 * The Constant WF_QUERY_FETCH_ROLES_SQL.
	 */
	public static final String WF_QUERY_FETCH_ROLES_SQL = "fetchRoleAllProjectFlag";

	/**
	 * The Constant WF_QUERY_ORGANIZATION_PERSON_ROLES_FETCH_SQL.
	 */
	public static final String WF_QUERY_ORGANIZATION_PERSON_ROLES_FETCH_SQL = "OrganizationPersonRolesFetchSQL";

	/**
	 * The Constant WF_QUERY_ORG_PERSON_ROLES_FETCH_BY_PK_SQL.
	 */
	public static final String WF_QUERY_ORG_PERSON_ROLES_FETCH_BY_PK_SQL = "OrganizationPersonRolesByPKFetchSQL";
	
	/**
	 * The Constant WF_TRANSACTION_STATUS_NO_ACTION_REQUIRED.
	 */
	public static final String WF_TRANSACTION_STATUS_NO_ACTION_REQUIRED = "NoActionRequired";

	/**
	 * The Constant WORKFLOW_DOCUMENT_CODE_FILE_MOVEMENT.
	 */
	public static final String WORKFLOW_DOCUMENT_CODE_FILE_MOVEMENT = "FILE_MOVEMENT";

	/**
	 * The Constant WORKFLOW_DOCUMENT_SUB_TYPE_CODE_FILE_MOVEMENT_NOTE.
	 */
	public static final String WORKFLOW_DOCUMENT_SUB_TYPE_CODE_FILE_MOVEMENT_NOTE = "NOTE";

	/**
	 * The Constant WORKFLOW_DOCUMENT_CODE_CURRENT_MOVEMENT.
	 */
	public static final String WORKFLOW_DOCUMENT_CODE_CURRENT_MOVEMENT = "CUR_MOVEMENT";

	/**
	 * The Constant WF_TRANSACTION_STATUS_FILE_ATTACHED.
	 */
	public static final String WF_TRANSACTION_STATUS_FILE_ATTACHED = "AttachedToFile";

	/**
	 * The Constant AUTO_APPROVE.
	 */
	public static final String AUTO_APPROVE = "Auto Approved";

	/**
	 * The Constant SUBMITTED.
	 */

	public static final String SUBMITTED = "Submitted";

	/** The Constant PERSON_SK. */
	
    public static final String PERSON_SK = "personSK";
    
    /** The Constant HMAP_WF_KEY_IS_MANDATORY. */
    public static final String HMAP_WF_KEY_IS_MANDATORY = "IS_MANDATORY";
    
    /**
	 * The Constant HMAP_WF_KEY_DOCUMENT_NUMBER.
	 */
	public static final String HMAP_WF_KEY_DOCUMENT_NUMBER = "DOCUMENT_NUMBER";
	
	/**
	 * This upper-case group, down to WF_KEY_TRANS_DATE, is a separate key set from the camel-case
	 * keys further down. HashMap keys match exactly, so a value stored under one spelling is not
	 * found under another.
	 */
	public static final String WF_KEY_ROLE_ID = "ROLE_ID";
	
	/**
	 * "PARTY_SK" and WF_KEY_PARTY_SK ("partySK") are two distinct keys. For example,
	 * map.get(WF_KEY_PARTY_SK) returns null for an entry that was put under HMAP_WF_KEY_PARTY_SK.
	 */
	public static final String HMAP_WF_KEY_PARTY_SK = "PARTY_SK";
	
	/**
	 * Written without underscores, so it is a different key from WF_DEFINITION_SK
	 * ("WF_DEFINITION_SK"), even though both names point to a workflow definition.
	 */
	public static final String WF_KEY_WORKFLOW_DEFINITION_SK = "WORKFLOWDEFINITIONSK";
	
	/**
	 * Without underscores like its neighbours; this is distinct from WF_KEY_DOCUMENT_TYPE_SK
	 * ("documentTypeSK") and from the column name WFD_DOCUMENT_TYPE_SK ("document_type_sk").
	 */
	public static final String WF_KEY_DOCUMENT_TYPE_SK_REF = "DOCUMENTTYPESKREF";
	
	/**
	 * "ISCURRENTACTIVITY" is not the same key as HMAP_WF_KEY_IS_CURRENT_ACTIVITY
	 * ("IS_CURRENT_ACTIVITY"). The flag values to compare against are CURRENT_ACTIVITY_Y and
	 * CURRENT_ACTIVITY_N.
	 */
	public static final String WF_KEY_IS_CURRENT_ACTIVITY = "ISCURRENTACTIVITY";
	
	/**
	 * Upper-case "SEQUENCE" differs from WF_KEY_SEQUENCE and PARAM_SEQUENCE, which are both
	 * lower-case "sequence", so a lookup must use the spelling the entry was stored with.
	 */
	public static final String HMAP_WF_KEY_SEQUENCE = "SEQUENCE";
	
	/**
	 * Three spellings for an organization unit exist here: "ORG_UNIT_SK",
	 * WF_KEY_ORGANIZATION_UNIT_SK ("orgUnitSK") and the column name WFD_ORG_UNIT_SK
	 * ("organization_unit_sk"). None of them can be swapped for another.
	 */
	public static final String HMAP_WF_KEY_ORGANIZATION_UNIT_SK = "ORG_UNIT_SK";
	
	/**
	 * Holds the key "STATUS", not a status value. The values to store under it are the
	 * WF_TRANSACTION_STATUS_ texts, and the column name in the WFD_ group is the lower-case
	 * "status".
	 */
	public static final String WF_KEY_STATUS = "STATUS";
	
	public static final String WF_KEY_ROLE_NAME = "ROLE_NAME";
	
	public static final String WF_KEY_PARTY_NAME = "PARTY_NAME";
	
	public static final String WF_KEY_PUBLIC_REMARKS = "PUBLIC_REMARKS";
	
	public static final String WF_KEY_PRIVATE_REMARKS = "PRIVATE_REMARKS";
	
	/**
	 * The value is the bare word "DATE", so this key is only recognisable through the constant,
	 * not through what it holds.
	 */
	public static final String WF_KEY_TRANS_DATE = "DATE";


    
    
    /**
	 * Key for the workflow object sk.
	 */
	public static final String WF_KEY_WF_OBJECT_SK = "WFOBJECTSK";
	/**
	 * Has the same value "queryCriteria" as QUERY_PARAM_NAME_QUERY_CRITERIA. Code that uses either
	 * one reaches the same entry only while both stay equal.
	 */
	public static final String WF_KEY_QUERY_CRITERIA = "queryCriteria";

	/**
	 * Shares the value "Created" with WF_TRANSACTION_STATUS_CREATED, so a status written through
	 * one constant matches a check made with the other.
	 */
	public static final String WF_KEY_CREATED = "Created";
	/**
	 * Active workflow status.
	 */
	public static final String WF_STATUS_ACTIVE = "ACTIVE";

	/**
	 * Inactive workflow status.
	 */
	
	public static final String WF_STATUS_INACTIVE = "INACTIVE";

	/**
	 * Workflow Transaction Status.
	 */
	public static final String WF_TRANSACTION_STATUS_CREATED = "Created";

	/** The Constant WF_TRANSACTION_STATUS_UPDATED. */
	public static final String WF_TRANSACTION_STATUS_UPDATED = "Updated";

	/** The Constant WF_TRANSACTION_STATUS_APPROVED. */
	public static final String WF_TRANSACTION_STATUS_APPROVED = "Approved";

	/** The Constant WF_TRANSACTION_STATUS_REJECTED. */
	public static final String WF_TRANSACTION_STATUS_REJECTED = "Rejected";

	/** The Constant WF_TRANSACTION_STATUS_CANCELLED. */
	public static final String WF_TRANSACTION_STATUS_CANCELLED = "Cancelled";
	
	/** The Constant TRANSACTION_STATUS_CLOSED. */
	public static final String TRANSACTION_STATUS_CLOSED = "Closed";

	/** The Constant WF_TRANSACTION_STATUS_REJECTED_ALL_APPROVALS. */
	public static final String WF_TRANSACTION_STATUS_REJECTED_ALL_APPROVALS = "Rejected All Approvals";
	
	/**
	 * "Info Required" is a prefix of WF_TRANSACTION_STATUS_INFOREQUIRED_OWNER. A startsWith("Info
	 * Required") test matches both statuses; only equals tells them apart.
	 */
	public static final String WF_TRANSACTION_STATUS_INFOREQUIRED = "Info Required"; 
	
	/**
	 * Differs from WF_TRANSACTION_STATUS_INFOREQUIRED only by its " From Owner" tail, so both must
	 * be checked with exact equality.
	 */
	public static final String WF_TRANSACTION_STATUS_INFOREQUIRED_OWNER = "Info Required From Owner";  
	/** The Constant WF_TRANSACTION_STATUS_YET_TO_APPROVE. */
	public static final String WF_TRANSACTION_STATUS_YET_TO_APPROVE = "Yet To Approve";
	
	/**
	 * This status begins with "Approved". A startsWith test against WF_TRANSACTION_STATUS_APPROVED
	 * would match it, but equals("Approved") does not.
	 */
	public static final String WF_TRANSACTION_HIGH_AUTHORITIES_APPROVED = "Approved By Higher Authorities";  
	/**
	 * Save as draft status.
	 */
	
	public static final String WF_TRANSACTION_STATUS_SAVE_AS_DRAFT = "Draft";
	
	
	/**
	 * The Constant WF_TRANSACTION_STATUS_ON_HOLD.
	 */
	public static final String WF_TRANSACTION_STATUS_ON_HOLD = "On Hold";
	/** The Constant REQ_PARAM_PERSONSK. */
	public static final String REQ_PARAM_PERSONSK = "personSK";
	
	/**
	 * The Constant SQL_NAME_PERSON_DETAILS.
	 */
	public static String SQL_NAME_PERSON_DETAILS = "PersonDetailsSQL";
	/**
	 * "WF_OBJECT_SK" is a third spelling next to WF_KEY_WF_OBJECT_SK ("WFOBJECTSK") and
	 * WF_PARAM_WORKFLOW_OBJECT_SK ("workFlowObjectSk"). Each addresses a different map entry.
	 */
	public static final String WF_KEY__OBJECT_SK = "WF_OBJECT_SK";
	
	/**
	 * The status texts mix words and spacing, for example "In Progress", "On Hold" and "Yet To
	 * Approve". Comparisons must keep the exact spaces and capitals.
	 */
	public static final String WF_TRANSACTION_STATUS_INPROGRESS = "In Progress";
	/**
	 * The sequence markers are Strings, not ints. "-1".equals(Integer.valueOf(-1)) is false, so
	 * the int WF_POSITION_VLAUE (-1) cannot be compared with this value without converting it
	 * first.
	 */
	public static final String WF_SEQUENCE_POST = "-1";
	/**
	 * The markers in use so far are -1 to -7 and -12 (WF_SEQUENCE_REFLOAT). Each value is
	 * distinct, so a new marker needs a value not already taken.
	 */
	public static final String WF_SEQUENCE_CANCEL = "-2";
	public static final String WF_SEQUENCE_MAIL_SENT_TO_VENDOR = "-3";
	/**
	 * Like the other markers, this is a plain decimal string; Integer.parseInt turns it into -4
	 * when numeric ordering is needed.
	 */
	public static final String WF_SEQUENCE_MAIL_SENT_TO_INDENTOR = "-4";
	//Technical Evaluation Committee
	public static final String WF_SEQUENCE_MAIL_SENT_TO_TECHNICAL_EVAL_COMMITTEE = "-5";
	//Commercial Evaluation Committee
	public static final String WF_SEQUENCE_MAIL_SENT_TO_COMMERCIAL_EVAL_COMMITTEE = "-6";
	/**
	 * This is the highest-numbered marker in the consecutive run from -1; WF_SEQUENCE_REFLOAT
	 * jumps to -12.
	 */
	public static final String WF_SEQUENCE_MAIL_SENT_TO_PURCHASE_SECTION = "-7";
	/**
	 * The camel-case keys from here down are distinct from the upper-case HMAP_ and WF_KEY_ group
	 * above. For example, "documentCode" and "DOCUMENT_NUMBER" belong to separate key sets.
	 */
	public static final String WF_KEY_DOCUMENT_CODE = "documentCode";
	public static final String WF_KEY_DOCUMENT_SUBTYPE_CODE = "documentSubTypeCode";
	public static final String WF_KEY_SANCTION_LIMIT = "sanctionLimit";
	/**
	 * Has the same value as PARAM_SEQUENCE, so either constant reaches the same entry.
	 */
	public static final String WF_KEY_SEQUENCE = "sequence";
	/**
	 * "roleSK" differs in case from PARAM_ROLE_SK ("roleSk"), so the two keys are not
	 * interchangeable in a case-sensitive map.
	 */
	public static final String WF_KEY_ROLE_SK = "roleSK";
	/**
	 * A complete sentence with a final period, unlike VENDOR_LIST, which ends with a space so that
	 * a name can follow.
	 */
	public static final String MAIL_SENT = "Mail sent to vendor."; 
	/**
	 * The indentor counterpart of MAIL_SENT, with the same complete-sentence form.
	 */
	public static final String MAIL_SENT_TO_INDENTOR = "Mail sent to indentor."; 
	/**
	 * The trailing space lets a name be appended straight after this text. INDENTOR_LIST has the
	 * same form for the indentor.
	 */
	public static final String VENDOR_LIST = "Mail has been sent to the vendor "; 
	public static final String INDENTOR_LIST = "Mail has been sent to the indentor ";
	public static final String ENTITY_CODE ="entityCode";
	/**
	 * Another query name, but under the QUERY_NAME_ prefix rather than WF_QUERY_; the prefix does
	 * not change how the name is used.
	 */
	public static final String QUERY_NAME_FETCH_NOTES_AND_ATTCHEMENT_COUNT = "FetchNotesCount";
	public static final String ENTITY_VAL_SK ="entityValSK";
	
	public static final String WF_KEY_DOCUMENT_OWNER_ROLE_SK ="documentOwnerRoleSK";
	public static final String WF_KEY_APROVER_ROLE_SK ="approverRoleSK";
	public static final String WF_KEY_DOCUMENT_OWNER_DEPARTMENT_SK ="documentOwnerDepartmentSK";
	/**
	 * "CompanyID" is capitalised, unlike the camel-case keys around it, and differs from
	 * FORM_PARAM_NAME_HDN_COMPANY_ID ("hdnCompanyID") and WFD_COMPANY_ID ("company_id").
	 */
	public static final String WF_KEY_COMPANY_ID ="CompanyID";
	public static final String WF_KEY_ORGANIZATION_UNIT_SK ="orgUnitSK";
	public static final String WF_KEY_DOCUMENT_SUBTYPE_SK ="documentSubTypeSK";
	public static final String WF_KEY_DOCUMENT_SK ="documentSK";
	public static final String WF_KEY_DOCUMENT_TYPE_SK ="documentTypeSK";
	public static final String WF_KEY_TRANTYPE_SK ="tranTypeSK";
	/**
	 * Shares "partySK" with WF_PARTY_SK, and both differ from HMAP_WF_KEY_PARTY_SK ("PARTY_SK").
	 */
	public static final String WF_KEY_PARTY_SK ="partySK";
	/**
	 * "prsID" is a separate key from PERSON_SK ("personSK"). The two are distinct map entries.
	 */
	public static final String WF_KEY_PRS_ID ="prsID";
	
	
	/**
	 * Exceptions related constants
	 */
	public static final String WF_NO_FINAL_APPROVER = "No final approver found for this transaction.";
	/**
	 * The exception texts are full sentences ending in a period, except
	 * WF_NO_ROLE_IN_CURRENT_ORGANIZATION, which has no final period.
	 */
	public static final String WF_NO_APPROVER_FOUND = "No approvers found for the given criteria.";
	public static final String WF_NO_REPORTING_PERSON = "No reporting person found for approval.";
	public static final String WF_NO_WORKFLOW_DOCUMENT = "Workflow document type not defined.";
	public static final String WF_NO_ROLE_ASSIGNED = "No role assigned for the approving persons.";
	public static final String WF_ROLE_NOT_ASSIGNED = "Role not yet assigned for the approving persons.";
	/**
	 * This message is the one in the group without a trailing period; any period must be added by
	 * the caller.
	 */
	public static final String WF_NO_ROLE_IN_CURRENT_ORGANIZATION = "Organisation unit does not have the role which is defined for this transaction" ;
	/**
	 * Single-letter flag values. "Y" is also the value of FIELD_STATION_FLAG and REPORTING_TO_YES,
	 * so all three match the same stored flag.
	 */
	public static final String CURRENT_ACTIVITY_N = "N";
	public static final String CURRENT_ACTIVITY_Y = "Y";
	/**
	 * The same "Y" as CURRENT_ACTIVITY_Y and FIELD_STATION_FLAG; only the constant's name shows
	 * which flag is meant.
	 */
	public static final String REPORTING_TO_YES = "Y";
	public static final String WF_CRITERIA = "criteria";
	/**
	 * The upper-case document code "INVOICE", distinct from the query name
	 * WF_QUERY_WORKFLOW_DOCUMENTSK_FOR_INVOICE_SQL.
	 */
	public static final String DOCUMENT_CODE_INVOICE = "INVOICE";
	public static final String DOCUMENT_CATEGORY_PUBLIC =  "PUBLIC";
	
	/**
	 * The int constants start here. Being ints, they cannot be used directly as the String map
	 * keys or sequence markers in this class without conversion.
	 */
	public static final int WF_ROLE_SK = 4;
	/**
	 * An int -1. This is not equal to the String marker WF_SEQUENCE_POST ("-1") without converting
	 * one of them.
	 */
	public static final int WF_POSITION_VLAUE = -1;
	/**
	 * WF_SEQUENCE_VLAUE and WF_ORGANIZATION_UNIT_SK_VALUE are both 5, so a literal 5 in calling
	 * code cannot be traced back to one of them.
	 */
	public static final int WF_SEQUENCE_VLAUE = 5;
	public static final int WF_ORGANIZATION_UNIT_SK_VALUE = 5;
	public static final int WF_FETCH_ALL_APPROVER_ORGANIZATION_UNIT_SK_VALUE_INDEX = 1;
	public static final int WF_FETCH_ALL_APPROVER_PARTY_SK_VALUE_INDEX = 12;
	public static final int WF_FETCH_ALL_APPROVER_REPORTING_TO_INDEX = 9;
	/**
	 * The int 1, next to the String sequence markers, which are all negative.
	 */
	public static final int WF_SEQUENCE_ONE_VLAUE = 1;
	
	/**
	 * "WF_DEFINITION_SK" with underscores is a different key from WF_KEY_WORKFLOW_DEFINITION_SK
	 * ("WORKFLOWDEFINITIONSK").
	 */
	public static final String WF_DEFINITION_SK = "WF_DEFINITION_SK";
	public static final String HMAP_WF_KEY_IS_CURRENT_ACTIVITY = "IS_CURRENT_ACTIVITY";
	/**
	 * Created when the class is initialized and filled by the static block below. Keys are column
	 * positions written as strings and values are method names. getListVOMappings returns this
	 * very instance, so any change a caller makes to it is seen by all later callers.
	 */
	private static HashMap<String,String> listVOMappings = new HashMap<String,String>();
	public static final String WFD_COPY_VO_LIST = "workflowDefVOList";
	/**
	 * Ends with a trailing space, so text appended directly after it stays separated by one space.
	 */
	public static final String DUPLICATE_KEY = "Duplicate Key exists for Organisation unit,Role ,Document Type and Document Subtype ";
	/**
	 * "hdnCommand" names the form field that carries a command. The values it is compared against
	 * are the lower-case CMD_ strings, such as "save", "find" and "delete".
	 */
	public static final String FORM_PARAM_NAME_CMD = "hdnCommand";
	public static final String FORM_PARAM_NAME_HDN_DOC_TYPE_SK = "hdnDocumentTypeSK";
	public static final String FORM_PARAM_NAME_HDN_DOC_SUB_TYPE_SK = "hdnDocumentSubTypeSK";
	public static final String DOCUMENT_TYPE = "documentType";
	public static final String DOCUMENT_SUBTYPE = "documentSubtype";
	public static final String FORM_PARAM_NAME_HDN_COMPANY_ID = "hdnCompanyID";
	/**
	 * The CMD_ values are lower-case words, so an exact equals fails for "Save" or "SAVE".
	 * equalsIgnoreCase would accept those.
	 */
	public static final String CMD_SAVE = "save";
	public static final String CMD_FIND = "find";
	public static final String FORM_PARAM_NAME_WF_LIST = "workflowlist";
	public static final String CMD_UPDATE = "update";
	public static final String CMD_NEW = "new";
	public static final String ATTRIBUTE_NAME_MESSAGE = "message";
	/**
	 * Ends in a space so that a document type can follow directly. For example, this text + "PO" +
	 * DOCUMENT_SUB_TYPE + "X" gives "The workflow definitions for the given document type PO  and
	 * document sub type  X", with the doubled spaces coming from DOCUMENT_SUB_TYPE.
	 */
	public static final String COPY_WORKFLOW_CONFIRMATION ="The workflow definitions for the given document type ";
	/**
	 * Both leading and trailing whitespace are two spaces, so the joined message has double spaces
	 * around this phrase.
	 */
	public static final String DOCUMENT_SUB_TYPE = "  and document sub type  ";
	public static final String FORM_PARAM_NAME_DOC_TYPE_COPY_FROM = "docTypeCopiedFrom";
	/**
	 * The constant name carries the double P as shown; code must refer to it by exactly that
	 * identifier.
	 */
	public static final String FORM_PPARAM_NAME_DOC_SUB_TYPE_COPY_FROM = "docSubTypeCopiedFrom";
	public static final String FORM_PARAM_NAME_DOC_SUB_TYPE_TO = "txtDocumentSubType";
	public static final String FORM_PARAM_NAME_DOC_TYPE_TO = "txtDocumentType" ;
	public static final String FORM_PARAM_NAME_INDEX = "index";
	public static final String FORM_PARAM_NAME_RECORD = "record";
	public static final String FORM_PARAM_NAME_DOC_SUB_TYPE = "documentSubTypeCondition";
	/**
	 * A list name that pairs with FORM_PARAM_NAME_LIST_NAME ("ListName"), the field carrying which
	 * list is meant.
	 */
	public static final String LIST_NAME_WORKFLOW_DEFINITIONS = "WorkflowDefinitionsByDocTypeList";
	public static final String FORM_PARAM_NAME_LIST_NAME = "ListName";
	/**
	 * Lower-case outcome words like the CMD_ commands above, and compared the same way.
	 */
	public static final String CMD_SUCCESS = "success";
	public static final String CMD_FAILURE = "failure";
	public static final String CMD_CONFIRM = "confirm";
	public static final String CMD_DELETE = "delete";
	/**
	 * Together with WFD_COPY_VO_LIST, names the value object and its list used when copying
	 * definitions. Both are plain names here with no link checked between them.
	 */
	public static final String WFD_COPY_VO_NAME = "WorkflowDefinitionsVO";
	/**
	 * The WFD_ values are snake_case column-style names. For example, WFD_ROLE_SK "role_sk"
	 * differs from the map keys WF_KEY_ROLE_SK "roleSK" and PARAM_ROLE_SK "roleSk".
	 */
	public static final String WFD_DOCUMENT_TYPE_SK = "document_type_sk";
	public static final String WFD_ORG_UNIT_SK = "organization_unit_sk";
	public static final String WFD_GL_TYPE_SK = "gl_type_sk";
	public static final String WFD_GL_ACCOUNT_SK = "gl_account_sk";
	public static final String WFD_ROLE_SK = "role_sk";
	public static final String WFD_SANCTION_LIMIT = "sanction_limit";
	public static final String WFD_IS_MANDATORY = "is_mandatory";
	public static final String WFD_COMPANY_ID =  "company_id";
	public static final String WFD_DATE_CREATED = "date_created";
	public static final String WFD_USER_CREATED = "user_created";
	/**
	 * "is_reporting_to" uses the same underscore form as the method name "setIs_reporting_to"
	 * mapped to column "8" in listVOMappings.
	 */
	public static final String WFD_IS_REPORTING_TO = "is_reporting_to";
	public static final String WFD_DOCUMENT_SUBTYPE_SK = "document_sub_type_sk";
	public static final String WFD_STATUS = "status";
	public static final String WFD_STATUS_DATE = "status_date";
	public static final String WFD_SITE_SK = "site_sk";
	/**
	 * The last of the WFD_ column names. Each of them, apart from the date and user columns, has a
	 * setter counterpart in listVOMappings, such as "has_full_power" with "setHasFullPower".
	 */
	public static final String WFD_HAS_FULL_POWER = "has_full_power";
	public static final String WDF_ORG_CRITERIA = "orgCriteria";
	/**
	 * The WFD_ and WDF_ prefixes both hold query names; the prefix spelling varies, so searches
	 * for one prefix miss the other.
	 */
	public static final String WFD_GET_MAXIMUN_SEQUENCE = "getMaximumSequenceSQL";
	public static final String WORKFLOW_DEF_INSERT_SQL = "InsertDataforWorkflowDefinition";
	public static final String WDF_PREVIOIUS_SEQUENCE_AMOUNT_SQL = "getPreviousSeqAmountSQL";
	public static final String WDF_NEXT_SEQUENCE_AMOUNT_SQL = "getNextSequenceAmountSQL";
	/**
	 * This and the two queue names below are strings passed to a naming-context lookup, going by
	 * the CONTEXT_LOOKUP suffix. Each must match the name registered in the runtime environment.
	 */
	public static final String QUEUE_CONNECTION_FACTORY_CONTEXT_LOOKUP = "XAConnectionFactory";
	public static final String SCREEN_NAME_WORKFLOW_DEFINITION = "Workflow Definitions";
	public static final String EMAIL_QUEUE_CONTEXT_LOOKUP = "queue/workflowEmailQueue";
	public static final String EMAIL_LOG_QUEUE_CONTEXT_LOOKUP = "queue/emailLogQueue";
	public static final String QUERY_GET_MODULE_NAME = "GetModuleNameSQL";
	
	public static final String QUERY_NAME_DOCUMENT_CATEGORY = "GetDocumentCategorySQL";

	/**
	 * Module names are upper-case words. MODULE_NAME_VEHICLE shares its value "VEHICLE" with
	 * DOCUMENT_CODE_VEHICLE_MAINTENANCE, so a module check and a document-code check on that text
	 * give the same result.
	 */
	public static final String MODULE_NAME_HRMS = "HRMS";
	public static final String MODULE_NAME_PAYROLL = "PAYROLL";
	public static final String MODULE_NAME_PURCHASE = "PURCHASE";
	public static final String MODULE_NAME_STORES = "STORES";
	public static final String MODULE_NAME_CLAIMS ="CLAIMS";

	
	public static final String DOCUMENT_CODE_OPTION_AVAILING = "HR_OPT_AVAIL"; 
	public static final String DOCUMENT_CODE_ACC_ALLOCATION_REQUEST = "HR_ACC_ALLO";
	public static final String DOCUMENT_CODE_ACCOMMODATION_REQUEST = "HR_ACC_REQ";
	public static final String DOCUMENT_CODE_CAREER_MGMT = "HR_CAREER_MGMT";
	public static final String DOCUMENT_CODE_COMMUTATION = "HR_COMMUTATION";
	public static final String DOCUMENT_CODE_EMP_PENSION = "HR_EMP_PENSION";
	public static final String DOCUMENT_CODE_EMP_SALARY_DETAILS = "HR_EMP_SALARY";
	public static final String DOCUMENT_CODE_ARREAR = "HR_ARREAR";
	public static final String DOCUMENT_CODE_EMP_SUPERANNUATION ="HR_EMP_SUPERANNUATION"; 
	public static final String DOCUMENT_CODE_EMP_INCR = "HR_EMP_INCREMENT";
	public static final String DOCUMENT_CODE_JOB_VACANCY = "HR_JOB_VACANCY"; 
	public static final String DOCUMENT_CODE_LE_APPR = "HR_LE_APPR";
	public static final String DOCUMENT_CODE_LOAN_ADV = "HR_LOAN_ADV";
	public static final String DOCUMENT_CODE_LEAVE_ENCASHMENT = "HR_LEAVE_ENCASH";
	public static final String DOCUMENT_CODE_HIRED_ACCOMMODATION = "HR_HIRED_ACCOM";
	/**
	 * The payroll document codes have no underscore ("PAYSLIPSINGLE"), while the SCREEN_NAME_
	 * values beside them are titled phrases such as "Single Pay Slip". A code and a screen name
	 * never compare equal.
	 */
	public static final String DOCUMENT_CODE_SINGLE_PAYSLIP = "PAYSLIPSINGLE";
	public static final String DOCUMENT_CODE_PENSION_SINGLE_PAYSLIP = "PENSIONPAYSLIP";
	public static final String DOCUMENT_CODE_STOP_SALARY = "STOPSALARY";
	public static final String DOCUMENT_CODE_PAY_SALARY = "PAYSALARY";
	public static final String SCREEN_NAME_PAY_SALARY = "Pay Salary";
	public static final String SCREEN_NAME_PENSION_SINGLE_PAY_SLIP = "Pension Single Pay Slip";
	public static final String SCREEN_NAME_SINGLE_PAY_SLIP = "Single Pay Slip";
	public static final String SCREEN_NAME_STOP_SALARY = "Stop Salary";
	public static final String DOCUMENT_CODE_CL_CMS_ENRL_REQ ="CL_CMS_ENRL_REQ";
	/**
	 * "MED_ORG" lacks the "CL_" prefix that its neighbouring claim codes carry, so a
	 * startsWith("CL_") test does not match it.
	 */
	public static final String DOCUMENT_CODE_CL_MEDICAL_REIMBURSEMENT_ORG ="MED_ORG";
	public static final String DOCUMENT_CODE_CL_MEDICAL_REIMBURSEMENT ="CL_ME_REIM";
	public static final String DOCUMENT_CODE_CL_GENERAL_REIMBURSEMENT ="CL_GE_REIM";
	public static final String DOCUMENT_CODE_CL_TRA_ALLOWANCE ="CL_TRA_ALLOWANCE";
	public static final String DOCUMENT_CODE_CL_LEAVE_TRA_ALLOWANCE ="CL_LV_TRA_ALLOWANCE";
	public static final String DOCUMENT_CODE_CL_REF_LETTER ="CL_REF_LETTER";
	
	public static final String DOCUMENT_CODE_INDENT ="INDENT";
	public static final String DOCUMENT_CODE_CONTINGENCY_PURCHASE ="CONTINGENCYPURCHASE";
	public static final String DOCUMENT_CODE_CONTINGENCY_ADVANCE_REQUEST = "CA_REQUEST";
	public static final String DOCUMENT_CODE_TEMPORARY_ADVANCE_REQUEST = "TEMP_ADVANCE";
	
	public static final String DOCUMENT_CODE_CHILD_EDUCATION_ALLOWANCE = "CHILD_EDUC_ALLOWANCES";
	
	public static final String DOCUMENT_CODE_PERMANENT_ADVANCE_REQUEST = "PERM_ADVANCE";
	public static final String DOCUMENT_CODE_SALARY_ADVANCE = "SALARY_ADVANCE";
	public static final String DOCUMENT_CODE_FIXED_RATE_CONTRACT = "FIXEDRATECONTRACT";
	
	public static final String DOCUMENT_CODE_PURCHASE_ORDER_AMENDMENT = "PURCHASEORDERAMENDMENT";
	/**
	 * These three are evaluation and analysis codes without the DOCUMENT_CODE_ prefix in their
	 * names, although their values take the same form as the other codes.
	 */
	public static final String TECHNICAL_EVALUATION = "TECH_EVAL";
	public static final String COMMERCIAL_EVALUATION = "COMM_EVAL";
	public static final String TENDER_ANALYSIS = "TENDERANALYSIS";
	public static final String DOCUMENT_CODE_TENDER_REQUEST = "TENDERREQUEST";
	public static final String DOCUMENT_CODE_TENDER_RESPONSE =  "TENDERRESPONSE";
	public static final String DOCUMENT_CODE_PURCHASE_ORDER =  "PURCHASEORDER";
	public static final String DOCUMENT_CODE_TENDER_RESPONSE_AMENDMENT = "TENDERRESPONSEAMENDMENT";
	public static final String DOCUMENT_CODE_WORK_ORDER_AMENDMENT = "WORKORDERAMENDMENT";
	public static final String DOCUMENT_CODE_WORK_ORDER = "WORKORDER";
	
	public static final String DOCUMENT_CODE_GOODS_RECEIPT = "GOODSRECEIPT";
	public static final String DOCUMENT_CODE_PURCHASE_RETURN = "PURCHASERETURN";
	public static final String DOCUMENT_CODE_STORES_INDENT = "STORESINDENT";
	public static final String DOCUMENT_CODE_GOODS_ISSUE =  "GOODSISSUE";
	public static final String DOCUMENT_CODE_GATE_PASS =  "GATEPASS";
	public static final String DOCUMENT_CODE_STORES_AUDIT =  "STORESAUDIT";
	public static final String DOCUMENT_CODE_STORES_RECEIPT =  "STORESRECEIPT";
	public static final String DOCUMENT_CODE_EMPLOYEE_ALLOWANCE = "ALLOWANCES";
	public static final String DOCUMENT_PROF_MEMBER_ALLOWANCE = "PROF_MEMBER_ALLOWANCE";
	public static final String DOCUMENT_INTERNET_CHARGES = "INTERNET_CHARGES";
	public static final String DOCUMENT_BOOK_ALLOWANCES = "BOOK_ALLOWANCES";
	/**
	 * Unlike the title-style SCREEN_NAME_ values above, these four hold upper-case codes such as
	 * "TRAVEL_CLAIM".
	 */
	public static final String SCREEN_NAME_TRAVEL_ALLOWANCE = "TRAVEL_CLAIM";
	public static final String SCREEN_NAME_LEAVE_TRAVEL_ALLOWANCE = "LVTRVL_CLAIM";
	public static final String SCREEN_NAME_GENERAL_REIMBURSEMENT = "GENERAL_CLAIM";
	public static final String SCREEN_NAME_MEDICAL_REIMBURSEMENT ="MEDICAL_CLAIM";
	/**
	 * Has the same value "queryCriteria" as WF_KEY_QUERY_CRITERIA.
	 */
	public static final String QUERY_PARAM_NAME_QUERY_CRITERIA = "queryCriteria";
	public static final String PARAM_DOCUMENT_SK = "documentSK";
	public static final String PARAM_ORG_PERSON_ROLE_SK = "organizationPersonRolesSK";
	/**
	 * A query fragment with no leading space that ends in an open parenthesis. The text before it
	 * must end in whitespace, and the caller must append the role values and a closing ")".
	 */
	public static final String QUERY_CRITERIA_WF_OBJECT_ROLE_IN = "and wfobjects.role_sk in(";
	/**
	 * Starts lower-case with no subject, so it reads as the tail of a sentence that the caller
	 * begins, and it has no final period.
	 */
	public static final String INFO_REQUIRED_FROM_OWNER = "not approved as it needs information from the owner";
	/**
	 * "makePayment" is camel-case, unlike the other status texts such as "In Progress", and must
	 * be matched in exactly that form.
	 */
	public static final String WF_TRANSACTION_STATUS_MAKE_PAYMENT = "makePayment"; 
	public static final String SCREEN_NAME_CONTINGENCY_PURCHASE = "CP"; 
	
	public static final String DOCUMENT_CODE_VEHICLE_REQUEST = "VEH_REQ";
	/**
	 * Has the same value "Submitted" as SUBMITTED, so both constants match the same stored status.
	 */
	public static final String WF_TRANSACTION_STATUS_SUBMITTED = "Submitted";
	/**
	 * The same "partySK" as WF_KEY_PARTY_SK.
	 */
	public static final String WF_PARTY_SK = "partySK";
	public static final String QUERY_NAME_FETCH_DEFAULT_APPROVER_PARTY_SK = "FetchDefaulApproverPartySK";
	public static final String QUERY_NAME_FETCH_DEFAULT_APPROVER_PARTY_SK_FOR_SUBTYPE = "FetchDefaulApproverPartySKForSubType";
	public static final String QUERY_NAME_FETCH_PERSON_DETAILS = "FetchPersonDetails";
	public static final String QUERY_NAME_FETCH_DOC_SUB_TYPE_FROM_DOC_SK = "FetchDocumentSubTypeFromDocSK"; 
	/**
	 * Has the same text as WF_TRANSACTION_STATUS_REJECTED_ALL_APPROVALS.
	 */
	public static final String WF_PARM_REJECTED_ALL_APPROVALS = "Rejected All Approvals";
	public static final String WF_QUERY_SITE = "FetchPersonSiteSk";
	public static final String WF_QUERY_FETCH_SEQUENCE_INFO_REQ_SQL = "fetchSequenceInfoRequired";
	public static final String DOCUMENT_CODE_ADHOC = "ADHOCBILLS";
	/**
	 * -12 sits apart from the run of markers from -1 to -7, and is also a String to compare with
	 * equals.
	 */
	public static final String WF_SEQUENCE_REFLOAT = "-12";
	/**
	 * The third constant holding "personSK", along with PERSON_SK and REQ_PARAM_PERSONSK. All
	 * three reach the same entry.
	 */
	public static final String WF_KEY_PERSON_SK = "personSK";
	
	// Vehicle maintenance
	public static final String MODULE_NAME_VEHICLE = "VEHICLE";
	/**
	 * Equal to MODULE_NAME_VEHICLE, so "VEHICLE" alone does not show whether it is meant as a
	 * module or a document code.
	 */
	public static final String DOCUMENT_CODE_VEHICLE_MAINTENANCE = "VEHICLE";
	public static final String DOCUMENT_CODE_VEHICLE_ALLOCATION = "VEHICLE_ALLOC";

	// Academic module
	public static final String MODULE_NAME_ACADEMIC = "ACADEMIC";
	
	// Accommodation
	public static final String MODULE_NAME_ACCOMMODATION = "ACCOMD";
	/**
	 * The codes from here down are upper-case, and some have no underscore. The value of
	 * DOCUMENT_CODE_PHD contains a dot, unlike the other codes.
	 */
	public static final String DOCUMENT_CODE_SHORT_TERM = "SHORT_TERM";
	/**
	 * A document subtype code, the counterpart to the document codes around it, like
	 * WORKFLOW_DOCUMENT_SUB_TYPE_CODE_FILE_MOVEMENT_NOTE.
	 */
	public static final String DOCUMENT_SUBTYPE_CODE_BATCH = "BATCH";
	public static final String DOCUMENT_CODE_EVENT = "EVENT";
	public static final String DOCUMENT_CODE_OTC = "OTC";
	public static final String DOCUMENT_CODE_MASTERS = "MASTERS";
	/**
	 * "PH.D" contains a dot, so treating it as a regular expression would let the dot match any
	 * character.
	 */
	public static final String DOCUMENT_CODE_PHD = "PH.D";
	public static final String DOCUMENT_CODE_FEE_DEFINITION = "FEE_DEFINITION";
	public static final String DOCUMENT_CODE_INSTITUTE_REGISTRATION = "INSTITUTE_REGISTRATION";
	public static final String DOCUMENT_CODE_CONVERSION = "CONVERSION";
	
	// Student allowances
	public static final String DOCUMENT_CODE_STUDENT_ALLOWANCES = "STUDENT_ALLOWANCES";
	/**
	 * The name says ALLOWANCES, but the value is "ALLOWANCE_PAYMENT". The value "ALLOWANCES"
	 * belongs to DOCUMENT_CODE_EMPLOYEE_ALLOWANCE.
	 */
	public static final String DOCUMENT_CODE_ALLOWANCES = "ALLOWANCE_PAYMENT";
	public static final String DOCUMENT_CODE_WO_INDENT =  "WOINDENT";
	public static final String DOCUMENT_CODE_WORK_ORDER_REQUEST =  "WORK_ORDER_REQUEST";
	public static final String DOCUMENT_CODE_WORK_ORDER_RESPONSE =  "WORK_ORDER_RESPONSE";
	public static final String DOCUMENT_CODE_WORK_ORDER_CERTIFICATION = "WORK_ORDER_CERTIFICATION";
	
	// Column index to setter name mapping for the workflow definition VO
	static{
		// Static initializers run in textual order, so the map created at the field's declaration
		// already exists here. Keys skip positions, for example 3, 5, 7 and 12; get("3") therefore
		// returns null, and get(2) with an Integer key also returns null, because the keys are
		// Strings.
		listVOMappings.put("2", "setRoleSK");
		listVOMappings.put("4", "setOrganizationUnitSK");
		listVOMappings.put("6", "setSiteSK");
		listVOMappings.put("8", "setIs_reporting_to");
		listVOMappings.put("9", "setSanctionLimit");
		listVOMappings.put("10", "setSequence");
		listVOMappings.put("11", "setGlTypeSK");
		listVOMappings.put("13", "setGlAccountSK");
		listVOMappings.put("15", "setStatus");
		listVOMappings.put("16", "setIsMandatory");
		// Each key appears once, so no put here overwrites another; adding a duplicate key would
		// replace the earlier method name.
		listVOMappings.put("17", "setHasFullPower");
	}
	/**
	 * @return the listVOMappings
	 * @throws Exception
	 */
	public static HashMap<String, String> getListVOMappings() throws Exception {
		// Returns the shared map itself, not a copy. The method declares Exception without
		// throwing one, yet callers must still catch or declare it.
		return listVOMappings;
		
	}


}
