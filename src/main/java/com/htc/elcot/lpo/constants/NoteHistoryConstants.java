/*
 * Holds the request parameter names, command values and named-query names used by the note-history
 * views, covering paging, navigation, report generation and lookups of currents.
 */
package com.htc.elcot.lpo.constants;

/**
 * @spcls NoteHistoryConstants
 * 
 */
public class NoteHistoryConstants {
	
	public static final String FORM_PARAMVALUE_CMD_NOTE_DETAILS="noteDetails";
	public static final String FORM_PARAMVALUE_CMD_DOWNLOAD="download";
	/**
	 * The parameter name is "currentNumberSK". It is easy to confuse with
	 * FORM_PARAMVALUE_CURRENTNUMBER ("currentNumber") and FORM_PARAMVALUE_CURRENTSK ("currentSK"),
	 * which are three separate names.
	 */
	public static final String FORM_PARAMVALUE_CURRENT_NUMBER = "currentNumberSK";
	public static final String FORM_PARAMVALUE_OFFSET ="offSet";
	/**
	 * The parameter name is "navigationType". The two constants that follow hold the values "All"
	 * and "PageWise".
	 */
	public static final String FORM_PARAMVALUE_NAVIGATION = "navigationType";
	public static final String FORM_PARAMVALUE_NAVIGATION_ALL = "All";
	public static final String FORM_PARAMVALUE_NAVIGATION_PAGEWISE = "PageWise";
	public static final String FORM_PARAMVALUE_CMD_CURRENTE_DETAILS="currentDetails";
	/**
	 * The command and the forward path share the value "generateReport", so one string serves as
	 * both.
	 */
	public static final String CMD_GENERATE_REPORT = "generateReport";
	public static final String FORWARD_PATH_GENERATE_REPORT = "generateReport";
	public static final String FORM_PARAMVALUE_CMD_NOTE_HISTORY = "fetchNoteHistory";
	public static final String FORM_PARAMVALUE_CURRENTSK = "currentSK";
	public static final String FORM_PARAMVALUE_FILEREFERENCESK ="fileReferenceSK";
	public static final String QUERY_NAME_FETCH_CURRENT_SK = "FetchCurrentSKForFile";
	public static final String FORM_PARAMVALUE_CMD_PAGEWISE_NOTE_HISTORY = "fetchFileMovementNoteDetails";
	public static final String FORM_PARAMVALUE_LOOKUP_NAME = "fromLookUp";
	public static final String FORM_PARAMVALUE_CURRENTNUMBER = "currentNumber";	
	public static final String FORM_PARAMVALUE_LETTER_REFERENCE = "letterReference";
	public static final String	QUERY_NAME_FETCH_ALL_CURRENT = "FetchAllCurrentForFile";
	public static final String	FORM_PARAMVALUE_ALL_CURRENT_WITH_NOTE = "fetchAllCurrentWithNotesHistory";
	public static final String	FORM_PARAMVALUE_ALL_CURRENT = "AllCurrent";
	public static final String  FORM_PARAMVALUE_LOAD_FILE_DETAILS ="loadFileDetails";
	public static final String  FORM_PARAMVALUE_ROLE = "role";
	
}
