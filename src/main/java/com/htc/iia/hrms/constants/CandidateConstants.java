/*
 * Holds the names, values and messages used by the candidate screens. These cover request
 * parameters, tab names, audit field names, row modes, statuses and named-query keys. It also
 * holds four string maps that the static block builds once, when the class is initialized: one map
 * of class names, and one field-name map each for the qualification, experience and publication
 * tabs. In each tab map, the key is paired with the name it is mapped to, and a RowTagName entry
 * holding ROW sits beside the field pairs.
 */
package com.htc.iia.hrms.constants;

import java.util.HashMap;

/**
 * 
 * Class Name: CandidateConstants<br>
 * 
 * Business Purpose : This class holds all the constants pertaining only to candidate
 * 
 */
public class CandidateConstants {
    
    // hashmap for Persistent value objects used in Java to XML parsing
    public static HashMap<String, String> className;

    /**
     * These stay null until initializeVariables runs in the static block, which happens before any
     * outside code can read them.
     */
    public static HashMap<String, String> qualificationHashMap;
    public static HashMap<String, String> experienceHashMap;
    public static HashMap<String, String> publicationHashMap;

    /**
     * Form and request parameter names and values 
     */
    public static final String FORM_PARAM_NAME_TAB_NAME = "tabName";
    public static final String FORM_PARAM_VALUE_CMD_LOAD = "load";
    public static final String CMD_FETCH_PHOTO_PATH = "FetchCandidatePhotoPath";
    public static final String CMD_MAKE_EMPLOYEE = "makeEmployee";
    
    /**
     * Session attribute names and values 
     */
    public static final String SESSION_CANDIDATE = "candidate";
    
    /**
     * Tab names
     */
    public static final String CONTACT_TAB = "contactDetails";
    /**
     * Tab identifiers are case-sensitive text; QUALIFICATION_TAB shares its text, qualification,
     * with a key in className.
     */
    public static final String QUALIFICATION_TAB = "qualification";
    public static final String EXPERIENCE_TAB = "experienceDetails";
    public static final String PUBLICATION_TAB = "publications";

    /**
     * Audit and key field names; the tab maps below pair userCreated and dateCreated with the same
     * names.
     */
    public static final String COMPANY_ID = "companyID";
    public static final String USER_CREATED = "userCreated";
    public static final String DATE_CREATED = "dateCreated";
    public static final String USER_MODIFIED = "userModified";
    public static final String DATE_MODIFIED = "dateModified";
    public static final String PERSON_SK = "personSK";
    
    /**
     * Row mode values; each tab map routes its own mode key (qualificationMode, experienceMode or
     * publicationMode) to a single target named mode.
     */
    public static final String DYNAMIC_TABLE_ROW_MODE_CREATE = "create";
    public static final String DYNAMIC_TABLE_ROW_MODE_DELETE = "delete";
    public static final String DYNAMIC_TABLE_ROW_MODE_UPDATE = "update";
    
    /**
     * Status Constants
     */
    public static final String ACTIVE = "ACTIVE";
    public static final String INACTIVE = "INACTIVE";
    public static final String EMPLOYED = "EMPLOYED";
    
    /**
     * Service Constants 
     */
    public static final String SERVICE_TYPE_FULL_TIME = "FULL TIME";
    
    /**
     * Exception Messages
     */
    public static final String ID_ALREADY_EXISTS_EXCEPTION_MESSAGE = "Please enter a valid id and ensure that it is not duplicated";

    /**
     * Unlike the message above, this one is plain status text and is not built from any input.
     */
    public static final String CANDIDATE_DELETION_MESSAGE = "Candidate deleted";
    
    /** Others */
    public static final String BUSINESS_PARTNER_PERSON_TYPE = "P";
    public static final String BUSINESS_PARTNER_STATUS_CODE = "A";
    public static final String CANDIDATE_XML = "candidateXML";
    public static final String VACANCY_STAGE_OPEN = "OPEN";
    public static final String PERSON_CATEGORY = "category";
    public static final String SERVICE_TYPE_ID = "serviceTypeID";
    
    /** Named Queries */
    public static final String NAMED_QUERY_FETCH_PERSON_TYPE_BY_CATEGORY = "fetchPersonTypeByCategory";
    /**
     * Named-query keys must match the query names exactly, including case.
     */
    public static final String NAMED_QUERY_FETCH_VACANCY_DETAIL = "fetchVacancyDetail";
    public static final String NAMED_QUERY_FETCH_CANDIDATE_VACANCY_DETAIL = "candidateVacancyDetail";
    public static final String NAMED_QUERY_FETCH_CANDIDATE_DETAIL = "fetchCandidateDetail";
    public static final String NAMED_QUERY_FIND_SERVICE_TYPE = "findServiceTypeByServiceID";
    
    public static final String CANDIDATE_STATUS_APPLIED = "APPLIED";
    
    static {
        // initializeVariables has to come first, because the four methods after it call put on the
        // maps it creates; in any other order, class initialization fails with a
        // NullPointerException.
        initializeVariables();
        initializeClassName();
        initializeQualificationHashMap();
        initializeExperienceHashMap();
        initializePublicationHashMap();
    }

    private static void initializeVariables() {
        className = new HashMap<String, String>();
        qualificationHashMap = new HashMap<String, String>();
        experienceHashMap = new HashMap<String, String>();
        publicationHashMap = new HashMap<String, String>();
    }

    private static void initializeClassName() {
        // Unlike the class-name maps in the arrear constants, these values name classes in the db
        // package, keyed by lowercase entity names.
        className.put("employee", "com.htc.iia.co.db.Employee");
        className.put("qualification", "com.htc.iia.co.db.Qualification");
        className.put("experience", "com.htc.iia.co.db.Experience");
        className.put("publication", "com.htc.iia.co.db.Publication");
    }
    
    private static void initializeQualificationHashMap() {
        
        // Most keys map to identical names. The exceptions are qualificationType, qualification,
        // class and qualificationMode, which map to qualificationTypeSK, description,
        // qualificationsClass and mode.
        qualificationHashMap.put("RowTagName", "ROW");
        qualificationHashMap.put("qualificationType", "qualificationTypeSK");
        qualificationHashMap.put("qualificationSK","qualificationSK");
        qualificationHashMap.put("qualification", "description");
        qualificationHashMap.put("institute", "institute");
        qualificationHashMap.put("class", "qualificationsClass");
        qualificationHashMap.put("percentage", "percentage");
        qualificationHashMap.put("yearOfPass", "yearOfPass");
        qualificationHashMap.put("specialization", "specialization");
        qualificationHashMap.put("printable", "printable");
        qualificationHashMap.put("userCreated", "userCreated");
        qualificationHashMap.put("dateCreated", "dateCreated");
        qualificationHashMap.put("qualificationMode" , "mode");
        // The three subject marks map one-to-one onto identically named fields.
        qualificationHashMap.put("subject1Mark" , "subject1Mark");
        qualificationHashMap.put("subject2Mark" , "subject2Mark");
        qualificationHashMap.put("subject3Mark" , "subject3Mark");
    }
    
    private static void initializeExperienceHashMap() {
        
        // Renamed pairs here are startDate to fromDate, endDate to toDate, relevantExperience to
        // eligibleForPension and experienceMode to mode; the other keys map to themselves.
        experienceHashMap.put("RowTagName", "ROW");
        experienceHashMap.put("experienceSK", "experienceSK");
        experienceHashMap.put("organizationName", "organizationName");
        experienceHashMap.put("startDate", "fromDate");
        experienceHashMap.put("endDate", "toDate");
        experienceHashMap.put("designation", "designation");
        experienceHashMap.put("relevantExperience", "eligibleForPension");
        experienceHashMap.put("remarks", "remarks");
        experienceHashMap.put("experienceMode" , "mode");
        experienceHashMap.put("userCreated", "userCreated");
        experienceHashMap.put("dateCreated", "dateCreated");
    }
    
    private static void initializePublicationHashMap() {

        // Renamed pairs here are publicationTitle to title, authorName to externalAuthor and
        // publicationMode to mode; the other keys map to themselves.
        publicationHashMap.put("RowTagName", "ROW");
        publicationHashMap.put("publicationSK", "publicationSK");
        publicationHashMap.put("publicationTitle", "title");
        publicationHashMap.put("dateOfPublication", "dateOfPublication");
        publicationHashMap.put("authorName", "externalAuthor");
        publicationHashMap.put("publicationDetail", "publicationDetail");
        publicationHashMap.put("publicationTypeSK", "publicationTypeSK");
        publicationHashMap.put("journalImpactFactor", "journalImpactFactor");
        publicationHashMap.put("personPublicationSK","personPublicationSK");
        publicationHashMap.put("dateCreated", "dateCreated");
        publicationHashMap.put("userCreated", "userCreated");
        publicationHashMap.put("publicationMode", "mode");
    }
}
