/*
 * Collects the string values for the inward register (tapal) screens: command names, a
 * number-generation code, named-query names, status labels, sender categories with two-letter
 * audience codes, and user messages. Most members are static final strings, but the three
 * admin-related fields at the end are static without final.
 */
package com.htc.elcot.lpo.constants;

/**
 * @spcls InwardRegisterConstants
 * 
 */
public class InwardRegisterConstants {
	/**
	 * Command values must be matched exactly, and an equals comparison in Java is case-sensitive,
	 * so "search", "readonlysearch" and "SearchForTapal" are three different commands.
	 */
	public static final String CMD_SEARCH = "search";
	public static final String CMD_ATTACH = "attach";	
	public static final String CMD_DELETE = "delete";
	public static final String CMD_DOWNLOAD = "download";
	public static final String CMD_CLEAR = "clear";
	public static final String CMD_CLEAR_ATTACHMENT = "clearAttachment";
	public static final String CMD_SHOW_OUTWARD_DETAILS = "showOutwardDetails";
	public static final String CMD_SEND_FOR_DISPATCH = "sendForDispatch";
	public static final String CMD_NOT_FOR_DISPATCH = "notForDispatch";
	public static final String READ_ONLY_SEARCH = "readonlysearch";
	public static final String CMD_FOR_SEARCH_TAPAL = "SearchForTapal";
	
	public static final String NUMBER_GENERATION_CODE_INWARDREGISTER = "INWD_REGISTER";		
	public static final String NAMED_QUERY_FETCH_COORDINATION_TYPE_SK="fetchCoordinationTypeSK";
	public static final String NAMED_QUERY_FETCH_COORDINATION_ID_SK="fetchCoordinationSK";	
	public static final String LPO_CO_ORDINATION_TYPE_ID="DOC_MGMT";	
	public static final String LPO_CO_ORDINATION_ID="INWARD";	
	public static final String INWARD_REGISTER_CURRENT_STATUS = "Received";
	public static final String INWARD_REGISTER_AUTHORIZED = "Authorized";
	
	/**
	 * Sender categories are lower-case words, and there is an audience code further down for each
	 * one, but this class itself ties no category to any code.
	 */
	public static final String FROM_STATUS_GOVERNMENT ="government";
	public static final String FROM_STATUS_STAFF ="staff";
	public static final String FROM_STATUS_HOD ="hod";
	public static final String FROM_STATUS_UNIT ="unitoffice";
	public static final String FROM_STATUS_VENDOR ="vendor";
	public static final String FROM_STATUS_PUBLIC ="public";
	public static final String FROM_STATUS_MLA = "mla";
	public static final String FROM_STATUS_MP = "mp";
	public static final String FROM_STATUS_CMCELL = "cmcell";
	public static final String FROM_STATUS_MINISTERS = "ministers";
	
	/**
	 * Two-letter audience codes. The MLA, MINISTERS and CMCELL constants hold "ML", "MN" and "CC",
	 * so compare against the value and not the constant name.
	 */
	public static final String AUDIENCE_GV = "GV";
	public static final String AUDIENCE_HD = "HD";
	public static final String AUDIENCE_UO = "UO";
	public static final String AUDIENCE_VN = "VN";
	public static final String AUDIENCE_PU = "PU";
	public static final String AUDIENCE_PR = "PR";
	public static final String AUDIENCE_MP = "MP";
	public static final String AUDIENCE_SF = "SF";
	public static final String AUDIENCE_MLA = "ML";
	public static final String AUDIENCE_MINISTERS = "MN";
	public static final String AUDIENCE_CMCELL = "CC";

	public static final String QUERY_NAME_FIND_ATTACHMENT="ObjectAttachmentSQL";	
	public static final String QUERY_NAME_FIND_LATEST_ATTACHMENT="FetchLatestAttachmentsSQL";	
	public static final String QUERY_NAME_DELETE_ATTACHMENTS = "DeleteAttachmentsStmt";
	/**
	 * The text ends with "notes_sk = ", so the query is only complete after a key value is
	 * appended to it.
	 */
	public static final String QUERY_FETCH_FILE_NAMES = "select file_name1 from nt_notes where notes_sk = ";
	public static final String QUERY_NAME_NOTES_ENTITY_PATH="NotesEntityPathSQL";	
	
	public static final String CURRENT_CREATED_SUCCESS_MESSAGE = "Tapal created successfully.";
	public static final String CURRENT_UPDATED_SUCCESS_MESSAGE = "Record updated successfully.";
	public static final String CURRENT_DELETED_SUCCESS_MESSAGE = "Record deleted successfully.";
	public static final String DISPATCH_SUCCESS_MESSAGE = "Dispatched successfully.";	
	
	public static final String MESSAGE_UNABLE_TO_PERFORM = "Unable to perform the transaction.";
	public static final String MESSAGE_UNABLE_TO_DOWNLOAD = "Unable to download the file.";
	
	/**
	 * These three fields are declared without final, so any code can reassign them, and every
	 * later reader sees the new value.
	 */
	public static String ADMIN_STATUS_TRUE="TRUE";
	public static String ADMIN_STATUS_FALSE="FALSE";
	
	public static String FORM_PARAM_VALUE_CHECK_ADMIN = "LPO_ADMIN";
}
