package com.htc.iia.components.myprofile.constants;

import java.util.HashMap;

/**
 * A Helper Class holding all the constants used in the My Profile Module
 * 
 * @see com.htc.iia.components.myprofile.constants.MyProfileConstants
 */

public class MyProfileConstants {
    // A Hash Map for the Element Node, Value Node, Attribute Name and
    // Attribute Value Column
    private static HashMap<String, String> attributeValueHashMap = new HashMap<String, String>();
    /** Employee Code passed from other pages. */
    public static final String PARAM_EMPLOYEE_CODE = "employeeCode";

    /** The Request parameter name for company ID */
    public static final String PARAM_COMPANY_ID = "companyID";

    /** A Control Type classification */
    public static final String CONTROL_TYPE_LABEL = "LABEL";

    /** A Control Type classification */
    public static final String CONTROL_TYPE_HYPERLINK = "HYPERLINK";

    /** A Control Type classification */
    public static final String CONTROL_TYPE_TEXTAREA = "TEXTAREA";

    /** The attribute to flush in session object. */
    public static final String KEY_CONTENT_TO_BE_FLUSHED = "fetchedAttributeList";

    /** The attribute of list of editable fields flush in session object. */
    public static final String EDITABLE_FIELDS = "EditableFields";

    /** The screen identifier. */
    public static final String KEY_SCREEN_IDENTIFIER = "identifier";

    /** The source screen identifier as My Profile screen. */
    public static final String KEY_SCREEN_IDENTIFIER_MYPROFILE = "myProfile";

    /** The key for photo path*/
    public static final String KEY_PHOTO_PATH = "photopath";

    /**
     * Initialize the constants
     */
    static {
        initializeAttributeValueHashMap();
    }

    /**
     * Initializes the Hash Map of mappings between the Element Node, Value Node, Attribute Name and
     * Attribute Value
     */
    public static void initializeAttributeValueHashMap() {
        attributeValueHashMap.put("RowTagName", "ROW");
        attributeValueHashMap.put("attributeSK", "partyAttributeSk");
        attributeValueHashMap.put("userCreated", "userCreated");
        attributeValueHashMap.put("companySK", "companySk");
        attributeValueHashMap.put("dateCreated", "dateCreated");
        attributeValueHashMap.put("attributeValue", "value");
        attributeValueHashMap.put("attributeValueSK", "partyAttributeValueSk");
        attributeValueHashMap.put("value1", "value1");
    }

    /** The Request parameter name for command */
    public static final String PARAM_COMMAND_VALUE = "command";

    /** The Request parameter name for employee ID */
    public static final String PARAM_EMPLOYEE_ID = "personID";

    /** The logical name of the page to send when success */
    public static final String FORWARD_PATH_SUCCESS = "success";

    /** The Forward Path to the User Profile page */
    public static final String FORWARD_PATH_USERPROFILE = "userprofile";

    /** Query to fetch the attribute list */
    public static final String NAMED_QUERY_FETCH_ATTRIBUTE_LIST = "fetchMyProfileAttribute";

    public static final String CLASSNAME_ATTRIBUTE_VALUE = "com.htc.iia.components.db.MyProfileAttributeValue";

    public static final String NAMED_QUERY_FETCH_ATTRIBUTE_VALUE_LIST = "fetchMyProfileAttributeValue";

    public static final String PARAM_PARTY_SK = "paramPartySK";

    /** The return value for My Profile screen */
    public static final String SCREEN_NAME_MY_PROFILE = "My Profile";

    /** The return value for My space screen */
    public static final String SCREEN_NAME_MY_SPACE = "My Space";

    /** The return value for Download*/
    public static final String SCREEN_NAME_DOWNLOADS = "Downloads";

    public static HashMap getAttributeValueMappings() {
        return attributeValueHashMap;
    }

}
