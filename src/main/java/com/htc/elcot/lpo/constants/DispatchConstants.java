/*
 * Collects constants for dispatching and inward registration: command values, named query names,
 * coordination type and id codes, sender categories and two-letter audience codes, raw SQL text,
 * messages and admin flags. It holds no logic, and there are ten audience codes against nine
 * sender category strings.
 */
package com.htc.elcot.lpo.constants;

public class DispatchConstants {
	
	public static final String CMD_SEARCH = "search";
	public static final String CMD_ATTACH = "attach";
	public static final String CMD_DELETE = "delete";
	public static final String CMD_DOWNLOAD = "download";
	public static final String CMD_CLEAR = "clear";
	public static final String CMD_CLEAR_ATTACHMENT = "clearAttachment";
	public static final String CMD_SHOW_OUTWARD_DETAILS = "showOutwardDetails";
	public static final String CMD_SEND_FOR_DISPATCH = "sendForDispatch";
	public static final String CMD_NOT_FOR_DISPATCH = "notForDispatch";
	
	public static final String NUMBER_GENERATION_CODE_INWARDREGISTER    = "INWD_REGISTER";
	/**
	 * Names of stored queries rather than SQL text; FileMovementConstants declares the same two
	 * names, so both classes look up the same queries.
	 */
	public static final String NAMED_QUERY_FETCH_COORDINATION_TYPE_SK   = "fetchCoordinationTypeSK";
	public static final String NAMED_QUERY_FETCH_COORDINATION_ID_SK     = "fetchCoordinationSK";
	public static final String LPO_CO_ORDINATION_TYPE_ID                = "DOC_MGMT";
	public static final String LPO_CO_ORDINATION_ID                     = "INWARD";
	
	public static final String INWARD_REGISTER_CURRENT_STATUS        = "Received";
	
	public static final String FROM_STATUS_GOVERNMENT                    = "government";
	public static final String FROM_STATUS_HOD                           = "hod";
	public static final String FROM_STATUS_UNIT                          = "unitoffice";
	public static final String FROM_STATUS_VENDOR                        = "vendor";
	public static final String FROM_STATUS_PUBLIC                        = "public";
	public static final String FROM_STATUS_MLA                           = "mla";
	public static final String FROM_STATUS_MP                            = "mp";
	public static final String FROM_STATUS_CMCELL                        = "cmcell";
	public static final String FROM_STATUS_MINISTERS                     = "ministers";
	
    /**
     * AUDIENCE_MLA holds the two letters ML, not MLA, so code must use the constant rather than
     * the spelled-out name.
     */
    public static final String AUDIENCE_GV = "GV"; // Government 
    public static final String AUDIENCE_HD = "HD"; // Head of Department
    public static final String AUDIENCE_UO = "UO"; // Unit Office
    public static final String AUDIENCE_VN = "VN"; // Vendor
    public static final String AUDIENCE_PU = "PU"; // Public
    public static final String AUDIENCE_PR = "PR";
    public static final String AUDIENCE_MP = "MP"; // Member of Parliament 
    public static final String AUDIENCE_MLA = "ML"; // Member of Legislative Assembly
    public static final String AUDIENCE_MINISTERS = "MN"; // Ministers
    public static final String AUDIENCE_CMCELL = "CC";
	
    public static final String QUERY_NAME_FIND_ATTACHMENT = "ObjectAttachmentSQL";
	public static final String QUERY_NAME_FIND_LATEST_ATTACHMENT = "FetchLatestAttachmentsSQL";
	public static final String QUERY_NAME_DELETE_ATTACHMENTS = "DeleteAttachmentsStmt";
	/**
	 * Unlike the named query constants, this is raw SQL ending in "= ", so a notes_sk value must
	 * be appended to make a complete statement.
	 */
	public static final  String QUERY_FETCH_FILE_NAMES = "select file_name1 from nt_notes where notes_sk = ";
	public static final String QUERY_NAME_NOTES_ENTITY_PATH = "NotesEntityPathSQL";
	
	public static final String CURRENT_CREATED_SUCCESS_MESSAGE = "Tapal created successfully.";
	public static final String CURRENT_UPDATED_SUCCESS_MESSAGE = "Record updated successfully.";
	public static final String CURRENT_DELETED_SUCCESS_MESSAGE = "Record deleted successfully.";
	public static final String DISPATCH_SUCCESS_MESSAGE = "Dispatched successfully.";
	public static final String MESSAGE_UNABLE_TO_PERFORM = "Unable to perform the transaction.";
	public static final String MESSAGE_UNABLE_TO_DOWNLOAD      = "Unable to download the file.";
	
	/**
	 * These four fields are not final, so they are shared mutable statics; assigning one at run
	 * time changes it for every user of the class.
	 */
	public static String ADMIN_STATUS_TRUE = "TRUE";
	public static String ADMIN_STATUS_FALSE ="FALSE";
	/**
	 * Same value as FORM_PARAM_VALUE_CHECK_ADMIN in CloseFileConstants.
	 */
	public static String FORM_PARAM_VALUE_CHECK_ADMIN = "LPO_ADMIN";
	public static String DISPATCH_FORM = "DispatchForm";
	public static final String MESSAGE = "Message";
	/**
	 * Holds a dotted key rather than display text, unlike the message constants above.
	 */
	public static final String TRANSACTION_COMPLETED = "Label.TransactionCompleted";
	public static final String LPO_OUTWARD="OUTWARD";

	
	
}
