/*
 * Gathers the string constants for moving files through notes and threads: command values, forward
 * names, statuses, coordination type and id codes, named query names, attachment entity names,
 * navigation values, request parameter names and messages. Several values are repeated under
 * different names, such as a command and the forward it leads to, so changing one copy can leave
 * the other still holding the old text.
 */
package com.htc.elcot.lpo.constants;

public class FileMovementConstants {

	/**
	 * Same text as CMD_FINDFORWARD_CREATEFILE, so the command value and the forward name stay
	 * equal only if both are edited together.
	 */
	public static final String FORM_PARAM_VALUE_CREATEFILE                        = "createFile";
	public static final String FORM_PARAM_VALUE_READY_TO_CLOSE                   = "readyToClose";
	public static final String FORM_PARAM_VALUE_SAVE_FILE                         = "saveFile";
	public static final String CMD_FINDFORWARD_CREATEFILE                         = "createFile";
	/**
	 * Shares "initiateNote" with CMD_FINDFORWARD_INITIATENOTE, just as CMD_SHOW_ADD_NOTE and
	 * CMD_SHOW_ADD_THREAD share their text with the matching forward names.
	 */
	public static final String FORM_PARAM_VALUE_INITIATENOTE                      = "initiateNote";  
	public static final String CMD_SHOW_ADD_NOTE                                  = "addNote";
	public static final String CMD_OUTWARD_FILE_ATTACH_NOTE                       = "outwardAttachForNote";
	public static final String CMD_FETCH_DRAFT_THREAD                             = "fetchDraftThread";
	public static final String CMD_OUTWARD_FILE_ATTACH_THREAD                     = "outwardAttachForThread";
	public static final String CMD_OUTWARD_FILE_DOWNLOAD                     	  = "outwardDownload";
	public static final String CMD_ATTACH_NOTE_REF_FILE                           = "attachRefFileForNote";                  
	public static final String CMD_ATTACH_THREAD_REF_FILE                         = "attachRefFileForThread";
	public static final String CMD_DOWNLOAD_NOTE_REF_FILE                         = "downloadNoteRefFile";
	public static final String CMD_DOWNLOAD_THREAD_REF_FILE                       = "downloadThreadRefFile";
	public static final String CMD_SAVE_DRAFT_THREAD                              = "saveDraftThread";
	public static final String CMD_SAVE_DRAFT_NOTE                                = "saveDraftNote";
	/**
	 * The draft messages name a Note or an Initiate Note, while TRANSACTION_COMPLETED below is a
	 * general message.
	 */
	public static final String TRANSACTION_COMPLETED_DRAFT_NOTE               	  = "Note saved successfully.";
	public static final String TRANSACTION_COMPLETED_DRAFT_INITIATE_NOTE      	  = "Initiate Note saved successfully.";
	public static final String CMD_SHOW_ADD_THREAD                                = "addThread";
	public static final String CMD_SHOW_VIEW_THREAD                               = "viewThread";
	public static final String CMD_SHOW_VIEW_NOTE                                 = "viewNote";
	public static final String CMD_FINDFORWARD_INITIATENOTE                       = "initiateNote";
	public static final String CMD_FINDFORWARD_ADDNOTE                            = "addNote";
	public static final String CMD_FINDFORWARD_ADDTHREAD                          = "addThread";
	public static final String CMD_FINDFORWARD_SHOWTHREAD                         = "showThread";
	public static final String CMD_SAVE_NOTE                                      = "saveNote";
	/**
	 * saveInitiateNote and viewInitiateNote are separate from saveNote, so initiate notes have
	 * commands of their own.
	 */
	public static final String CMD_SAVE_INITIATE_NOTE                             = "saveInitiateNote";
	public static final String CMD_VIEW_INITIATE_NOTE                             = "viewInitiateNote";
	public static final String BACKWARD_FLOW   									  = "BackwardFlow";
	public static final String CMD_SAVE_THREAD                                    = "saveThread";
	public static final String TRANSACTION_COMPLETED_ADD_NOTE                     = "Note added successfully.";
	/**
	 * The approved and end-current messages pair with the Approved and Terminated thread statuses
	 * declared below.
	 */
	public static final String TRANSACTION_COMPLETED                              = "Transaction completed successfully.";
	public static final String TRANSACTION_COMPLETED_APPROVED                     = "Current approved successfully.";
	public static final String TRANSACTION_COMPLETED_ENDCURRENT                   = "Current terminated successfully.";
	public static final String MESSAGE_UNABLE_TO_PERFORM                          = "Unable to perform the transaction.";
	/**
	 * NoteAdded is the only note status here, while threads have three: UnderMovement, Approved
	 * and Terminated.
	 */
	public static final String CREATE_NOTE_STATUS                                 = "NoteAdded";
	public static final String CREATE_THREAD_STATUS                               = "UnderMovement";
	public static final String CREATE_THREAD_STATUS_FOR_APPROVED                  = "Approved";
	public static final String CREATE_THREAD_STATUS_FOR_ENDCURRENT                = "Terminated";
	/**
	 * Coordination id and type id go in pairs; notes, threads and files all share the DOC_MGMT
	 * type and differ only by id (NOTE, THREAD, FILE).
	 */
	public static final String CREATE_NOTE_COORDINATION_ID                        = "NOTE";
	public static final String CREATE_NOTE_COORDINATION_TYPE_ID                   = "DOC_MGMT";
	public static final String CREATE_THREAD_COORDINATION_TYPE_ID                 = "DOC_MGMT";
	public static final String CREATE_THREAD_COORDINATION_ID                      = "THREAD";
	public static final String LPO_REVERSE_LOGIC                                  = "LPO_REV_LOGIC";
	/**
	 * Same query names as in DispatchConstants.
	 */
	public static final String NAMED_QUERY_FETCH_COORDINATION_TYPE_SK             = "fetchCoordinationTypeSK";
	public static final String NAMED_QUERY_FETCH_COORDINATION_ID_SK               = "fetchCoordinationSK";
	public static final String MESSAGE                                            = "Message";
	public static final String MESSAGE_UNABLE_TO_DOWNLOAD                         = "Unable to download the file.";
	/**
	 * Three distinct entity names, one for each kind of attached file.
	 */
	public static final String OUTWARD_ENTITY                                     = "CUR_OUTWARD_FILES";
	public static final String NOTE_ENTITY                                        = "NOTE_FILES";
	public static final String THREAD_ENTITY                                      = "THREAD_FILES";
	public static final String LPO_CO_ORDINATION_TYPE_ID		                  = "DOC_MGMT";
	public static final String LPO_CO_ORDINATION_ID                               = "FILE";
	public static final String ORGANIZATION_TYPE_DEPARTMENT                       = "DEPARTMENT";
    /**
     * Notes and threads use the same process status text, so this value alone cannot tell them
     * apart.
     */
    public static final String NOTE_PROCESS_STATUS                                = "FileMovement";
    public static final String THREAD_PROCESS_STATUS                              = "FileMovement";
    /**
     * Navigation values; the parameter name navigationType is declared further down.
     */
    public static final String FORM_PARAMVALUE_NAVIGATION_ALL                     = "All";
    public static final String FORM_PARAMVALUE_NAVIGATION_PAGEWISE                = "PageWise";
    public static final String CMD_FINDFORWARD_SHOWNOTE                           = "showNote";
    /**
     * Lower-case downloadnote, distinct from CMD_DOWNLOAD_NOTE_REF_FILE, so the two commands never
     * match each other.
     */
    public static final String FORM_PARAMVALUE_CMD_DOWNLOAD                       = "downloadnote";
    /**
     * The parameter name is camel case, offSet, so a case-sensitive lookup for offset would not
     * find it.
     */
    public static final String FORM_PARAMVALUE_OFFSET                             = "offSet" ;  
    public static final String FORM_PARAMVALUE_NAVIGATION                         = "navigationType";
    /**
     * currentNumberSK and currentNumber are different names: the first ends in SK like the other
     * key names, the second does not.
     */
    public static final String FORM_PARAMVALUE_CURRENT_NUMBER                     = "currentNumberSK";
    public static final String FORM_PARAMVALUE_CURRENT_REFERENCE                  = "currentNumber";
		public static final String FORM_PARAMVALUE_FILE_REFERENCE = "fileReference";
	/**
	 * Fetch and search each have their own command value, and the search result has its own
	 * forward name below.
	 */
	public static final String FILE_MOVEMENT_CMD_FETCHNOTE = "fetchNoteDetails";
	public static final String FILE_MOVEMENT_CMD_SEARCHNOTE = "fetchSearchNoteDetails";
	public static final String CMD_FINDFORWARD_SEARCHNOTE                         = "showSearchNote";
	public static final String FILE_REFERENCE_ALREADY_EXISTS                      = "FileReference already exists.";

}
