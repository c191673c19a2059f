package com.htc.iia.purchase.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.constants.PurchaseApprovalConstants;
import com.htc.iia.purchase.constants.PurchaseConstants;
import com.htc.iia.purchase.form.TenderRequestForm;
import com.htc.iia.purchase.parsers.DeliverScheduleParser;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.Tender;
import com.htc.iia.purchase.vo.TenderRequestVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds only static methods and no state, so calls share nothing except what callers pass in.
 */
public class TenderRequestHelper{

	  
    /**
     * Fills the given tenderRequestVO in place; userprofile must be non-null, and issuedByPersonSK
     * must be numeric, because new Long on a blank or non-numeric string throws
     * NumberFormatException. The Tender is populated before the audit block and before the
     * workflow check, since both read values that populateTenderDetails sets on it.
     */
    public static void toDomainObject(TenderRequestForm tenderRequestForm,TenderRequestVO tenderRequestVO, UserProfile userprofile) throws Exception
    {
       
        DocumentHeader documentHeader = new DocumentHeader();        
        documentHeader.setDocumentNumber(tenderRequestForm.getTenderNumber());       
        documentHeader.setTitle(tenderRequestForm.getTitle());        
        // The release date is converted unconditionally, unlike the valid-from and valid-to dates
        // below, which are guarded by isNull.
        documentHeader.setDocumentDate(Utilities.getTimeStamp(tenderRequestForm.getTenderDocReleaseDate()));        
        documentHeader.setPartySK(new Long(tenderRequestForm.getIssuedByPersonSK()));       
        if(!Utilities.isNull(tenderRequestForm.getPriorityType()))
        {
        	documentHeader.setPriorityType(tenderRequestForm.getPriorityType());
        } 
        if(!Utilities.isNull(tenderRequestForm.getTenderLocationSK()))
        {	
        	documentHeader.setLocationSK(new Long(tenderRequestForm.getTenderLocationSK()));
        }
      if(!Utilities.isNull(tenderRequestForm.getType()))
      {
        	documentHeader.setDocumentCategorySK(new Long(tenderRequestForm.getType()));
      }
       if(!Utilities.isNull(tenderRequestForm.getSecurityDepositTypeSK()))
        {
       	// The security deposit type and amount are set to null explicitly when the form has no
       	// value, rather than left untouched as the other optional fields are.
       	documentHeader.setSecurityDepositTypeSK(new Long(tenderRequestForm.getSecurityDepositTypeSK()));
        }
       else
       {
    	   documentHeader.setSecurityDepositTypeSK(null);
       }
       if(!Utilities.isNull(tenderRequestForm.getSecurityDepositAmount()))
       {
    	   documentHeader.setSecurityDeposit(new BigDecimal(tenderRequestForm.getSecurityDepositAmount()));
       }
       else
       {
    	   documentHeader.setSecurityDeposit(null);
       }
    
       documentHeader.setSecurityDepositInfo(tenderRequestForm.getSecurityDepositRemark());
       if(!Utilities.isNull(tenderRequestForm.getSpecialInstructionsToVendor()))
       {
    	   documentHeader.setSpecialInstructionsToVendor(tenderRequestForm.getSpecialInstructionsToVendor());
       }  
       
       if(!Utilities.isNull(tenderRequestForm.getContactPersonSK()))
       {
    	   documentHeader.setSalesPersonSK(new Long(tenderRequestForm.getContactPersonSK()));
       }
       
       if(!Utilities.isNull(tenderRequestForm.getTotalAmount()))
       {
    	   documentHeader.setNetValue(new BigDecimal(tenderRequestForm.getTotalAmount()));
       }
        
       if(!Utilities.isNull(tenderRequestForm.getFromDate()))
       {
    	   documentHeader.setValidFromDate(Utilities.getTimeStamp(tenderRequestForm.getFromDate()));
       }
       
       if(!Utilities.isNull(tenderRequestForm.getToDate()))
       {
    	   documentHeader.setValidToDate(Utilities.getTimeStamp(tenderRequestForm.getToDate()));
       }
       
    
       if(!Utilities.isNull(tenderRequestForm.getCurrencyTypeSK()))
       {
    	   documentHeader.setCurrencySK(new Long(tenderRequestForm.getCurrencyTypeSK()));
       }
       
       if(!Utilities.isNull(tenderRequestForm.getExchangeRate()))
       {
    	   // The exchange rate is parsed as a Float, while the money amounts around it are
    	   // BigDecimal.
    	   documentHeader.setExchangeRate(new Float(tenderRequestForm.getExchangeRate()));
       }
       
    
       documentHeader.setDocumentStatus(tenderRequestForm.getDocumentStatus());
       documentHeader.setRemarks(tenderRequestForm.getRemarks());
       
     
       if(!Utilities.isNull(tenderRequestForm.getDocumentTypeSk()))
       {
           documentHeader.setDocumentTypeSK(new Long(tenderRequestForm.getDocumentTypeSk()));
       }
       

       documentHeader.setPartyType(tenderRequestForm.getPartyType());
       // Boolean(String) yields true only for "true" in any letter case; null, "Y" or any other
       // text gives false.
       documentHeader.setSettled(new Boolean(tenderRequestForm.getSettled()));
       documentHeader.setDocumentClassificationSK(Utilities.convertToLong(tenderRequestForm.getTenderFor()));//set the Tender For value to TenderRequest
       documentHeader.setDescription(tenderRequestForm.getTenderDescription());
       
       if(!Utilities.isNull(tenderRequestForm.getNetForeignCurrencyAmount()))
       {
    	   documentHeader.setForeignCurrencyAmount(new BigDecimal(tenderRequestForm.getNetForeignCurrencyAmount()));
       }
       
       Tender tender=new Tender();       
       // The tender is filled and attached before the header SK check, because both audit branches
       // reach it through documentHeader.getTender().
       populateTenderDetails(tenderRequestForm, tender);       
       documentHeader.setTender(tender);
       
       if(!Utilities.isNull(tenderRequestForm.getMaterialXML()))
       	documentHeader.setDocumentDetails(populateDocumentDetails(tenderRequestForm.getMaterialXML(), userprofile));
		// A blank header SK takes the insert path: creation date is now, and the user name and
		// company come from the profile. A value such as "57" takes the update path: SK 57 is set,
		// and the creation date, user and company are restored from the form so they are not
		// overwritten.
		if(Utilities.isNull(tenderRequestForm.getDocumentHeaderNumberSK()))
        {
			documentHeader.setDateCreated(Utilities.now());
            documentHeader.setUserCreated(userprofile.getUserName());            
            documentHeader.setCompanyID(new Long(userprofile.getCompanyID()));
            documentHeader.getTender().setDateCreated(Utilities.now());
            documentHeader.getTender().setUserCreated(userprofile.getUserName());            
        } 
        else 
        {
        	documentHeader.setDateModified(Utilities.now());
            documentHeader.setDocumentHeaderNumberSK(Utilities.convertToLong(tenderRequestForm.getDocumentHeaderNumberSK()));
            documentHeader.getTender().setDateModified(Utilities.now());
            // On update the modifier is recorded as the person's full name, whereas creation on
            // the insert path records the login user name.
            documentHeader.setUserModified(userprofile.getPrsFullName());
            documentHeader.getTender().setUserModifed(userprofile.getPrsFullName());
            documentHeader.setDateCreated(Utilities.getTimeStamp(tenderRequestForm.getDateCreated()));
            documentHeader.getTender().setDateCreated(documentHeader.getDateCreated());
            documentHeader.setUserCreated(tenderRequestForm.getUserCreated());
            documentHeader.getTender().setUserCreated(documentHeader.getUserCreated());
            documentHeader.setCompanyID(new Long(tenderRequestForm.getCompanyID()));//set the companyID
            tender.setDocumentHeaderNumberSK(documentHeader.getDocumentHeaderNumberSK());//set the docHeader SK to Tender
            tender.setTenderSK(Long.valueOf(tenderRequestForm.getTenderSK()));//set the tenderSK in TenderReqForm to Tender VO
        
            
           
        }
	   	documentHeader.setLoginPersonSK(new Long(userprofile.getPrsSK()));
        documentHeader.setIssuedBy(tenderRequestForm.getIssuedBy());
        documentHeader.setContactPerson(tenderRequestForm.getContactPerson());
        documentHeader.setUser(userprofile.getUserName());

        // The VO receives the header and the same details list reference the header holds.
        tenderRequestVO.setDocumentHeader(documentHeader);        
        tenderRequestVO.setDocumentDetails(documentHeader.getDocumentDetails());
        
        // Suppliers and committee assignments are added after the header is set; each step is
        // skipped when its XML is absent.
        populateSupplierDetail(tenderRequestForm, userprofile,tenderRequestVO);        
        populateCommiteeList(tenderRequestForm, userprofile,tenderRequestVO);
        //Note: WorkflowRequestVO for Tender request is only generated for approved documents
        if((tenderRequestVO.getDocumentHeader().getTender().getTenderSK()!=null)&&tenderRequestVO.getDocumentHeader().getTender().getIsApprovedRecord())
        {
	        // The workflow request takes document identity and status from the form, and owner,
	        // role and department from the logged-in user's profile.
	        WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
	        workflowRequestVO.setCode("TENDERREQUEST");
	        System.out.println("tenderRequestForm.getClassificationCode()"+tenderRequestForm.getClassificationCode());
	        workflowRequestVO.setDocumentSubTypeCode(tenderRequestForm.getClassificationCode());
	        workflowRequestVO.setDocumentSK(Utilities.convertToLong(tenderRequestForm.getDocumentHeaderNumberSK()));
	        workflowRequestVO.setDocumentNumber(tenderRequestForm.getTenderNumber());
	        workflowRequestVO.setStatus(tenderRequestForm.getStatus());
	
	        workflowRequestVO.setUser(userprofile.getUserName());
	        workflowRequestVO.setOwnerPartySK(Utilities.convertToLong(userprofile.getPartySK()));
	        
	        workflowRequestVO.setCompanyID(userprofile.getCompanyID());
	        workflowRequestVO.setRoleSK(Utilities.convertToLong(userprofile.getPrimaryRoleSK()));
	        workflowRequestVO.setDepartmentSK(new Long(userprofile.getDepartmentSK()));
	        tenderRequestVO.setWorkflowForAnonymousTransaction(workflowRequestVO);
        }
        // The bid system and commercial-evaluation flag are passed to the VO as raw strings, in
        // addition to the boolean derived on the Tender.
        tenderRequestVO.setTenderSystem(tenderRequestForm.getBidSystem());
        tenderRequestVO.setIsCommercialEvaluationRequired(tenderRequestForm.getIsCommercialEvaluationRequired());       
        return;
    }

    /**
     * Copies contact, place, cost and schedule fields onto the Tender, then derives boolean flags
     * and an email stage from string codes in the form.
     */
    private static void populateTenderDetails(TenderRequestForm tenderRequestForm, Tender tender) throws Exception 
    {
    	  if(!Utilities.isNull(tenderRequestForm.getCommercialContactPersonSK()))
    	  {
    		  tender.setCommercialContactPersonSK(Utilities.convertToLong(tenderRequestForm.getCommercialContactPersonSK()));
    	  }
    	  
    	  if(!Utilities.isNull(tenderRequestForm.getCommercialContactPersonPhoneNo()))
    	  {
    		  tender.setCommercialContactPersonNo(tenderRequestForm.getCommercialContactPersonPhoneNo());   
    	  }
    	  
    	  if(!Utilities.isNull(tenderRequestForm.getContactPersonSK()))                  
    	  {
    		  tender.setTechnicalContactPersonSK(Utilities.convertToLong(tenderRequestForm.getContactPersonSK()));//set the TECHNICAL CONTACTPERSONSK TO TENDER VO
    	  }
    	  if(!Utilities.isNull(tenderRequestForm.getContactPersonPhoneNo()))
    	  {   
    		  tender.setTechnicalContactPersonNo(tenderRequestForm.getContactPersonPhoneNo());   //set the TECHNICAL CONTACTPERSONNO TO TENDER VO
    	  }
    	  
    	  tender.setExecutionPlace(tenderRequestForm.getTenderLocation());   //set the TenderLocation to TenderVO
    	  tender.setDocumentAvailablePlace(tenderRequestForm.getTenderDocAvailablePlace());   //set the TenderDocAvailblePlace to TenderVO
   
    	  if(!Utilities.isNull(tenderRequestForm.getTenderDocumentCost()))
    	  { 
    		  tender.setDocumentCost(new BigDecimal(tenderRequestForm.getTenderDocumentCost()));  //set the TenderDocCost to TenderVO	 	 
    	  }
    	  if(!Utilities.isNull(tenderRequestForm.getSubmissionOpeningDate()))
    	  {
    		  tender.setSubmissionDate(Utilities.getTimeStamp(tenderRequestForm.getSubmissionOpeningDate()));  //set the TenderSubOpeningDate to TenderVO	  
    	  }
    	   
    	  if(!Utilities.isNull(tenderRequestForm.getSubmissionOpeningTime()))
    	  {
    		  tender.setSubmissionTime(tenderRequestForm.getSubmissionOpeningTime());  //set the TenderSubOpeningTime to TenderVO	
    	  }
    	   
    	  if(!Utilities.isNull(tenderRequestForm.getSubmissionPlace()))
    	  { 
    		  tender.setSubmissionPlace(tenderRequestForm.getSubmissionPlace());  //set the TenderSubPlace to TenderVO
    	  }
    	  
    	  if(!Utilities.isNull(tenderRequestForm.getSubmissionClosingDate()))
    	  {
    		  tender.setDueDate(Utilities.getTimeStamp(tenderRequestForm.getSubmissionClosingDate()));  //set the SubmissionClosingDate to TenderVO
    	  }
       
    	  if(!Utilities.isNull(tenderRequestForm.getTenderLocation()))
    	  {
    		  tender.setExecutionPlace(tenderRequestForm.getTenderLocation());
    	  }
       
    	  if(!Utilities.isNull(tenderRequestForm.getSubmissionClosingTime()))
    	  {
    		  tender.setDueTime(tenderRequestForm.getSubmissionClosingTime());  //set the SubClosingTime to TenderVO
    	  }
    	   
    	  if(!Utilities.isNull(tenderRequestForm.getEarnedMoneyDeposit()))
    	  {
    		  tender.setEarnestMoneyDeposit(new BigDecimal(tenderRequestForm.getEarnedMoneyDeposit()));  //set the EarnMoneyDeposit to TenderVO	
    	  }
    	   
    	  // statusSK is taken from the form's system value.
    	  tender.setStatusSK(Utilities.convertToLong(tenderRequestForm.getSystem()));  //set the TenderSystem to TenderVO
    	
    	  
    	   // A start time is stored only together with its date; if the date is absent, both are
    	   // cleared even when a time was entered. The same holds for the commercial evaluation
    	   // below.
    	   if(!Utilities.isNull(tenderRequestForm.getTechnicalEvaluationStartDate()))
     	   {
    		   tender.setTechnicalEvaluationStartDate(Utilities.getTimeStamp(tenderRequestForm.getTechnicalEvaluationStartDate()));  
    		   tender.setTechnicalEvaluationStartTime(tenderRequestForm.getTechnicalEvaluationStartTime()); 
     	   }// set the technical evaluation start date time
    	   else
     	   {
    		   tender.setTechnicalEvaluationStartDate(null);  
    		   tender.setTechnicalEvaluationStartTime(null); 
     	   }
     	   if(!Utilities.isNull(tenderRequestForm.getCommercialEvaluationStartDate()))
     	   {
    		   tender.setCommercialEvaluationStartDate(Utilities.getTimeStamp(tenderRequestForm.getCommercialEvaluationStartDate()));  
    		   tender.setCommercialEvaluationStartTime(tenderRequestForm.getCommercialEvaluationStartTime()); 
     	   }// set the commercial evaluation date time
     	   else
     	   {
     		   tender.setCommercialEvaluationStartDate(null);  
    		   tender.setCommercialEvaluationStartTime(null); 
     	   }
     	   if(!Utilities.isNull(tenderRequestForm.getIsCommercialEvaluationRequired()))
     	   {
     		   // Only an exact "N" gives false; any other non-null value, such as "Y" or "n",
     		   // gives true. A null value leaves the flag as it was.
     		   if(tenderRequestForm.getIsCommercialEvaluationRequired().equals("N"))
     			   tender.setIsCommercialEvaluationRequired(false);        		
     		   else
     			   tender.setIsCommercialEvaluationRequired(true);        	
     	   }	//set commercial evaluation true or false whether required or not
    	   //whether tender is approved so as to generate workflow id
    	   if(!Utilities.isNull(tenderRequestForm.getIsApprovedRecord()))
    	   {
        	   // Unlike the rule for commercial evaluation, only an exact "Y" counts as approved;
        	   // null, "N" and any other value give false.
        	   if(tenderRequestForm.getIsApprovedRecord().equals("N"))
        		   tender.setIsApprovedRecord(false);        		
        	   else if(tenderRequestForm.getIsApprovedRecord().equals("Y"))
        		   tender.setIsApprovedRecord(true);
        	   else
        		   tender.setIsApprovedRecord(false);
    	   }
    	   else
    		   tender.setIsApprovedRecord(false);
    	   if(!Utilities.isNull(tenderRequestForm.getBidSystem()))
    	   {
    		// A DIRECT bid system forces commercial evaluation off, whatever the form's flag says.
    		if(tenderRequestForm.getBidSystem().equals("DIRECT"))
  			   tender.setIsCommercialEvaluationRequired(false);           
    	   }
    	   
    	     	   
 // set email stage depending on the bid system
    	   if(("DIRECT").equals(tenderRequestForm.getBidSystem())||(("SINGLE").equals(tenderRequestForm.getBidSystem())&& ("N").equals(tenderRequestForm.getIsCommercialEvaluationRequired())))
    	   {
    		   // Traced stages: DIRECT gives Analysis; SINGLE with "N" gives Analysis; DOUBLE
    		   // gives Technical; SINGLE with "Y" gives Commercial. SINGLE with any other flag, or
    		   // an unrecognised bid system, leaves the email stage unset.
    		   tender.setEmailStage("Analysis");	   
    	   }
    	   else if(("DOUBLE").equals(tenderRequestForm.getBidSystem()))
    	   {
    		   tender.setEmailStage("Technical");
    	   }
    	   else if((("SINGLE").equals(tenderRequestForm.getBidSystem())&& ("Y").equals(tenderRequestForm.getIsCommercialEvaluationRequired())))	
    	   {
    		   tender.setEmailStage("Commercial");
    	   }
    	   //set emailStage finished
    	   System.out.println("--->"+tender.getEmailStage());
    	   System.out.println("--->123"+tender.getCommercialContactPersonNo());
    	   System.out.println("--->121"+tender.getTechnicalContactPersonNo());
	}

	/**
	 * Delegates parsing of the line-item XML to DeliverScheduleParser and passes company, user and
	 * time values for it to apply to each detail.
	 */
	private static ArrayList<DocumentDetail> populateDocumentDetails(String documentDetailXML, UserProfile userprofile) throws Exception 
	{
    	// Each call builds a fresh map, so the dateModified text is taken at the moment of the
    	// call.
    	HashMap<String, String> otherParameters = getOtherParameters(userprofile);
    	ArrayList<DocumentDetail> documentDetailList = DeliverScheduleParser.parseTenderRequest(documentDetailXML, otherParameters);
    	return documentDetailList;
    }

    /**
     * When supplier XML is present, it becomes DocumentParty objects through DOMToVO, using the
     * documentPartyHashMap field mapping and the shared parameters.
     */
    private static void populateSupplierDetail(TenderRequestForm tenderRequestForm, UserProfile userprofile, TenderRequestVO tenderRequestVO) throws Exception 
    {
    	if(!Utilities.isNull(tenderRequestForm.getSupplierXML()))
        {
	    	// The form's fragment is wrapped in an XML declaration and a single ROOT element, so
	    	// "<A/><A/>" becomes one document with a ROOT element holding both.
	    	String supplierXML = "<?xml version=\"1.0\"?><ROOT>"+tenderRequestForm.getSupplierXML()+"</ROOT>";
	    	HashMap<String, String> otherParameters = getOtherParameters(userprofile);
	        ArrayList supplierList = DOMToVO.createValuable(supplierXML, "com.htc.iia.purchase.db.DocumentParty", PurchaseConstants.documentPartyHashMap, otherParameters);
	        tenderRequestVO.setSuppliers(supplierList);
        }
      // supplierSelectable is copied even when there is no supplier XML.
      tenderRequestVO.setSupplierSelectable(tenderRequestForm.getSupplierSelectable());
    }
    private static void populateCommiteeList(TenderRequestForm tenderRequestForm, UserProfile userprofile, TenderRequestVO tenderRequestVO) throws Exception 
    {
    	if(!Utilities.isNull(tenderRequestForm.getCommiteeAssignmentXML()))
        {
	    	HashMap<String, String> otherParameters = getOtherParameters(userprofile);
	        // Unlike the supplier XML, the committee XML is passed without the ROOT wrapper. When
	        // it is absent, the VO's committee list is not touched.
	        ArrayList commiteeList = DOMToVO.createValuable(tenderRequestForm.getCommiteeAssignmentXML(),"com.htc.iia.co.db.CommitteeAssignment", PurchaseConstants.obtainCommiteeHashMap(),otherParameters);
	        tenderRequestVO.setCommiteeList(commiteeList);
        }
    }

    /**
     * Builds the three values the parsers apply to created objects: companyID, userModified (the
     * login name) and dateModified (the current time as text).
     */
    private static HashMap<String,String> getOtherParameters(UserProfile userprofile)
    {
        HashMap<String,String> otherParameters = new HashMap<String,String>();
        otherParameters.put("companyID", userprofile.getCompanyID());
        otherParameters.put("userModified", userprofile.getUserName());
        otherParameters.put("dateModified", Utilities.now().toString());
        return otherParameters;
    }
        
    /**
     * The header must carry a non-null partySK, netValue and status, because each is dereferenced
     * without a check.
     */
    public static WorkflowRequestVO buildWorkflowRequestVO(DocumentHeader documentHeader) throws Exception
    {
        /*

         Description: This method returns the WorkflowRequestVO which is used to initiate the workflow.

         */
        
        WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
        
        //----------------------------------------------------
        // get the person details for the partySK of documentHeader
        //----------------------------------------------------
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("bpPartySK", documentHeader.getPartySK().toString());
        // The header's party SK is the business partner key used to look up the linked person.
        ArrayList personDetails = QueryManager.executeQuery(PurchaseApprovalConstants.SQL_NAME_PERSON_DETAILS_BY_BUSINESS_PARTNER_SK, hashMap);
        // Only the first row is read, by position: 0 owner party, 1 department, 2 role, 3 person.
        // An empty result leaves all four unset but still fills the document fields below.
        if(personDetails.size()>0)
        {
                ArrayList columns = (ArrayList)personDetails.get(0);
                if(columns.get(0)!=null)
                {
                    // The columns are cast to String before parsing, so the query must return them
                    // as text.
                    workflowRequestVO.setOwnerPartySK(new Long((String)columns.get(0)));
                }
                if(columns.get(1)!=null)
                {
                    workflowRequestVO.setDepartmentSK(new Long((String)columns.get(1)));
                }
                if(columns.get(2)!=null)
                {
                    workflowRequestVO.setRoleSK(new Long((String)columns.get(2)));
                }
                workflowRequestVO.setPersonSK(Utilities.convertToLong((String)columns.get(3)));
        }
        //----------------------------------------------------
        workflowRequestVO.setCode("TENDERREQUEST");
        workflowRequestVO.setDocumentSubTypeCode(documentHeader.getDocumentClassificationCode());
        workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderNumberSK());
        workflowRequestVO.setDocumentNumber(documentHeader.getDocumentNumber());
        workflowRequestVO.setAmount(documentHeader.getNetValue().doubleValue());
        
        workflowRequestVO.setCompanyID(String.valueOf(documentHeader.getCompanyID()));
        workflowRequestVO.setDateCreated(documentHeader.getDateCreated());
        workflowRequestVO.setStatus(documentHeader.getStatus().getCode());
        workflowRequestVO.setUserCreated(documentHeader.getUserCreated());
        // Both user and userCreated are set to the header's creator, not to whoever is running the
        // call.
        workflowRequestVO.setUser(documentHeader.getUserCreated());
        

       
        
        return workflowRequestVO;
    }

}
