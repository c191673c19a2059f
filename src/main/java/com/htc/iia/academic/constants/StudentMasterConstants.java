/*
 * Builds static lookup tables for the student master module: one map from section names to fully
 * qualified class names, and seven maps that each pair a set of field names with other names,
 * every one of them holding "RowTagName" mapped to "ROW". The static block fills all eight maps
 * once, when the class loads. It first allocates them as empty maps and then fills each through
 * its own initializer. Callers read the public static fields directly, since the class has no
 * getters. Two attachment entity codes follow the maps.
 */
package com.htc.iia.academic.constants;

import java.util.HashMap;

/**
 * This is the constants class. It will hold constants of all the value which
 * will be used in Student Master Module.
 * 
 */
public class StudentMasterConstants { 
	/**
	 * This is a mapping field. we have initialized and used mapping
	 * fields constant for assigning values to mapping object. so that we can get all row values in single string.
	 */
    public static HashMap<String, String> className;
    /**
     * Each of these seven maps is keyed by an incoming field name, with the name it stands for as
     * the value; the two often differ, so a lookup must use the key exactly as written.
     */
    public static HashMap<String, String> qualificationHashMap;
    public static HashMap<String, String> trainingHashMap;
    public static HashMap<String, String> experienceHashMap;
    public static HashMap<String, String> publicationHashMap;
    public static HashMap<String, String> awards;
    public static HashMap<String, String> seminar;
    public static HashMap<String, String> supervisor;
    
    static{
        // This call has to come first, because every later initializer calls put on a map it
        // allocates; any that ran earlier would throw NullPointerException on a null field.
        initializeVariables();
        // The remaining initializers each fill a separate map, so their order among themselves
        // does not matter; training is filled before experience even though the fields are
        // declared the other way round.
        initializeClassName();
        initializeQualificationHashMap();
        initializeTrainingHashMap();
        initializeExperienceHashMap();
        initializePublicationHashMap();
        initializeAwards();
        initializeSeminar();
        initializeSupervisor();
    }
    
    private static void initializeVariables() {
    	className = new HashMap<String, String>();
    	qualificationHashMap = new HashMap<String, String>();
    	trainingHashMap = new HashMap<String, String>();
    	experienceHashMap = new HashMap<String, String>();
    	publicationHashMap = new HashMap<String, String>();
    	awards = new HashMap<String, String>();
    	seminar = new HashMap<String, String>();
    	supervisor = new HashMap<String, String>();
    }
    
    
    private static void initializeClassName()
    {
        // Keys are matched case-sensitively, so "studentMasteraward" and "studentMasterseminar"
        // must be looked up with their lowercase letters as written here.
        className.put("student","com.htc.iia.academic.db.BatchDetail");
                
        className.put("studentMasterQualification",     "com.htc.iia.academic.db.StudentQualification");
        className.put("studentMasterExperience",        "com.htc.iia.academic.db.StudentExperience");
        className.put("studentMasterTraining",          "com.htc.iia.academic.db.StudentTraining");        
        className.put("studentMasterPublication",    "com.htc.iia.academic.db.StudentPublication");
        className.put("studentMasteraward",             "com.htc.iia.academic.db.StudentAward");
        className.put("supervisor",                     "com.htc.iia.academic.db.StudentGuide");
        className.put("studentMasterseminar",           "com.htc.iia.academic.db.StudentSeminar");

    }
    
    
    
    private static void initializeQualificationHashMap(){
    	qualificationHashMap.put("RowTagName", "ROW");
    	// For example, the field "class" yields "qualificationsClass" and "sequenceNumber" yields
    	// "qualificationSequenceNumber", while "studentSK" maps to itself.
    	qualificationHashMap.put("qualificationType", "qualificationTypeSK");
    	qualificationHashMap.put("qualificationSK", "qualificationSK");
    	qualificationHashMap.put("studentSK", "studentSK");
    	qualificationHashMap.put("qualification", "description");
    	qualificationHashMap.put("institute", "institute");
    	qualificationHashMap.put("university", "university");
    	qualificationHashMap.put("class", "qualificationsClass");
    	qualificationHashMap.put("percentage", "percentage");
    	qualificationHashMap.put("yearOfPass", "yearOfPass");
    	qualificationHashMap.put("specialization", "specialization");
    	qualificationHashMap.put("sequenceNumber", "qualificationSequenceNumber");
    	qualificationHashMap.put("suffixtoname", "suffixname");

    	qualificationHashMap.put("userCreated", "userCreated");
    	qualificationHashMap.put("dateCreated", "dateCreated");
    	// Each row map uses its own key for the mode value, such as "qualificationMode" here and
    	// "experienceMode" or "trainingMode" below, yet all of them map to the same value "mode".
    	qualificationHashMap.put("qualificationMode", "mode");
    }
    
    private static void initializeExperienceHashMap(){    	
    	experienceHashMap.put("RowTagName", "ROW");
    	experienceHashMap.put("experienceSK","experienceSK");
    	experienceHashMap.put("organisationName","organizationName");
    	// The start and end dates are renamed to "fromDate" and "toDate", the same values the
    	// training map uses for its date fields.
    	experienceHashMap.put("startDate","fromDate");
    	experienceHashMap.put("endDate","toDate");
    	experienceHashMap.put("designation","designation");
    	experienceHashMap.put("pensionConsidered","eligibleForPension");    	
    	experienceHashMap.put("experienceMode","mode");
    	
    	experienceHashMap.put("userCreated", "userCreated");
    	experienceHashMap.put("dateCreated", "dateCreated");
    	
    }

    private static void initializeTrainingHashMap(){
        trainingHashMap.put("RowTagName", "ROW");
        // The key "trainingSk" has a lowercase k, unlike "experienceSK" above, and maps to
        // "employeeTrainingSK".
        trainingHashMap.put("trainingSk", "employeeTrainingSK");
        trainingHashMap.put("trainingTopicSK", "trainingTypeSK");
        trainingHashMap.put("trainingTopic", "trainingTypeDescription");
        trainingHashMap.put("trainingCourse", "description");
        trainingHashMap.put("trainingFromDate", "fromDate");
        trainingHashMap.put("trainingToDate", "toDate");
        
        trainingHashMap.put("userCreated", "userCreated");
        trainingHashMap.put("dateCreated", "dateCreated");
        trainingHashMap.put("trainingMode","mode");
        
    }
    
    private static void initializePublicationHashMap(){
    	publicationHashMap.put("RowTagName", "ROW");
    	publicationHashMap.put("publicationSK", "publicationSK");
    	publicationHashMap.put("publicationTitle", "title");
    	publicationHashMap.put("dateOfPublication", "dateOfPublication");
    	publicationHashMap.put("authorName", "authorName");
    	publicationHashMap.put("publicationDetail", "publicationDetail");
    	publicationHashMap.put("publicationTypeSK", "publicationTypeSK");
    	publicationHashMap.put("journalImpactFactor", "journalImpactFactor");
    	
    	
    	publicationHashMap.put("dateCreated", "dateCreated");
    	publicationHashMap.put("userCreated", "userCreated");
    	publicationHashMap.put("publicationMode", "mode");
    	
    }

    private static void initializeAwards(){
        awards.put("RowTagName", "ROW");
        awards.put("awardSK", "awardSK");
        awards.put("awardName", "name");
        // Both the award date here and the seminar date below map to "monthAndYear".
        awards.put("awardDate", "monthAndYear");
        awards.put("sponsorBy", "sponsoredBy");
        awards.put("remarks", "remarks");
        awards.put("awardAttachments", "attachments");
        awards.put("awardsMode","mode");
        awards.put("userCreated", "userCreated");
        awards.put("dateCreated", "dateCreated");
    }

    private static void initializeSeminar(){
        seminar.put("RowTagName", "ROW");
        seminar.put("seminarSK", "seminarSK");
        seminar.put("seminarTypeSK", "seminarType");
        seminar.put("seminartopic", "seminartopic");
        seminar.put("seminarDate","monthAndYear");
        seminar.put("conductedBy", "conductedBy");
        seminar.put("remarks", "remarks");
        seminar.put("seminarMode","mode");
        seminar.put("userCreated", "userCreated");
        seminar.put("dateCreated", "dateCreated");
    }
    
   private static void initializeSupervisor(){
       // This map holds no mode, userCreated or dateCreated keys, unlike the six row maps before
       // it.
       supervisor.put("RowTagName", "ROW");
       // Case differs between key and value, so "batchSK" yields "batchSk" and "studentSk" yields
       // "studentSK", and a lookup with "studentSK" as the key returns null.
       supervisor.put("batchSK", "batchSk");
       supervisor.put("studentSk", "studentSK");
       supervisor.put("supervisorSK", "supervisorSK");
       supervisor.put("oldSupervisorSK", "oldSupervisorSK");
       supervisor.put("remarks", "remarks");
       supervisor.put("effectiveTo", "effectiveTo");

   }

   /**
    * These two attachment entity codes are plain strings and are not referenced by any of the maps
    * above.
    */
   public static final String ATTACHMENT_ENTITY_STUDENT_ACHIEVEMENTS = "A_STUDENT_ACHIEVEMENTS";
   public static final String ATTACHMENT_ENTITY_STUDENT_AWARDS = "A_STUDENT_AWARDS";
   
    
}
