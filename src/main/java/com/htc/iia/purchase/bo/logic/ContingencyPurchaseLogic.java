package com.htc.iia.purchase.bo.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.efin.db.BudgetUsage;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.bo.approval.logic.ContingencyPurchaseApprovalLogic;
import com.htc.iia.purchase.dao.SalesDocumentDAO;
import com.htc.iia.purchase.dao.impl.SalesDocumentDAOImpl;
import com.htc.iia.purchase.helper.ContingencyPurchaseHelper;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.vo.PurchaseApprovalVO;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.ejb.EJBException;
import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Bo class for ContigencyPurchase EJB.
 * 
 * 
 */
public class ContingencyPurchaseLogic {

	/** The log. */
	static final private Logger log = Logger.getInstance(ContingencyPurchaseLogic.class);

	/**
	 * Gets the sales document dao.
	 * 
	 * @return the sales document dao
	 */
	private static SalesDocumentDAO getSalesDocumentDAO() {
		return SalesDocumentDAOImpl.getInstance();
	}

	/**
	 * This method is used to save the ContingencyPurchase.
	 *
	 * @param entityManager
	 *            the entity manager
	 * @param documentHeader
	 *            the document header
	 * @param documentType
	 *            the document type
	 * @param financialYearFull
	 *            the financial year full
	 * @return the sales document wrapper
	 * @throws Exception
	 *             the exception
	 */
	public static SalesDocumentWrapper save(EntityManager entityManager, DocumentHeader documentHeader,
			String documentType, String financialYearFull) throws Exception {

		// A missing header key marks a new document, which gets a freshly generated number before
		// its first save.
		if (documentHeader.getDocumentHeaderNumberSK() == null) {

			String generatedNo = generateRequisitionNumber(entityManager, documentHeader.getDocumentDate(),
					documentHeader.getCompanyID());
			log.info("generateContingencyPurchaseNumber====>" + generatedNo);
			documentHeader.setDocumentNumber(generatedNo);
		}
		// The process status is read from the stored copy before saveSalesHeader overwrites it, so
		// cancelTransaction can tell whether the document was approved before this save. For new
		// documents it stays an empty string.
		String processStatus = "";
		if (documentHeader.getDocumentHeaderNumberSK() != null) {
			DocumentHeader tempDocHeader = getSalesDocumentDAO().fetchDocumentHeader(entityManager,
					documentHeader.getDocumentHeaderNumberSK());
			if (tempDocHeader.getProcessStatus() != null) {
				processStatus = tempDocHeader.getProcessStatus().getCode();
			}
		}
		log.info("processStatus=" + processStatus);
		// A contingency purchase is of document type CP, which the stores ledger and stock updation read.
		documentHeader.setDocumentTypeSK(getSalesDocumentDAO().fetchDocumentType("CP", entityManager));
		// The later workflow, cancel and fetch steps read the header key from documentHeader, so
		// they rely on it being set once this save returns.
		getSalesDocumentDAO().saveSalesHeader(entityManager, documentHeader, documentType);

		// Any status other than CANCELLED goes through workflow creation. Cancellation goes
		// through the stock check and cancelTransaction instead.
		if (!PurchaseProcessStatusEnum.CANCELLED.equals(documentHeader.getStatus())) {
			log.info("Not Cancel%%%%%%%%%");
			createWorkflow(entityManager, documentHeader.getDocumentHeaderNumberSK());

		} else {
			log.info("before delete BudgetUsage%%%%%%%%%");
			log.info("before checkForStockUpdation ");
			// Cancellation is refused when any detail row already has stock updated. The exception
			// is thrown before any workflow or status change.
			if (!checkForStockUpdation(documentHeader, entityManager)) {
				log.info("no++++++++++++++++++++++++++++++++++++++");
				throw new Exception(
						"Cancellation of this record is not possible as stock updation has already been done.");
			} else {
				log.info("yes+++++++++++++++++++++++++++++++++++++");
			}

			cancelTransaction(entityManager, documentHeader.getDocumentHeaderNumberSK(), financialYearFull, processStatus);

		}
		if(documentHeader.getStatus().equals(PurchaseProcessStatusEnum.SUBMITTED)){
		    BudgetUsage budgetUsage = new BudgetUsage();
			budgetUsage.setCompanyID(documentHeader.getCompanyID().toString());
			budgetUsage.setUserCreated(documentHeader.getUserCreated().toString());
			budgetUsage.setDateCreated(documentHeader.getDateCreated());
			budgetUsage.setGlBudgetAssignSK(documentHeader.getBudgetAssignSK());
			budgetUsage.setUsageType("CP");
			log.info("documentHeader.getBudgetCodeSK()="+documentHeader.getBudgetAssignSK());
			log.info("documentHeader.getDocumentHeaderNumberSK() in submit="+documentHeader.getDocumentHeaderNumberSK());
			budgetUsage.setDocumentReference(new Long(documentHeader.getDocumentHeaderNumberSK().longValue()));
			log.info("documentHeader.getNetValue()="+documentHeader.getNetValue());
			budgetUsage.setAmount(documentHeader.getNetValue());
			budgetUsage.setUtilized(false);
			entityManager.persist(budgetUsage);
	
		}
		log.info("After save in logic%%%%");
		return fetchDocumentDetail(entityManager, documentHeader.getDocumentHeaderNumberSK(), financialYearFull);
	}

	/**
	 * Check for stock updation.
	 *
	 * @param documentHeader
	 *            the document header
	 * @param entityManager
	 *            the entity manager
	 * @return true, if successful
	 */
	public static boolean checkForStockUpdation(DocumentHeader documentHeader, EntityManager entityManager) {

		// Returns false at the first detail row flagged "Y", and true when there are no detail
		// rows. A row with a null flag throws NullPointerException.
		Query getMaterialDetailQuery = entityManager.createNamedQuery("getDocumentDetailList");
		getMaterialDetailQuery.setParameter("documentHeaderNumberSK", documentHeader.getDocumentHeaderNumberSK());
		ArrayList<DocumentDetail> materialDetails = (ArrayList) getMaterialDetailQuery.getResultList();
		for (int i = 0; i < materialDetails.size(); i++) {
			DocumentDetail docDetail = materialDetails.get(i);
			log.info("Detail sk is " + docDetail.getDocumentDetailNumberSK() + "detail.getStockUpdationFlag() is "
					+ docDetail.getStockUpdationFlag());
			if (docDetail.getStockUpdationFlag().equals("Y")) {
				return false;
			}
		}

		return true;
	}

	/**
	 * This method is used to fetch the document header details using the document header number sk and document detail
	 * details using the document header number sk.
	 * 
	 * @param entityManager
	 *            The Entity Manager
	 * @param documentHeaderSk
	 *            The document header number sk
	 * @return The SalesDocumentWrapper
	 * @throws Exception
	 *             The exception
	 */
	public static SalesDocumentWrapper fetchDocumentDetail(EntityManager entityManager, Long documentHeaderSk,
			String financialYearFull) throws Exception {
		SalesDocumentWrapper salesDocumentWrapper = getSalesDocumentDAO().fetchDocumentDetail(entityManager,
				documentHeaderSk, financialYearFull);
		// The header total is the sum of the detail net prices; for example, 100.00 and 250.50
		// give 350.50. With no rows the total is 0, and a null net price throws.
		BigDecimal totalAmount = new BigDecimal(0);
		ArrayList<DocumentDetail> documentDetailObject = salesDocumentWrapper.getDocumentDetails();
		for (DocumentDetail documentDetail : documentDetailObject) {
			totalAmount = totalAmount.add(documentDetail.getNetPrice());
		}
		salesDocumentWrapper.getDocumentHeader().setTotalAmount(totalAmount);

		// "N_CP" marks notes and "A_CP" marks attachments for this document type.
		if (WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeaderSk, "N_CP")) {
			salesDocumentWrapper.setIsAnyJustificationsFound(true);
		} else {
			salesDocumentWrapper.setIsAnyJustificationsFound(false);
		}

		if (WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeaderSk, "A_CP")) {
			salesDocumentWrapper.setIsAnyAttachementsFound(true);
		} else {
			salesDocumentWrapper.setIsAnyAttachementsFound(false);
		}

		return salesDocumentWrapper;
	}

	/**
	 * This method is used to generate contingency number.
	 *
	 * @param em
	 *            the em
	 * @param documentDate
	 *            the document date
	 * @param companyID
	 *            the company id
	 * @return the string
	 * @throws Exception
	 *             the exception
	 */
	public static String generateRequisitionNumber(EntityManager em, Timestamp documentDate, Long companyID)
			throws Exception {
		log.info("inside generateNumber");
		String generatedNo = null;
		NumberGeneratorIB numberGeneratorIB = new NumberGeneratorIB();
		numberGeneratorIB.setNumberGenCode("contingencypur");
		// The year comes from the current time, while the document date is passed separately.
		numberGeneratorIB.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberGeneratorIB.setDocumentDate(documentDate);
		numberGeneratorIB.setCompanyID(companyID);
		// Callers sharing this entity manager generate numbers one at a time, and the flush writes
		// the generator's changes before the lock is released.
		synchronized (em) {
			generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber(em, numberGeneratorIB);
			em.flush();
		}
		log.info("generatedNo=====>" + generatedNo);
		return generatedNo;
	}

	/**
	 * This method is used to delete the contingency purchase.
	 * 
	 * @param em
	 *            The entity manager
	 * @param documentSK
	 *            The document sk
	 * @throws EJBException
	 *             Ejb exception
	 * @throws RemoteException
	 *             Remote exception
	 * @throws Exception
	 *             Exception
	 */
	public static void delete(EntityManager em, Long documentSK) throws EJBException, RemoteException, Exception {
		getSalesDocumentDAO().delete(em, documentSK);
	}

	/**
	 * Create a workflow instance.
	 *
	 * @param em
	 *            the em
	 * @param documentSK
	 *            the document sk
	 * @throws Exception
	 *             the exception
	 */
	public static void createWorkflow(EntityManager em, Long documentSK) throws Exception {
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		DocumentHeader documentHeader = salesDocumentDAO.getDocumentHeader(em, documentSK);

		WorkflowRequestVO workflowRequestVO = ContingencyPurchaseHelper.buildWorkflowRequestVO(documentHeader);
		workflowRequestVO.setLoginPerson(documentHeader.getUserCreated());
		log.info("createWorkflow documentHeader.getStatus(): " + documentHeader.getStatus());
		// A workflow is created only once: for a submitted document with no next assigned role.
		// The returned ROLE_ID is saved on the header before the submit mail is sent. A draft with
		// no role gets an anonymous transaction instead. Any other status, or a role already set,
		// does nothing.
		if (PurchaseProcessStatusEnum.SUBMITTED.equals(documentHeader.getStatus())
				&& Utilities.isNull(documentHeader.getNextAssignedRole())) {
			HashMap<String, String> resultMap = WorkflowManager.createWorkflow(workflowRequestVO);
			documentHeader.setNextAssignedRole(resultMap.get("ROLE_ID"));
			salesDocumentDAO.saveSalesHeader(em, documentHeader);
			log.info("documentHeader.setNextAssignedRole: " + documentHeader.getNextAssignedRole());
			WorkflowManager.sendMailForSubmit(workflowRequestVO, resultMap);
		} else if (PurchaseProcessStatusEnum.DRAFT.equals(documentHeader.getStatus())
				&& Utilities.isNull(documentHeader.getNextAssignedRole())) {
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}
	}

	/**
	 * This method is used to delete budget usage details.
	 *
	 * @param entityManager
	 *            The entity manager
	 * @param documentHeaderSK
	 *            The document header number sk
	 * @throws Exception
	 *             The Exception
	 */
	public static void deleteBudgetUsageDetails(EntityManager entityManager, Long documentHeaderSK) throws Exception {
		log.info("Inside delete budger usage%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		Collection<BudgetUsage> collBudgetUsage = getSalesDocumentDAO().fetchBudgetUsage(entityManager, documentHeaderSK,
				"CP");
		BudgetUsage budgetUsage = null;
		// A null collection means there is nothing to delete.
		if (collBudgetUsage != null) {

			Iterator budgetUsageIterator = collBudgetUsage.iterator();

			while (budgetUsageIterator.hasNext()) {
				budgetUsage = new BudgetUsage();
				budgetUsage = (BudgetUsage) budgetUsageIterator.next();
				SalesDocumentDAO salesDocumentDAO = getSalesDocumentDAO();
				salesDocumentDAO.deleteBudgetUsage(entityManager, budgetUsage);
			}
		}
	}

	/**
	 * This method is perform cancel transaction in Workflow.
	 * 
	 * @param em
	 *            The entity manager
	 * @param documentSK
	 *            The document sk
	 * @throws Exception
	 *             The Exception
	 */
	private static void cancelTransaction(EntityManager em, Long documentSK, String financialYearFull, String status)
			throws Exception {
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		DocumentHeader documentHeader = salesDocumentDAO.getDocumentHeader(em, documentSK);

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		// The existing workflow transaction is cancelled first, and then an anonymous transaction
		// with CANCELLED status is recorded.
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderNumberSK().longValue());
		workflowRequestVO.setCode("CONTINGENCYPURCHASE");
		WorkflowManager.cancelTransaction(workflowRequestVO);

		workflowRequestVO = ContingencyPurchaseHelper.buildWorkflowRequestVO(documentHeader);
		workflowRequestVO.setStatus(PurchaseProcessStatusEnum.CANCELLED.getCode());
		WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");

		log.info("PurchaseProcessStatusEnum.CANCELLED== " + PurchaseProcessStatusEnum.APPROVED);
		log.info("documentHeader.getProcessStatus()==" + documentHeader.getProcessStatus());

		// status is the process status from before this save. Approved documents also go through
		// the approval cancel handling.
		if (PurchaseProcessStatusEnum.APPROVED.getCode().equals(status)) {
			log.info("EQUALS%%%%%%%%%");
			documentHeader.setDocumentStatus(PurchaseProcessStatusEnum.CANCELLED.getCode());
			documentHeader.setProcessStatus(PurchaseProcessStatusEnum.CANCELLED);
			log.info("app can called");
			ContingencyPurchaseApprovalLogic.processCancelForApprovedRecord(em, documentHeader, financialYearFull);

		} else {
			log.info("ELSE%%%%%%%%%%");
			documentHeader.setDocumentStatus(PurchaseProcessStatusEnum.CANCELLED.getCode());
			documentHeader.setProcessStatus(PurchaseProcessStatusEnum.CANCELLED);

		}
		salesDocumentDAO.saveSalesHeader(em, documentHeader);
		// Stock reduction runs only after the header is saved as cancelled.
		if (PurchaseProcessStatusEnum.APPROVED.getCode().equals(status)) {

			log.info("status is approved");
			String parameter = "stockReduction";
			PurchaseApprovalVO purchaseApprovalVO = new PurchaseApprovalVO();
			purchaseApprovalVO.setCompanyID(documentHeader.getCompanyID().toString());
			purchaseApprovalVO.setUser(documentHeader.getUserModified());
			ContingencyPurchaseApprovalLogic.updateStockValue(em, documentHeader, purchaseApprovalVO, parameter);
		}

	}
}
