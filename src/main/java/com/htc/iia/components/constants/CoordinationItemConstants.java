/*
 * Collects the command values, role codes, type and numbering codes, message texts, query names
 * and SQL filter pieces for coordination items such as grievances, complaints, office orders,
 * circulars and system alerts. It also holds two static maps, one for delegation fields and one
 * for system alert fields. The static block creates both maps and then fills them, and that order
 * matters because the map fields start out null.
 */
package com.htc.iia.components.constants;

import java.util.HashMap;

public class CoordinationItemConstants {
	
	/**
	 * The value is the text Approved, not a code.
	 */
	public static final String PROCESSSTATUS="Approved";
	public static final String RESOLVED = "Resolved";
	public static final String ACTIVE = "ACTIVE";
	public static final String FORM_PARAM_VALUE_COMMAND_SAVE = "save";
	//coordination Item Type For general Alert
	public static final String FORM_PARAM_VALUE_COMMAND_FETCH_MESSAGE = "fetchMessage";
	public static final String FORM_PARAM_VALUE_COMMAND_SAVE_SYSTEM_ALERT = "saveSystemAlert";
	public static final String FORM_PARAM_VALUE_COMMAND_MARK_AS_READ = "markAsRead";
	/**
	 * SYSTEM_ALERT1 and SYSTEM_ALERT are distinct values, so code comparing against one will not
	 * match the other.
	 */
	public static final String SYSTEM_ALERT1 = "systemAlert1";
	public static final String SYSTEM_ALERT = "systemAlert";
	public static final String MAIL_UNREAD = "UNREAD";
	public static final String MAIL_READ = "READ";
	public static final String PERSON_SK = "prs_sk";
	// Coordination Item Action forms Constants	
	public static final String FORM_PARAM_VALUE_COMMAND_DELETE = "delete";
	/**
	 * search is the value of the command parameter, while cmdSearch is a separate value that does
	 * not equal it.
	 */
	public static final String FORM_PARAM_VALUE_CMD_SEARCH="search"; 
	public static final String PARAM_VALUE_CMD_SEARCH="cmdSearch";
	public static final String FORM_PARAM_VALUE_CMD_OPEN="open";
	public static final String FORWARD_PATH_SUCCESS="success";
	public static final String FORM_PARAM_NAME_COMMAND = "command";
	public static final String DESCRIPTION = "description";
	public static final String CI_TYPE_ID_GRIEVANCE_COMPLAINTS = "GRIEV_COMPL";
	public static final String FORM_PARAM_VALUE_CMD_SEARCH_DELEGATION = "searchDelegation";
	public static final String QUERY_NAME_FIND_DELEGATION = "findDelegation";
	public static final String QUERY_NAME_DELEGATION_LIST = "delegationList";
	public static final String QUERY_PARAM_NAME_COORDINATION_ITEMSK = "coordinationItemSK";
	/**
	 * Same text as QUERY_PARAM_VALUE_SYSTEM_ALERT further down.
	 */
	public static final String CI_TYPE_ID_SYSTEM_ALERT ="SYSTEM_ALERT";
	public static final String GRIVANCES_AND_COMPLAINTS_FORM ="grievancesAndComplaintsForm";
	public static final String COORDINATIONITEMSSK ="coordinationItemsSK";
	public static final String COORDINATION_TYPE ="type";
	public static final String COMPANYID = "companyID";
	/**
	 * Short audience codes PR and PU, compared as exact strings.
	 */
	public static final String PR_AUDIENCE = "PR";
	public static final String PU_AUDIENCE = "PU";
	

	// Coordination Item Dynamic Functions Entries	
	public static final String CLASSNAME_DELEGATION	= "com.htc.iia.components.db.Delegation";
	/**
	 * Public and not final, so any class can replace these maps. They stay null until
	 * initializeVariables runs in the static block.
	 */
	public static HashMap<String, String> DelegationHashMap;
	public static HashMap<String, String> SystemAlertHashMap;

	/**
	 * Three-letter delegation type codes, RAG for raised against and AST for assigned to.
	 */
	public static final String DELEGATION_TYPE_RAISED_AGAINST = "RAG"; 
	public static final String DELEGATION_TYPE_ASSIGNED_TO = "AST"; 
	
	/**
	 * Role codes for the grievance cell and HR admin. Several are shortened forms, such as
	 * GRIEV_CELL_ADM, so they must match stored codes exactly.
	 */
	public static final String ROLE_GRIEVANCE_CELL = "GRIEVANCE_CELL"; 
	public static final String ROLE_GRIEVANCE_CELL_ADMIN ="GRIEV_CELL_ADM";
	public static final String HR_ADMIN ="HR_ADMIN";
	public static final String ROLE_GRIEVANCE_CELL_TECH ="GRIEV_CELL_TCH";
	public static final String ROLE_GRIEVANCE_CELL_RESOLVER ="GRIEV_RESOLVER";
	
	public static final String CMD_RESOLVER ="resolver";
	
	public static final String PARAM_RAISED_BY = "RaisedBySK";
	public static final String PARAM_ASSIGNED_TO = "AssignedToSK";
	
	/**
	 * Each fragment starts with a space and AND and ends with an equals sign, so it can only
	 * follow an existing condition, and the value to compare must come right after it.
	 */
	public static final String QUERY_FILTER_RAISED_BY = " AND ci.ci_prs_sk_raised_by=";
	public static final String QUERY_FILTER_ASSIGNED_TO = " AND dl.dl_prs_sk=";
	
	public static final String COORDINATION_ITEM_TYPE_GRIEVANCE = "Grievance";
	public static final String COORDINATION_ITEM_TYPE_COMPLAINTS = "Complaints";
	public static final String COORDINATION_ITEM_TYPE_OFFICE_ORDER = "Officeorder";
	public static final String COORDINATION_ITEM_TYPE_CIRCULAR = "Circular";

	/**
	 * Numbering codes differ in form between types: COMP and GRI are short, while OFFICE_ORDER and
	 * CIRCULAR spell out the full type.
	 */
	public static final String NUMBER_GENERATION_CODE_COMPLAINTS = "COMP";
	public static final String NUMBER_GENERATION_CODE_OFFICE_ORDER = "OFFICE_ORDER";
	public static final String NUMBER_GENERATION_CODE_CIRCULAR = "CIRCULAR";
	
	public static final String NUMBER_GENERATION_CODE_GRIEVANCE = "GRI";
	
	public static final String TRANSACTION_SUCCESS_MESSAGE = "Transaction completed successfully.";
	public static final String TRANSACTION_FAILURE_MESSAGE = "Unable to complete transaction.";
	public static final String TRANSACTION_MESSAGE = "message";
	public static final String NAMED_QUERY_FIND_BY_EMPLOYEE_ID = "CoordinationItemRaisedBySQL";
	public static final String NAMED_QUERY_PARAM_EMPLOYEE_ID = "employeeID";
	public static final String QUERY_PARAM_COORDINATION_TYPE_ID="CoordinationTypeID";
	public static final String QUERY_PARAM_VALUE_SYSTEM_ALERT="SYSTEM_ALERT";
	public static final String COORDINATION_ITEM_CLASSIFICATION_SQL="CoordinationItemClassificationSQL";
	public static final String PRIORITY_SQL="PrioritySQL";


	static{
		// initializeVariables must run first because the two fill methods call put on the maps.
		// Running them in the other order would throw a NullPointerException while the class
		// loads.
		initializeVariables();
		initializeDelegationHashMap();
		initializeSystemAlertHashMap();
	}
	
	private static void initializeVariables(){
		DelegationHashMap = new HashMap<String, String>();
		SystemAlertHashMap = new HashMap<String, String>();
	}
	
	/**
	 * GRIEVANCES & COMPLAINTS
	 */
	public static void initializeDelegationHashMap(){
		// Besides the field pairs, each map carries a RowTagName entry with the value ROW, so code
		// that walks every entry meets it next to the fields.
		DelegationHashMap.put("RowTagName","ROW");
		DelegationHashMap.put("delegationUserCreated", "userCreated");
		DelegationHashMap.put("delegationDateCreated", "dateCreated");
		DelegationHashMap.put("delegationSK", "delegationSK");
		// The one renamed pair in this map: employeeSK maps to personSK.
		DelegationHashMap.put("employeeSK", "personSK");
		DelegationHashMap.put("mode", "mode");		
	}
	
	public static void initializeSystemAlertHashMap(){
		SystemAlertHashMap.put("RowTagName","ROW");
		// status maps to mailStatus, the field that would hold the READ or UNREAD values above.
		SystemAlertHashMap.put("status", "mailStatus");
		SystemAlertHashMap.put("type", "type");
		SystemAlertHashMap.put("itemSK", "itemSK");
		SystemAlertHashMap.put("delegationSK", "delegationSK");
	}
	
public static final String QUERY_FETCH_MESSAGE_EXPIRY_DAYS = "MessageExpiryDaysSQL";
	
	/**
	 * These hold the same text as the office order and circular numbering codes above.
	 */
	public static final String CI_TYPE_ID_OFFICE_ORDER="OFFICE_ORDER";
	public static final String CI_TYPE_ID_CIRCULAR="CIRCULAR";
}
