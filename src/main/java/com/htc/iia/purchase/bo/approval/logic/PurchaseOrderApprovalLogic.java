/*
 * Records the outcome of one approval step on a purchase or work order and notifies the right
 * people. updateApprovalProcessStatus writes the new status and next role onto the document
 * header. It then fills a WorkflowRequestVO and picks a mail by status: the owner on final
 * approval, rejection, hold or draft, or the next role while approval is in progress. Final
 * approval also records who approved and when, refreshes supplier unit prices, copies the document
 * into history tables through PurchaseAmendmentApprovalLogic and builds a report for the owner
 * mail. The vendor mail paths look up one vendor row by party and build a report chosen by
 * sub-type code. They zip that report with the specification files, send and log the mail, then
 * delete the zip. Budget helpers rebuild the order through a wrapper to validate it against its
 * tender or contract and update budget usage.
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
import com.htc.iia.efin.co.dao.PurchaseIndentDAO;
import com.htc.iia.efin.co.dao.impl.PurchaseIndentDAOImpl;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.framework.web.DataInitializer;
import com.htc.iia.purchase.bo.PurchaseApprovable;
import com.htc.iia.purchase.bo.logic.PurchaseOrderLogic;
import com.htc.iia.purchase.bo.logic.SalesDocumentWrapper;
import com.htc.iia.purchase.dao.SalesDocumentDAO;
import com.htc.iia.purchase.dao.impl.IndentDAOImpl;
import com.htc.iia.purchase.dao.impl.SalesDocumentDAOImpl;
import com.htc.iia.purchase.db.CustomerProductInformation;
import com.htc.iia.purchase.db.DocumentAttributeValue;
import com.htc.iia.purchase.db.DocumentAttributeValueHistory;
import com.htc.iia.purchase.db.DocumentAttributeValueTemp;
import com.htc.iia.purchase.stores.co.db.DeliverySchedule;
import com.htc.iia.purchase.stores.co.db.DeliveryScheduleHistory;
import com.htc.iia.purchase.stores.co.db.DeliveryScheduleTemp;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentDetailHistory;
import com.htc.iia.purchase.stores.co.db.DocumentDetailTemp;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderHistory;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderTemp;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.stores.co.db.DocumentPriceHistory;
import com.htc.iia.purchase.stores.co.db.DocumentPriceTemp;
import com.htc.iia.purchase.stores.co.db.DocumentType;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.util.PurchaseOrderFormGenerator;
import com.htc.iia.purchase.vo.PurchaseApprovalVO;
import com.htc.util.RomanNumberGenerator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.persistence.EntityManager;
import javax.servlet.ServletContext;

/**
 * Approval handler for purchase and work orders behind the PurchaseApprovable interface; most
 * helpers are static and shared with other callers, and only updateApprovalProcessStatus,
 * fetchReportFilePath, the instance sendMailToVendor and updateBudgetDetails need an instance.
 */
public class PurchaseOrderApprovalLogic implements PurchaseApprovable {

	/**
	 * One logger serves both the static and the instance methods of this class.
	 */
	private static final Logger log = Logger
			.getInstance(PurchaseOrderApprovalLogic.class);
	


	/**
	 * The VO must carry the document SK, the status code and the user; nextApprover decides,
	 * together with the status, which notification branch runs below.
	 */
	@Override
	public void updateApprovalProcessStatus(EntityManager em,
			PurchaseApprovalVO approvalVO) throws Exception {

		log.debug("updateApprovalProcessStatus test called in PurchaseOrderApprovalLogic");
		//document-header update
		SalesDocumentDAO salesDocDAO = SalesDocumentDAOImpl.getInstance();

		// The header is loaded by the VO's document SK and changed in place; the fields set here
		// are written by the save further down.
		DocumentHeader documentHeader = salesDocDAO.getDocumentHeader(em,
				approvalVO.getDocumentSK());

		// The next role comes straight from the VO and may be null; a null role combined with an
		// approved status marks final approval below.
		documentHeader.setNextAssignedRole(approvalVO.getNextApprover());

		// The VO's status code passes through PurchaseProcessStatusEnum.fromCode and goes into
		// both status and process status, so after this call the two fields hold the same value.
		documentHeader.setStatus(PurchaseProcessStatusEnum.fromCode(approvalVO
				.getStatus()));
		//updating process status

		documentHeader.setProcessStatus(PurchaseProcessStatusEnum
				.fromCode(approvalVO.getStatus()));

		// Active is set for every outcome here; only the rejected and on-hold branch further down
		// changes it, to Inactive.
		documentHeader.setDocumentStatus("Active");

		documentHeader.setUserModified(approvalVO.getUser());
		// The modification date is taken from the VO's dateCreated, not from the clock, so it
		// matches the time the approval action was recorded.
		documentHeader.setDateModified(approvalVO.getDateCreated());

		// Saved before branching, so the new status, role and audit fields are written whichever
		// notification branch runs.
		salesDocDAO.saveSalesHeader(em, documentHeader);
		
		// The document type code picks the workflow code below: PO gives PURCHASEORDER and WO
		// gives WORKORDER; any other code leaves the code on the request unset.
		DocumentType documentType = em.find(DocumentType.class,
				documentHeader.getDocumentTypeSK());
		
		String  documentCode = documentType.getDocumentType();

		// Stays empty when the header has no classification; the SK is turned into a string only
		// to check that it is not blank before the code is looked up.
		String documentClassificationCode="";
		if ((documentHeader.getDocumentClassificationSK()!=null)
				&& (documentHeader.getDocumentClassificationSK().toString().length()>0)) {
			documentClassificationCode =IndentDAOImpl.getInstance().getDocumentClassificationCode(documentHeader.getDocumentClassificationSK());

			documentHeader.setDocumentClassificationCode(documentClassificationCode);
		}  
		WorkflowRequestVO  workflowRequestVO = new WorkflowRequestVO();

		if ("PO".equals(documentCode)) {
			workflowRequestVO.setCode("PURCHASEORDER");
		} else if ("WO".equals(documentCode)) {
			workflowRequestVO.setCode("WORKORDER");
		}


		// The classification code is the default sub-type; a non-null sub-type code on the
		// approval VO replaces it a few lines below, and that value then chooses the report
		// layout.
		workflowRequestVO.setDocumentSubTypeCode(documentClassificationCode);
		
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setDocumentNumber(approvalVO.getDocumentNumber());
		workflowRequestVO.setStatus (approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setCompanyID(approvalVO.getCompanyID());

		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());


		// The header's userCreated holds a person ID; it is resolved to a person SK and converted
		// to a Long so the owner mail reaches the creator.
		String personSK =WorkflowDAOImpl.getInstance(em).getPersonSKByPersonID(documentHeader.getUserCreated());

		workflowRequestVO.setOwnerPersonSK(Utilities.convertToLong(personSK));

		if (!Utilities.isNull(approvalVO.getDocumentSubTypeCode())) {
			workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
		}
		
		// Final approval needs both an approved status and no next role. For example, APPROVED
		// with a next role set matches none of the branches, so only the header update above
		// happens and no mail is sent.
		if (Utilities.isNull(approvalVO.getNextApprover())
				&& PurchaseProcessStatusEnum.APPROVED.getCode().equals(
						approvalVO.getStatus())) {

			//after approve need to updated the approved by and approved data in Document Header table
			documentHeader.setApprovedDate(approvalVO.getDateCreated());
			// The approver's full name is stored rather than an SK, so the header keeps a readable
			// name.
			documentHeader.setApprovedBy(approvalVO.getApproverFullName());

			// Second save, which writes the approval date and approver set just above.
			salesDocDAO.saveSalesHeader(em, documentHeader);
			
			//update the material price 
			updateMaterialUnitPrice(em, documentHeader);

			// The history row starts with only the current remarks; updatePurchaseHistory fills
			// the rest from the header and uses this object as the parent of the detail, attribute
			// and price rows.
			DocumentHeaderHistory documentHeaderHistory = new DocumentHeaderHistory();
			documentHeaderHistory.setRemarks(documentHeader.getRemarks());

			updatePurchaseHistory(em, documentHeader, documentHeaderHistory);

			// The company ID is widened to a Long key for em.find; the company details are printed
			// on the generated report.
			Company companyDetails = em.find(Company.class, new Long(
					documentHeader.getCompanyID().longValue()));
			System.out.println("-------------------"+ workflowRequestVO.getDocumentSubTypeCode());
			
		
			// Builds the report for the order's party without sending anything to the vendor; the
			// returned value, or an empty string when the vendor lookup fails, goes to the owner
			// mail as its attachment path.
			String attachmentFilePath = fetchReportFilePath(documentHeader.getPartySK(), documentHeader.getDocumentHeaderNumberSK(), companyDetails,workflowRequestVO ,em);
			
		
			workflowRequestVO.setAttachmentFilePath(attachmentFilePath);
			
		


			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);

			
		} else if (!Utilities.isNull(approvalVO.getNextApprover())
				&& (PurchaseProcessStatusEnum.APPROVAL_INPROGRESS.getCode()
						.equals(approvalVO.getStatus())
						|| PurchaseProcessStatusEnum.INFOREQUIRED.getCode()
								.equals(approvalVO.getStatus()))) {
			// The workflow manager reads the next role from the ROLE_ID key of this map to find
			// who gets the submit mail.
			HashMap nextAssignedRoles = new HashMap();
			log.info("----------------- ----------- approvalVO.getNextApprover()"+ approvalVO.getNextApprover());
			nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());

			WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);

		} else if (PurchaseProcessStatusEnum.REJECTED.getCode().equals(
				approvalVO.getStatus())
				|| PurchaseProcessStatusEnum.ONHOLD.getCode().equals(
						approvalVO.getStatus())) {
			// Rejected and on-hold documents are marked Inactive, undoing the Active set earlier
			// in this method.
			documentHeader.setDocumentStatus("Inactive");

			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO) ;
			
		} else if (PurchaseProcessStatusEnum.DRAFT.getCode().equals(
				approvalVO.getStatus())) {

			// For a draft the status text is replaced with a sentence, so the owner mail explains
			// why the document came back.
			workflowRequestVO.setStatus("not approved as it needs information from the owner");

			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO) ;
			
		}
		
	}
	/**
	 * Shared lookup of the workflow DAO bound to the caller's entity manager, used by both vendor
	 * mail paths and the report builder.
	 */
	public static WorkflowDAO getWorkflowDAO(EntityManager em) {
		return WorkflowDAOImpl.getInstance(em);
	}
	
	/**
	 * Looks up the vendor by businessPartnerSK, builds the report, zips it with the specification
	 * files and mails the zip to the vendor. It returns the report value, or an empty string when
	 * the vendor lookup does not return exactly one row.
	 */
	public String sendMailToVendor(Long businessPartnerSK,Long headerSK,Company companyDetails,WorkflowRequestVO workflowRequestVO ,EntityManager em) throws Exception{

		// The name of the workflow owner's party is put into the mail template as @paramUser.
		String userName = getWorkflowDAO(
				em).getPersonWithPartySK(workflowRequestVO.getOwnerPartySK());

		HashMap paraMap = new HashMap();
		EmailLog emailLog = new EmailLog();
		emailLog.setRemarks("");
		paraMap.put("partySK",businessPartnerSK );

		// Each returned row holds, in order, the vendor e-mail, supplier SK, supplier code and
		// supplier name; the code below reads them by those positions.
		ArrayList list = QueryManager.executeQuery(
				"FetchVendorsMailIDSQLForPurchaseOrder", paraMap);

		// Exactly one vendor row is required; zero or several rows skip the report, the mail and
		// the log, and the method returns an empty string.
		if (list != null && list.size() == 1) {
			ArrayList vendorList = (ArrayList) list.get(0);
			String emailID = (String) vendorList.get(0);
			Long supplierSK = Long.valueOf(vendorList.get(1).toString());
			String supplierCode = (String) vendorList.get(2);
			String supplierName = (String) vendorList.get(3);
			//report
			String reportContents = "";
				
				// The sub-type code picks the report layout: PO_IND and COMPUTERS share the
				// indigenous layout, WO_FOR_REPAIR and WO_FOR_AMC share the work order layout,
				// which also gets the code, and any other code leaves the report as an empty
				// string.
				if ("PO_IMP".equals(workflowRequestVO.getDocumentSubTypeCode())) {
					reportContents = PurchaseOrderFormGenerator
							.getReportValuesForImport(workflowRequestVO.getDocumentSK(), workflowRequestVO.getDocumentNumber(),
									supplierSK, supplierCode, supplierName,
									companyDetails);
					
				} else if ("PO_IND".equals(workflowRequestVO.getDocumentSubTypeCode())) {
					reportContents = PurchaseOrderFormGenerator
							.getReportValuesForIndigenous(workflowRequestVO.getDocumentSK(), workflowRequestVO.getDocumentNumber(),
									supplierSK, supplierCode, supplierName,
									companyDetails);
					
					
				} else if ("COMPUTERS".equals(workflowRequestVO.getDocumentSubTypeCode())) {
					
					reportContents = PurchaseOrderFormGenerator
							.getReportValuesForIndigenous(workflowRequestVO.getDocumentSK(), workflowRequestVO.getDocumentNumber(),
									supplierSK, supplierCode, supplierName,
									companyDetails);
					
				}
				else if ("WO_FOR_REPAIR".equals(workflowRequestVO.getDocumentSubTypeCode())||
							"WO_FOR_AMC".equals(workflowRequestVO.getDocumentSubTypeCode())) {
					reportContents = PurchaseOrderFormGenerator
							.getReportValuesForWorkorder(workflowRequestVO.getDocumentSK(), workflowRequestVO.getDocumentSubTypeCode(),workflowRequestVO.getDocumentNumber(),
									supplierSK, supplierCode, supplierName,
									companyDetails);
				}





			//End of report
			//			get material Specification file path

			HashMap paramMap = new HashMap();
			// The attachment queries find specification files by the document SK under the key
			// entityValSk.
			paramMap.put("entityValSk", workflowRequestVO.getDocumentSK());

			ArrayList paraList = QueryManager.executeQuery(
					"FetchMaterialAttachementFilePath", paramMap);


			//check for other type of po 
			//for rate contracts

			if (paraList==null || paraList.size()==0) {
				// When the first query returns null or no rows, the contract query is tried with
				// the same parameter.
				paraList = QueryManager.executeQuery(
						"FetchMaterialAttachementFilePathForContract", paramMap);
			}


			// The report value is added last, after the specification paths. compressAttachements
			// opens every entry as a file, so the report value is read as a file path.
			ArrayList<String> paths = populateFilePath(paraList);
			paths.add(reportContents);
			System.out.println(XMLGenerationUtil.toXML(paths));
			// The zip file is named from the document number; its path is attached to the mail and
			// deleted once the mail is logged.
			String zipFileName = compressAttachements(paths,workflowRequestVO.getDocumentNumber());

			Recipient recipient = new Recipient();//emailID

			recipient.addRecipient(emailID);
			HashMap<String, Object> paramData = new HashMap<String, Object>();
			paramData.put("@paramUrl", MailUtility.getUrl());
			paramData.put("@paramUser", userName);

			HashMap<String, Object> eMailMap = new HashMap<String, Object>();
			eMailMap.put("MAIL.RECIPIENT", recipient);

			MessageText tsMsg = new MessageText();
			tsMsg.setMessageType("html");


			String strSubject = "";
			String strMessage = "";
			// The workflow code picks the template key. With any code other than PURCHASEORDER or
			// WORKORDER, the subject and body stay empty and MAIL.SUBJECT is never put, so the
			// logged subject is null.
			if ("PURCHASEORDER".equals(workflowRequestVO.getCode())) {
				
				strSubject = MailUtility.parseMailData(paramData, "SUBJECT",
						"VENDOR_MAIL_PO_APPROVED");
				eMailMap.put("MAIL.SUBJECT", strSubject);
				strMessage = MailUtility.parseMailData(paramData, "MESSAGE",
						"VENDOR_MAIL_PO_APPROVED");
			} else if ("WORKORDER"
					.equals(workflowRequestVO.getCode())) {
				strSubject = MailUtility.parseMailData(paramData, "SUBJECT",
						"VENDOR_MAIL_WO_APPROVED");
				eMailMap.put("MAIL.SUBJECT", strSubject);
				strMessage = MailUtility.parseMailData(paramData, "MESSAGE",
						"VENDOR_MAIL_WO_APPROVED");
			}

			tsMsg.setMessage(strMessage);
			eMailMap.put("MAIL.BODY", tsMsg); // Message
			// The attachment is passed as the zip's file path, not as its content.
			eMailMap.put("MAIL.ATTACHMENT", zipFileName);

			eMailMap.put("VENDOR", "Vendor"); // User name to which mail
			// needs to be send
			MailManagerFactory.sendMail(eMailMap); //Triggering the mail outside
			//			 Persisting the sent mail logs

			String subject = (String) eMailMap.get("MAIL.SUBJECT");
			// Log fields are filled after sendMail returns, so an exception while sending skips
			// the log row.
			emailLog.setEmailId(emailID);
			emailLog.setDateCreated(Utilities.now());
			emailLog.setEmailDocumentNumber(workflowRequestVO.getDocumentNumber());
			emailLog.setEmailReciepientName(supplierName);
			emailLog.setEmailSubject(subject);
			emailLog.setRemarks(
					"Mail has been sent to the vendor " + supplierName);
			emailLog.setEmailProcess("Mail sent to vendor.");
			PurchaseMailManager.getInstance().logMail(emailLog);
			try{
				// The temporary zip is removed after sending; an exception here is logged at fatal
				// level and not rethrown, so the mail still counts as sent.
				File file =new File(zipFileName);
				file.delete();
			}catch(Exception e){
				log.fatal(e);
			}
			// The caller gets the report value that was zipped, not the zip path, which has just
			// been deleted.
			return reportContents;
		}
		return "";
	}
	/*
	 * Sending mail through attachments
	 */

	public static String sendMailToVendor(WorkflowRequestVO workflowRequestVO,EntityManager em) throws Exception{

		// Static variant driven only by the VO's document SK: party, company and classification
		// come from the loaded header, and the VO is changed in place (sub-type, sub-type SK,
		// code, status, remarks, date). It returns transaction history XML instead of the report.
		DocumentHeader documentHeader = SalesDocumentDAOImpl.getInstance().getDocumentHeader(em,workflowRequestVO.getDocumentSK());
		EmailLog emailLog = new EmailLog();
		emailLog.setRemarks("");

		String userName = getWorkflowDAO(
				em).getPersonWithPartySK(workflowRequestVO.getOwnerPartySK());

		DocumentType documentType = em.find(DocumentType.class,
				documentHeader.getDocumentTypeSK());

		String documentCode = documentType.getDocumentType();
		String documentClassificationCode="";
		if ((documentHeader.getDocumentClassificationSK()!=null)  
				&& (documentHeader.getDocumentClassificationSK().toString().length()>0)) {
			documentClassificationCode = IndentDAOImpl.getInstance().getDocumentClassificationCode(documentHeader.getDocumentClassificationSK());
			documentHeader.setDocumentClassificationCode(documentClassificationCode);
			// Here a present classification code always overwrites the VO's sub-type, unlike the
			// approval path, where a sub-type on the approval VO takes precedence.
			workflowRequestVO.setDocumentSubTypeCode(documentClassificationCode);
		} 
		// The sub-type SK is copied even when null, so a header without a classification clears it
		// on the VO.
		workflowRequestVO.setDocumentSubTypeSK(documentHeader.getDocumentClassificationSK());

		if ("PO".equals(documentCode)) {
			workflowRequestVO.setCode("PURCHASEORDER");
		} else if ("WO".equals(documentCode)) {
			workflowRequestVO.setCode("WORKORDER");
		}
		else if ("COMPUTERS".equals(documentCode)) {
			workflowRequestVO.setCode("COMPUTERS");
		}
		
		Company companyDetails = em.find(Company.class, new Long(
				documentHeader.getCompanyID().longValue()));

		HashMap paraMap = new HashMap();

		// The vendor is found through the header's party, not a caller-supplied SK as in the
		// instance variant.
		paraMap.put("partySK", documentHeader.getPartySK());
		ArrayList list = QueryManager.executeQuery(
				"FetchVendorsMailIDSQLForPurchaseOrder", paraMap);

		if (list != null && list.size() == 1) {
			ArrayList vendorList = (ArrayList) list.get(0);
			String emailID = (String) vendorList.get(0);
			Long supplierSK = Long.valueOf(vendorList.get(1).toString());
			String supplierCode = (String) vendorList.get(2);
			String supplierName = (String) vendorList.get(3);
			//report
			String reportContents = "";
				
				System.out.println("workflowRequestVO.getDocumentSubTypeCode()"+workflowRequestVO.getDocumentSubTypeCode());
				if ("PO_IMP".equals(workflowRequestVO.getDocumentSubTypeCode())) {
					reportContents = PurchaseOrderFormGenerator
							.getReportValuesForImport(workflowRequestVO.getDocumentSK(), workflowRequestVO.getDocumentNumber(),
									supplierSK, supplierCode, supplierName,
									companyDetails);
					
				} else if ("PO_IND".equals(workflowRequestVO.getDocumentSubTypeCode())) {
					reportContents = PurchaseOrderFormGenerator
							.getReportValuesForIndigenous(workflowRequestVO.getDocumentSK(), workflowRequestVO.getDocumentNumber(),
									supplierSK, supplierCode, supplierName,
									companyDetails);
					
					
				} else if ("COMPUTERS".equals(workflowRequestVO.getDocumentSubTypeCode())) {
					
					reportContents = PurchaseOrderFormGenerator
							.getReportValuesForIndigenous(workflowRequestVO.getDocumentSK(), workflowRequestVO.getDocumentNumber(),
									supplierSK, supplierCode, supplierName,
									companyDetails);
					
				}
				else if ("WO_FOR_REPAIR".equals(workflowRequestVO.getDocumentSubTypeCode())||
							"WO_FOR_AMC".equals(workflowRequestVO.getDocumentSubTypeCode())) {
					reportContents = PurchaseOrderFormGenerator
							.getReportValuesForWorkorder(workflowRequestVO.getDocumentSK(), workflowRequestVO.getDocumentSubTypeCode(),workflowRequestVO.getDocumentNumber(),
									supplierSK, supplierCode, supplierName,
									companyDetails);
				}
				





			//End of report
			//			get material Specification file path

			HashMap paramMap = new HashMap();
			paramMap.put("entityValSk", workflowRequestVO.getDocumentSK());

			ArrayList paraList = QueryManager.executeQuery(
					"FetchMaterialAttachementFilePath", paramMap);


			//check for other type of po 
			//for rate contracts

			if (paraList==null || paraList.size()==0) {
				paraList = QueryManager.executeQuery(
						"FetchMaterialAttachementFilePathForContract", paramMap);
			}


			ArrayList<String> paths = populateFilePath(paraList);
			paths.add(reportContents);
			String zipFileName = "";
			// The zip holds the specification files plus the report and is named from the VO's
			// document number.
			zipFileName = compressAttachements(paths,workflowRequestVO.getDocumentNumber());
			Recipient recipient = new Recipient();//emailID

			recipient.addRecipient(emailID);
			HashMap<String, Object> paramData = new HashMap<String, Object>();
			paramData.put("@paramUrl", MailUtility.getUrl());
			paramData.put("@paramUser", userName);

			HashMap<String, Object> eMailMap = new HashMap<String, Object>();
			eMailMap.put("MAIL.RECIPIENT", recipient);

			MessageText tsMsg = new MessageText();
			tsMsg.setMessageType("html");


			String strSubject = "";
			String strMessage = "";
			if ("PURCHASEORDER".equals(workflowRequestVO.getCode())) {
				
				strSubject = MailUtility.parseMailData(paramData, "SUBJECT",
						"VENDOR_MAIL_PO_APPROVED");
				eMailMap.put("MAIL.SUBJECT", strSubject);
				strMessage = MailUtility.parseMailData(paramData, "MESSAGE",
						"VENDOR_MAIL_PO_APPROVED");

			} else if ("WORKORDER"
					.equals(workflowRequestVO.getCode())) {
				
				strSubject = MailUtility.parseMailData(paramData, "SUBJECT",
						"VENDOR_MAIL_WO_APPROVED");
				eMailMap.put("MAIL.SUBJECT", strSubject);
				strMessage = MailUtility.parseMailData(paramData, "MESSAGE",
						"VENDOR_MAIL_WO_APPROVED");

			}

			tsMsg.setMessage(strMessage);
			eMailMap.put("MAIL.BODY", tsMsg); // Message
			eMailMap.put("MAIL.ATTACHMENT", zipFileName);

			eMailMap.put("VENDOR", "Vendor"); // User name to which mail
			// needs to be send
			MailManagerFactory.sendMail(eMailMap); //Triggering the mail outside
			//			 Persisting the sent mail logs

			String subject = (String) eMailMap.get("MAIL.SUBJECT");
			emailLog.setEmailId(emailID);
			emailLog.setDateCreated(Utilities.now());
			// This variant logs the header's document number, where the instance variant logs the
			// number carried on the VO.
			emailLog.setEmailDocumentNumber(documentHeader.getDocumentNumber());
			emailLog.setEmailReciepientName(supplierName);
			emailLog.setEmailSubject(subject);
			emailLog.setRemarks(
					"Mail has been sent to the vendor " + supplierName);
			emailLog.setEmailProcess("Mail sent to vendor.");
			PurchaseMailManager.getInstance().logMail(emailLog);

			try{
				File file =new File(zipFileName);
				file.delete();
			}catch(Exception e){
				log.fatal(e);
			}
			

			// The VO is rewritten to describe the mail event before the transaction is created, so
			// the workflow history records the vendor mail with this status and remark.
			workflowRequestVO.setStatus("Mail sent to vendor.");
			workflowRequestVO.setPublicRemarks("Mail has been sent to the vendor "+ supplierName);
			workflowRequestVO.setDateCreated(Utilities.now());
			// Records the mail as a workflow transaction with the flag true and the code -3, both
			// passed through as they stand.
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-3");
			
			// The history XML for the document, prolog removed, is returned to the caller; an
			// empty string comes back when the vendor row was not unique.
			String responseXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
			responseXML = Utilities.removeApprovalProlog(responseXML);

			return responseXML;
		}
		return "";
	}
	/**
	 * Does the same vendor lookup and report choice as sendMailToVendor but sends, zips and logs
	 * nothing; it returns the report value, or an empty string when the lookup does not give
	 * exactly one row.
	 */
	public String fetchReportFilePath(Long businessPartnerSK,Long headerSK,Company companyDetails,WorkflowRequestVO workflowRequestVO ,EntityManager em) throws Exception{

		String userName = getWorkflowDAO(
				em).getPersonWithPartySK(
						workflowRequestVO.getOwnerPartySK());

		HashMap paraMap = new HashMap();

		paraMap.put("partySK", businessPartnerSK);

		ArrayList list = QueryManager.executeQuery(
				"FetchVendorsMailIDSQLForPurchaseOrder", paraMap);

		if (list != null && list.size() == 1) {
			ArrayList vendorList = (ArrayList) list.get(0);
			String emailID = (String) vendorList.get(0);
			Long supplierSK = Long.valueOf(vendorList.get(1).toString());
			String supplierCode = (String) vendorList.get(2);
			String supplierName = (String) vendorList.get(3);
			//report
			String reportContents = "";

				
				if ("PO_IMP".equals(workflowRequestVO.getDocumentSubTypeCode())) {
					reportContents = PurchaseOrderFormGenerator
							.getReportValuesForImport(workflowRequestVO.getDocumentSK(), workflowRequestVO.getDocumentNumber(),
									supplierSK, supplierCode, supplierName,
									companyDetails);
					
				} else if ("PO_IND".equals(workflowRequestVO.getDocumentSubTypeCode())) {
					reportContents = PurchaseOrderFormGenerator
							.getReportValuesForIndigenous(workflowRequestVO.getDocumentSK(), workflowRequestVO.getDocumentNumber(),
									supplierSK, supplierCode, supplierName,
									companyDetails);
					
					
				} else if ("COMPUTERS".equals(workflowRequestVO.getDocumentSubTypeCode())) {
					
					reportContents = PurchaseOrderFormGenerator
							.getReportValuesForIndigenous(workflowRequestVO.getDocumentSK(), workflowRequestVO.getDocumentNumber(),
									supplierSK, supplierCode, supplierName,
									companyDetails);
					
				}
				else if ("WO_FOR_REPAIR".equals(workflowRequestVO.getDocumentSubTypeCode())||
							"WO_FOR_AMC".equals(workflowRequestVO.getDocumentSubTypeCode())) {
					reportContents = PurchaseOrderFormGenerator
							.getReportValuesForWorkorder(workflowRequestVO.getDocumentSK(), workflowRequestVO.getDocumentSubTypeCode(),workflowRequestVO.getDocumentNumber(),
									supplierSK, supplierCode, supplierName,
									companyDetails);
				}

			return reportContents;
		}
		return "";
	}

	/**
	 * Validates the order's budget first, then picks the tender or contract budget query by order
	 * base, and finally refreshes budget usage for every budget row linked to the order.
	 */
	public void updateBudgetDetails(EntityManager em,DocumentHeader documentHeader,String documentType) throws Exception {
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		PurchaseIndentDAO purchaseIndentDAO = PurchaseIndentDAOImpl.getInstance();

		validateBudget(em, documentHeader, documentType);

		// The product UOM SKs of the order's lines come back as one string and are passed to the
		// budget queries unchanged.
		String productUOMSK = PurchaseOrderLogic.getAllProductSK(documentHeader);

		ArrayList availableBudget = null;

		// RFT reads the tender budget through the reference header SK; FRC reads the contract
		// budget through the response header SK plus the reference; any other order base leaves
		// availableBudget null.
		if ("RFT".equals(documentHeader.getOrderBase())) {

			availableBudget = salesDocumentDAO.getAvailableBudgetForTender(
					documentHeader.getDocumentHeaderNumberSKReference(),
					productUOMSK);

		} else if ("FRC".equals(documentHeader.getOrderBase())) {

			availableBudget = salesDocumentDAO.getAvailableBudgetForContract(
					documentHeader.getResponseHeaderSK(),
					productUOMSK,
					documentHeader.getDocumentHeaderNumberSKReference());

		}

		// The company ID is passed as a string, together with the order base, to pick the budget
		// rows of this order.
		ArrayList budgetDetailLists = salesDocumentDAO.fetchBudgetDetailsForPurchaseOrder(documentHeader.getDocumentHeaderNumberSK(),documentHeader.getCompanyID().toString(),documentHeader.getOrderBase());
		updateBudgetUsage(em, purchaseIndentDAO, budgetDetailLists);
	}
	
	/**
	 * Loads the header by SK and returns validateBudget's result for the given approval list name.
	 */
	public static Boolean validateApproval(EntityManager em,
			Long documentHeaderSK,String documentType) throws Exception {
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		DocumentHeader documentHeader = salesDocumentDAO.getDocumentHeader(
				em, documentHeaderSK);
		
		 return  validateBudget(em, documentHeader, documentType);
		
	}
	/**
	 * Rebuilds the order through a wrapper and asks PurchaseOrderLogic whether it fits its budget.
	 * The list name sets the document code: PurchaseOrderApprovalList gives PUR_ORDER and
	 * WorkOrderApprovalList gives WO_ORDER; other names pass a null code.
	 */
	public static Boolean validateBudget( EntityManager em,
			DocumentHeader documentHeader,String documentType) throws Exception {

		Boolean budgetStatus = true;

		String documentCode =null;
		if ("PurchaseOrderApprovalList".equals(documentType)) {
			documentCode = "PUR_ORDER";
		}else if ("WorkOrderApprovalList".equals(documentType)) {
			documentCode = "WO_ORDER";
		}
		SalesDocumentWrapper  wrapper = SalesDocumentDAOImpl.getInstance().fetchPurchaseOrderDetail(em,documentHeader.getDocumentHeaderNumberSK(),documentCode);


		// From here on the local header is the wrapper's copy, so the reference fields set below
		// go onto that object, which is the one validated.
		documentHeader = wrapper.getDocumentHeader();
		// Zero is only the starting value; it reaches the header only in the RFT or FRC branch.
		Long responseSK =new Long(0);
		if ("RFT".equals(documentHeader.getOrderBase())) {
			// RFT takes the referenced document's own SK as the reference, while FRC takes the
			// referenced document's own reference as the response header SK.
			responseSK = wrapper.getDocumentHeaderRef().getDocumentHeaderNumberSK();
			documentHeader.setDocumentHeaderNumberSKReference(responseSK);
		}  else if ("FRC".equals(documentHeader.getOrderBase())) {
			responseSK = wrapper.getDocumentHeaderRef().getDocumentHeaderNumberSKReference();
			documentHeader.setResponseHeaderSK(responseSK);
		}



		// The wrapper's detail lines are attached so the budget check can see the order's lines.
		documentHeader.setDocumentDetails(wrapper.getDocumentDetails());



		budgetStatus= PurchaseOrderLogic.validateForBudget(documentHeader);

		return budgetStatus;
	}


	/**
	 * For each budget row, column 8 is parsed as the budget assignment SK and column 4 as the
	 * amount, with null counting as zero; the amount is added to that assignment's actual amount.
	 * For example, a row with 2500.5 adds 2500.5.
	 */
	private void updateBudgetActualAmount(	EntityManager em, PurchaseIndentDAO purchaseIndentDAO,
			ArrayList availableBudget) {


		for (int count = 0; count < availableBudget.size(); count++) {
			ArrayList<String> budgetDetail = (ArrayList) availableBudget
					.get(count);
			// Long.valueOf throws NumberFormatException when column 8 is null or not numeric,
			// which stops the loop at that row.
			Long budgetAssignSK = Long.valueOf(budgetDetail.get(8));
			Double amount = budgetDetail.get(4) == null ? new Double(0) : Double
					.valueOf(budgetDetail.get(4));
			purchaseIndentDAO.updateActualAmount(budgetAssignSK, new BigDecimal(amount),
					"add", em);
		}

	}

	/**
	 * Column 6 of each budget row is parsed as a document header SK and its usage is refreshed;
	 * rows sharing the same SK trigger the update again.
	 */
	private void updateBudgetUsage(EntityManager em,PurchaseIndentDAO purchaseIndentDAO, ArrayList budgetDetailLists) {
		for (int count = 0; count < budgetDetailLists.size(); count++) {
			ArrayList<String> budgetDetail = (ArrayList) budgetDetailLists
					.get(count);
			Long documentHeaderSK = Long.valueOf(budgetDetail.get(6));
			purchaseIndentDAO.updateBudgetUsage(em,documentHeaderSK);
		}
	}

	/**
	 * Copies the live order into history: the header first, so the detail, attribute and price
	 * history rows can point at documentHeaderHistory, then each detail with its delivery
	 * schedules. A null list from any fetch is skipped.
	 */
	public static void updatePurchaseHistory(EntityManager em, DocumentHeader documentHeader,DocumentHeaderHistory documentHeaderHistory ) {

		log.info("updatePurchaseHistory called");

		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();

		
		   //update header
		   
		   PurchaseAmendmentApprovalLogic.saveDocumentHeaderHistory(em,
				   documentHeader,
				   documentHeaderHistory);

		   //update detail
			
				ArrayList<DocumentDetail> documentDetails = salesDocumentDAO.getDocumentDetailForCP(em,documentHeader.getDocumentHeaderNumberSK());

					if (documentDetails != null) {
						for (DocumentDetail documentDetail : documentDetails) {
							// A fresh detail history object per line lets that line's delivery
							// schedule history rows attach to it.
							DocumentDetailHistory documentDetailHistory = new DocumentDetailHistory();
							
							PurchaseAmendmentApprovalLogic.saveDocumentDetailHistory(em, documentDetail,
											   documentHeaderHistory,
											   documentDetailHistory);
					
					   //update DS
					
					ArrayList<DeliverySchedule> deliverySchedules =  salesDocumentDAO.fetchDeliverySchedules(em,documentDetail.getDocumentDetailNumberSK());
						
								 
					if (deliverySchedules!=null) {
								for (DeliverySchedule deliverySchedule : deliverySchedules) {
									DeliveryScheduleHistory deliveryScheduleHistory = new DeliveryScheduleHistory();
									
								
								//save  the update
							    
								PurchaseAmendmentApprovalLogic.saveDeliveryScheduleHistory(em,deliverySchedule ,documentDetailHistory,deliveryScheduleHistory);
							    }
							}
					}
					}
						
			
			   //additional info
				
				ArrayList<DocumentAttributeValue> documentAttributeValues = salesDocumentDAO.fetchDocumentAttributeValue(em,
						documentHeader.getDocumentHeaderNumberSK());

						

				if (documentAttributeValues != null) {
					for (DocumentAttributeValue documentAttributeValue : documentAttributeValues) {
						DocumentAttributeValueHistory documentAttributeValueHistory = new DocumentAttributeValueHistory();
						PurchaseAmendmentApprovalLogic.saveDocumentAttributeValueHistory(em, documentAttributeValue,
							documentHeaderHistory,
							documentAttributeValueHistory);
								
					}
				}

				//other-cost
				
				

						ArrayList<DocumentPrice> documentOtherCosts = salesDocumentDAO.fetchDocumentPrice(em,documentHeader.getDocumentHeaderNumberSK());
					
				

				if (documentOtherCosts != null) {
					for (DocumentPrice documentOtherCost : documentOtherCosts) {
						DocumentPriceHistory documentOtherCostHistory = new DocumentPriceHistory();
						 
						PurchaseAmendmentApprovalLogic.saveDocumentPriceHistory(em, documentOtherCost,
								documentHeaderHistory,documentOtherCostHistory);
					}
				}

	}
	/*
	 * updating the purchase order history form temp tables 
	 */
	public static void updatePurchaseHistoryFromTemp(EntityManager em, DocumentHeaderTemp documentHeaderTemp,DocumentHeaderHistory documentHeaderHistory) throws Exception {

		// Same copy order as updatePurchaseHistory, but read from the temporary tables: header,
		// details with their delivery schedules, attribute values and prices, each null list
		// skipped.
		log.info("updatePurchaseHistoryfrom temp called");

		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		// The header history must be saved first because the detail, attribute and price history
		// rows below take it as their parent.
		PurchaseAmendmentApprovalLogic.saveDocumentHeaderHistoryFromTemp(em,documentHeaderTemp,documentHeaderHistory);
		log.info("header history done");
		
		// Temporary detail rows are fetched by the temp header's SK; each gets its own detail
		// history row for its delivery schedules to attach to.
		ArrayList<DocumentDetailTemp> documentDetailTempList = SalesDocumentDAOImpl.getInstance().fetchDocumentDetailTemp(em,documentHeaderTemp.getDocumentHeaderNumberSK());
		
		if (documentDetailTempList != null) {
			for (DocumentDetailTemp documentDetailTemp : documentDetailTempList) {
				DocumentDetailHistory documentDetailHistory = new DocumentDetailHistory();
			
			  PurchaseAmendmentApprovalLogic.saveDocumentDetailHistoryFromTemp(em,documentDetailTemp,documentHeaderHistory,documentDetailHistory);
				log.info("detail history done");
				ArrayList<DeliveryScheduleTemp> deliverySchedules = SalesDocumentDAOImpl.getInstance().fetchDeliveryScheduleTemp(em,documentDetailTemp.getDocumentDetailNumberSK());

				if (deliverySchedules!=null) {

					for (DeliveryScheduleTemp deliverySchedule: deliverySchedules) {
						DeliveryScheduleHistory deliveryScheduleHistory = new DeliveryScheduleHistory();
					
						PurchaseAmendmentApprovalLogic.saveDeliveryScheduleHistoryFromTemp(em,deliverySchedule,documentDetailHistory,deliveryScheduleHistory);

					}
					log.info("ds history done");
				}
			}
		}

		ArrayList<DocumentAttributeValueTemp> documentAttributeValues = SalesDocumentDAOImpl.getInstance().fetchDocumentAttributeValueTemp(em,
				documentHeaderTemp.getDocumentHeaderNumberSK());



		if (documentAttributeValues != null) {

				for (DocumentAttributeValueTemp documentAttributeValue: documentAttributeValues) {
					DocumentAttributeValueHistory documentAttributeValueHistory = new DocumentAttributeValueHistory();
					PurchaseAmendmentApprovalLogic.saveDocumentAttributeValueHistoryFromTemp(em,documentAttributeValue,documentHeaderHistory,documentAttributeValueHistory);

				}
			
		}
		log.info("add info done");//po-otherhistory
		 
		 // Prices for the temp document come from fetchDeliveryPriceTemp and become price history
		 // rows under the same header history.
		 ArrayList<DocumentPriceTemp> documentOtherCosts = SalesDocumentDAOImpl.getInstance().fetchDeliveryPriceTemp(em,documentHeaderTemp.getDocumentHeaderNumberSK());



		if (documentOtherCosts != null) {
			for (DocumentPriceTemp documentOtherCost: documentOtherCosts) {
				DocumentPriceHistory documentOtherCostHistory = new DocumentPriceHistory();
			
				PurchaseAmendmentApprovalLogic.saveDocumentPriceHistoryFromTemp(em,documentOtherCost,documentHeaderHistory,documentOtherCostHistory);

			}
			
		}
		log.info("othetr cost  history done");
	}

	/**
	 * Keeps the supplier price list in line with the approved order. For each line it looks up the
	 * party's preferred supplier record for that product UOM: a differing price is updated, and a
	 * missing record is created with the line's price.
	 */
	private static void updateMaterialUnitPrice(EntityManager em, DocumentHeader documentHeader) throws Exception {
		
		CustomerProductInformation  supplierProductInformation = null;
		
		ArrayList<DocumentDetail> materialDetails = null;
	
			// Both the party and the header SK are needed; without either, no details are fetched
			// and the method does nothing.
			if ((documentHeader.getPartySK()!=null) && (documentHeader.getDocumentHeaderNumberSK()!=null)) {
				materialDetails = SalesDocumentDAOImpl.getInstance().fetchDocumentDetails(em, documentHeader.getDocumentHeaderNumberSK());
			}
			if ((materialDetails!=null) && (materialDetails.size()>0)) {
				for (DocumentDetail materialDetail : materialDetails) {
					supplierProductInformation = SalesDocumentDAOImpl.getInstance().fetchPreferredSupplierMaterials(em, documentHeader.getPartySK(), materialDetail.getProductUOMSK());
			
					if (supplierProductInformation!=null) {
					// The price is updated only when the UOM matches and the prices compare
					// unequal; for example, a line at 120 against a stored 100 writes 120, while
					// equal prices skip the write.
					if ((materialDetail.getProductUOMSK().compareTo(supplierProductInformation.getProductUOMSK())==0) &&
					(materialDetail.getUnitPrice().compareTo(supplierProductInformation.getPrice())!=0)) {
				
					// The object is changed and the DAO also updates the row by its customer
					// product SK, so the stored price changes through that call.
					supplierProductInformation.setPrice(materialDetail.getUnitPrice());
				
					SalesDocumentDAOImpl.getInstance().updateCustomerProductInformation(em, supplierProductInformation.getCustomerProductSK(), materialDetail.getUnitPrice());
					}
				}else{
					//creating customer product information
					CustomerProductInformation customerProductInformation = new CustomerProductInformation();
					// The new record takes its creator from the detail line, its company from the
					// header and its creation date from the clock.
					customerProductInformation.setCustomerSK(documentHeader.getPartySK());
					customerProductInformation.setProductUOMSK(materialDetail.getProductUOMSK());
					customerProductInformation.setPrice(materialDetail.getUnitPrice());
					customerProductInformation.setUserCreated(materialDetail.getUserCreated());
					customerProductInformation.setDateCreated(Utilities.now());
					customerProductInformation.setCompanyID(documentHeader.getCompanyID());
					SalesDocumentDAOImpl.getInstance().saveCustomerProductInformation(em, customerProductInformation );
				}
			}
		}
	}
	/**
	 * Writes every given file into one zip under the web app's /xml folder and returns the zip's
	 * real path. The name drops slashes from the document number and adds "_.zip", so "PO/12/34"
	 * becomes "PO1234_.zip".
	 */
	public static String compressAttachements(ArrayList<String> filePaths,String documentNumber) throws Exception{


		// DataInitializer.context must already be set; getRealPath maps the web path to a file
		// system path.
		ServletContext context = DataInitializer.context;
		String zipFileName = context.getRealPath("/xml/"+documentNumber.replaceAll("/","")+"_"+".zip");
		File file = new File(zipFileName);
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file));

		for(int i=0; i<filePaths.size(); i++) {
			String filePath = filePaths.get(i) ;
			FileInputStream source = new FileInputStream(filePath);
			String zipFolderName="";
			// A .pdf path containing "xml" is stored as the document number plus ".pdf"; any other
			// file gets "specification_" plus the Roman numeral of its 1-based position, so the
			// first entry is "specification_I.pdf".
			if(filePath.endsWith(".pdf")){
				if(filePath.contains("xml")){
					zipFolderName = documentNumber.replaceAll("/","")+".pdf"; 
				}else{
					// The extension is the text between the first and second dot of the whole
					// path, so a path needs at least one dot and no dots in its folder names.
					String[] fileNames = filePath.split("[.]");
				 zipFolderName = "specification_"+RomanNumberGenerator.convert(i+1)+"."+fileNames[1];
				}
			}else{
				String[] fileNames = filePath.split("[.]");
				 zipFolderName = "specification_"+RomanNumberGenerator.convert(i+1)+"."+fileNames[1];
			}
			out.putNextEntry(new ZipEntry(zipFolderName));


			// Transfer bytes from the file to the ZIP file
			int len;
			// Copies in 4 KB chunks until read returns -1 at end of file.
			byte[] buf = new byte[4096];
			while ((len = source.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			source.close();
		}
		// Complete the entry
		out.closeEntry();
		// Closing finishes the archive; the returned path is what the mail attaches and later
		// deletes.
		out.close();
		return zipFileName;
	}
	/*
	 * Creating the final file path
	 */
	public static ArrayList<String> populateFilePath(ArrayList filePathInformation) throws Exception{
		// Each input row holds the file path, a "request" or "response" marker, a product UOM SK
		// and a suffix. For each UOM, response files are used, and request files only until a
		// response for that UOM is seen; each name becomes base + "_" + suffix, so "/a/spec.pdf"
		// with suffix "7" gives "/a/spec_7.pdf".
		ArrayList<String> finalFilePaths = new ArrayList<String>();
		ArrayList<Long> uomSks = new ArrayList<Long>();
		for(int i=0;i<filePathInformation.size();i++){
			ArrayList<String> filePath = new ArrayList<String>();
			filePath = (ArrayList<String>)filePathInformation.get(i);
			Long uomSK = Utilities.convertToLong(filePath.get(2));
			
			// The flag is reset for each UOM and set only by a response row, so row order matters:
			// [request, response] for one UOM adds both files, while [response, request] adds only
			// the response.
			Boolean isResponse =false;
			// A UOM already handled is skipped, so its files are added only once even when many
			// rows share it.
			if(!uomSks.contains(uomSK))
			{
				for(int j=0;j<filePathInformation.size();j++){
					ArrayList<String> tempfilePath = new ArrayList<String>();
					tempfilePath = (ArrayList<String>)filePathInformation.get(j);
					if(uomSK.compareTo(Utilities.convertToLong(tempfilePath.get(2)))==0 && "response".equals(tempfilePath.get(1))){	
						String fileNameWithPath = tempfilePath.get(0);
						
						// The folder part keeps its trailing slash, so folder plus rebuilt file
						// name gives a full path again.
						String path = fileNameWithPath.substring(0,fileNameWithPath.lastIndexOf("/")+1);
						String fileName = fileNameWithPath.substring(fileNameWithPath.lastIndexOf("/")+1);
						
						// The file name must contain a dot; the part before it is the base and the
						// part after it, up to any second dot, is the extension.
						String[] fileNames = fileName.split("[.]");
						finalFilePaths.add(path+fileNames[0]+"_"+tempfilePath.get(3)+"."+fileNames[1]);
						isResponse =true;
					}else if(!isResponse){
						if(uomSK.compareTo(Utilities.convertToLong(tempfilePath.get(2)))==0 && "request".equals(tempfilePath.get(1))){
							String fileNameWithPath = tempfilePath.get(0);
							String path = fileNameWithPath.substring(0,fileNameWithPath.lastIndexOf("/")+1);
							String fileName = fileNameWithPath.substring(fileNameWithPath.lastIndexOf("/")+1);
							String[] fileNames = fileName.split("[.]");
							finalFilePaths.add(path+fileNames[0]+"_"+tempfilePath.get(3)+"."+fileNames[1]);
							
						}
						
					}
					// The UOM is recorded on every inner pass; repeats in the list do no harm
					// because only contains is checked.
					uomSks.add(Utilities.convertToLong(filePath.get(2)));
					
				}
				
				
			}
		}

		// The list holds only the rebuilt specification paths; callers add the report path after
		// it.
		return finalFilePaths;
	}
}
