/*
 * Collects the string constants for application item privilege code: command values, named query
 * ids, request and form parameter names, messages, and two lookup maps built at class load. The
 * static blocks run in source order when the class initialises, and the second one creates
 * applicationItemPrivilegeHashMap before filling it. Both maps are static and shared, and the
 * getter or the public field hands out the live instance.
 */
package com.htc.iia.security.constants;

import java.util.HashMap;

public class ApplicationItemPrivilegeConstants    {
    /* CONSTANT DEFINITION FOR COMMANDS   */
    public static final String CMD_SEARCH="SEARCH";
    public static final String CMD_SAVE="SAVE";
    public static final String CMD_DELETE="DELETE";
    public static final String CMD_NEW="NEW";
    public static final String CMD_PARENT="PARENT";
    public static final String CMD_CHILD="CHILD";
    /**
     * Unlike the upper-case command values above, this is the camel-case string onSelectOfRow;
     * string comparison is case-sensitive, so it must match exactly.
     */
    public static final String CMD_ONROWSELECT="onSelectOfRow";

    /* CONSTANT DEFINITION FOR QUERY NAMES  */
    public static final String SQL_PARENT_PRIVILEGE="AppItemPrivilegeParentSQL";
    public static final String SQL_CHILD_PRIVILEGE="AppItemPrivilegeChildSQL";

    /* CONSTANT DEFINITION FOR PARAMETERS   */
    public static final String PARENT_PRIVILEGES="PARENT_PRIVILEGES";
    public static final String CHILD_PRIVILEGES="CHILD_PRIVILEGES";
    public static final String SELECTED_ROWNO="selectedRowNo";
    public static final String SELECTED_APPITEMSK="selectedAppItemSK";
    /**
     * Parent and child flag keys mirror each other: each parent value hdnparentX has a child
     * counterpart hdnchildX, for example hdnparentCreateFlag and hdnchildCreateFlag.
     */
    public static final String PARENT_CREATE_FLAG         = "hdnparentCreateFlag";
    public static final String PARENT_RETRIEVE_FLAG         = "hdnparentRetrieveFlag";
    public static final String PARENT_UPDATE_FLAG           = "hdnparentUpdateFlag";
    public static final String PARENT_DELETE_FLAG           = "hdnparentDeleteFlag";
    public static final String PARENT_ENABLE_FLAG         = "hdnparentEnableFlag";
    public static final String DATE_MODIFIED                = "dateModified";
    public static final String PARENT_DATE_CREATED          = "parentDateCreated";
    public static final String PARENT_USER_CREATED          = "parentUserCreated";
    public static final String CHILD_DATE_CREATED           = "childDateCreated";
    public static final String CHILD_USER_CREATED           = "childUserCreated";
    public static final String PARENT_APP_ITEM_PRIVILEGE_SK = "parentAppItemPrivilegeSK";
    public static final String CHILD_APP_ITEM_PRIVILEGE_SK = "childAppItemPrivilegeSK";
    public static final String CHILD_CREATE_FLAG         = "hdnchildCreateFlag";
    public static final String CHILD_RETRIEVE_FLAG         = "hdnchildRetrieveFlag";
    public static final String CHILD_UPDATE_FLAG           = "hdnchildUpdateFlag";
    public static final String CHILD_DELETE_FLAG           = "hdnchildDeleteFlag";
    public static final String CHILD_ENABLE_FLAG         = "hdnchildEnableFlag";
    /**
     * ROW_SELECTION holds the string DEFAULT_SELECTION, which is not equal to the value of the
     * constant DEFAULT_SELECTION, First; the paired values are First and notFirst.
     */
    public static final String ROW_SELECTION         = "DEFAULT_SELECTION";
    public static final String DEFAULT_SELECTION         = "First";
    public static final String NOT_DEFAULT_SELECTION         = "notFirst";
    public static final String CHILD_DATE_MODIFIED           = "childDateModified";
    /**
     * The company application role key has two spellings: this one is companyApplicationRoleSK,
     * while FORM_PARAM_VALUE_COMPANY_APP_ROLE_SK is companyAppRoleSK;
     * applicationItemPrivilegeHashMap maps the short form to this long one.
     */
    public static final String COMPANY_APP_ROLE_SK           = "companyApplicationRoleSK";
    public static final String CHILD_COMPANY_APP_ROLE_SK           = "childCompanyApplicationRoleSK";
    public static final String ROLE_SK           = "roleSK";
    public static final String PARENT_APP_ITEM_SK = "parentAppItemSK";
    public static final String CHILD_APP_ITEM_SK = "childAppItemSK";

    public static final String CMD_CHILD_DELETE = "deleteChildRecord";
    public static final String CMD_COPY        = "copy";
    public static final String CMD_APPLICATION = "Application";
    /**
     * CompanyID here equals QUERY_PARAM_COMPANY_ID but differs in case from COMPANY_ID, companyID,
     * so the two are distinct keys.
     */
    public static final String CMD_COMPANYID =   "CompanyID";
    public static final String CMD_COMPANYAPPROLESK =   "CompanyAppRoleSK";
    public static final String CMD_APPITEMSK =   "AppItemSK";
    /**
     * CMD_ZERO and ZERO both hold 0, so either one compares equal to the same string.
     */
    public static final String CMD_ZERO =   "0";
    public static final String CMD_INITIALIZEROW  = "initialiseRow";
    public static final String CMD_FAILURE = "failure";
    public static final String CMD_SUCCESS = "success";
    public static final String CMD_NO = "no";
    public static final String CMD_N = "N";
    public static final String CMD_VALIDCHILDSELECT = "validChildSelect";
    public static final String CMD_Y = "Y";

    public static final String HDN_USERNAME = "hdnUserName";
    public static final String SELECTED_PARENT_APP_ITEMSK = "hdnParentAppItemSK";
    public static final String PARENT_ROW_CHANGED = "hdnParentRowChanged";
    public static final String CHILD_ROW_CHANGED = "hdnChildRowChanged";
    /**
     * ENABLE_FLAG_CHANGED has the same value as CHILD_ENABLE_FLAG, hdnchildEnableFlag, so both
     * names refer to one parameter.
     */
    public static final String ENABLE_FLAG_CHANGED = "hdnchildEnableFlag";
    public static final String PREV_COMPANY_ROLE = "hdnCopyCompanyAppRoleSK";

    public static final String TRANSACTION_ERROR_MSG = "ErrorMessage";
    public static final String TABLE_ROW = "tr";
    public static final String ZERO = "0";
    public static final String CHILD_ROW_NUMBER = "childRowNo";
    public static final String QUOTES = "";
    public static final String CHILD_ROW_COUNT = "childRowCount";
    public static final String ADD_CHILD_ROW = "addChildRow";
    public static final String ADD_PARENT_ROW = "addParentRow";
    public static final String INSERT_CHILD_RECORD = "insertChildRecord";
    public static final String INSERT_PARENT_RECORD = "insertParentRecord";
    public static final String ROW_COUNT = "rowCount";
    public static final String LBL_MESSAGE = "Message";
    public static final String LBL_MESSAGE_VALUE = "MessageValue";

    /**
     * LBL_TRANSACTION_COMPLETED and LBL_MISSING_LOOKUP_VALUES hold dotted Label. keys, not display
     * text such as ROW_VALIDATION_MESSAGE.
     */
    public static final String LBL_TRANSACTION_COMPLETED = "Label.TransactionCompleted";
    /**
     * This is a Character, not a String: Character.equals returns false for the String N in CMD_N,
     * so compare a flag with the constant of the matching type.
     */
    public static final Character CHAR_NO          = 'N';

    public static final String ROW_VALIDATION_MESSAGE = "Select a row to delete";

    public static final String LBL_MISSING_LOOKUP_VALUES = "Label.MissingLookupValues";
    public static final String UNIQUE_ERROR = "Unique Error";
    /**
     * Worded slightly differently from AppItemStructureConstants.UNIQUE_ERROR_MESSAGE, which uses
     * since where this uses as, so the two strings are not equal.
     */
    public static final String DUPLICATE_RECORD_EXISTS = "Unable to save the record as duplicate record exists";

    public static final String FIND_PRIVILEGE_BY_COMPANY_APPLICATION_ROLE_SK = "findByCompanyApplicationRoleSK";

   /**
    * Maps a position index, held as the decimal Strings 0 to 12, to a setter name; for example 4
    * gives setCreateFlag and 11 gives setCompanyApplicationRoleSK. Keys are Strings, so looking up
    * the Integer 3 returns null, while the String 3 returns setAppItemDesc.
    */
   private static HashMap hMapPrivilegeFields = new HashMap();

   static{
       hMapPrivilegeFields.put("0",  "setappItemPrivilegeSK");
       hMapPrivilegeFields.put("1",  "setAppItemSK");
       hMapPrivilegeFields.put("2",  "setAppItemCode");
       hMapPrivilegeFields.put("3",  "setAppItemDesc");
       hMapPrivilegeFields.put("4",  "setCreateFlag");
       hMapPrivilegeFields.put("5",  "setRetrieveFlag");
       hMapPrivilegeFields.put("6",  "setUpdateFlag");
       hMapPrivilegeFields.put("7",  "setDeleteFlag");
       hMapPrivilegeFields.put("8",  "setEnableFlag");
       hMapPrivilegeFields.put("9",  "setDateModified");
       hMapPrivilegeFields.put("10",  "setUserModified");
       hMapPrivilegeFields.put("11",  "setCompanyApplicationRoleSK");
       hMapPrivilegeFields.put("12",  "setRoleSK");
   }

   /**
    * Returns the shared raw map itself, so any change a caller makes affects every later lookup.
    */
   public static HashMap getPrivilegeFields()  {
      return hMapPrivilegeFields;
   }
   public static final String QUERY_NAME_APPLICATION_DETAILS = "AppItemPrivilegeApplicationSQL";
   public static final String QUERY_PARAM_COMPANY_ID = "CompanyID";
   public static final String QUERY_PARAM_ORGANIZATION_SK = "organizationSK";
   public static final String QUERY_PARAM_APPLICATION_CODE = "applicationCode";
   /**
    * These command values are camel-case words such as SaveItemPrivilege, so they are not equal to
    * CMD_SAVE, which is SAVE, or CMD_COPY, which is copy.
    */
   public static final String FORM_PARAM_VALUE_CMD_INIT = "init";
   public static final String FORM_PARAM_VALUE_CMD_SAVE = "SaveItemPrivilege";
   public static final String FORM_PARAM_VALUE_CMD_COPY = "CopyItemPrivilege";
   public static final String FETCH_APPLICATION_DETAILS = "fetchApplicationDetails";
   public static final String FETCH_TREE = "fetchTree";
   public static final String FORM_PARAM_VALUE_COMPANY_APP_ROLE_SK = "companyAppRoleSK";
   public static final String FORM_PARAM_VALUE_APP_ITEM_SK = "appItemSK";
   public static final String FORM_PARAM_VALUE_APP_ITEM_PRIVILEGE_SK = "appItemPrivilegeSK";
   public static final String FORM_PARAM_VALUE_APP_ITEM_DESC = "appItemDesc";
   public static final String FORM_PARAM_VALUE_APPLICATION_SK = "applicationSK";
   public static final String FORM_PARAM_VALUE_ENABLE_FLAG = "enableFlag";

   /**
    * Holds a dotted class-style name as a plain String; nothing in this class loads or checks it.
    */
   public static final String APPLICATION_ITEM_PRIVILEGE_EB = "com.htc.iia.security.db.ApplicationItemPrivilege";

   /**
    * Public, static and not final, typed String to String; the static block below assigns and
    * fills it, so it is non-null once the class has initialised.
    */
   public static HashMap<String, String> applicationItemPrivilegeHashMap;
   static
   {
       // Order matters: initializeVariables must create the map first, or the puts in
       // initializeApplicationItemPrivilegeHashMap would hit a null field and throw
       // NullPointerException.
       initializeVariables();
       initializeApplicationItemPrivilegeHashMap();
   }
   private static void initializeVariables()
   {
       // Replaces the field with a new empty map; within this class it is called only from the
       // static block.
       applicationItemPrivilegeHashMap = new HashMap<String, String>();
   }

   private static void initializeApplicationItemPrivilegeHashMap()
   {
       // Twelve entries: RowTagName maps to ROW, and most others map a short name to a longer one,
       // for example readFlag to retrieved and itemSK to applicationItemSK, while userCreated,
       // dateCreated and roleSK map to themselves.
       applicationItemPrivilegeHashMap.put("RowTagName", "ROW");
       applicationItemPrivilegeHashMap.put("itemPrivilegeSK", "applicationItemPrivilegeSK");
       applicationItemPrivilegeHashMap.put("itemSK", "applicationItemSK");
       applicationItemPrivilegeHashMap.put("createFlag", "created");
       applicationItemPrivilegeHashMap.put("readFlag", "retrieved");
       applicationItemPrivilegeHashMap.put("updateFlag", "updated");
       applicationItemPrivilegeHashMap.put("deleteFlag", "deleted");
       applicationItemPrivilegeHashMap.put("enableFlag", "enabled");
       applicationItemPrivilegeHashMap.put("userCreated", "userCreated");
       applicationItemPrivilegeHashMap.put("dateCreated", "dateCreated");
       applicationItemPrivilegeHashMap.put("companyAppRoleSK", "companyApplicationRoleSK");
       applicationItemPrivilegeHashMap.put("roleSK", "roleSK");
   }
   /**
    * USER_CREATED and DATE_CREATED equal the self-mapped keys userCreated and dateCreated in
    * applicationItemPrivilegeHashMap.
    */
   public static final String USER_CREATED = "userCreated";
   public static final String DATE_CREATED = "dateCreated";
   public static final String USER_MODIFIED = "userModified";
   public static final String COMPANY_ID = "companyID";
   public static final String ACTIVE = "active";
   public static final String STATUS_DATE = "statusDate";
   public static final String AUDIT_TRAIL_REQUIRED = "auditTrailRequired";
   public static final String MESSAGE_SAVED = "SAVED";
   public static final String MESSAGE_COPIED = "COPIED";
   public static final String FORM_PARAM_VALUE_SELECTED_NODE = "selectedNode";
   /**
    * The current and old company application role keys are compAppRoleSK and oldCompAppRoleSK, a
    * third spelling beside companyAppRoleSK and companyApplicationRoleSK; VALUE_ROLE_SK repeats
    * the roleSK value of ROLE_SK.
    */
   public static final String VALUE_COMPANY_APPLICATION_ROLE_SK = "compAppRoleSK";
   public static final String VALUE_OLD_COMPANY_APPLICATION_ROLE_SK = "oldCompAppRoleSK";
   public static final String VALUE_ROLE_SK = "roleSK";

}
