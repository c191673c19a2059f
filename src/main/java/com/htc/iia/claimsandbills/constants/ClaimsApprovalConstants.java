/*
 * Gathers the string keys, lookup tables and message texts used by the claims approval screen. Two
 * tables are filled in the first static block and share the same approval list names as keys. One
 * gives the fully qualified name of the logic class for a list, and the other gives its document
 * code; getLogic and getDocumentCode read them. A third table, read through getApprovalMapping,
 * pairs field names with the names used when approval rows are processed as XML. Every table is
 * filled once, during class initialization, before any of the static getters can run.
 */
package com.htc.iia.claimsandbills.constants;

import com.htc.iia.framework.log.Logger;

import java.util.HashMap;

/**
 * This class contains the constants used in claims approval, including the
 * mapping of approval list types to their logic classes and document codes
 */

public class ClaimsApprovalConstants {
	
	
	 static final Logger log = Logger.getInstance(ClaimsApprovalConstants.class);
	 /**
	  * Constants
	  */
	 public static final String CLAIMS_APPROVAL_VO = "com.htc.iia.claimsandbills.vo.ClaimsApprovalVO";
	 
	   // Claims Workflow Request Object
        public static final String CLAIMS_WORKFLOW_REQUEST_VO = "com.htc.iia.claimsandbills.vo.ClaimsApprovalVO";

	 /**
	  * Used for storing the xml from jsp into the action for persisting the transaction data
	  */
	
	    public static final String CLAIMS_APPROVAL_XML = "hdnClaimsApprovalXML"; 
	    
	    /**
	     * Keys are approval list names, and values are fully qualified class names held as
	     * strings, so a misspelled class name is not caught by the compiler. Thirteen lists share
	     * the ClaimsApprovalLogic class; only the referral and CMS enrollment lists have their
	     * own.
	     */
	    private static HashMap<String, String> hMapDocumentMapping = new HashMap<String, String>();
	    
	    /**
	     * Maps the same keys as the table above to document codes. The codes are not unique: the
	     * professional membership, internet charges and book allowance lists all map to
	     * ALLOWANCES, so a code cannot be turned back into a single list name.
	     */
	    private static HashMap<String,String> hMapDocumentTypeMapping  = new HashMap<String,String>();
	    
	    public static final String LBL_TRANSCOMPLETED = "Transaction completed successfully";
	    
	
	    public static final String WORKFLOW_DOCMENT_CODE = "wf_document_code";
	    
	    
	    
	    /**
	     * Used for storing the document type being shown on the Approval screen
	     */
	    
	    static{
	    	
	    	// Both tables are declared above this block because static initializers run in textual
	    	// order, and using them here before their declaration would be an illegal forward
	    	// reference that does not compile.
	    	hMapDocumentMapping.put("ReferralApprovalList","com.htc.iia.claimsandbills.bo.approval.logic.ReferralLetterApprovalLogic");
	    	hMapDocumentMapping.put("CMSEnrollmentApprovalList","com.htc.iia.claimsandbills.bo.approval.logic.CMSEnrollmentApprovalLogic");
	    	hMapDocumentMapping.put("TravelAllowanceApprovalList", "com.htc.iia.claimsandbills.bo.approval.logic.ClaimsApprovalLogic");
	    	hMapDocumentMapping.put("LeaveTravelAllowanceApprovalList", "com.htc.iia.claimsandbills.bo.approval.logic.ClaimsApprovalLogic");
	    	hMapDocumentMapping.put("GeneralReimbursementApprovalList", "com.htc.iia.claimsandbills.bo.approval.logic.ClaimsApprovalLogic");
	    	hMapDocumentMapping.put("MedicalBillReimbursementApprovalList", "com.htc.iia.claimsandbills.bo.approval.logic.ClaimsApprovalLogic");
	    	hMapDocumentMapping.put("HospitalReimbursementApprovalList", "com.htc.iia.claimsandbills.bo.approval.logic.ClaimsApprovalLogic");
	    	hMapDocumentMapping.put("ContingencyAdvancesApprovalList", "com.htc.iia.claimsandbills.bo.approval.logic.ClaimsApprovalLogic");
	    	hMapDocumentMapping.put("SalaryAdvanceApprovalList", "com.htc.iia.claimsandbills.bo.approval.logic.ClaimsApprovalLogic");
	    	hMapDocumentMapping.put("ProfessionalMembershipAllowanceApprovalList", "com.htc.iia.claimsandbills.bo.approval.logic.ClaimsApprovalLogic");
	    	hMapDocumentMapping.put("InternetChargesApprovalList", "com.htc.iia.claimsandbills.bo.approval.logic.ClaimsApprovalLogic");
	    	hMapDocumentMapping.put("BookAllowanceApprovalList", "com.htc.iia.claimsandbills.bo.approval.logic.ClaimsApprovalLogic");
	    	hMapDocumentMapping.put("PermanentAdvanceSettlementApprovalList", "com.htc.iia.claimsandbills.bo.approval.logic.ClaimsApprovalLogic");
	    	hMapDocumentMapping.put("ChildEducationAllowanceApprovalList", "com.htc.iia.claimsandbills.bo.approval.logic.ClaimsApprovalLogic");
	    	hMapDocumentMapping.put("TemporaryAdvanceApprovalList", "com.htc.iia.claimsandbills.bo.approval.logic.ClaimsApprovalLogic");
	    	
	    	// Both tables hold the same 15 keys; a list added to only one of them gets null from
	    	// the other getter.
	    	hMapDocumentTypeMapping.put("ReferralApprovalList" ,"CL_REF_LETTER");
	    	hMapDocumentTypeMapping.put("CMSEnrollmentApprovalList" ,"CL_CMS_ENRL_REQ");
	    	hMapDocumentTypeMapping.put("TravelAllowanceApprovalList" ,"CL_TRA_ALLOWANCE");
	    	hMapDocumentTypeMapping.put("LeaveTravelAllowanceApprovalList" ,"CL_LV_TRA_ALLOWANCE");
	    	hMapDocumentTypeMapping.put("GeneralReimbursementApprovalList" ,"CL_GE_REIM");
	    	hMapDocumentTypeMapping.put("MedicalBillReimbursementApprovalList" ,"CL_ME_REIM");
	    	hMapDocumentTypeMapping.put("HospitalReimbursementApprovalList" ,"MED_ORG");
	    	hMapDocumentTypeMapping.put("ContingencyAdvancesApprovalList" ,"CA_REQUEST");
	    	hMapDocumentTypeMapping.put("SalaryAdvanceApprovalList" ,"SALARY_ADVANCE");
	    	hMapDocumentTypeMapping.put("ProfessionalMembershipAllowanceApprovalList" ,"ALLOWANCES");
	    	hMapDocumentTypeMapping.put("InternetChargesApprovalList" ,"ALLOWANCES");
	    	hMapDocumentTypeMapping.put("BookAllowanceApprovalList" ,"ALLOWANCES");
	    	hMapDocumentTypeMapping.put("TemporaryAdvanceApprovalList" ,"TEMP_ADVANCE");
	    	hMapDocumentTypeMapping.put("ChildEducationAllowanceApprovalList" ,"CHILD_EDUC_ALLOWANCES");
	    	hMapDocumentTypeMapping.put("PermanentAdvanceSettlementApprovalList" ,"PERM_ADVANCE");
	    	
	    }
	    
	    /**
	     * Declared between the two static blocks, so its initializer runs after the first block
	     * and before the second block, which fills it.
	     */
	    private static HashMap<String, String> hMapMapping  = new HashMap<String, String>();
	    
        /**
         * Hash map for the XML processing
         */
        
        static{

            hMapMapping.put("RowTagName","ROW");
            hMapMapping.put("documentType","documentType");
            hMapMapping.put("fromDate","fromDate");  
            hMapMapping.put("toDate","toDate");             
            hMapMapping.put("documentSK","documentSK");
            // Apart from the row tag, this is the only entry whose value differs from its key: a
            // lookup of approvalStatus yields status.
            hMapMapping.put("approvalStatus","status");
            hMapMapping.put("remarks","remarks");
            hMapMapping.put("documentSubTypeCode","documentSubTypeCode");
        }
	    
	    
	    public static String getLogic(String documentType){
	    	
	    	// Returns null for any list name not in the table, including null, since no null key
	    	// is stored. For example, getLogic("SalaryAdvanceApprovalList") gives the
	    	// ClaimsApprovalLogic class name.
	    	return hMapDocumentMapping.get(documentType);
	    }
	    
	    public static String getDocumentCode(String documentType){
	    	
	    	// Also returns null for unknown names. For example,
	    	// getDocumentCode("HospitalReimbursementApprovalList") gives MED_ORG.
	    	return hMapDocumentTypeMapping.get(documentType);
	    }

        /**
         * Get : Hash map of the approval details mapping
         */

        public static HashMap<String, String> getApprovalMapping()
        {
            // Returns the shared map itself, not a copy, so a put or remove by any caller changes
            // what every later caller sees.
            return hMapMapping;
        }
	    
	    
	
	   public static final String MESSAGE = "Message";

	   public static final String ERROR_MESSAGE = "errorMessage";

	   /**
	    * Holds a dotted identifier, unlike LBL_TRANSCOMPLETED, which holds the finished sentence.
	    */
	   public static final String LABEL_TRANSACTION_COMPLETED = "Label.TransactionCompleted";


}
