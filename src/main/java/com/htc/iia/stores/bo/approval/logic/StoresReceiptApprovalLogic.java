/*
 * Records an approval decision on a stores receipt and carries out the stock bookkeeping that
 * follows from it. updateApprovalProcessStatus stamps the receipt header and picks a workflow mail
 * by status code and next approver. On final approval it calls processApprovedStoresReceipt, which
 * applies each receipt line to the referenced return document through updateStoresReturnQuantity,
 * may close that return, and then adjusts storage stock through updateStorageTransaction.
 * processCancelledStoresReceipt runs the same chain with subtraction and reopens the return.
 * validateEmployeeStorageTransactionQuantity is a separate check that goods-issued stock covers
 * every receipt line.
 */
package com.htc.iia.stores.bo.approval.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.EmployeeStorageTransaction;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.db.StorageTransaction;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.bo.StoresApprovable;
import com.htc.iia.stores.dao.InventoryDocumentHeaderDAO;
import com.htc.iia.stores.dao.impl.InventoryDocumentHeaderDAOImpl;
import com.htc.iia.stores.vo.StoresApprovalVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 *The Class StoresReceiptApprovalLogic.
 */
public class StoresReceiptApprovalLogic implements StoresApprovable {

	  /**
	   * Class-wide logger for the debug trace and the next-approver info message.
	   */
	  private static final Logger log = Logger.getInstance(StoresReceiptApprovalLogic.class);

	/**
	 * Stamps the receipt header with the decision and sends the matching workflow mail; the status
	 * code and next approver together select one of four branches, and a combination that matches
	 * none still changes the header but sends no mail.
	 */
	@Override
	public void updateApprovalProcessStatus(EntityManager entityManager, StoresApprovalVO approvalVO)
			throws Exception {

		log.debug("updateApprovalProcessStatus called in StoresReceiptApprovalLogic");

		InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl
				.getInstance();

		// The header must exist for the document key, since a null result fails at the first
		// setter below.
		InventoryDocumentHeader inventoryDocumentHeader = inventoryDocumentHeaderDAO
				.fetchInventoryDocumentHeader(entityManager, approvalVO.getDocumentSK());


		inventoryDocumentHeader.setNextAssignedRole(approvalVO.getNextApprover());
		// Active is set for every outcome; only the rejection branch below overwrites it with
		// Inactive, so this step must stay before the branching.
		inventoryDocumentHeader.setStatus("Active");
		// The VO carries the status as a code string; it is mapped to the stores enum here, while
		// the branches below compare the same string against both stores and purchase enum codes.
		inventoryDocumentHeader.setProcessStatus(StoresProcessStatusEnum.fromCode(approvalVO
				.getStatus()));
		inventoryDocumentHeader.setUserModified(approvalVO.getUser());
		// The VO's creation date serves as the modification date, and again as the approval date
		// on final approval.
		inventoryDocumentHeader.setDateModified(approvalVO.getDateCreated());

		// The workflow request is filled before branching because every mail branch uses it; only
		// the draft branch changes it afterwards.
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("STORESRECEIPT");
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setDocumentNumber(approvalVO.getDocumentNumber());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());

		// Getting the document owner
		workflowRequestVO.setOwnerPersonSK(inventoryDocumentHeader.getBusinessPartnerSK());

		// check for approval status : Approved, Approval Inprogress,
		// Rejected, Draft
		if (Utilities.isNull(approvalVO.getNextApprover())
				&& StoresProcessStatusEnum.APPROVED.getCode().equals(approvalVO.getStatus())) {
			// Final approval needs both an empty next approver and the approved code; an approved
			// code with a next approver set goes on to the later checks instead.
			inventoryDocumentHeader.setApprovedDate(approvalVO.getDateCreated());
			inventoryDocumentHeader.setApprovedBy(approvalVO.getApproverFullName());

			// Stock and return updates run before the owner is mailed, so an exception from them
			// stops the notification.
			processApprovedStoresReceipt(entityManager, inventoryDocumentHeader);
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		} else if (!Utilities.isNull(approvalVO.getNextApprover())
				&& (PurchaseProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO
						.getStatus()) || PurchaseProcessStatusEnum.INFOREQUIRED.getCode().equals(
						approvalVO.getStatus()))) {

			// The map tells the workflow manager which role receives the submit mail; its only
			// entry is ROLE_ID with the next approver.
			HashMap nextAssignedRoles = new HashMap();
			log.info("----------------- ----------- approvalVO.getNextApprover()"
					+ approvalVO.getNextApprover());
			nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
			WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);

		} else if (StoresProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())) {
			// Overrides the Active status set above; the process status still comes from the VO.
			inventoryDocumentHeader.setStatus("Inactive");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		} else if (PurchaseProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus())) {
			// Replaces the status code with a readable phrase for the owner's mail; only the
			// request object changes, the header keeps the draft process status.
			workflowRequestVO.setStatus("not " + "approved as it needs information from the owner");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}
	}

	/**
	 * Process approved stores receipt.
	 *
	 * @param entityManager the entity manager
	 * @param storesReceiptDocumentHeader the stores receipt document header
	 * @throws Exception the exception
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	public void processApprovedStoresReceipt(EntityManager entityManager,
			InventoryDocumentHeader storesReceiptDocumentHeader) throws Exception {

		InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl
				.getInstance();

		InventoryDocumentHeader storesReturnDocumentHeader = null;

		// materialFlag turns false on the first unbalanced return line and never resets;
		// statusFlag follows it, so after the loop statusFlag is true only if every line balanced.
		Boolean materialFlag = true;
		Boolean statusFlag = true;

		/*
		 * The stores Return actual and reserved quantities are increased
		 * by the Receipt quantities
		 */

		// fetch document details from Stores Receipt
		ArrayList<InventoryDocumentDetail> storesReceiptDocumentDetails = inventoryDocumentHeaderDAO
				.fetchInventoryDocumentDetail(entityManager,
						storesReceiptDocumentHeader.getDocumentHeaderSK());

		// Return lines are updated before the balance check below, which compares each return
		// line's actual plus reserved quantity against its quantity.
		for (int i = 0; i < storesReceiptDocumentDetails.size(); i++) {
			InventoryDocumentDetail storesReceiptDocumentDetail = storesReceiptDocumentDetails
					.get(i);

			// update inventory return quantity
			updateStoresReturnQuantity(entityManager, storesReceiptDocumentHeader,
					storesReceiptDocumentDetail, StoresProcessStatusEnum.APPROVED.getCode());
		}

		// fetching inventory return document based on inventory return document
		// sk in the receipt document header
		storesReturnDocumentHeader = inventoryDocumentHeaderDAO.fetchInventoryDocumentHeader(
				entityManager, storesReceiptDocumentHeader.getReferenceDocumentSK());

		// fetching inventory return document details
		ArrayList<InventoryDocumentDetail> storesReturnDocumentDetails = inventoryDocumentHeaderDAO
				.fetchInventoryDocumentDetail(entityManager,
						storesReturnDocumentHeader.getDocumentHeaderSK());
		InventoryDocumentDetail storesReturnDocumentDetail = null;
		for (int count = 0; count < storesReturnDocumentDetails.size(); count++) {

			storesReturnDocumentDetail = storesReturnDocumentDetails
					.get(count);

			Double quantity = storesReturnDocumentDetail.getQuantity() == null ? new Double(0.000)
					: storesReturnDocumentDetail.getQuantity();

			Double actualQuantity = storesReturnDocumentDetail.getActualQuantity() == null ? new Double(
					0.000) : storesReturnDocumentDetail.getActualQuantity();

			// The reserved quantity is compared as it is, so 2.5 counts as 2.5.
			Double reservedQuantity = storesReturnDocumentDetail.getReservedQuantity() == null ? new Double(
					0.000) : storesReturnDocumentDetail.getReservedQuantity();

					// Nulls count as zero; e.g. quantity 10 with actual 6 and reserved 4 balances,
					// while actual 6 and reserved 3 keeps the return open.
					if (quantity.doubleValue() != actualQuantity.doubleValue() + reservedQuantity.doubleValue())
						materialFlag = false;

					if (!materialFlag) {
						statusFlag = false;
					}
		}

		// The return is closed only if every line balanced, which also holds when it has no lines;
		// otherwise its status is left as it was.
		if (statusFlag == true) {
			storesReturnDocumentHeader.setStatus("Closed");
			storesReturnDocumentHeader.setProcessStatus(StoresProcessStatusEnum.CLOSED);
		}

		// updating the storage transaction
		updateStorageTransaction(entityManager, storesReceiptDocumentHeader,
				storesReceiptDocumentDetails);
	}

	/**
	 * Update stores return quantity.
	 *
	 * @param entityManager the entity manager
	 * @param inventoryStoresReceiptDocumentHeader the inventory stores receipt document header
	 * @param inventoryStoresReceiptDocumentDetail the inventory stores receipt document detail
	 * @param status the status
	 */
	public static void updateStoresReturnQuantity(EntityManager entityManager,
			InventoryDocumentHeader inventoryStoresReceiptDocumentHeader,
			InventoryDocumentDetail inventoryStoresReceiptDocumentDetail, String status) {

		InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl
				.getInstance();

		// The receipt header's reference key points to the return document, and the return line is
		// then looked up by the receipt line's product UOM, yielding one return detail.
		InventoryDocumentHeader inventoryStoresReturnDocumentHeader = inventoryDocumentHeaderDAO
				.fetchInventoryDocumentHeader(entityManager,
						inventoryStoresReceiptDocumentHeader.getReferenceDocumentSK());
		InventoryDocumentDetail inventoryStoresReturnDocumentDetail = inventoryDocumentHeaderDAO
				.fetchInventoryDocumentDetail(entityManager,
						inventoryStoresReturnDocumentHeader.getDocumentHeaderSK(),
						inventoryStoresReceiptDocumentDetail.getProductUomSK());

		// Missing actual and reserved quantities on the return line start from zero.
		Double actualQuantity = inventoryStoresReturnDocumentDetail.getActualQuantity() == null ? new Double(
				0.00) : inventoryStoresReturnDocumentDetail.getActualQuantity();

		Double reservedQuantity = inventoryStoresReturnDocumentDetail.getReservedQuantity() == null ? new Double(
				0.00) : inventoryStoresReturnDocumentDetail.getReservedQuantity();

		// APPROVED adds and CANCELLED subtracts; e.g. actual 4 and reserved 1 with a receipt line
		// of 3 and reserved 2 become 7 and 3 on approval, or 1 and -1 on cancellation. Any other
		// status leaves both unchanged. The receipt values are unboxed here, so they must not be
		// null.
		if (status.equals(StoresProcessStatusEnum.APPROVED.getCode())) {
			actualQuantity = actualQuantity
					+ inventoryStoresReceiptDocumentDetail.getQuantity();

			reservedQuantity = reservedQuantity
					+ inventoryStoresReceiptDocumentDetail.getReservedQuantity();
		} else if (status.equals(StoresProcessStatusEnum.CANCELLED.getCode())) {

			actualQuantity = actualQuantity
					- inventoryStoresReceiptDocumentDetail.getQuantity();

			reservedQuantity = reservedQuantity
					- inventoryStoresReceiptDocumentDetail.getReservedQuantity();
		}

		// The new totals are set on the fetched return detail; this method makes no separate save
		// call for it.
		inventoryStoresReturnDocumentDetail.setActualQuantity(actualQuantity);
		inventoryStoresReturnDocumentDetail.setReservedQuantity(reservedQuantity);

		// After the return line changes, the receipt header, its indentor, the product UOM, the
		// receipt quantity and the same status code are passed to the DAO's goods-issued update.
		inventoryDocumentHeaderDAO.updateGoodsIssuedQuantity(entityManager,
				inventoryStoresReceiptDocumentHeader,
				inventoryStoresReceiptDocumentHeader.getIndentorSK(),
				inventoryStoresReturnDocumentDetail.getProductUomSK(),
				inventoryStoresReceiptDocumentDetail.getQuantity(), status);
	}

	/**
	 * process the stores receipt if CANCELLED.
	 * 
	 * @param entityManager
	 * @param storesReceiptDocumentHeader
	 * @throws Exception
	 */
	public static void processCancelledStoresReceipt(EntityManager entityManager,
			InventoryDocumentHeader storesReceiptDocumentHeader) throws Exception {

		InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl
				.getInstance();

		InventoryDocumentHeader storesReturnDocumentHeader = null;

		/*
		 * The stores Return actual and reserved quantities are decreased
		 * by the Receipt quantities
		 */

		// fetch document details from Stores Receipt
		ArrayList<InventoryDocumentDetail> storesReceiptDocumentDetails = inventoryDocumentHeaderDAO
				.fetchInventoryDocumentDetail(entityManager,
						storesReceiptDocumentHeader.getDocumentHeaderSK());

		// Unlike the approval path there is no balance check: each line is subtracted, then the
		// return header is refetched and reopened as Active and SUBMITTED inside the loop, so a
		// receipt with no lines leaves the return untouched but still reaches the storage update.
		for (int i = 0; i < storesReceiptDocumentDetails.size(); i++) {
			InventoryDocumentDetail inventoryDocumentDetail = storesReceiptDocumentDetails
					.get(i);

			// update inventory  return quantity
			updateStoresReturnQuantity(entityManager, storesReceiptDocumentHeader,
					inventoryDocumentDetail, StoresProcessStatusEnum.CANCELLED.getCode());

			// fetching Inventory return document based on Inventory return document
			// sk in the receipt document header
			storesReturnDocumentHeader = inventoryDocumentHeaderDAO
					.fetchInventoryDocumentHeader(entityManager,
							storesReceiptDocumentHeader.getReferenceDocumentSK());

			storesReturnDocumentHeader.setStatus("Active");
			storesReturnDocumentHeader.setProcessStatus(StoresProcessStatusEnum.SUBMITTED);
		}

		// updating the storage transaction
		updateStorageTransaction(entityManager, storesReceiptDocumentHeader,
				storesReceiptDocumentDetails);
	}

	/**
	 * Updates or creates the storage transactions.
	 * 
	 * @param entityManager
	 * @param storesReceiptDocumentHeader
	 * @param storesReceiptDocumentDetails
	 * @throws Exception
	 */
	public static void updateStorageTransaction(EntityManager entityManager,
			InventoryDocumentHeader storesReceiptDocumentHeader,
			ArrayList<InventoryDocumentDetail> storesReceiptDocumentDetails) throws Exception {

		InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl
				.getInstance();

		Long locationSK = storesReceiptDocumentHeader.getLocationSK();
		Long storageLocationCodeSK = storesReceiptDocumentHeader.getStorageLocationCodeSK();

		InventoryDocumentDetail detailList = null;

		// Builds an SQL condition fragment for the named query; e.g. organization unit 5 and
		// project 9 give " organization_unit_sk=5 and project_sk=9", and both null give "
		// organization_unit_sk is null and  project_sk is null ".
		StringBuffer optional = new StringBuffer();

		if (storesReceiptDocumentHeader.getOrganizationUnitSK() != null) {
			optional.append(" organization_unit_sk="
					+ storesReceiptDocumentHeader.getOrganizationUnitSK() + " and");
		} else {
			optional.append(" organization_unit_sk is null and ");
		}

		if (storesReceiptDocumentHeader.getProjectSK() != null) {
			optional.append(" project_sk=" + storesReceiptDocumentHeader.getProjectSK());
		} else {
			optional.append(" project_sk is null ");
		}

		// One parameter map is reused for all lines; productUOMSK and companyID are overwritten
		// per line, while the locations and the fragment, stored as the StringBuffer itself, stay
		// fixed.
		HashMap storageTransactionParams = new HashMap();
		storageTransactionParams.put("locationSK", locationSK);
		storageTransactionParams.put("storageLocationCodeSK", storageLocationCodeSK);
		storageTransactionParams.put("optional", optional);

		ArrayList<StorageTransaction> updatedStorageTransactions = new ArrayList<StorageTransaction>();

		for (int count = 0; count < storesReceiptDocumentDetails.size(); count++) {

			StorageTransaction transaction = null;

			detailList = storesReceiptDocumentDetails.get(count);

			Long productUomSK = detailList.getProductUomSK();
			Long companyID = detailList.getCompanyID();

			storageTransactionParams.put("productUOMSK", productUomSK);
			storageTransactionParams.put("companyID", companyID);

			// The named query runs once per receipt line; its rows are lists whose first column is
			// a string key.
			ArrayList storageTransactions = QueryManager.executeQuery("StorageTransactionSQL",
					storageTransactionParams);

			// A missing quantity counts as zero. BigDecimal.valueOf(double) uses the double's
			// canonical decimal form, so 0.1 stays 0.1.
			BigDecimal quantityToUpdate = detailList.getQuantity() == null ? new BigDecimal(0.000)
					: BigDecimal.valueOf(detailList.getQuantity());

			if (storageTransactions != null && storageTransactions.size() > 0) {

				// Only the first matching row is used, and its first column is parsed as the
				// storage transaction key.
				ArrayList storageTransaction = (ArrayList) storageTransactions.get(0);

				Long employeeStorageTransactionSK = Utilities.isNull((String) storageTransaction
						.get(0)) ? null : Long.valueOf((String) storageTransaction.get(0));
				Long storageTransactionSK = Long.valueOf((String) storageTransaction.get(0));
				transaction = entityManager.find(StorageTransaction.class,
						storageTransactionSK);

				BigDecimal transactionQuantity = transaction.getQuantity();

				// The direction comes from the receipt header's status string, not its process
				// status: the CANCELLED code subtracts, anything else adds; e.g. stock 10 with a
				// line of 3 gives 7 or 13.
				if (StoresProcessStatusEnum.CANCELLED.getCode().equals(
						storesReceiptDocumentHeader.getStatus())) {
					quantityToUpdate = transactionQuantity.subtract(quantityToUpdate);
				} else {
					quantityToUpdate = transactionQuantity.add(quantityToUpdate);
				}

				transaction.setQuantity(quantityToUpdate);
				transaction.setUserModified(storesReceiptDocumentHeader.getUserModified());
				transaction.setDateModified(Utilities.getCurrentDateWithoutTime());
				// A stored organization unit of null or 0 is filled from the receipt header; any
				// other value is kept.
				if (transaction.getOrganizationUnitSK() == null
						|| transaction.getOrganizationUnitSK().equals(new Long(0))) {
					transaction.setOrganizationUnitSK(storesReceiptDocumentHeader
							.getOrganizationUnitSK());
				}
			} else {
				// No stock row matched, so a new transaction takes the line quantity as it is; its
				// company comes from the header, though the line's company was used for the
				// lookup.
				transaction = new StorageTransaction();
				transaction.setQuantity(quantityToUpdate);
				transaction.setProductUOMSK(productUomSK);
				transaction.setCompanyID(storesReceiptDocumentHeader.getCompanyID());
				transaction.setDateCreated(Utilities.getCurrentDateWithoutTime());
				transaction.setUserCreated(storesReceiptDocumentHeader.getUserModified());
				transaction.setStorageLocationCodeSK(storesReceiptDocumentHeader
						.getStorageLocationCodeSK());
				transaction.setLocationSK(storesReceiptDocumentHeader.getLocationSK());
				transaction.setOrganizationUnitSK(storesReceiptDocumentHeader
						.getOrganizationUnitSK());
			}
			updatedStorageTransactions.add(transaction);
		}

		// Updated and new transactions are handed to the DAO together, once every line has been
		// processed.
		inventoryDocumentHeaderDAO.saveStorageTransactions(entityManager,
				updatedStorageTransactions);
	}

	/**
	 * validate employee storage transaction quantity
	 * 
	 * @param entityManager
	 * @param documentSK
	 * @return
	 */
	public static Boolean validateEmployeeStorageTransactionQuantity(EntityManager entityManager,
			Long documentSK) {

		InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl
				.getInstance();
		InventoryDocumentHeader storesReceiptDocumentHeader = inventoryDocumentHeaderDAO
				.fetchInventoryDocumentHeader(entityManager, documentSK);

		ArrayList<InventoryDocumentDetail> storesReceiptDocumentDetails = inventoryDocumentHeaderDAO
				.fetchInventoryDocumentDetail(entityManager,
						storesReceiptDocumentHeader.getDocumentHeaderSK());

		// A null detail list skips the loop and returns true, as does an empty one.
		if (storesReceiptDocumentDetails != null) {
			for (InventoryDocumentDetail storesReceiptDocumentDetail : storesReceiptDocumentDetails) {
				ArrayList<EmployeeStorageTransaction> employeeStorageTransactions = InventoryDocumentHeaderDAOImpl
						.getInstance().fetchGoodsIssuedTransactions(entityManager,
								storesReceiptDocumentHeader.getIndentorSK(),
								storesReceiptDocumentDetail.getProductUomSK());
				Double stockQuantity = new Double(0.00);

				// Stock is the sum of goods-issued quantities for the indentor and product UOM,
				// nulls as zero; e.g. issues of 5 and 3 give 8, so a receipt line of 6 passes and
				// one of 9 returns false.
				if (employeeStorageTransactions != null && employeeStorageTransactions.size() > 0) {
					for (EmployeeStorageTransaction employeeStorageTransaction : employeeStorageTransactions) {

						stockQuantity = stockQuantity
								+ (employeeStorageTransaction.getQuantity() == null ? new Double(
										0.00) : employeeStorageTransaction.getQuantity());
					}

					// The receipt quantity is unboxed in the subtraction, so it must not be null.
					Double quantity = storesReceiptDocumentDetail.getQuantity();
					Double netQuantity = stockQuantity - quantity;
					if (netQuantity < 0) {
						return false;
					}
				} else {
					// A line with no goods-issued records fails the whole check at once.
					return false;
				}
			}
		}
		// Reached only when every receipt line is covered by its issued stock.
		return true;
	}
}
