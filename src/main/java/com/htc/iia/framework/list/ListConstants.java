/*
 * Holds shared string and integer constants for the list and lookup pages and their servlet: list
 * types, fixed page sizes, request parameter names, paging and editing command names, bit flags
 * for column alignment and format, and button placement values. EditableListGenerator reads the
 * Offset, Count, Data and Preselect names as request attribute keys, writes the First, PgUp,
 * PgDown and Last text into its paging links, and tests column formats against the flag bits.
 */
package com.htc.iia.framework.list;

/**
 * This class contains the constants passed between the jsp list/lookup and the
 * list servlet.
 * 
 */
public class ListConstants {
    // List/Lookup Type Parameters 
	public static final String CMD_FETCH_TEMPLATE = "fetchTemplate";
    // List/Lookup Types
    public static final String LIST_TYPE_LIST = "LIST"; 
    public static final String LIST_TYPE_LOOKUP = "LOOKUP"; 
    public static final String LIST_TYPE_INTERNAL = "INTERNAL";
    public static final String LIST_TYPE_CHECKBOX_LOOKUP = "CHECKBOX_LOOKUP"; 
    public static final String LIST_TYPE_EDITABLE_LIST = "EDITABLE_LIST"; 

    // List/Lookup Sizes
    public static final int LOOKUP_PAGE_SIZE = 10; 
    /**
     * EditableListGenerator does not use these fixed sizes and takes its page size from the list's
     * configured properties instead.
     */
    public static final int LIST_PAGE_SIZE = 12; 
    public static final int MAX_SELECTED_RECORDS = 10000; 

    // List/Lookup Parameters
    public static final String PARM_NAME     = "ListName"; 
    public static final String PARM_INT_NAME = "IntListName"; 
    public static final String PARM_COMMAND  = "Cmd"; 
    /**
     * EditableListGenerator expects the Offset, Count and Preselect attributes to hold Integer
     * values and Data to hold a StringList; any other type fails its casts.
     */
    public static final String PARM_OFFSET   = "Offset";
    public static final String PARM_INT_OFFSET   = "IntOffset";
    public static final String PARM_COUNT    = "Count";
    public static final String PARM_FILTER   = "Filter"; 
    public static final String PARM_ORDERBY  = "OrderBy"; 
    public static final String PARM_DATA     = "Data"; 
    public static final String PARM_ID       = "ID"; 
    public static final String PARM_SELECTED = "SelectedName"; 
    public static final String PARM_PRESELECT = "Preselect"; 
    public static final String PARM_PARAMS   = "Params"; 
    public static final String FORM_INT_NAME = "init";

    // List/Lookup Poplist Commands
    public static final String CMD_OPEN            = "Open"; 
    public static final String CMD_FIND            = "Find"; 
    /**
     * EditableListGenerator also writes First, PgUp, PgDown and Last as literal text in its paging
     * links, so these values and that markup must change together.
     */
    public static final String CMD_FIRST           = "First"; 
    public static final String CMD_PGUP            = "PgUp"; 
    public static final String CMD_PGDOWN          = "PgDown"; 
    public static final String CMD_LAST            = "Last"; 
    public static final String CMD_CLOSE           = "Close"; 
    public static final String CMD_SELECT          = "Select"; 
    public static final String CMD_NEW_SELECT      = "NewSelect"; 
    public static final String CMD_SELECT_ALL      = "SelectAll"; 
    public static final String CMD_CANCEL_CHECKBOX = "CancelCheckbox"; 
    public static final String CMD_CLEAR_ALL       = "ClearAll"; 
    public static final String CMD_LIST_UPDATE     = "ListUpdate"; 
    public static final String CMD_SELECT_RANGE    = "SelectRange"; 
    public static final String CMD_REFRESH         = "Refresh"; 
    public static final String CMD_LOAD            = "Load"; 
    // internal list  
    public static final String CMD_ADD             = "Add";
    public static final String CMD_DUPLICATE       = "Duplicate";
    public static final String CMD_DELETE          = "Delete";
    public static final String CMD_EDIT            = "Edit";
    public static final String CMD_SAVE            = "Save";
    public static final String CMD_CANCEL          = "Cancel";
    public static final String CMD_LIST            = "List";                                       
    public static final String CMD_INT_UPDATE      = "IntUpdate";    
    // internal list with checkbox 
    public static final String CMD_CLEAR           = "Clear"; 
    //  Forward
    public static final String FORWARD_EDIT 	   = "Edit";  
    /**
     * FORWARD_EDIT and FORWARD_LIST hold the same text as CMD_EDIT and CMD_LIST, so the string
     * alone does not say which kind of constant produced it.
     */
    public static final String FORWARD_LIST 	   = "List"; 


    //  Column Formats
    public static final int    COL_LEFT_JUST         = 1 << 0; // 1 
    /**
     * Each format constant is a separate bit, so formats combine with | and are tested with &. The
     * generator treats COL_LEFT_JUST differently: it compares it for equality with the column type
     * and uses it to mark check-mark flag columns.
     */
    public static final int    COL_RIGHT_JUST        = 1 << 1; // 2 
    public static final int    COL_CENTER_JUST       = 1 << 2; // 4 
    public static final int    COL_FORMAT_MONEY      = 1 << 3; // 8 
    public static final int    COL_FORMAT_DATE       = 1 << 4; // 16 
    public static final int    COL_FORMAT_PERCENT    = 1 << 5; // 32 
    public static final int    COL_FORMAT_QTY        = 1 << 6; // 64 
    public static final int    COL_FORMAT_TIME       = 1 << 7; // 128 

    /**
     * Each field constant adds right alignment to one format bit, e.g. COL_DATE_FIELD is 16 | 2 =
     * 18 and COL_TIME_FIELD is 128 | 2 = 130. The generator checks money before percent, quantity,
     * date and time, so a value carrying several format bits gets only the first.
     */
    public static final int    COL_MONEY_FIELD    = COL_FORMAT_MONEY   | COL_RIGHT_JUST ; // 10 
    public static final int    COL_DATE_FIELD     = COL_FORMAT_DATE    | COL_RIGHT_JUST ; // 20 
    public static final int    COL_PERCENT_FIELD  = COL_FORMAT_PERCENT | COL_RIGHT_JUST ; // 34 
    public static final int    COL_QTY_FIELD      = COL_FORMAT_QTY     | COL_RIGHT_JUST ; // 66 
    public static final int    COL_TIME_FIELD     = COL_FORMAT_TIME    | COL_RIGHT_JUST ; // 132 

    // Button Placement....
    public static final String BUTTON_PLACEMENT_NONE  = "NONE";  
    /**
     * NONE holds the same text as BUTTON_PLACEMENT_NONE, so a comparison against either one
     * matches the same string.
     */
    public static final String BUTTON_PLACEMENT_RIGHT = "RIGHT"; 
    public static final String BUTTON_PLACEMENT_LOWER = "LOWER"; 
    public static final String NONE = "NONE"; 
    
    // Lookup Field Mapping
    public static final String PARM_FIELD_MAPPING     = "FieldMapping";
    
    public static final String CMD_FETCH_GL_ACCOUNT_DETAILS 	   = "fetchGLAccountDetails";

}
