/*
 * Holds the fixed strings the employee screens share: session keys, form parameter names, status
 * and registration codes, command names, tab names and messages. It also holds one table of short
 * entity keys to class names and nine field-mapping tables, each pairing an incoming field name
 * with a bean property name. The static block builds every table once, when the class is first
 * loaded. The tables are public, non-final static fields, so every caller reads and can change the
 * same instances.
 */
package com.htc.iia.hrms.constants;

import java.util.HashMap;

/**
 * Constants and XML-to-bean property mappings used by the employee screens.
 *
 */
public class EmployeeConstants {

	/**
	 * Maps short entity keys such as "training" to fully qualified class names. The values are
	 * plain strings here, and nothing in this class loads them.
	 */
	public static HashMap<String, String> className;	
	/**
	 * Each of these tables is null until initializeVariables runs, and is filled by the
	 * initializer whose name matches it, apart from className.
	 */
	public static HashMap<String, String> qualificationHashMap;	
	public static HashMap<String, String> familyHashMap;
	public static HashMap<String, String> registrationDetailsHashMap;
	public static HashMap<String, String> trainingHashMap;	
	public static HashMap<String, String> experienceHashMap;	
	public static HashMap<String, String> publicationHashMap;
	public static HashMap<String, String> secondaryRoles;
	public static HashMap<String, String> awards;
	/**
	 * Filled by initializeHometownDeclaration; the field name is plural but the initializer's is
	 * not.
	 */
	public static HashMap<String, String> hometownDeclarations;
	
	/**
	 * Single-letter usage-type codes that tell nominee records from family records.
	 */
	public static final String USAGETYPE_NOMINEE = "N";
	public static final String USAGETYPE_FAMILY = "F";
	public static final String SESSION_EMPLOYEE = "employee";
	public static final String SESSION_EMPLOYEE_SK = "employeeSK";
	
	/**
	 * USER_CREATED and DATE_CREATED are used as both key and value in every mapping table except
	 * className. USER_MODIFIED and DATE_MODIFIED appear in none of them.
	 */
	public static final String COMPANY_ID = "companyID";
	public static final String USER_CREATED = "userCreated";
	public static final String DATE_CREATED = "dateCreated";
	public static final String USER_MODIFIED = "userModified";
	public static final String DATE_MODIFIED = "dateModified";
	public static final String PERSON_SK = "personSK";
	public static final String SITE_SK = "siteSK";
	
	public static final String FORM_PARAM_NAME_TAB_NAME = "tabName";
	
	/**
	 * Same values as STATUS_ACTIVE and STATUS_INACTIVE further down, but they are separate
	 * constants, so changing one pair does not change the other.
	 */
	public static final String FORM_PARAM_VALUE_DEPENDENT_PERSON_STATUS_ACTIVE = "ACTIVE";
	public static final String FORM_PARAM_VALUE_DEPENDENT_PERSON_STATUS_INACTIVE = "INACTIVE";
	public static final String FORM_PARAM_VALUE_ORGANIZATION_TYPE_ID = "typeId";
	public static final String FORM_PARAM_VALUE_AGENCY_NAME = "agencyDetails";
	public static final String REGISTRATION_TYPE_PAN_NUMBER = "PAN_NUMBER";
	public static final String REGISTRATION_TYPE_PF_NUMBER = "PF_NUMBER";
	/**
	 * The salary account code is the abbreviated string SAL_ACNO, unlike the PAN and PF codes.
	 */
	public static final String REGISTRATION_TYPE_SALARY_ACCOUNT_NUMBER = "SAL_ACNO";
	public static final String ORGANIZATION_TYPE_ID_DEPARTMENT = "DEPARTMENT";
	public static final String ORGANIZATION_TYPE_ID_SECTION = "SECTION";
	public static final String SERVICE_TYPE_ID_CONTRACT = "CONTRACT";
	public static final String EMPLOYMENT_STATUS_RETIRED = "RETIRED";
	public static final String EMPLOYMENT_STATUS_RESIGNED = "RESIGNED";
	public static final String EMPLOYMENT_STATUS_DISMISSED = "DISMISSED";
	/**
	 * Holds FULL_TIME, while SERVICE_TYPE_ID_CONTRACT holds CONTRACT. The two name patterns differ
	 * even though both are service-type values.
	 */
	public static final String SERVICE_TYPE = "FULL_TIME";
	
	public static final String EMPLOYMENT_STATUS_EXPIRED = "EXPIRED";	
	public static final String BUSINESS_PARTNER_TYPE_EMPLOYEE = "EMPLOYEE";
	public static final String REGISTRATION_TYPE_LIC_NUMBER = "LIC_NUMBER";
	
	/**
	 * Lower-case row action names. CAREER_HISTORY_MODE_UPDATE also holds "update", so the two
	 * constants compare equal by value.
	 */
	public static final String DYNAMIC_TABLE_ROW_MODE_CREATE = "create";
	public static final String DYNAMIC_TABLE_ROW_MODE_DELETE = "delete";
	public static final String DYNAMIC_TABLE_ROW_MODE_UPDATE = "update";

	public static final String CMD_FETCH_NOMINEES = "nomineeDetails";
	public static final String CMD_UPLOAD = "uploadPhoto";
	
	public static final String CMD_SERVICE_PERIOD = "servicePeriod";
	public static final String CMD_PROBATION_PERIOD = "probationPeriod";
	public static final String CMD_TOOLTIP = "toolTip";
	public static final String CMD_TIME_BOUND = "timeBound";
	public static final String CMD_SAVE_SECONDARY_DESIGNATIONS = "saveSecondaryDesignations";
	
	/**
	 * SESSION_EMPLOYEE_SK, FORM_PARAM_NAME_EMPLOYEE_SK and FORM_REQUEST_VALUE_EMPLOYEE_SK all hold
	 * "employeeSK". Editing one does not change the others, so session, form and request keys can
	 * drift apart.
	 */
	public static final String FORM_PARAM_NAME_EMPLOYEE_SK = "employeeSK";
	public static final String FORM_PARAM_NAME_ADMIN = "admin";
	public static final String FORM_REQUEST_VALUE_EMPLOYEE_SK = "employeeSK";
	public static final String FORM_PARAM_NAME_PRIMARY_DESIGNATION_SK = "primaryDesignationSK";
	public static final String FORM_PARAM_NAME_ORGANIZATION_SK = "organizationStructureSK";
	public static final String FORM_PARAM_NAME_SITE_SK = "siteSK";
	public static final String FORM_PARAM_NAME_CADRE_SK = "cadreSK";
	public static final String FORM_PARAM_NAME_SERVICE_TYPE_SK = "serviceTypeSK";
	public static final String FORM_PARAM_NAME_DATE_OF_JOIN = "dateOfJoin";
	public static final String FORM_PARAM_NAME_DATE_OF_BIRTH = "dateOfBirth";
	
	/**
	 * Short upper-case codes, unlike the camel-case form parameter names above.
	 */
	public static final String NEXT_INCREMENT_TIME = "TIME_NEXT_INCRE";
	public static final String NEXT_INCREMENT_PERIOD = "NEXT_INCRE_PRD";
	
	public static final String EMPLOYEE_PHOTO_PATH = "HRMS_EMP_PHOTO";
	public static final String EMPLOYEEID_ALREADY_EXISTS = "Employee ID already exists. Please select other employee ID.";
	public static final String UNABLE_TO_COMPLETE_TRANSACTION = "Unable to complete the transaction.";
	public static final String TRANSACTION_COMPLETED_SUCCESSFULLY = "Transaction completed successfully.";	
	
	/**
	 * The only non-final constant here. Assigning to it at run time changes the value for every
	 * reader in the process.
	 */
	public static String FORM_PARAM_VALUE_CHECK_ADMIN = "HR_ADMIN";
	public static final String STATUS_ACTIVE = "ACTIVE";
	public static final String STATUS_INACTIVE = "INACTIVE";
	public static final String STRING_TRUE = "true";
	public static final String STRING_FALSE = "false";
	
	public static final String CAREER_HISTORY_MODE_NEW = "new";
	public static final String CAREER_HISTORY_MODE_UPDATE = "update";
	//Tab names
	public static final String PERSONAL_TAB = "Personal";
	public static final String JOB_TAB = "Job";
	public static final String QUALIFICATION_TAB = "Qualification";
	public static final String FAMILY_TAB = "Family";
	public static final String OTHERS_TAB = "Others";
	public static final String EXPERIENCE_TAB = "Experience";
	public static final String ACHIVEMENTS_TAB = "Achievement";
	public static final String NOMINEE_TAB = "Nominee";
	public static final String TRAINING_TAB = "Training";
	public static final String DECLARATION_TAB = "Declaration";
	/**
	 * MESSAGE and ERROR_MESSAGE are key names, not message text; the text constants are the ones
	 * such as UNABLE_TO_COMPLETE_TRANSACTION.
	 */
	public static final String MESSAGE="Message";
	public static final String ERROR_MESSAGE="errMessage";
	
	public static final String PHOTO_PATH_NOT_AVAILABLE = "Photo path not available";
	public static final String EMPLOYEE_ID_NOT_AVAILABLE = "EmployeeID not available";
	public static final String FILE_NOT_CREATABLE = "Unable to create the file";
	
	/**
	 * A dotted key, unlike TRANSACTION_COMPLETED_SUCCESSFULLY, which holds the full sentence.
	 */
	public static final String LABEL_TRANSACTION_COMPLETED = "Label.TransactionCompleted";
	public static final String ENTITY_ALREADY_EXISTS = "Entity already exists";
	public static final String CHILD_RECORD_FOUND="Unable to complete the transaction as child record found.";
	public static final String DESIGNATION_ALREADY_EXISTS="Designation already exists as your secondary designation.";
	/**
	 * Entity codes for attachments, one for achievements and one for awards.
	 */
	public static final String ATTACHMENT_ENTITY_EMPLOYEE_ACHIEVEMENTS = "A_EMP_ACHIEVEMENTS";
	public static final String ATTACHMENT_ENTITY_EMPLOYEE_AWARDS = "A_EMP_AWARDS";
	
	/**
	 * Master Block that is used to initialize common data.
	 */
	static{
		// initializeVariables must run first, because every later initializer calls put on a field
		// that is null until then; reordering it would throw NullPointerException during class
		// loading. The order of the other calls does not matter, since each fills a different map.
		initializeVariables();
		initializeClassName();
		initializeQualificationHashMap();
		initializeFamilyHashMap();
		initializeRegistrationDetailsHashMap();
		initializeTrainingHashMap();
		initializeExperienceHashMap();
		initializePublicationHashMap();
		initializeSecondaryRoles();
		initializeAwards();
		initializeHometownDeclaration();
	}
	
	/**
	 * Only creates empty maps and fills none of them. The assignments are not in the same order as
	 * the declarations, which has no effect.
	 */
	private static void initializeVariables() {
		className = new HashMap<String, String>();		
		qualificationHashMap = new HashMap<String, String>();
		familyHashMap = new HashMap<String, String>();		
		registrationDetailsHashMap = new HashMap<String, String>();
		trainingHashMap = new HashMap<String, String>();
		experienceHashMap = new HashMap<String, String>();
		publicationHashMap = new HashMap<String, String>();
		secondaryRoles = new HashMap<String, String>();
		hometownDeclarations = new HashMap<String, String>();
		awards = new HashMap<String, String>();
	}

	/**
	 * Entity keys are camel case. For example, "training" maps to the EmployeeTraining class, so a
	 * key need not match the class's simple name.
	 */
	private static void initializeClassName() {
		className.put("employee", "com.htc.iia.co.db.Employee");
		className.put("qualification", "com.htc.iia.co.db.Qualification");
		className.put("registrationNumber", "com.htc.iia.co.db.RegistrationNumber");		
		className.put("experience", "com.htc.iia.co.db.Experience");
		className.put("dependentPerson", "com.htc.iia.co.db.DependentPerson");
		className.put("personDependency", "com.htc.iia.co.db.PersonDependency");
		className.put("training", "com.htc.iia.co.db.EmployeeTraining");
		className.put("publication", "com.htc.iia.co.db.Publication");
		className.put("personPublication", "com.htc.iia.co.db.PersonPublication");
		className.put("organizationPersonRole", "com.htc.iia.co.db.OrganizationPersonRole");
		className.put("careerHistory", "com.htc.iia.co.db.CareerHistory");
		className.put("party", "com.htc.iia.security.co.db.Party");
		className.put("businessPartner", "com.htc.iia.co.db.BusinessPartner");
		className.put("personType", "com.htc.iia.co.db.PersonType");
		className.put("award", "com.htc.iia.co.db.Award");
		className.put("hometownDeclaration", "com.htc.iia.co.db.HometownDeclaration");
	}

	/**
	 * This function is used to map the qualification information with the bean properties.
	 */
	private static void initializeQualificationHashMap() {
		// The RowTagName entry holds the row tag ROW rather than a field pair, and every mapping
		// table in this class has it. Keys are matched exactly, case included, by HashMap lookup.
		qualificationHashMap.put("RowTagName","ROW");
		qualificationHashMap.put("qualificationType", "qualificationTypeSK");
		qualificationHashMap.put("qualificationSK", "qualificationSK");
		// Sends personSK to a property named employee, whereas secondaryRoles sends personSK to
		// personSK.
		qualificationHashMap.put("personSK", "employee");
		qualificationHashMap.put("qualification", "description");
		qualificationHashMap.put("institute", "institute");
		// The incoming key is "class" but the property is qualificationsClass, so no bean property
		// named class is needed.
		qualificationHashMap.put("class", "qualificationsClass");
		qualificationHashMap.put("percentage", "percentage");
		qualificationHashMap.put("yearOfPass", "yearOfPass");
		qualificationHashMap.put("specialization", "specialization");
		qualificationHashMap.put("sequenceNumber",  "qualificationSequenceNumber");
		// Maps suffixtoname to printable; the source and target names are unrelated, so look up
		// this table rather than guessing the target.
		qualificationHashMap.put("suffixtoname",  "printable");		
		qualificationHashMap.put(USER_CREATED, USER_CREATED);
		qualificationHashMap.put(DATE_CREATED, DATE_CREATED);
	
		// All nine mapping tables send their own "...Mode" key (qualificationMode, familyMode,
		// othersMode and so on) to the same property, mode.
		qualificationHashMap.put("qualificationMode", "mode");
	}

	
	/**
	 * Apart from the row tag and the mode entry, each key maps to a property of the same name.
	 */
	private static void initializeSecondaryRoles(){
		secondaryRoles.put("RowTagName","ROW");		
		secondaryRoles.put("designationSK","designationSK");		
		secondaryRoles.put("organizationPersonRoleSK","organizationPersonRoleSK");
		secondaryRoles.put("organizationStructureSK","organizationStructureSK");		
		secondaryRoles.put("personSK", "personSK");			
		secondaryRoles.put(USER_CREATED, USER_CREATED);
		secondaryRoles.put(DATE_CREATED, DATE_CREATED);
		secondaryRoles.put("secondaryDesignationMode", "mode");
	}
	
	/**
	 * Covers both dependent-person fields and person-dependency fields, so one row carries both
	 * dependentPersonSK and personDependencySK.
	 */
	private static void initializeFamilyHashMap(){
		familyHashMap.put("RowTagName",	"ROW");
		familyHashMap.put("name", "dependentPersonsName");
		familyHashMap.put("familyRelation", "relation");		
		familyHashMap.put("dateOfBirth", "dateOfBirth");
		familyHashMap.put("qualification", "qualification");
		familyHashMap.put("bloodGroup", "bloodGroup");
		familyHashMap.put("employed", "employed");
		familyHashMap.put("dependent", "dependent");
		// Here and in registrationDetailsHashMap, status maps to active; in hometownDeclarations
		// it maps to status.
		familyHashMap.put("status", "active");
		familyHashMap.put("dependentPersonSK", "dependentPersonsSK");				
		familyHashMap.put("personDependencySK", "personDependencySK");		
		familyHashMap.put(USER_CREATED, USER_CREATED);
		familyHashMap.put(DATE_CREATED, DATE_CREATED);		
		familyHashMap.put("familyMode", "mode");
		familyHashMap.put("medicalCardNumber", "medicalCardNumber");
		familyHashMap.put("cardLastIssuedDate", "cardLastIssuedDate");
	}
	
	private static void initializeRegistrationDetailsHashMap(){
		registrationDetailsHashMap.put("RowTagName",	"ROW");
		// The key ends in "Sk" and the property in "SK", so incoming data must use the lower-case
		// k exactly or the lookup misses.
		registrationDetailsHashMap.put("registrationNumberSk", "registrationNumberSK");
		registrationDetailsHashMap.put("registrationTypeSK", "registrationTypeSK");		
		registrationDetailsHashMap.put("registrationNumber", "registrationNumber");
		registrationDetailsHashMap.put("maturityDate", "maturityDate");
		registrationDetailsHashMap.put("amount", "amount");		
		registrationDetailsHashMap.put("status", "active");
		// The same Sk-to-SK casing change as registrationNumberSk.
		registrationDetailsHashMap.put("businessPartnerSk", "businessPartnerSK");
		registrationDetailsHashMap.put("othersMode", "mode");
		registrationDetailsHashMap.put(USER_CREATED, USER_CREATED);
		registrationDetailsHashMap.put(DATE_CREATED, DATE_CREATED);
	}

	private static void initializeExperienceHashMap(){
		experienceHashMap.put("RowTagName",	"ROW");
		experienceHashMap.put("experienceSK", "experienceSK");
		experienceHashMap.put("organisationName", "organizationName");
		// Renames startDate to fromDate and endDate to toDate, matching the date property names
		// the training table uses.
		experienceHashMap.put("startDate",	"fromDate");
		experienceHashMap.put("endDate", "toDate");
		experienceHashMap.put("designation", "designation");		
		experienceHashMap.put("pensionConsidered", "eligibleForPension");
		experienceHashMap.put("experienceMode", "mode");
		experienceHashMap.put(USER_CREATED, USER_CREATED);
		experienceHashMap.put(DATE_CREATED, DATE_CREATED);
	}	
	
	private static void initializeTrainingHashMap(){
		trainingHashMap.put("RowTagName",	"ROW");
		// The key uses "Sk" while trainingTopicSK uses "SK"; both forms must be sent exactly as
		// written.
		trainingHashMap.put("trainingSk",	"employeeTrainingSK");		
		// The incoming key says topic but the property says type, and trainingTopic likewise maps
		// to trainingTypeDescription.
		trainingHashMap.put("trainingTopicSK","trainingTypeSK");
		trainingHashMap.put("trainingTopic","trainingTypeDescription");
		trainingHashMap.put("trainingCourse", "description");
		trainingHashMap.put("trainingFromDate", "fromDate");		
		trainingHashMap.put("trainingToDate", "toDate");		
		trainingHashMap.put(USER_CREATED, USER_CREATED);
		trainingHashMap.put(DATE_CREATED, DATE_CREATED);
		trainingHashMap.put("trainingMode", "mode");
	}	
	
	private static void initializePublicationHashMap(){
		publicationHashMap.put("RowTagName",	"ROW");
		publicationHashMap.put("publicationSK",	"publicationSK");
		publicationHashMap.put("publicationTitle", "title");
		publicationHashMap.put("dateOfPublication",	"dateOfPublication");
		// authorName maps to externalAuthor.
		publicationHashMap.put("authorName", "externalAuthor");
		publicationHashMap.put("publicationDetail", "publicationDetail");		
		publicationHashMap.put("publicationTypeSK", "publicationTypeSK");
		publicationHashMap.put("journalImpactFactor", "journalImpactFactor");	
		publicationHashMap.put("personPublicationSK", "personPublicationSK");	
		// DATE_CREATED is put before USER_CREATED here, the reverse of the other tables. This has
		// no effect, because HashMap iteration order does not follow insertion order.
		publicationHashMap.put(DATE_CREATED, DATE_CREATED);
		publicationHashMap.put(USER_CREATED, USER_CREATED);
		publicationHashMap.put("publicationMode", "mode");
	}
	
	private static void initializeHometownDeclaration(){
		hometownDeclarations.put("RowTagName", "ROW");
		hometownDeclarations.put("homeTown", "hometown");
		// Each station key names a workplace or hometown property; for example,
		// nearestStationToPosting maps to nearestRailwayStationToWorkplace.
		hometownDeclarations.put("nearestStationToPosting",	"nearestRailwayStationToWorkplace");
		hometownDeclarations.put("nearestStationToHome", "nearestRailwayStationToHometown");
		hometownDeclarations.put("railwayRouteFromPostingToHome", "route");
		hometownDeclarations.put("status", "status");
		hometownDeclarations.put("declarationMode", "mode");
		// declarationSK maps to hometownDeclarationSK, not to a property of the same name.
		hometownDeclarations.put("declarationSK", "hometownDeclarationSK");
		hometownDeclarations.put(USER_CREATED, USER_CREATED);
		hometownDeclarations.put(DATE_CREATED, DATE_CREATED);
	}
	
	private static void initializeAwards() {
		awards.put("RowTagName", "ROW");
		awards.put("awardSK","awardSK");
		awards.put("awardName", "name");
		// awardDate maps to monthAndYear.
		awards.put("awardDate", "monthAndYear");		
		awards.put("sponsorBy",	"sponsoredBy");
		awards.put("remarks", "remarks");
		// awardAttachments maps to the attachments property.
		awards.put("awardAttachments", "attachments");
		awards.put("awardsMode", "mode");
		awards.put(USER_CREATED, USER_CREATED);
		awards.put(DATE_CREATED, DATE_CREATED);
	}

}
