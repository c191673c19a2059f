/*
 * Holds the fixed string values used when an internal note is initiated: status labels,
 * coordination identifiers, form command names, named-query names and user messages. Every member
 * is a static final string, so callers read the values directly and never create an instance.
 */
package com.htc.elcot.lpo.constants;

/**
 * @spcls InitiateNoteConstants
 * 
 */
public class InitiateNoteConstants {
	
	public static final String STATUS="NoteAdded";	
	public static final String PROCESS_STATUS="FileMovement";	
	/**
	 * Holds the same "INWARD" value as InwardRegisterConstants.LPO_CO_ORDINATION_ID, so both
	 * classes name one coordination identifier.
	 */
	public static final String LPO_CURRENT_CO_ORDINATION_ID="INWARD";
	public static final String LPO_COORDINATION_TYPE_ID="DOC_MGMT";
	public static final String LPO_NOTE_COORDINATION_ID="NOTE";
	public static final String FORM_PARAMVALUE_CMD_SAVE="Save";
	public static final String HEADER_NAME="headerName";
	public static final String FORM_PARAMVALUE_CMD_DELETE="delete";
	public static final String FORM_PARAMVALUE_CMD_SEARCH="search";
	public static final String QUERY_FETCH_COORDINATION_ITEM="fetchCoordinationItem";
	public static final String QUERY_PARAMETER_CI_SK="ciSK" ;
	/**
	 * Shares the value "INTERNAL_NOTE" with ISSUE_ANALYSIS_TYPE below, but the two are separate
	 * fields, and changing one leaves the other as it is.
	 */
	public static final String NUMBER_GENERATION_CODE_INTERNAL_NOTE="INTERNAL_NOTE";
	public static final String CMD_CLEAR="clear";
	public static final String CMD_ATTACH_NOTE_REF_FILE = "attachRefFileForNote";
	public static final String CMD_DOWNLOAD_NOTE_REF_FILE="downloadNoteRefFile";
	public static final String CMD_OUTWARD_FILE_ATTACH_NOTE = "outwardAttachForNote";
	public static final String CMD_OUTWARD_FILE_DOWNLOAD = "outwardDownload";
	public static final String MESSAGE="Message";
	public static final String ISSUE_ANALYSIS_TYPE="INTERNAL_NOTE";
	public static final String FETCH_ISSUE_ANALYSIS_TYPESK = "fetchIssueAnalysisTypeSK";
	public static final String MESSAGE_UNABLE_TO_PERFORM = "Unable to perform the transaction.";
	public static final String LBL_TRANSACTION_COMPLETED = "Internal note created successfully.";
}
