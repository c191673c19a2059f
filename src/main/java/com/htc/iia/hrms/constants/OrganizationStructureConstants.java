/*
 * Collects the command values, form and session parameter names, query names and parameters,
 * status flags, messages and class names for the organization-structure screens, plus four shared
 * lookup maps. The static block first creates all four maps in initializeVariables and then fills
 * each one, so every filler depends on that creation step having run. Two fillers are public and
 * can be called again. Since HashMap.put replaces the value for an existing key, a repeat call
 * leaves the same entries instead of adding duplicates. All four maps are public, mutable and
 * shared by every caller.
 */
package com.htc.iia.hrms.constants;

import java.util.HashMap;

/**
 * The Class OrganizationStructureConstants.
 *
 */
public class OrganizationStructureConstants {

    /** The Constant FORM_PARAM_VALUE_CMD_INIT. */
    public static final String FORM_PARAM_VALUE_CMD_INIT                   = "init";

    /** The Constant FORM_PARAM_VALUE_CMD_ADDNEW. */
    public static final String FORM_PARAM_VALUE_CMD_ADDNEW                 = "addNew";

    /** The Constant FORM_PARAM_NAME_ORGS_SK. */
    public static final String FORM_PARAM_NAME_ORGS_SK                     = "orgs_sk";

    /** The Constant FORM_PARAM_VALUE_CMD_SHOW_EMPLOYEE. */
    public static final String FORM_PARAM_VALUE_CMD_SHOW_EMPLOYEE          = "showEmployee";

    /** The Constant FORM_PARAM_VALUE_CMD_SAVE_EMPLOYEE. */
    public static final String FORM_PARAM_VALUE_CMD_SAVE_EMPLOYEE          = "saveEmployee";

    /** The Constant FORM_PARAM_VALUE_CMD_SAVE_REPORTING_TO. */
    public static final String FORM_PARAM_VALUE_CMD_SAVE_REPORTING_TO      = "saveReportingTo";

    /** The Constant FORM_PARAM_VALUE_CMD_DELETE_REPORTING_TO. */
    public static final String FORM_PARAM_VALUE_CMD_DELETE_REPORTING_TO    = "deleteReportingTo";

    /** The Constant FORWARD_PATH_SHOW_EMPLOYEE. */
    public static final String FORWARD_PATH_SHOW_EMPLOYEE                  = "showEmployee";

    /** The Constant FORWARD_PATH_SHOW_REPORTING_TO. */
    public static final String FORWARD_PATH_SHOW_REPORTING_TO              = "showReportingTo";

    /** The Constant CHILD_RECORD_FOUND_EXCEPTION_MESSAGE. */
    public static final String CHILD_RECORD_FOUND_EXCEPTION_MESSAGE        = "Child Record Found";

    /** The Constant RECORD_ALREADY_EXISTS_EXCEPTION_MESSAGE. */
    public static final String RECORD_ALREADY_EXISTS_EXCEPTION_MESSAGE     = "Record already exists";

    /** The Constant FIELD_STATION_STATUS. */
    public static final String FIELD_STATION_STATUS 						= "No_Field_station";
    
    /** The Constant FORM_PARAM_NAME_FIELD_STATION. */
	public static final String FORM_PARAM_NAME_FIELD_STATION 				= "fieldStation";
    
    /** The Constant FORM_PARAM_NAME_ORGANIZATION_LABEL. */
    public static final String FORM_PARAM_NAME_ORGANIZATION_LABEL         = "organizationLabel";
    
    /** The Constant FORM_PARAM_NAME_SITESK. */
    public static final String FORM_PARAM_NAME_SITESK                     = "SiteSK";
    
    /** The Constant FORM_PARAM_NAME_ORGANIZATIONSK. */
    public static final String FORM_PARAM_NAME_ORGANIZATIONSK             = "OrganizationSK";
    
    /** The Constant FORM_PARAM_NAME_ORGANIZATION_STRUCTURE_SITESK. */
    public static final String FORM_PARAM_NAME_ORGANIZATION_STRUCTURE_SITESK  = "OrgStructSiteSK";
    
    /** The Constant FORM_PARAM_NAME_ORGANIZATION_STRUCTURE_FORM. */
    public static final String FORM_PARAM_NAME_ORGANIZATION_STRUCTURE_FORM  = "organizationStructureForm";
    
    /** The Constant SESSION_ATTRB_ORGS_SK. */
    public static final String SESSION_ATTRB_ORGS_SK                        = "orgsSK";
    
    /** The organization person role hash map. */
    public static HashMap<String, String> organizationPersonRoleHashMap;
    
    /** The organization structure site hash map. */
    public static HashMap<String, String> organizationStructureSiteHashMap;
    
    /** The ORGANIZATIONSK. */
    public static final String ORGANIZATIONSK            = "organizationSK";
    
    public static final String COMPANYID                 = "companyID";
    
    public static final String ORGANIZATIONSTRUCTURESK   = "organizationStructureSK";
    
    public static final String SITESK                    = "siteSK";
    
    /**
     * Each of these holds a query name, not SQL text.
     */
    public static final String PARENT_STATUS_QUERY_NAME  = "fetchOrganizationStatusSQL";
    
    public static final String CHILD_STATUS_QUERY_NAME   = "fetchCountOfChildStatusSQL";
    
    /**
     * These are single-letter status codes, A and I, stored as strings.
     * EXCEPTION_MESSAGE_PARENT_INACTIVE and EXCEPTION_MESSAGE_CHILD_ACTIVE below are the texts for
     * conflicts between a record's status and its parent's or children's.
     */
    public static final String STATUS_FLAG_ACTIVE        = "A";
    
    public static final String STATUS_FLAG_INACTIVE      = "I";
    
    public static final String QUERY_PARAM_NAME_ORGS_SK  = "OrgsSK";
    
    public static final String QUERY_PARAM_NAME_ORGS_ORGS_SK  = "OrgsOrgsSK";
    
    /**
     * This differs from COMPANYID and QUERY_PARAM_NAME_COMPANYID ("companyID") only by its leading
     * capital. QUERY_PARAM_ORGSK and QUERY_PARAM_NAME_ORGANIZATIONSK likewise differ from
     * QUERY_PARAM_NAME_ORGS_SK. Parameter names are compared as exact strings, so the constant
     * chosen must match the name written in the query it feeds.
     */
    public static final String QUERY_PARAM_NAME_COMPANY_ID  = "CompanyID";
    
    
    public static final String EXCEPTION_MESSAGE_PARENT_INACTIVE   = "Parent record status is inactive cannot make the current record staus as active.";
    
    public static final String EXCEPTION_MESSAGE_CHILD_ACTIVE      = "Child record status is active cannot make parent record status as inactive.";

    public static final String REPORTING_TO_COUNT_SQL              = "reportingToCountSQL";
    
    public static final String QUERY_PARAM_ORGSK                   = "orgSK";
    
    public static final String QUERY_PARAM_STESK                   = "steSK";
    
    public static final String FIND_NODE                           = "FindNode";
    
    /**
     * The value is the string "-1", not an int, so it must be compared as text.
     */
    public static final String MINUS_ONE                           = "-1";
    
    public static final String EGOVERNANCE                         = "EGoverance";

    /**
     * Holds one entry: the key sanctionedStrength, the same text as SANCTIONED_STRENGTH, paired
     * with a fully qualified class name. It is created in initializeVariables and filled in
     * initializeClassName.
     */
    public static HashMap<String, String> className;
    
    public static HashMap<String, String> sanctionedStrengthHashMap;
    
    
    static{
        
        // initializeVariables must run first. Each of the four calls below puts into a map that it
        // creates. Running any of them earlier would throw NullPointerException on a still-null
        // field.
        initializeVariables();
        
        initializeOrganizationPersonRoleHashMap();
        initializeOrganizationStructureSiteHashMap();
        initializeClassName();
        initializeSanctionedStrengthashMap();
    }
    
    
    /**
     * Initialize variables.
     */
    private static void initializeVariables(){
    // The method is private and called only from the static block, so it runs once. These four
    // objects therefore remain the ones every caller shares; a second run would replace them and
    // drop their entries.
    organizationPersonRoleHashMap = new HashMap<String,String>();
    organizationStructureSiteHashMap = new HashMap<String, String>();
    className = new HashMap<String, String>();
    sanctionedStrengthHashMap = new HashMap<String, String>();
    }

    /**
     * Initialize organization person role hash map.
     */
    public static void initializeOrganizationPersonRoleHashMap(){
            
        // The method is public, so it can be called after startup. A repeat call rewrites the same
        // eleven pairs over the existing keys and leaves the map unchanged. RowTagName pairs with
        // ROW, roleSK becomes designationSK and primaryFlag becomes primary. The other eight keys
        // map to themselves.
        organizationPersonRoleHashMap.put("RowTagName", "ROW");
        organizationPersonRoleHashMap.put("organizationPersonRoleSK", "organizationPersonRoleSK");
        organizationPersonRoleHashMap.put("roleSK", "designationSK");
        organizationPersonRoleHashMap.put("personSK", "personSK");
        organizationPersonRoleHashMap.put("head", "head");
        organizationPersonRoleHashMap.put("mode", "mode");
        organizationPersonRoleHashMap.put("organizationRoleSK", "organizationRoleSK");
        organizationPersonRoleHashMap.put("primaryFlag", "primary");
        organizationPersonRoleHashMap.put("userCreated", "userCreated");
        organizationPersonRoleHashMap.put("dateCreated", "dateCreated");
        organizationPersonRoleHashMap.put("status", "status");
    }

    private static void initializeClassName(){
        // Only one class name is registered in this map. The site and person-role class names are
        // separate string constants further down, not entries here.
        className.put("sanctionedStrength", "com.htc.iia.hrms.db.SanctionStrength");  
    }
        
    /**
     * Initialize organization structure site hash map.
     */
    public static void initializeOrganizationStructureSiteHashMap(){
        
        // Adds six pairs, and every key except RowTagName maps to itself. Like the person-role
        // filler, this method is public, and a second call leaves the map as it was.
        organizationStructureSiteHashMap.put("RowTagName", "ROW");
        organizationStructureSiteHashMap.put("organizationStructureSiteSK", "organizationStructureSiteSK");
        organizationStructureSiteHashMap.put("siteSK", "siteSK");
        organizationStructureSiteHashMap.put("mode", "mode");
        organizationStructureSiteHashMap.put("dateCreated", "dateCreated");
        organizationStructureSiteHashMap.put("userCreated", "userCreated");
    }

    private static void initializeSanctionedStrengthashMap(){
        // The method is private and called once from the static block. It adds eight pairs.
        // RowTagName, sanctionedstrengthSK, total and roledesc map to different names, such as
        // total to sanctionStrength. The other four map to themselves.
        sanctionedStrengthHashMap.put("RowTagName", "ROW");
        sanctionedStrengthHashMap.put("sanctionedstrengthSK", "sanctionStrengthSK");
        sanctionedStrengthHashMap.put("total", "sanctionStrength");
        sanctionedStrengthHashMap.put("roleSK", "roleSK");
        sanctionedStrengthHashMap.put("roledesc", "designationDesc");
        sanctionedStrengthHashMap.put("userCreated", "userCreated");
        sanctionedStrengthHashMap.put("dateCreated", "dateCreated");
        sanctionedStrengthHashMap.put("mode", "mode");
    }

    /**
     * These two name classes in the co.db package. The class held in the className map is in
     * hrms.db.
     */
    public static final String className_OrganizationStructureSite = "com.htc.iia.co.db.OrganizationStructureSite";
    
    public static final String className_OrganizationPersonRole = "com.htc.iia.co.db.OrganizationPersonRole";
    
    public static final String QUERY_NAME_FINDEMPLOYEE = "findEmployee";
    
    public static final String QUERY_PARAM_NAME_COMPANYID = "companyID";
    
    public static final String QUERY_PARAM_NAME_ORGANIZATIONSK = "organizationSK";
    
    public static final String QUERY_PARAM_NAME_SITESK = "siteSK";
    
    public static final String QUERY_NAME_UPDATEORGANIZATIONROLE = "updateOrganizationRole";
    
    public static final String QUERY_NAME_UPDATEREPORTINGPERSON = "updateReportingPerson";
    
    public static final String QUERY_PARAM_NAME_ROLESK = "roleSK";

    public static final String QUERY_PARAM_NAME_USERMODIFIED = "userModified";
    
    public static final String QUERY_PARAM_NAME_DATEMODIFIED = "dateModified";
    
    public static final String QUERY_PARAM_NAME_ORGANIZATIONROLESK = "organizationRoleSK";
    
    public static final String QUERY_PARAM_NAME_REPORTINGTYPESK = "reportingTypeSK";
    
    public static final String QUERY_PARAM_NAME_REPORTINGTOSK = "reportingToSK";
    
    /**
     * This holds the same text as the key in className, so className.get(SANCTIONED_STRENGTH)
     * returns the sanctioned-strength class name.
     */
    public  static final String SANCTIONED_STRENGTH = "sanctionedStrength";

    /**
     * Note the lowercase o in sanctionedonLoad. These command values are compared as exact
     * strings, so use the constants instead of retyping the text.
     */
    public  static final String SANCTIONED_STRENGTH_ON_LOAD = "sanctionedonLoad";
    public  static final String SANCTIONED_STRENGTH_SAVE = "sanctionedSave";
    
}
