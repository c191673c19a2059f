/*
 * Runs the approval workflow of a contingency purchase document, along with the ledger, budget and
 * stock changes that go with it. updateApprovalProcessStatus loads the document header and builds
 * a workflow mail request. It then picks a branch from the approval status and whether a next
 * approver is named, and saves the header last. Final approval writes a settlement finance row
 * tagged CP and adds each detail line's quantity either to a shared stores stock row or to a
 * per-employee stock row, depending on the header's classification code. The budget and
 * cancellation helpers are not called from updateApprovalProcessStatus; the cancellation helpers
 * remove the same CP-tagged finance rows and reduce employee goods-issue quantities.
 */
package com.htc.iia.purchase.bo.approval.logic;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.efin.co.dao.PurchaseIndentDAO;
import com.htc.iia.efin.co.dao.impl.PurchaseIndentDAOImpl;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.bo.PurchaseApprovable;
import com.htc.iia.purchase.dao.SalesDocumentDAO;
import com.htc.iia.purchase.dao.impl.SalesDocumentDAOImpl;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.EmployeeStorageTransaction;
import com.htc.iia.purchase.stores.co.db.PurchaseProjectParameter;
import com.htc.iia.purchase.stores.co.db.StorageTransaction;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.vo.PurchaseApprovalVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Implements the PurchaseApprovable contract for contingency purchases. Apart from the interface
 * method, every member is static and keeps no state, so the helpers can be called without an
 * instance.
 */
public class ContingencyPurchaseApprovalLogic implements PurchaseApprovable{
	
	private static final Logger log = Logger.getInstance(ContingencyPurchaseApprovalLogic.class);
	
	/** 
	 * Method to update the Approval process status.
	 */
	@Override	
	public void updateApprovalProcessStatus(EntityManager entityManager,PurchaseApprovalVO approvalVO) throws Exception {	
		// The header is changed in memory throughout and handed to saveSalesHeader at the end,
		// after the settlement and stock helpers have run. Every branch therefore saves the next
		// role and status set here, including a status that matches no branch.
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		DocumentHeader documentHeader = salesDocumentDAO.getDocumentHeader(entityManager,approvalVO.getDocumentSK());
		documentHeader.setNextAssignedRole(approvalVO.getNextApprover());
		// Status and process status both take the incoming code; the final-approval branch sets
		// status to APPROVED again, which equals the code that branch already requires.
		documentHeader.setStatus(PurchaseProcessStatusEnum.fromCode(approvalVO.getStatus()));
		documentHeader.setProcessStatus(PurchaseProcessStatusEnum.fromCode(approvalVO.getStatus()));
		// The document starts out Active here; only the rejected and on-hold branches below turn
		// it Inactive.
		documentHeader.setDocumentStatus("Active");
    	// The request carries the document identity, approver, remarks and status that the
    	// WorkflowManager mail calls in the branches below receive.
    	WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("CONTINGENCYPURCHASE");
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setDocumentNumber(approvalVO.getDocumentNumber());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());	
		// The owner person SK comes from the header's party SK through the workflow DAO, while the
		// login person is the approver; the string result is converted to a Long.
		String personSK = WorkflowDAOImpl.getInstance(entityManager).getPersonSKByPartySK(documentHeader.getPartySK());
		workflowRequestVO.setOwnerPersonSK(Utilities.convertToLong(personSK));
		// The sub type code is copied only when present, so an absent code leaves the request's
		// own value in place.
		if(!Utilities.isNull(approvalVO.getDocumentSubTypeCode())){
			workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
		}
		//Final Approval
		if (Utilities.isNull(approvalVO.getNextApprover()) && PurchaseProcessStatusEnum.APPROVED.getCode().equals(approvalVO.getStatus())) {
			// Final approval needs both no next approver and status APPROVED. An APPROVED status
			// that still names a next approver matches none of the branches, so only the header is
			// saved.
			documentHeader.setApprovedDate(approvalVO.getDateCreated());
			documentHeader.setApprovedBy(approvalVO.getApproverFullName());
			documentHeader.setStatus(PurchaseProcessStatusEnum.APPROVED);
			// The settlement finance row is written before the stock update, and both happen
			// before the owner mail and the header save.
			createSettlementTransaction(entityManager,documentHeader);
			// Updating stock
			log.info("in final approval");
			// stockAddition is the value the stock helpers test for; any other value is treated as
			// a reduction.
			String toPerform = "stockAddition";
			updateStockValue(entityManager,documentHeader,approvalVO,toPerform);
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);	
		} else if (!Utilities.isNull(approvalVO.getNextApprover()) && (PurchaseProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus()) || PurchaseProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus()))) {
			//intermediate approvals
			HashMap nextAssignedRoles = new HashMap();
			// The intermediate step applies only when a next approver is named and the status is
			// in progress or info required. The next approver is passed under the key ROLE_ID as
			// the role for the submit mail.
			log.info("----------------- ----------- approvalVO.getNextApprover()"+approvalVO.getNextApprover());			
			nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
			WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);			
		} else if (PurchaseProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())) {
			// Rejected By User
			documentHeader.setDocumentStatus("Inactive");
			// Rejection and hold both override the Active status set above before the owner mail
			// is sent.
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		} else if (PurchaseProcessStatusEnum.ONHOLD.getCode().equals(approvalVO.getStatus())) {
			// Onhold By User
			documentHeader.setDocumentStatus("Inactive");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		} else if (PurchaseProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus())) {
			//if the document is rejected and info is required, then the status is back to Draft
			workflowRequestVO.setStatus("not approved as it needs information from the owner");
			// On a return to draft, the status on the request is replaced by a readable sentence,
			// so the request given to the owner mail holds that text instead of the draft code.
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);	
		}
		// Any status not matched above, including an unknown code, still reaches this save with
		// the header fields set at the top of the method.
		salesDocumentDAO.saveSalesHeader(entityManager,documentHeader);
	}
	
	/** 
	 * Method to validate budget availability.
	 */
	public static Boolean validateBudgetAvailability(EntityManager entityManager, Long documentHeaderSK, String financialYear) throws Exception {
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		DocumentHeader documentHeader = salesDocumentDAO.getDocumentHeader(entityManager,documentHeaderSK);
		// fetchBudgetDetails returns a positional list, read here at indexes 3, 4 and 5 as budget
		// amount, actual amount and the exceed flag. A null budget or actual counts as zero, and a
		// null flag counts as N.
		ArrayList<String> budgetDetail = salesDocumentDAO.fetchBudgetDetails(
						documentHeader, financialYear);
		BigDecimal budgetAmount = (budgetDetail.get(3) == null) ? new BigDecimal(
				0) : new BigDecimal(budgetDetail.get(3));
		BigDecimal actualAmount = (budgetDetail.get(4) == null) ? new BigDecimal(
				0) : new BigDecimal(budgetDetail.get(4));
		String canExceed = (budgetDetail.get(5) == null) ? "N" : budgetDetail
				.get(5);
		// Only a flag of exactly N can block. With budget 1000 and actual 700 the available amount
		// is 300, so a net value of 350 returns false, while 300, or any value with flag Y,
		// returns true. The comparison is done on double values.
		BigDecimal availableAmount = budgetAmount.subtract(actualAmount);
		if ("N".equals(canExceed)
				&& documentHeader.getNetValue().doubleValue() > availableAmount
						.doubleValue()) {
			return false;
		}
		return true;
	
	}
	
	/** 
	 * Method to update budget actual amount.
	 */
	public static void updateBudgetActualAmount(EntityManager entityManager, DocumentHeader documentHeader,
			String financialYear) throws Exception {
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		PurchaseIndentDAO purchaseIndentDAO = PurchaseIndentDAOImpl.getInstance();
		ArrayList<String> budgetDetail = salesDocumentDAO.fetchBudgetDetails(
						documentHeader, financialYear);
		// Index 6 of the same budget list is parsed as the budget assignment SK; Long.valueOf
		// throws if that entry is null or not numeric.
		Long budgetAssignSK = Long
				.valueOf(budgetDetail.get(6));
		// The net value is added to the actual amount unless the header's process status is
		// CANCELLED. For example, a net value of 250 raises the actual amount by 250, or lowers it
		// by 250 for a cancelled header.
		String mode = "add";
		if (PurchaseProcessStatusEnum.CANCELLED.equals(documentHeader
				.getProcessStatus())) {
			mode = "subtract";
		}
		purchaseIndentDAO.updateActualAmount(budgetAssignSK,
				documentHeader.getNetValue(),
				mode, entityManager);
	}
	
	/** 
	 * Method to delete budget transaction details.
	 */
	public static void deleteBudgetTransactionDetails(
			EntityManager entityManager, DocumentHeader documentHeader) throws Exception {
		log.debug("Inside delete budget transaction%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		// Finance rows are looked up by the header number SK and the tag CP, the same pair
		// createSettlementTransaction writes as object reference and transaction object. Each row
		// found is deleted, and a null or empty result deletes nothing.
		Collection<BapFinanceTransaction> bapFinanceTransactionDetails = salesDocumentDAO
				.fetchBapFinanceTransaction(
						entityManager,
						new Long(documentHeader
								.getDocumentHeaderNumberSK().longValue()),
						"CP");
		log.debug("bapFinanceTransactionDetails=="+bapFinanceTransactionDetails);
		if (bapFinanceTransactionDetails != null
				&& bapFinanceTransactionDetails.size() > 0) {
			Iterator<BapFinanceTransaction> iterator = bapFinanceTransactionDetails
					.iterator();
			while (iterator.hasNext()) {
				BapFinanceTransaction bapFinanceTransaction = new BapFinanceTransaction();
				bapFinanceTransaction = iterator
						.next();
				log.debug("before delete budget transaction%%%%%%%%%%");
				salesDocumentDAO.deleteBapFinanceTransaction(entityManager,bapFinanceTransaction);
				log.debug("after delete budget transaction%%%%%%%%%%");
			}
		}
			
	}
	
	/** 
	 * Method to process cancel for an approved record by deleting its budget transactions.
	 */
	public static void processCancelForApprovedRecord(EntityManager entityManager, DocumentHeader documentHeader, String financialYear) throws Exception {
		// Cancelling an approved record here consists only of deleting its CP finance rows.
		log.debug("before delete budget transactions%%%%%%");
				deleteBudgetTransactionDetails(entityManager,documentHeader);
	}
	
	/** 
	 * Method to process settlement post approval.
	 */
	public static void createSettlementTransaction(EntityManager entityManager, DocumentHeader documentHeader) throws Exception {
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		// The GL account reference is fetched for the header before the row is built, and is
		// stored on it as glRef.
		Long transactionGLref = salesDocumentDAO.fetchTransctionGLAcount(entityManager, documentHeader);
		log.info("transactionGLref== "+transactionGLref);
			BapFinanceTransaction bapFinanceTransaction = new BapFinanceTransaction();
			// The CP tag and the header number SK form the key that deleteBudgetTransactionDetails
			// searches by.
			bapFinanceTransaction.setTranObject("CP");
			bapFinanceTransaction
					.setObjectRef(documentHeader.getDocumentHeaderNumberSK());
			// The full net value goes into amount while transaction amount starts at zero, with
			// status OPEN and usage SETTLEMENT.
			bapFinanceTransaction.setAmount(documentHeader.getNetValue());
			// Department and location are copied only when present, so absent values leave the new
			// row's fields as constructed.
			if (documentHeader.getDepartmentSK() != null) {
				bapFinanceTransaction.setOrganisationSK(documentHeader.getDepartmentSK());
			}
			if (documentHeader.getLocationSK() != null) {
				bapFinanceTransaction.setSiteSK(documentHeader.getLocationSK());
			}
			// The company ID is converted with toString, so the header must carry a company ID for
			// this call to succeed.
			bapFinanceTransaction.setCompanyId(documentHeader.getCompanyID().toString());
			bapFinanceTransaction.setTransactionAmount(new BigDecimal(0));
			// Transaction, instrument and creation dates all take the current date with the time
			// removed. The creator recorded is the header's creator, not the approver.
			bapFinanceTransaction.setTransactionDate(Utilities
					.getCurrentDateWithoutTime());
			bapFinanceTransaction
					.setUsageType("SETTLEMENT");
			bapFinanceTransaction.setStatus("OPEN");
			bapFinanceTransaction.setGlRef(transactionGLref);
			log.debug("bapFinanceTransaction.setUsageType="+bapFinanceTransaction.getUsageType());
			bapFinanceTransaction.setInstrumentDate(Utilities
					.getCurrentDateWithoutTime());
			bapFinanceTransaction.setUserCreated(documentHeader.getUserCreated());
			bapFinanceTransaction.setDateCreated(Utilities
					.getCurrentDateWithoutTime());
			log.debug("before save bap fin%%%%%%%%");
			salesDocumentDAO.saveBapFinanceTransaction(entityManager,bapFinanceTransaction);
			log.debug("after save bap fin%%%%%%%%");
	}
	
	/** 
	 * Method to update stock value after approval.
	 */
	public static void updateStockValue(EntityManager entityManager,DocumentHeader documentHeader,PurchaseApprovalVO approvalVO,String toPerform) throws Exception{			
		/* retrieving the parameter which says stock updation needs to be done or not*/
		log.info("in updateStockValue method");
		// Stock changes happen only when the CONT_STOCK_UPDT parameter allows them, and only for
		// classification codes STORES or EMPLOYEE; any other code leaves stock untouched.
		if(isStockUpdationRequired(entityManager)){ /* returns false if the parameter value is'N' */
			log.info("DocumentClassification code is "+documentHeader.getDocumentClassificationCode());			
			if(documentHeader.getDocumentClassificationCode().equals("STORES")){
				log.info("stores");
				updateStoresStock(entityManager, documentHeader,approvalVO,toPerform);
			}			
			else if(documentHeader.getDocumentClassificationCode().equals("EMPLOYEE")){
				log.info("employee");
				
				updateEmployeeStock(entityManager, documentHeader, approvalVO,toPerform);
			}
		}		
	}		
	/*
	 * Fetches Parameter for updating stock  
	 */
		
		public static boolean isStockUpdationRequired(EntityManager entityManager){
			// The BapParameters named query is run for code CONT_STOCK_UPDT. Only a value of
			// exactly N disables stock updates, while a null entity or a null value counts as
			// enabled.
			Query fetchBapParameter = entityManager.createNamedQuery("BapParameters");
			fetchBapParameter.setParameter("paramCode", "CONT_STOCK_UPDT");
			PurchaseProjectParameter contingencyPurchaseParameter = (PurchaseProjectParameter) fetchBapParameter.getSingleResult();
			if(contingencyPurchaseParameter!=null && contingencyPurchaseParameter.getParameterValue()!=null && contingencyPurchaseParameter.getParameterValue().equals("N")){
				return false;
			}else{
				return true;
			}
		}
		
	/*
	 * updates the stock for stores
	 */	
		public static void updateStoresStock(EntityManager entityManager,DocumentHeader documentHeader,PurchaseApprovalVO approvalVO,String toPerform) throws Exception{	
			log.info("in method updateStoresStock");				
			
			Long productUOMSK;	
			DocumentDetail detailList =null;
			Long companyID;						
			// One parameter map is built from the header's location and storage location and
			// reused for every detail line. Product UOM SK and company ID are overwritten on each
			// pass before StorageTransactionSQL runs.
			HashMap storageTransactionParams = constructParametersToFetchStock(entityManager, documentHeader,approvalVO);
			ArrayList<DocumentDetail> materialDetails = fetchMaterialDetail(entityManager, documentHeader);			
			for (int count=0;count<materialDetails.size();count++){
				detailList = materialDetails.get(count);
				productUOMSK= detailList.getProductUOMSK();
				companyID = detailList.getCompanyID();
				storageTransactionParams.put("productUOMSK", productUOMSK);
				storageTransactionParams.put("companyID", companyID);
				ArrayList storageTransactions = QueryManager.executeQuery(
						"StorageTransactionSQL", storageTransactionParams);															
				// Each line's query result is handed to updateStock, which adjusts the first
				// matching row or, when none matches, inserts a new one.
				updateStock(entityManager,storageTransactions,documentHeader,detailList,approvalVO,toPerform);
			}		
		}	
		
	/*
	 * builds the parameters to fetch the storage transaction details for material
	 */	
		public static HashMap constructParametersToFetchStock(EntityManager entityManager,DocumentHeader documentHeader,PurchaseApprovalVO approvalVO) throws Exception{
			Long locationSK = documentHeader.getLocationSK();
			Long storageLocationCodeSK = documentHeader.getStorageLocationSK(); 
			documentHeader.getDepartmentSK();
			documentHeader.getProjectSK();
			// The optional entry is a condition text requiring null organization_unit_sk and
			// project_sk, passed to the query with the keys. saveStorageTransaction writes new
			// rows with both fields null, so rows it creates match this same lookup.
			StringBuffer optional = new StringBuffer();
			optional.append(" organization_unit_sk is null and ");
			optional.append(" project_sk is null ");
			HashMap storageTransactionParams = new HashMap();
			storageTransactionParams.put("locationSK", locationSK);
			storageTransactionParams.put("storageLocationCodeSK", storageLocationCodeSK);
			storageTransactionParams.put("optional", optional);						
		 return storageTransactionParams;			
		}
		
	/*
	 * fetches the material details
	 */	
		public static  ArrayList<DocumentDetail> fetchMaterialDetail(EntityManager entityManager,DocumentHeader documentHeader) throws Exception{					
			// Detail lines are read with the getDocumentDetailList named query by header number SK
			// and cast to ArrayList; both the stores and employee stock paths iterate this list.
			Query fetchMaterialDetail = entityManager.createNamedQuery("getDocumentDetailList");
			fetchMaterialDetail.setParameter("documentHeaderNumberSK", documentHeader.getDocumentHeaderNumberSK());
			ArrayList<DocumentDetail> materialDetails = (ArrayList)fetchMaterialDetail.getResultList(); 
		return materialDetails;			
		}
	
	/*
	 * updates the stock details to storage transaction when
	 * request status is approved
	 */	
	     public static void updateStock(EntityManager entityManager,ArrayList storageTransactions,DocumentHeader documentHeader,DocumentDetail detail,PurchaseApprovalVO approvalVO,String toPerform){
	    	 
	    	 log.info("in method updateStock");
		 	 StorageTransaction transaction = null;
		 	 BigDecimal quantityToUpdate =null;
		 	 // Rows come back as lists of column values. Only the first row is used: its first
		 	 // column, a string, is parsed as the storage transaction SK and loaded with find.
		 	 if(storageTransactions != null && storageTransactions.size() > 0){				  
			        ArrayList storageTransaction = (ArrayList) storageTransactions
						.get(0);						
			        if(!Utilities.isNull((String) storageTransaction.get(0))){
			        	Long.valueOf((String) storageTransaction.get(0));
			        }
					Long storageTransactionSK = Long.valueOf((String) storageTransaction
								.get(0));					
					transaction = entityManager.find(StorageTransaction.class,
								storageTransactionSK);
					 BigDecimal transactionQuantity = transaction.getQuantity();					
					 /*  if toPerform is stockAddition then quantity to be added to the storage transaction
					  *  otherwise quantity to be subtracted from the storage transaction*/
					if(toPerform.equals("stockAddition")){
						 // For example, a stored quantity of 10 and a detail quantity of 4 gives
						 // 14 for stockAddition and 6 otherwise; merge and flush then write the
						 // new value at once.
						 quantityToUpdate = transactionQuantity.add(detail.getQuantity());
					}else{
						 quantityToUpdate = transactionQuantity.subtract(detail.getQuantity());
					}
					 transaction.setQuantity(quantityToUpdate);
					 transaction.setUserModified(approvalVO.getUser());
					 transaction.setDateModified(Utilities.now());					
					 entityManager.merge(transaction);					
					 entityManager.flush();		

			}else {
					// When no stock row matches, a new row is inserted with the detail quantity
					// and unit price as they are, whatever toPerform says.
					transaction =  new StorageTransaction();						
					saveStorageTransaction(documentHeader,approvalVO,detail.getProductUOMSK(),detail.getQuantity(),detail.getUnitPrice().doubleValue(),transaction,entityManager);						
			}	
	     }	
	/*
	 * Insert into storage transaction  
	 */		
	private static void saveStorageTransaction(DocumentHeader documentHeader,
					PurchaseApprovalVO approvalVO, Long productUomSK,BigDecimal quantity,Double unitPrice,
					StorageTransaction transaction, EntityManager manager) {	
			log.info("saveStorageTransaction ");
			// Company and user come from the approval request, while location and storage location
			// come from the header; project and organization unit are left null.
			transaction.setCompanyID(Long.valueOf(approvalVO.getCompanyID()));
			transaction.setDateCreated(Utilities.now());
			transaction.setUserCreated(approvalVO.getUser());
			transaction.setQuantity(quantity);
			transaction.setUnitPrice(unitPrice);
			transaction.setStorageLocationCodeSK(documentHeader.getStorageLocationSK());
			transaction.setProductUOMSK(productUomSK);
			transaction.setLocationSK(documentHeader.getLocationSK());				
			transaction.setProjectSK(null);
			transaction.setOrganizationUnitSK(null);
			manager.persist(transaction);
	}	
	/*
	 * updates the stock for employee for the request type EMPLOYEE
	 * when status is approved 
	 *  employee_sk and quantity will be stored in dac_employee_storage_transaction
	 */	
	public static void updateEmployeeStock(EntityManager entityManager,
												  DocumentHeader documentHeader,PurchaseApprovalVO approvalVO,String toPerform)
	    		throws Exception {							
				DocumentDetail detailList = null;				
				EmployeeStorageTransaction employeeStorageTransaction =null;
				// The employee is resolved once from the header's party SK and reused for every
				// detail line.
				Long employeeSK = fetchEmployeeSK(entityManager, documentHeader.getPartySK());				
				ArrayList<DocumentDetail> materialDetails = fetchMaterialDetail(entityManager, documentHeader);
				log.info("siiiiizse......................."+materialDetails.size());
				// When toPerform is stockAddition, compared here ignoring case, each line adds to
				// or inserts a per-document employee row. Any other value reduces the employee's
				// goods-issue rows through the cancellation routine.
				if(toPerform.equalsIgnoreCase("stockAddition")){
				for (int count=0;count<materialDetails.size();count++){					
					detailList = materialDetails.get(count);
					 employeeStorageTransaction = fetchEmployeeStorageTransaction(entityManager, employeeSK, detailList.getProductUOMSK(),documentHeader);	
					updateEmployeeStockDetails(entityManager,employeeStorageTransaction,documentHeader,detailList,approvalVO,employeeSK,toPerform);
				}
				}else{
					log.info("inside cancellation process........");
					for (int count=0;count<materialDetails.size();count++){					
						detailList = materialDetails.get(count);
						log.info("inside cancellation process........detail quanity"+detailList.getQuantity().doubleValue());
						updateEmployeeStorageTransactionForCancellation(entityManager, employeeSK, detailList);
					}
				}
	}					
	/*
	 * fetches the employee SK
	 */
	public static Long fetchEmployeeSK(EntityManager entityManager,Long businessPartnerSK) throws Exception{
		ArrayList employeeDetail = null;		
		HashMap hParam = new HashMap();
		hParam.put("partySK", businessPartnerSK);
		// The query result is a list of rows. The first column of the first row is turned into a
		// Long through its string form, and null is returned when that row or column is null.
		ArrayList employeeDetails = QueryManager.executeQuery(
				"fetchEmployeeSKSQL", hParam);
		if(employeeDetails != null && employeeDetails.get(0)!=null){
			employeeDetail =  (ArrayList) employeeDetails.get(0);
			if(employeeDetail!=null && employeeDetail.get(0)!=null){
		  return new Long(employeeDetail.get(0).toString());
			}
		}
	 return null;			
	}
	/*
	 * updates the employee storage transaction table dac_employee_storage_transaction 
	 * with request status as approved 
	 */	
	public static void updateEmployeeStockDetails(EntityManager entityManager,EmployeeStorageTransaction storageTransactions,DocumentHeader documentHeader,DocumentDetail detail,PurchaseApprovalVO approvalVO,Long employeeSK,String toPerform){
   	 		log.info("in updateEmployeeStockDetails");
			EmployeeStorageTransaction transaction = null;
   	 		BigDecimal quantityToUpdate =null;
   	 		BigDecimal price = null;
   	 		// An existing row is reloaded with find by its SK. If no row was fetched, or its SK is
   	 		// null, a new row is inserted with the detail quantity instead.
   	 		if(storageTransactions != null && storageTransactions.getEmployeeStorageTransactionSK()!=null){	
   	 			log.info("storage transaction sk is "+ storageTransactions.getEmployeeStorageTransactionSK());
   	 			transaction = entityManager.find(EmployeeStorageTransaction.class, storageTransactions.getEmployeeStorageTransactionSK());
   	 			// The entity holds quantity as a double, so it is lifted into BigDecimal for the
   	 			// add or subtract and stored back as a double. For example, 2.0 plus a detail
   	 			// quantity of 3 gives 5.0.
   	 			BigDecimal transactionQuantity = new BigDecimal(transaction.getQuantity().doubleValue()); 	
   	 			/*  if toPerform is stockAddition then quantity to be added to the storage transaction
				 *  otherwise quantity to be subtracted from the storage transaction*/
   	 			if(toPerform.equals("stockAddition")){
   	 				quantityToUpdate = transactionQuantity.add(detail.getQuantity());
   	 			}else{
   	 				quantityToUpdate = transactionQuantity.subtract(detail.getQuantity());
   	 			}
   	 			transaction.setQuantity(quantityToUpdate.doubleValue());
   	 			transaction.setUserModified(approvalVO.getUser());
   	 			transaction.setDateModified(Utilities.now());				
   	 			entityManager.merge(transaction);					
   	 			entityManager.flush();   	 			
   			}else {
   					log.info("employee storage transaction is null");
   					transaction =  new EmployeeStorageTransaction();						
   					saveEmployeeStorageTransaction(documentHeader,approvalVO,detail,transaction,entityManager,employeeSK);						
   			}   			
	  }	
	/*
	 * fetches the employee storage transaction details
	 * fetch is based on employee_sk and product_UOM_SK 
	 * for a particular document header number  
	 */	
	public static EmployeeStorageTransaction fetchEmployeeStorageTransaction(EntityManager entityManager,Long employeeSK,Long productUOMSK,DocumentHeader header){		
		
		EmployeeStorageTransaction employeeStorageTransaction= null;
		// Rows are matched by employee, product UOM, screen object CP and the header number, which
		// gives each document its own employee row per product; the first match is returned, or
		// null if there is none.
		Query employeeStorageTransactionQuery = entityManager.createNamedQuery("FetchEmployeeStorageTransactionSQL");
		employeeStorageTransactionQuery.setParameter("EmployeeSK", employeeSK);
		employeeStorageTransactionQuery.setParameter("productUOMSK", productUOMSK);
		employeeStorageTransactionQuery.setParameter("SCREEN_OBJECT", "CP");
		employeeStorageTransactionQuery.setParameter("OBJECT_REF", header.getDocumentHeaderNumberSK());
		ArrayList<EmployeeStorageTransaction> employeeStorageTransactions = (ArrayList)employeeStorageTransactionQuery.getResultList(); 
		if(employeeStorageTransactions!=null && employeeStorageTransactions.size()>0){
			employeeStorageTransaction = employeeStorageTransactions.get(0);
		}
			return employeeStorageTransaction;
	}
	
	/*
	 * Insert into employee storage transaction 
	 */		
	private static void saveEmployeeStorageTransaction(DocumentHeader documentHeader,
					PurchaseApprovalVO approvalVO,DocumentDetail detail,
					EmployeeStorageTransaction transaction, EntityManager manager,Long employeeSK) {	
			log.info("in saveEmployeeStorageTransaction ");
			// The row is tagged with screen name CP and the header number SK, the values
			// fetchEmployeeStorageTransaction filters on, so a later lookup for the same employee,
			// product and document finds this row.
			transaction.setCompanyID(Long.valueOf(approvalVO.getCompanyID()));
			transaction.setDateCreated(Utilities.now());
			transaction.setUserCreated(approvalVO.getUser());
			// Quantity is stored as a double and remarks come from the detail line, while the
			// document date comes from the header and the person is the resolved employee SK.
			transaction.setQuantity(detail.getQuantity().doubleValue());
			transaction.setProductUOMSK(detail.getProductUOMSK());
			transaction.setScreenName("CP");
			transaction.setObjectReference(documentHeader.getDocumentHeaderNumberSK());
			transaction.setRemarks(detail.getRemarks());
			transaction.setDocumentDate(documentHeader.getDocumentDate());	
			log.info("employeeSK is "+ employeeSK);
			transaction.setPersonSK(employeeSK);
			manager.persist(transaction);
	}	
	/*
	 * reduces the employee's goods issue transaction quantities by the detail quantity
	 * when the document is cancelled.
	 *  the transactions are fetched based on employee_sk and product_UOMSK
	 */	
public static void updateEmployeeStorageTransactionForCancellation(EntityManager entityManager,Long employeeSK,DocumentDetail detail){
		
		new BigDecimal(0);
		Double storesReturnQuantity = detail.getQuantity().doubleValue();
		// Goods-issue rows are matched only by employee and product UOM, not by document, and the
		// return quantity is taken from them in result order, with each changed row saved through
		// the sales document DAO.
		Query employeeStorageTransactionQuery = entityManager.createNamedQuery("FetchGoodsIssueTransactionSQL");
		employeeStorageTransactionQuery.setParameter("EmployeeSK", employeeSK);
		employeeStorageTransactionQuery.setParameter("productUOMSK", detail.getProductUOMSK());	
		ArrayList<EmployeeStorageTransaction> employeeStorageTransactions = (ArrayList)employeeStorageTransactionQuery.getResultList(); 
		log.info("employeeStorageTransactions.size()"+employeeStorageTransactions.size());
		// For example, returning 7 against rows holding 5 and 4 clears the first to 0 leaving 2,
		// then sets the second to 2 and stops. An equal quantity zeroes the row and stops, and any
		// amount left after the last row is not applied anywhere.
		for (EmployeeStorageTransaction employeeStorageTransaction : employeeStorageTransactions) {
			log.info("inside for ");
				if (storesReturnQuantity
						.compareTo(employeeStorageTransaction.getQuantity()) > 0) {
					/* remaining return quantity exceeds this transaction: clear it and carry the rest */
					storesReturnQuantity = storesReturnQuantity
							- employeeStorageTransaction.getQuantity();
					employeeStorageTransaction.setQuantity(new Double(0.0));
					SalesDocumentDAOImpl.getInstance()
							.saveEmployeeStorageTransaction(entityManager,
									employeeStorageTransaction);
					continue;
				} else if (storesReturnQuantity
						.compareTo(employeeStorageTransaction.getQuantity()) == 0) {
					employeeStorageTransaction.setQuantity(new Double(0.0));
					SalesDocumentDAOImpl.getInstance()
							.saveEmployeeStorageTransaction(entityManager,
									employeeStorageTransaction);
					break;
				} else if (storesReturnQuantity
						.compareTo(employeeStorageTransaction.getQuantity()) < 0) {
					employeeStorageTransaction
							.setQuantity((employeeStorageTransaction
									.getQuantity() - storesReturnQuantity));
					SalesDocumentDAOImpl.getInstance()
							.saveEmployeeStorageTransaction(entityManager,
									employeeStorageTransaction);
					break;
				}
			
		}
	}

}
