/*
 * Holds person group constants (a sequence name, named query and SQL keys, the group ID parameter
 * and the entity class name) and a field mapping that the static block builds when the class is
 * first initialized.
 */
package com.htc.iia.meeting.constants;

import java.util.HashMap;

public class PersonGroupConstants
{
    static {
        // initializeVariables has to run first, because initializePersonGroupFields calls put on
        // the map it creates.
        initializeVariables();
        initializePersonGroupFields();
    }
    public static final String SEQ_MTNG_PERSONS_GROUP = "mtng_persons_group_seq";
    public static final String MEETING_GROUP_NAMED_QUERY = "meetingGroups";
    public static final String MODE_UPDATE = "update"; //Operation mode for JAXB Transaction 
    public static final String MODE_CREATE = "create"; //Operation mode for JAXB Transaction
    public static final String MODE_DELETE = "delete"; //Operation mode for JAXB Transaction
    public static final String PARAM_NAME_GROUP_ID = "GroupId";
    public static final String CLASSNAME_PERSON_GROUP = "com.htc.iia.meeting.db.PersonGroup";
    /**
     * Public and not final, so every caller shares this one map and sees any change made to it.
     */
    public static HashMap<String, String> personGroupMappingFields;
    public static final String FETCH_GROUP_BY_GROUPID_QUERY = "FetchGroupByGroupIdSQL";
    
    /**
     * This method initialize the variables
     */
    private static void initializeVariables(){
        personGroupMappingFields = new HashMap<String, String>();
    }
    
    /**
     * Fills the person group field mapping.
     */
    private static void initializePersonGroupFields(){
        // RowTagName holds the row element name; the other entries pair one name with another.
        personGroupMappingFields.put("RowTagName", "ROW");
        personGroupMappingFields.put("personSK", "personSK");
        personGroupMappingFields.put("personGroupSK", "personGroupSK");
        personGroupMappingFields.put("userCreated", "userCreated");
        personGroupMappingFields.put("dateCreated", "dateCreated");
        // companyID maps to companyId, the two differing only in case.
        personGroupMappingFields.put("companyID", "companyId");
        
        personGroupMappingFields.put("mode", "mode");
        personGroupMappingFields.put("personActiveFlag", "activeFlag");
        personGroupMappingFields.put("personMailId", "personMailId");
        personGroupMappingFields.put("personName", "personName");
        personGroupMappingFields.put("personId", "personId");
        personGroupMappingFields.put("isInternalPerson", "isInternal");
    }
}
