/*
 * Holds the approval module's request keys and string lookup tables that route an approval
 * document to the fully qualified name of the class holding its logic. The maps are built by their
 * field initializers and filled once in the two static blocks, which run in source order during
 * class loading. They are read through the static getters. A typical chain turns a list name into
 * a document type through getDocumentCode, or a course category into one through
 * getDocumentCodeByCourseCategory, and then into a class name through getLogic or
 * getLogicForBatch. Every getter returns null for a key its map does not hold.
 */
package com.htc.iia.academic.constants;

import com.htc.iia.framework.log.Logger;

import java.util.HashMap;

public class AcademicApprovalConstants {

    static final Logger log = Logger.getInstance(AcademicApprovalConstants.class);

    /**
     * Fully qualified class name kept as a plain string; ACADEMIC_WORKFLOW_REQUEST_VO below
     * carries the same value.
     */
    public static final String ACADEMIC_APPROVAL_VO = "com.htc.iia.academic.vo.AcademicApprovalVO";

    public static final String ACADEMIC_WORKFLOW_REQUEST_VO = "com.htc.iia.academic.vo.AcademicApprovalVO";

    public static final String ACADEMIC_APPROVAL_XML = "hdnAcademicApprovalXML";

    public static final String FEE_DEFINITION_APPROVAL_LIST = "FeeDefinitionApprovalList";

    public static final String FETCH_COURSE_CATEGORY = "fetchCourseCategory";

    public static final String ALLOWANCE_DEFINITION_APPROVAL_LIST = "AllowanceDefinitionApprovalList";

    public static final String BATCH_APPROVAL_LIST = "BatchApprovalList";

    /**
     * Maps a document type to the approval logic class name read by getLogic. The five
     * course-related types SHORT_TERM, EVENT, OTC, MASTERS and PH.D all share the fee definition
     * logic.
     */
    private static HashMap<String, String> hMapDocumentMapping
                   = new HashMap<String, String>();

    /**
     * Maps an approval list name to a document type, read by getDocumentCode. Only four list names
     * are present, so ALLOWANCE_DEFINITION_APPROVAL_LIST and BATCH_APPROVAL_LIST give null there.
     */
    private static HashMap<String, String> hMapDocumentTypeMapping
                   = new HashMap<String,String>();

    /**
     * Maps a course category to a document type, read by getDocumentCodeByCourseCategory. Every
     * entry maps to itself except M.TECH, which becomes MASTERS.
     */
    private static HashMap<String, String> hMapCourseCategoryDocTypeMapping
                   = new HashMap<String, String>();

    /**
     * Maps a document type to a batch logic class, read by getLogicForBatch; it holds only
     * SHORT_TERM, EVENT and OTC.
     */
    private static HashMap<String, String> hMapDocumentMappingForBatch
                   = new HashMap<String, String>();

    public final static String LBL_TRANSCOMPLETED = "Transaction completed successfully";

    public static final String INSTITUTE_REGISTRATION_APPROVAL_LIST = "InstituteRegistrationApprovalList";

    public static final String ALLOWANCE_PAYMENT_APPROVAL_LIST = "AllowancePaymentApprovalList";

    public static final String STUDENT_CONVERSION_APPROVAL_LIST
                                   = "StudentConversionApprovalList";

    public static final String FROM_DATE = "txtFromDate";

    public static final String TO_DATE = "txtToDate";

    public static final String ROLE_SK = "RoleSk";

    public static final String ORG_SK = "orgSK";

    public static final String PARTY_SK = "partySK";

    public static final String COMPANY_ID = "companyID";

    public static final String DOCUMENT_LIST_NAME = "documentListName";

    public static final String LIST_NAME = "listName";

    public static final String WORKFLOW_DOCMENT_CODE ="wf_document_code";
    static {
        // These puts rely on the maps above already existing, which holds because static field
        // initializers and static blocks run in source order.
        hMapDocumentMapping.put
            ("SHORT_TERM","com.htc.iia.academic.bo.logic.FeeDefinitionApprovalLogic");

        hMapDocumentMapping.put
            ("EVENT","com.htc.iia.academic.bo.logic.FeeDefinitionApprovalLogic");

        hMapDocumentMapping.put
            ("OTC","com.htc.iia.academic.bo.logic.FeeDefinitionApprovalLogic");

        hMapDocumentMapping.put
            ("MASTERS","com.htc.iia.academic.bo.logic.FeeDefinitionApprovalLogic");

        hMapDocumentMapping.put
            ("PH.D","com.htc.iia.academic.bo.logic.FeeDefinitionApprovalLogic");


        hMapDocumentMapping.put
            ("INSTITUTE_REGISTRATION",
             "com.htc.iia.academic.bo.logic.InstituteRegistrationApprovalLogic");
        hMapDocumentMapping.put("ALLOWANCE_PAYMENT",
                                "com.htc.iia.academic.bo.logic.AllowancePaymentApprovalLogic");

        hMapDocumentMapping.put("CONVERSION","com.htc.iia.academic.bo.logic.StudentConversionApprovalLogic");

        hMapDocumentTypeMapping.put("FeeDefinitionApprovalList","SHORT_TERM");
        hMapDocumentTypeMapping.put("InstituteRegistrationApprovalList","INSTITUTE_REGISTRATION");
        hMapDocumentTypeMapping.put("StudentConversionApprovalList","CONVERSION");

        hMapDocumentTypeMapping.put("AllowancePaymentApprovalList","ALLOWANCE_PAYMENT");
        
        hMapCourseCategoryDocTypeMapping.put("EVENT","EVENT");

        hMapCourseCategoryDocTypeMapping.put("SHORT_TERM","SHORT_TERM");

        // The only translated key: a category of M.TECH yields MASTERS, which getLogic then maps
        // to FeeDefinitionApprovalLogic.
        hMapCourseCategoryDocTypeMapping.put("M.TECH","MASTERS");

        hMapCourseCategoryDocTypeMapping.put("PH.D","PH.D");
        
        hMapCourseCategoryDocTypeMapping.put("OTC","OTC");
        
        // MASTERS and PH.D are not added here, so getLogicForBatch returns null for them while
        // getLogic still resolves them.
        hMapDocumentMappingForBatch.put
        ("SHORT_TERM","com.htc.iia.academic.bo.logic.BatchApprovalLogic");

        hMapDocumentMappingForBatch.put
        ("EVENT","com.htc.iia.academic.bo.logic.BatchApprovalLogic");
        
        hMapDocumentMappingForBatch.put
            ("OTC","com.htc.iia.academic.bo.logic.BatchApprovalLogic");
        
    }

    /**
     * Field mapping handed out by getApprovalMapping.
     */
    private static HashMap<String, String> hMapMapping = new HashMap<String, String>();
    private static HashMap<String, String> studentclaimHashMap = new HashMap<String, String>();
    public static final String MESSAGE = "Message";

    public static final String ERROR_MESSAGE = "errorMessage";

    public static final String LABEL_TRANSACTION_COMPLETED = "Label.TransactionCompleted";
    
    static {

        // RowTagName gives the row tag ROW. The other entries pair a key with a name and are
        // identical except approvalStatus, which pairs with status.
        hMapMapping.put("RowTagName", "ROW");
        hMapMapping.put("documentType", "documentType");
        hMapMapping.put("fromDate", "fromDate");
        hMapMapping.put("toDate", "toDate");
        hMapMapping.put("documentSK", "documentSK");
        hMapMapping.put("approvalStatus", "status");
        hMapMapping.put("remarks", "remarks");
        hMapMapping.put("documentSubTypeCode", "documentSubTypeCode");
        hMapMapping.put("loginID", "loginID");
        hMapMapping.put("amount", "amount");
        
        studentclaimHashMap.put("RowTagName", "ROW");

        studentclaimHashMap.put("documentType", "documentType");
        studentclaimHashMap.put("EduClaimsDetailSK", "");
        studentclaimHashMap.put("EduClaimSK", "");
        studentclaimHashMap.put("studentSK", "");
        studentclaimHashMap.put("documentNumber", "");
        studentclaimHashMap.put("documentDate", "");
        studentclaimHashMap.put("amount", "");
        studentclaimHashMap.put("particulars", "");
        studentclaimHashMap.put("remarks", "");
        studentclaimHashMap.put("companyID", "");
        studentclaimHashMap.put("dateCreated", "");
        studentclaimHashMap.put("userCreated", "");
        studentclaimHashMap.put("dateModified", "");
        studentclaimHashMap.put("userModified", "");

    }
    
    
    /**
     * Returns the name of the logic
     * for the specified documentType.
     * 
     * @param documentType - type of the document,
     * for example SHORT_TERM. In that case the corresponding
     * logic class is returned.
     * 
     * @return - logic class for the given document.
     */
    public static String getLogic(String documentType) {

        // Plain HashMap lookup: getLogic("PH.D") gives the fee definition logic class name, while
        // an unknown type or null gives null.
        return hMapDocumentMapping.get(documentType);
    }
    
    
    /**
     * Returns the document code 
     * for the specified documet type.
     * 
     * @param documentType - document type.
     * 
     * @return - document code.
     */
    public static String getDocumentCode(String documentType) {
        // For example getDocumentCode("FeeDefinitionApprovalList") yields SHORT_TERM, which can
        // then be passed to getLogic to reach FeeDefinitionApprovalLogic.
        return hMapDocumentTypeMapping.get(documentType);
    }
    
    
    /**
     * Returns the document sub type code 
     * for the specified course category.
     * 
     * @param documentType - course category.
     * 
     * @return - document code.
     */
    public static String getDocumentCodeByCourseCategory(String documentType) {
        
        // Keys are course categories, not document types. Passing MASTERS here gives null; only
        // M.TECH yields MASTERS.
        return hMapCourseCategoryDocTypeMapping.get(documentType);
    }
    
    
    /**
     * Returns the field mapping used for approval rows.
     * 
     * @return - approval field mapping.
     */
    public static HashMap<String, String> getApprovalMapping() {
        
        // Returns the shared map itself, so a change made by one caller is seen by every later
        // caller.
        return hMapMapping;
    }
    
    /**
     * Returns the name of the batch logic
     * for the specified document type.
     * 
     * @param documentType - document type.
     * 
     * @return - logic class for the given document type.
     */
    public static String getLogicForBatch(String documentType) {
        
        // getLogicForBatch("EVENT") gives BatchApprovalLogic, while MASTERS or PH.D give null.
        return hMapDocumentMappingForBatch.get(documentType);
    }

}
