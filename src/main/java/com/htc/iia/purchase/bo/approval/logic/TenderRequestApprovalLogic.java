/*
 * Applies an approver's decision to a tender request and notifies the people involved.
 * updateApprovalProcessStatus loads the document header, stamps it with the new status, next role,
 * user and date, and builds a WorkflowRequestVO. It then picks one branch from the next approver
 * and status code: final approval, forward to the next role, reject or hold, or back to draft.
 * Final approval also flags the tender row as approved. sendMailToVendors, for any tender whose
 * category is not PUBLIC, mails each vendor a zipped enquiry form with the tender attachments,
 * logs each mail and records one workflow transaction; it always returns the transaction history
 * XML.
 */
package com.htc.iia.purchase.bo.approval.logic;

import com.htc.iia.co.db.EmailLog;
import com.htc.iia.co.security.login.Company;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.WorkflowDAO;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.util.MailManagerFactory;
import com.htc.iia.co.workflow.util.PurchaseMailManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.bo.PurchaseApprovable;
import com.htc.iia.purchase.dao.TenderRequestDAO;
import com.htc.iia.purchase.dao.impl.SalesDocumentDAOImpl;
import com.htc.iia.purchase.dao.impl.TenderRequestDAOImpl;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.Tender;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.util.TenderEnquiryFormGenerator;
import com.htc.iia.purchase.vo.PurchaseApprovalVO;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Holds no per-call state besides the shared logger; DAOs come from their getInstance factories on
 * each call.
 */
public class TenderRequestApprovalLogic  implements PurchaseApprovable
{
	private static final Logger log = Logger
	.getInstance(TenderRequestApprovalLogic.class);
	
	public TenderRequestApprovalLogic() {
    }
	
	/**
	 * The header is changed in place on the object returned by the DAO, and this method does not
	 * merge it. Status and process status both come from the same status code before the branch
	 * logic runs.
	 */
	public void updateApprovalProcessStatus(EntityManager entityManager,PurchaseApprovalVO approvalVO) throws Exception 
	{
		log.debug("updateApprovalProcessStatus called in TenderRequestApprovalLogic");
		String personSK;
		TenderRequestDAO tenderRequestDAO = TenderRequestDAOImpl.getInstance();

		// The header must exist for this document SK; the setters below dereference it without a
		// check.
		DocumentHeader documentHeader = tenderRequestDAO.obtainDocumentHeader(approvalVO.getDocumentSK(),entityManager);
		documentHeader.setNextAssignedRole(approvalVO.getNextApprover());
		documentHeader.setStatus(PurchaseProcessStatusEnum.fromCode(approvalVO.getStatus()));
		documentHeader.setProcessStatus(PurchaseProcessStatusEnum.fromCode(approvalVO.getStatus()));
		// Every call starts from "Active"; only the reject or hold branch turns it back to
		// "Inactive".
		documentHeader.setDocumentStatus("Active");
		documentHeader.setUserModified(approvalVO.getUser());
		documentHeader.setDateModified(approvalVO.getDateCreated());

		//update workflowTransaction using WorkflowVO
		WorkflowRequestVO workflowRequestVO=new WorkflowRequestVO();
		workflowRequestVO.setCode("TENDERREQUEST");
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setDocumentNumber(approvalVO.getDocumentNumber());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		// The workflow owner party is the approver's party, while the owner person below is
		// resolved from the document header's party, so the two can refer to different parties.
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setCompanyID(approvalVO.getCompanyID());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
		
		WorkflowDAO workflowDAO = getWorkflowDAO(entityManager);
		personSK = workflowDAO.getPersonSKByPartySK(documentHeader.getPartySK());
		workflowRequestVO.setOwnerPersonSK(Utilities.convertToLong(personSK));

		if(!Utilities.isNull(approvalVO.getDocumentSubTypeCode())) 
		{
			workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
		}
		// The branches are chosen by next approver and status. For example, next approver null
		// with status APPROVED takes this branch; "R1" with APPROVAL_INPROGRESS takes the second.
		// "R1" with APPROVED matches no branch, so only the header fields change and no mail is
		// sent.
		if(Utilities.isNull(approvalVO.getNextApprover())&& (PurchaseProcessStatusEnum.APPROVED.getCode().equals(approvalVO.getStatus()))) 	
		{
			documentHeader.setStatus(PurchaseProcessStatusEnum.APPROVED);
			documentHeader.setApprovedDate(approvalVO.getDateCreated());
			documentHeader.setApprovedBy(approvalVO.getApproverFullName());
			
			// The tender flag is updated before the owner mail, so a failure in the tender query
			// propagates and the mail is not sent.
			updateTenderStatus(entityManager,documentHeader);
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			
            Company companyDetails = entityManager.find( Company.class, new Long(documentHeader.getCompanyID().longValue()));
		} 
		else if(!Utilities.isNull(approvalVO.getNextApprover()) && (PurchaseProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus()) || PurchaseProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus())))
		{
			HashMap nextAssignedRoles=new HashMap();
			log.info("----------------- ----------- approvalVO.getNextApprover()"+approvalVO.getNextApprover());
			// WorkflowManager.sendMailForSubmit receives the next approver under the "ROLE_ID"
			// key.
			nextAssignedRoles.put("ROLE_ID",approvalVO.getNextApprover());
			WorkflowManager.sendMailForSubmit(workflowRequestVO,nextAssignedRoles);
		} 
		else if(PurchaseProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus()) || PurchaseProcessStatusEnum.ONHOLD.getCode().equals(approvalVO.getStatus())) 
		{
			// For REJECTED or ONHOLD this overrides the "Active" set earlier. The header status
			// keeps the rejected or on-hold code.
			documentHeader.setDocumentStatus("Inactive");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		} 
		else if(PurchaseProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus())) 
		{
			// Only the workflow request status is replaced with readable text for the owner's
			// mail; the header keeps the DRAFT status set above.
			workflowRequestVO.setStatus("not approved as it needs information from the owner");
	
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}
		log.debug("TenderRequestApprovalLogic updated");
	}
	/**
	 * Both methods here get their WorkflowDAO through this helper, bound to the caller's
	 * EntityManager.
	 */
	public static WorkflowDAO getWorkflowDAO(EntityManager entityManager){
        return WorkflowDAOImpl.getInstance(entityManager);
	}
	/**
	 * Returns transaction history XML for the document. Vendors are mailed only when the category
	 * from getDocumentCategory is not "PUBLIC".
	 */
	public String sendMailToVendors(WorkflowRequestVO workflowRequestVO, EntityManager entityManager, Company companyDetails) throws Exception {
		
		DocumentHeader documentHeader =  SalesDocumentDAOImpl.getInstance().getDocumentHeader(entityManager, workflowRequestVO.getDocumentSK());
		HashMap queryParams = new HashMap();

		queryParams.put("documentSK", workflowRequestVO.getDocumentSK());
		
		String tenderType = getDocumentCategory(workflowRequestVO.getDocumentSK());
		String user = getWorkflowDAO(entityManager).getPersonWithPartySK(workflowRequestVO.getOwnerPartySK());
		workflowRequestVO.setDocumentSubTypeSK(documentHeader.getDocumentClassificationSK());
		//creating a emailLog object to log all the details of the sent mail
		EmailLog log = new EmailLog();
		log.setRemarks("");
        if(!"PUBLIC".equals(tenderType)){
	        
	        String emailID = "";
	        
	        // Each row is read by position: 0 is the email address, 1 is the supplier SK, 2 is the
	        // supplier code and 3 is the supplier name.
	        ArrayList mailIDs = QueryManager.executeQuery("FetchVendorsMailIDSQL", queryParams);
	        String supplierName = "";
	        for(int i = 0; i<mailIDs.size(); i++){
	        	ArrayList mID = (ArrayList) mailIDs.get(i);
	        	Long supplierSK = Long.valueOf(mID.get(1).toString());
	        	String suppCode = (String)mID.get(2);
	        	String suppName = (String)mID.get(3);
	        	// The value is used as a file path: it is zipped with the attachments and deleted
	        	// at the end of the iteration.
	        	String reportContents = TenderEnquiryFormGenerator.getReportValues(workflowRequestVO.getDocumentSK(), workflowRequestVO.getDocumentNumber(), supplierSK,suppCode,suppName, companyDetails);
				
	        	emailID = (String)mID.get(0);
		        HashMap<String, Object> mappingParams = new HashMap<String, Object>();
		        HashMap<String, Object> emailData = new HashMap<String, Object>();
		        // collect the tender attachments to be zipped with the report
				 HashMap queryParam = new HashMap();

				queryParam.put("entityValSk",  workflowRequestVO.getDocumentSK());
				// The attachment query depends only on the document SK, so every vendor iteration
				// gets the same attachment list.
				ArrayList attachmentFilePath=QueryManager.executeQuery("FetchMaterialAttachementFilePathForTender",queryParam);
				ArrayList<String> filePaths = new ArrayList<String>();
				for(int j=0; j < attachmentFilePath.size() ; j++){
					ArrayList<String> filePath = new ArrayList<String>();
					filePath = (ArrayList) attachmentFilePath.get(j);
					String fileNameWithPath = filePath.get(0);
					// Each stored path is rewritten with column 3 inserted before the extension.
					// For example, "/docs/spec.pdf" with 42 becomes "/docs/spec_42.pdf" and
					// "/docs/readme" becomes "/docs/readme_42". Only the first two dot parts are
					// kept, so "/x/a.b.c" becomes "/x/a_42.b". With no slash, the index is -1 + 1
					// = 0 and the path part is empty.
					String path = fileNameWithPath.substring(0, fileNameWithPath.lastIndexOf("/")+1);
					String fileName = fileNameWithPath.substring(fileNameWithPath.lastIndexOf("/")+1);
					String[] fileNames = fileName.split("[.]");
					filePaths.add(path+fileNames[0]+"_"+filePath.get(3)+(fileNames.length > 1 ? "."+fileNames[1] : ""));
				}
				filePaths.add(reportContents); 
				String zipFileName = PurchaseOrderApprovalLogic.compressAttachements(filePaths,workflowRequestVO.getDocumentNumber());
				
				Recipient recipient = new Recipient();
		        recipient.addRecipient(emailID);
		        
		        emailData.put("MAIL.RECIPIENT", recipient);
		        

		        // These placeholders are substituted into the VENDOR_MAIL template for both the
		        // subject and the body.
		        mappingParams.put("@paramUrl", MailUtility.getUrl());
		        mappingParams.put("@paramUser", user);
		        
		        
		        emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams,
		        		"SUBJECT","VENDOR_MAIL"));
		     
				//create email message object
				MessageText message= new MessageText();
				message.setMessageType("html");
				String strMessage=MailUtility.parseMailData(mappingParams,"MESSAGE","VENDOR_MAIL");
				message.setMessage(strMessage);
		        emailData.put("MAIL.BODY", message);
		        emailData.put("MAIL.ATTACHMENT", zipFileName);		       							
								
				// A send failure is swallowed and only recorded here, so the loop moves on to the
				// next vendor.
				int exceptionFlag = 0;

				emailData.put("VENDOR", "Vendor");
				try{
					MailManagerFactory.sendMail(emailData);
				}catch (Exception e){
					
					exceptionFlag = 1;
				}
				//logging details in the mail log table
				
				String subject = (String)emailData.get("MAIL.SUBJECT");
				// The log entry is written for every vendor, including one whose send threw.
				log.setEmailId(emailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentHeader.getDocumentNumber());
				log.setEmailReciepientName(suppName);
				log.setEmailSubject(subject);
				log.setRemarks("Mail has been sent to the vendor " + suppName); 
				log.setEmailProcess("Mail sent to vendor.");
		        PurchaseMailManager.getInstance().logMail(log);

		        // The vendor list includes only successful sends, joined by commas. For example, A
		        // sent, B failed and C sent gives "A,C".
		        if(exceptionFlag != 1) {
		        	if(supplierName.length() > 0) {
		        		supplierName += ",";
		        	}
		        	supplierName += suppName;
		        }
		        //remove the generated report from the server
                try{
    				// The generated report is deleted after each vendor; any exception from the
    				// deletion is ignored.
    				File tempFile = new File(reportContents);
    				tempFile.delete();
    			}catch(Exception e){
    				
    			}
	        }

	        // A single workflow transaction covers the whole batch, written after the loop with
	        // the accumulated vendor names.
	        workflowRequestVO.setStatus("Mail sent to vendor.");
	        workflowRequestVO.setPublicRemarks("Mail has been sent to the vendor " + supplierName); 
	        workflowRequestVO.setDateCreated(Utilities.now());
	        WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-3");
	        
        }

		// Public tenders reach this line directly, so they get the history with no mail and no new
		// transaction.
		String responseXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
		responseXML = Utilities.removeApprovalProlog(responseXML);
		return responseXML; 
	}
	/**
	 * Returns the first column of the first row of GetDocumentCategorySQL. An empty result throws
	 * IndexOutOfBoundsException.
	 */
	private String getDocumentCategory(Long documentSK) throws Exception {
        HashMap parameter = new HashMap();
        parameter.put("documentSK", documentSK);
      
        ArrayList documentCategoryList = QueryManager.executeQuery("GetDocumentCategorySQL", parameter);
        
        ArrayList tenderTypeList = new ArrayList();
        tenderTypeList = (ArrayList)documentCategoryList.get(0);
        String tenderType = (String) tenderTypeList.get(0);
        
        return tenderType;
    }
	private static void populateCompanyDetails(HashMap<String, Object> reportParams, Company companyDetails){
        reportParams.put("COMPANY_NAME",companyDetails.getCompanyDescription());
		reportParams.put("CITY_NAME",companyDetails.getAddressLine1()!=null?companyDetails.getAddressLine1():"");
		reportParams.put("ADDRESS_LINE1",companyDetails.getAddressLine1()!=null?companyDetails.getAddressLine1():"");
		reportParams.put("ADDRESS_LINE2",companyDetails.getAddressLine2()!=null?companyDetails.getAddressLine2():"");
		reportParams.put("ADDRESS_LINE3",companyDetails.getAddressLine3()!=null?companyDetails.getAddressLine3():"");
		reportParams.put("DIVISION",companyDetails.getDivision()!=null?companyDetails.getDivision():"");
		reportParams.put("EMAIL",companyDetails.getEmail()!=null?companyDetails.getEmail():"");
		reportParams.put("FAX",companyDetails.getFax()!=null?companyDetails.getFax():"");
		reportParams.put("MULTI_LINGUAL_ADDRESS_1",companyDetails.getMultiLingualAddressLine1()!=null?companyDetails.getMultiLingualAddressLine1():"");
		reportParams.put("MULTI_LINGUAL_ADDRESS_2",companyDetails.getMultiLingualAddressLine2()!=null?companyDetails.getMultiLingualAddressLine2():"");
		reportParams.put("MULTI_LINGUAL_ADDRESS_3",companyDetails.getMultiLingualAddressLine3()!=null?companyDetails.getMultiLingualAddressLine3():"");
		reportParams.put("MULTI_LINGUAL_DIVISION",companyDetails.getMultiLingualDivision()!=null?companyDetails.getMultiLingualDivision():"");
		reportParams.put("MULTI_LINGUAL_TITLE",companyDetails.getMultiLingualTitle()!=null?companyDetails.getMultiLingualTitle():"");
		reportParams.put("PHONE",companyDetails.getPhone()!=null?companyDetails.getPhone():"");
		reportParams.put("TITLE",companyDetails.getTitle()!=null?companyDetails.getTitle():"");
		reportParams.put("USER_CREATED","Salary Section");
		reportParams.put("WEBSITE",companyDetails.getWebsite()!=null?companyDetails.getWebsite():"");
	}
	
	/**
	 * getSingleResult requires exactly one tender row per header SK; zero or several rows throw.
	 * The approved flag is then merged into the persistence context.
	 */
	private static void updateTenderStatus(EntityManager entityManager, DocumentHeader documentHeader) {
	                log.info("documentHeader sk is "+documentHeader.getDocumentHeaderNumberSK());
	      Query fetchTender =entityManager.createNamedQuery("tenderSQL");

	      fetchTender.setParameter("paramDocumentHeaderSK",documentHeader.getDocumentHeaderNumberSK());
	          Tender tenderRow = (Tender)fetchTender.getSingleResult();
	          tenderRow.setIsApprovedRecord(true);
	          entityManager.merge(tenderRow);
	}
}
