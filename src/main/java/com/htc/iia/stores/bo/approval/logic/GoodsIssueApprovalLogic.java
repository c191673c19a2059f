/*
 * Approves a goods issue document and applies the stock and reference-document effects of that
 * approval or of a cancellation. updateApprovalProcessStatus updates the header and sends a
 * workflow mail chosen by the approval status. Only on final approval does it call
 * processApprovalLogic. That method first adjusts the issued or actual quantities on the
 * referenced purchase order or stores indent, then draws the issued quantities out of the matching
 * storage transactions. The cancellation path runs the same reference update, whose direction
 * depends on the header status, and then returns the quantities to stock.
 * validateStockForAvailability uses the same eligibility rules as the stock draw to check, before
 * issuing, that enough stock exists.
 */
package com.htc.iia.stores.bo.approval.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDependencyType;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentType;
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

public class GoodsIssueApprovalLogic implements StoresApprovable
{

	private static final Logger log = Logger.getInstance(GoodsIssueApprovalLogic.class);

	public GoodsIssueApprovalLogic()
	{
	}

	/**
	 * Loads the goods issue header, records the approver's decision on it, and picks one of four
	 * mail paths from the status code and whether a next approver is set. No explicit save of the
	 * header is made in this method.
	 */
	@Override
	public void updateApprovalProcessStatus(EntityManager entityManager, StoresApprovalVO approvalVO) throws Exception
	{
		
		log.debug("updateApprovalProcessStatus called in GoodsIssueApprovalLogic");
		InventoryDocumentHeader documentHeader = InventoryDocumentHeaderDAOImpl.getInstance().fetchInventoryDocumentHeader(entityManager, approvalVO.getDocumentSK());
		documentHeader.setNextAssignedRole(approvalVO.getNextApprover());
		// Every call first marks the header Active; only the rejected or on-hold branch below
		// changes it back to Inactive.
		documentHeader.setStatus("Active");
		documentHeader.setProcessStatus(StoresProcessStatusEnum.fromCode(approvalVO.getStatus()));
		documentHeader.setUserModified(approvalVO.getUser());
		// The modification date is taken from the approval's creation date, not from the current
		// clock.
		documentHeader.setDateModified(approvalVO.getDateCreated());

		// One request object serves every mail branch. If the status matches none of the branches,
		// it is built but no mail is sent.
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("GOODSISSUE");
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setDocumentNumber(approvalVO.getDocumentNumber());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
		// The document owner who receives the owner mails is the header's indentor.
		workflowRequestVO.setOwnerPersonSK(documentHeader.getIndentorSK());
		// Final approval means there is no next approver and the status equals the APPROVED code.
		// Only this branch changes stock and reference quantities.
		if ((Utilities.isNull(approvalVO.getNextApprover())) && (StoresProcessStatusEnum.APPROVED.getCode().equals(approvalVO.getStatus())))
		{
			documentHeader.setApprovedDate(approvalVO.getDateCreated());
			documentHeader.setApprovedBy(approvalVO.getApproverFullName());
			// Stock and reference updates run before the mail, so if they throw, the owner is not
			// notified.
			processApprovalLogic(entityManager, documentHeader);
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}
		else if ((!Utilities.isNull(approvalVO.getNextApprover())) && (PurchaseProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus()) || PurchaseProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus())))
		{
			// sendMailForSubmit receives the next approver's role under the key "ROLE_ID". The
			// branch applies only when a next approver exists and the status is the in-progress or
			// info-required code.
			HashMap nextAssignedRoles = new HashMap();
			log.info("----------------- ----------- approvalVO.getNextApprover()" + approvalVO.getNextApprover());
			nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());

			WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
		}
		else if ((StoresProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())) || (StoresProcessStatusEnum.ONHOLD.getCode().equals(approvalVO.getStatus())))
		{
			// A rejected or on-hold document is deactivated, but its stock and reference
			// quantities are left untouched.
			documentHeader.setStatus("Inactive");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}
		else if (PurchaseProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus()))
		{
			// For a draft, the status sent in the mail is replaced by a readable phrase telling
			// the owner that information is needed.
			workflowRequestVO.setStatus("not approved as it needs information from the owner");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}
	}

	/**
	 * Fetches the goods issue details once and hands the same list to both steps. The reference
	 * document is updated before stock is drawn.
	 */
	public static void processApprovalLogic(EntityManager entityManager, InventoryDocumentHeader goodsIssueDocumentHeader) throws Exception
	{
		InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();

		ArrayList<InventoryDocumentDetail> goodsIssueDocumentDetails = inventoryDocumentHeaderDAO.fetchInventoryDocumentDetail(entityManager, goodsIssueDocumentHeader.getDocumentHeaderSK());

		updateReferenceHeaderQuantity(entityManager, goodsIssueDocumentHeader, goodsIssueDocumentDetails);
		updateStock(entityManager, goodsIssueDocumentHeader, goodsIssueDocumentDetails);

	}

	/**
	 * Routes by the header's document classification code. PO_WO goes to the purchase order
	 * update, and STOCK_MVMNT or STORE_INDENT go to the indent update. Any other code changes no
	 * reference document.
	 */
	public static void updateReferenceHeaderQuantity(EntityManager entityManager, InventoryDocumentHeader goodsIssueDocumentHeader, ArrayList<InventoryDocumentDetail> goodsIssueDocumentDetails) throws Exception
	{
		InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		Long documentClassificationSK = goodsIssueDocumentHeader.getDocumentFor();
		String documentClassificationCode = inventoryDocumentHeaderDAO.fetchDocumentClassificationCode(documentClassificationSK);
		if ("PO_WO".equals(documentClassificationCode))
			updatePurchaseOrderIssuedQuantity(entityManager, goodsIssueDocumentHeader, goodsIssueDocumentDetails);
		else if ("STOCK_MVMNT".equals(documentClassificationCode) || "STORE_INDENT".equals(documentClassificationCode))
		{
			updateStoresIndentActualQuantity(entityManager, goodsIssueDocumentHeader, goodsIssueDocumentDetails, documentClassificationCode);
		}
	}

	/**
	 * Adds each goods issue quantity to the issued quantity of every purchase order line with the
	 * same product UOM, then saves only the lines that matched. For example, a PO line with issued
	 * 5 and a goods issue line of 3 becomes 8. If the goods issue header's status equals the
	 * CANCELLED code, it becomes 2 instead.
	 */
	public static void updatePurchaseOrderIssuedQuantity(EntityManager entityManager, InventoryDocumentHeader goodsIssueDocumentHeader, ArrayList<InventoryDocumentDetail> goodsIssueDocumentDetails)
	{
		InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		// The purchase order is found through the goods issue's dependency of type PO_WO_GISS.
		Long purchaseOrderDocumentHeaderSK = identifyHeaderReference(entityManager, goodsIssueDocumentHeader, "PO_WO_GISS");

		ArrayList<DocumentDetail> purchaseOrderDocumentDetails = inventoryDocumentHeaderDAO.fetchDocumentDetail(entityManager, purchaseOrderDocumentHeaderSK);

		ArrayList<DocumentDetail> updatedPurchaseOrderDocumentDetails = new ArrayList();
		Double issuedQuantity = null;
		Double quantity = null;

		for (InventoryDocumentDetail goodsIssueDocumentDetail : goodsIssueDocumentDetails)
			for (DocumentDetail purchaseOrderDocumentDetail : purchaseOrderDocumentDetails)
				if (goodsIssueDocumentDetail.getProductUomSK().longValue() == purchaseOrderDocumentDetail.getProductUOMSK().longValue())
				{
					// A missing issued quantity or goods issue quantity counts as zero.
					issuedQuantity = purchaseOrderDocumentDetail.getIssuedQuantity() == null ? new Double(0.0D) : purchaseOrderDocumentDetail.getIssuedQuantity();
					quantity = goodsIssueDocumentDetail.getQuantity() == null ? new Double(0.0D) : goodsIssueDocumentDetail.getQuantity();
					// The sign is chosen from the header status, which lets the cancellation path
					// reuse this method to subtract what approval added.
					if (StoresProcessStatusEnum.CANCELLED.getCode().equals(goodsIssueDocumentHeader.getStatus()))
						issuedQuantity = Double.valueOf(issuedQuantity.doubleValue() - quantity.doubleValue());
					else
						issuedQuantity = Double.valueOf(issuedQuantity.doubleValue() + quantity.doubleValue());
					purchaseOrderDocumentDetail.setIssuedQuantity(issuedQuantity);
					updatedPurchaseOrderDocumentDetails.add(purchaseOrderDocumentDetail);
				}
		inventoryDocumentHeaderDAO.saveDocumentDetails(entityManager, updatedPurchaseOrderDocumentDetails);

		DocumentHeader purchaseOrderdocumentHeader = inventoryDocumentHeaderDAO.fetchDocumentHeader(entityManager, purchaseOrderDocumentHeaderSK);
		Long documentTypeSK = purchaseOrderdocumentHeader.getDocumentTypeSK();
		DocumentType documentType = inventoryDocumentHeaderDAO.fetchDocumentType(entityManager, documentTypeSK);
		// Employee storage transactions are posted only when the referenced header's document type
		// is "PO". They go to the goods issue's business partner, one per goods issue line,
		// whether or not the line matched a PO line.
		if ("PO".equals(documentType.getDocumentType()))
			for (InventoryDocumentDetail goodsIssueDocumentDetail : goodsIssueDocumentDetails)
			{
				quantity = goodsIssueDocumentDetail.getQuantity() == null ? new Double(0.0D) : goodsIssueDocumentDetail.getQuantity();
				log.info("inside emp updation");
				inventoryDocumentHeaderDAO.updateEmployeeStorageTransaction(entityManager, goodsIssueDocumentHeader, goodsIssueDocumentHeader.getBusinessPartnerSK(), goodsIssueDocumentDetail.getProductUomSK(), quantity, "GISS", goodsIssueDocumentDetail.getRemarks(), goodsIssueDocumentHeader.getDocumentDate());
			}
	}

	/**
	 * Mirrors the purchase order update for stores indents. It adjusts the indent lines' actual
	 * quantity per matching product UOM, again subtracting when the goods issue header has the
	 * CANCELLED status code.
	 */
	public static void updateStoresIndentActualQuantity(EntityManager entityManager, InventoryDocumentHeader goodsIssueDocumentHeader, ArrayList<InventoryDocumentDetail> goodsIssueDocumentDetails, String documentClassificationCode)
	{
		InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		// The indent is located through the dependency of type IND_GISS.
		Long storesIndentDocumentHeaderSK = identifyHeaderReference(entityManager, goodsIssueDocumentHeader, "IND_GISS");

		ArrayList<InventoryDocumentDetail> storesIndentDocumentDetails = inventoryDocumentHeaderDAO.fetchInventoryDocumentDetail(entityManager, storesIndentDocumentHeaderSK);
		ArrayList<InventoryDocumentDetail> updatedStoresIndentDocumentDetails = new ArrayList();
		Double actualQuantity = null;
		Double quantity = null;
		for (InventoryDocumentDetail goodsIssueDocumentDetail : goodsIssueDocumentDetails)
			for (InventoryDocumentDetail storesIndentDocumentDetail : storesIndentDocumentDetails)
				if (goodsIssueDocumentDetail.getProductUomSK().longValue() == storesIndentDocumentDetail.getProductUomSK().longValue())
				{
					// Null actual and issue quantities are treated as zero. For example, actual 2
					// plus issue 4 gives 6.
					actualQuantity = storesIndentDocumentDetail.getActualQuantity() == null ? new Double(0.0D) : storesIndentDocumentDetail.getActualQuantity();
					quantity = goodsIssueDocumentDetail.getQuantity() == null ? new Double(0.0D) : goodsIssueDocumentDetail.getQuantity();
					if (StoresProcessStatusEnum.CANCELLED.getCode().equals(goodsIssueDocumentHeader.getStatus()))
						actualQuantity = Double.valueOf(actualQuantity.doubleValue() - quantity.doubleValue());
					else
						actualQuantity = Double.valueOf(actualQuantity.doubleValue() + quantity.doubleValue());
					storesIndentDocumentDetail.setActualQuantity(actualQuantity);
					updatedStoresIndentDocumentDetails.add(storesIndentDocumentDetail);
				}
		inventoryDocumentHeaderDAO.saveInventoryDocumentDetails(entityManager, updatedStoresIndentDocumentDetails);

		InventoryDocumentHeader storesIndentdocumentHeader = inventoryDocumentHeaderDAO.fetchInventoryDocumentHeader(entityManager, storesIndentDocumentHeaderSK);

		// Only the STORE_INDENT classification posts employee storage transactions, credited to
		// the indent's indentor. STOCK_MVMNT updates the indent quantities only.
		if ("STORE_INDENT".equals(documentClassificationCode))
			for (InventoryDocumentDetail goodsIssueDocumentDetail : goodsIssueDocumentDetails)
			{
				quantity = goodsIssueDocumentDetail.getQuantity() == null ? new Double(0.0D) : goodsIssueDocumentDetail.getQuantity();
				inventoryDocumentHeaderDAO.updateEmployeeStorageTransaction(entityManager, goodsIssueDocumentHeader, storesIndentdocumentHeader.getIndentorSK(), goodsIssueDocumentDetail.getProductUomSK(), quantity, "GISS", goodsIssueDocumentDetail.getRemarks(), goodsIssueDocumentHeader.getDocumentDate());
			}

		// When the goods issue has a storage location, it is copied onto the indent header, and
		// that header is then saved.
		if (goodsIssueDocumentHeader.getStorageLocationCodeSK() != null)
		{
			storesIndentdocumentHeader.setStorageLocationCodeSK(goodsIssueDocumentHeader.getStorageLocationCodeSK());
			inventoryDocumentHeaderDAO.saveInventoryDocumentHeader(entityManager, storesIndentdocumentHeader);
		}
	}

	/**
	 * Resolves a dependency type code to its SK, then finds the dependency row of that type for
	 * the goods issue header, and returns the header SK it points to. Both lookups are
	 * dereferenced directly, so the type and the dependency must exist.
	 */
	public static Long identifyHeaderReference(EntityManager entityManager, InventoryDocumentHeader goodsIssueDocumentHeader, String dependencyType)
	{
		InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		DocumentDependencyType documentDependencyType = inventoryDocumentHeaderDAO.fetchDocumentDependencyType(entityManager, dependencyType);

		DocumentDependency documentDependency = inventoryDocumentHeaderDAO.fetchDocumentDependency(entityManager, goodsIssueDocumentHeader.getDocumentHeaderSK(), documentDependencyType.getDocumentDependencyTypeSK());

		return documentDependency.getDocumentHeaderSKReference();
	}

	/**
	 * Returns false as soon as any detail asks for more than the eligible stock at the header's
	 * location and storage location. An empty detail list yields true. Each detail's quantity must
	 * be non-null because it is unboxed for the comparison.
	 */
	public static Boolean validateStockForAvailability(EntityManager entityManager, Long documentHeaderSK)
	{
		InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		InventoryDocumentHeader goodsIssueDocumentHeader = inventoryDocumentHeaderDAO.fetchInventoryDocumentHeader(entityManager, documentHeaderSK);
		ArrayList<InventoryDocumentDetail> goodsIssueDocumentDetails = inventoryDocumentHeaderDAO.fetchInventoryDocumentDetail(entityManager, goodsIssueDocumentHeader.getDocumentHeaderSK());
		ArrayList<StorageTransaction> storageTransactions = null;
		BigDecimal totalQuantity = null;
		for (InventoryDocumentDetail goodsIssueDocumentDetail : goodsIssueDocumentDetails)
		{
			storageTransactions = inventoryDocumentHeaderDAO.fetchStorageTransaction(entityManager, goodsIssueDocumentHeader.getLocationSK(), goodsIssueDocumentHeader.getStorageLocationCodeSK(), goodsIssueDocumentDetail.getProductUomSK());

			totalQuantity = calculateTotalQuantity(goodsIssueDocumentHeader, goodsIssueDocumentDetail, storageTransactions);
			// For example, eligible rows of 4 and 5 give 9, so a detail of 10 fails while a detail
			// of 9 passes.
			if (totalQuantity.doubleValue() < goodsIssueDocumentDetail.getQuantity().doubleValue())
				return Boolean.valueOf(false);
		}
		return Boolean.valueOf(true);
	}

	/**
	 * Sums the quantities of transactions that the goods issue may draw from. These are rows with
	 * the same organization unit and the same project, rows with the same organization unit and no
	 * project, and rows with neither organization unit nor project. Rows for another organization
	 * unit or another project are skipped. The header's organization unit must be non-null
	 * whenever a transaction carries one.
	 */
	public static BigDecimal calculateTotalQuantity(InventoryDocumentHeader goodsIssueDocumentHeader, InventoryDocumentDetail goodsIssueDocumentDetail, ArrayList<StorageTransaction> storageTransactions)
	{
		BigDecimal quantity = new BigDecimal(0.0D);
		for (StorageTransaction storageTransaction : storageTransactions)
			if ((storageTransaction.getOrganizationUnitSK() != null) && (goodsIssueDocumentHeader.getOrganizationUnitSK().equals(storageTransaction.getOrganizationUnitSK())) && (goodsIssueDocumentHeader.getProjectSK() != null) && (storageTransaction.getProjectSK() != null) && (goodsIssueDocumentHeader.getProjectSK().equals(storageTransaction.getProjectSK())))
				quantity = quantity.add(storageTransaction.getQuantity());
			else if ((storageTransaction.getOrganizationUnitSK() != null) && (goodsIssueDocumentHeader.getOrganizationUnitSK().equals(storageTransaction.getOrganizationUnitSK())) && (storageTransaction.getProjectSK() == null))
				quantity = quantity.add(storageTransaction.getQuantity());
			else if ((storageTransaction.getOrganizationUnitSK() == null) && (storageTransaction.getProjectSK() == null))
				quantity = quantity.add(storageTransaction.getQuantity());
		return quantity;
	}

	/**
	 * Loads the storage transactions for each detail's product at the header's location and
	 * storage location, and draws that detail's quantity from them.
	 */
	public static void updateStock(EntityManager entityManager, InventoryDocumentHeader goodsIssueDocumentHeader, ArrayList<InventoryDocumentDetail> goodsIssueDocumentDetails)
	{
		InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		ArrayList<StorageTransaction> storageTransactions = null;
		for (InventoryDocumentDetail goodsIssueDocumentDetail : goodsIssueDocumentDetails)
		{
			storageTransactions = inventoryDocumentHeaderDAO.fetchStorageTransaction(entityManager, goodsIssueDocumentHeader.getLocationSK(), goodsIssueDocumentHeader.getStorageLocationCodeSK(), goodsIssueDocumentDetail.getProductUomSK());

			updateStockQuantity(entityManager, goodsIssueDocumentHeader, goodsIssueDocumentDetail, storageTransactions);
		}

	}

	/**
	 * Draws the detail quantity from eligible rows in list order, using the same three eligibility
	 * rules as calculateTotalQuantity. For example, a detail of 10 against eligible rows of 4 then
	 * 8 first sets the 4-row to 0 and leaves 6 to issue. It then sets the 8-row to 2 and stops. If
	 * the eligible stock runs out first, each eligible row ends at zero and the loop simply
	 * finishes.
	 */
	public static void updateStockQuantity(EntityManager entityManager, InventoryDocumentHeader goodsIssueDocumentHeader, InventoryDocumentDetail goodsIssueDocumentDetail, ArrayList<StorageTransaction> storageTransactions)
	{
		InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		BigDecimal stockQuantity = new BigDecimal(0.0D);
		Double quantity = null;
		// The detail quantity is used as the remaining amount to issue and restored after the loop
		Double transientQuantity = goodsIssueDocumentDetail.getQuantity();
		for (StorageTransaction storageTransaction : storageTransactions)
		{
			// The row's current quantity is read before any change and is compared with the
			// remaining amount held in the detail.
			stockQuantity = storageTransaction.getQuantity();
			if ((storageTransaction.getOrganizationUnitSK() != null) && (goodsIssueDocumentHeader.getOrganizationUnitSK().equals(storageTransaction.getOrganizationUnitSK())) && (goodsIssueDocumentHeader.getProjectSK() != null) && (storageTransaction.getProjectSK() != null) && (goodsIssueDocumentHeader.getProjectSK().equals(storageTransaction.getProjectSK())))
			{
				// All three branches use the same arithmetic and differ only in which rows they
				// accept. A row that cannot cover the remainder is emptied, and the remainder
				// shrinks by that row's stock.
				if (stockQuantity.doubleValue() - goodsIssueDocumentDetail.getQuantity().doubleValue() < 0.0D)
				{
					storageTransaction.setQuantity(new BigDecimal(0.0D));
					quantity = Double.valueOf(goodsIssueDocumentDetail.getQuantity().doubleValue() - stockQuantity.doubleValue());
					goodsIssueDocumentDetail.setQuantity(quantity);
				}
				else
				{
					quantity = Double.valueOf(stockQuantity.doubleValue() - goodsIssueDocumentDetail.getQuantity().doubleValue());
					storageTransaction.setQuantity(BigDecimal.valueOf(quantity.doubleValue()));
					// Once a row covers the remainder, later rows are left untouched.
					break;
				}
			}
			else if ((storageTransaction.getOrganizationUnitSK() != null) && (goodsIssueDocumentHeader.getOrganizationUnitSK().equals(storageTransaction.getOrganizationUnitSK())) && (storageTransaction.getProjectSK() == null))
			{
				if (stockQuantity.doubleValue() - goodsIssueDocumentDetail.getQuantity().doubleValue() < 0.0D)
				{
					storageTransaction.setQuantity(new BigDecimal(0.0D));
					quantity = Double.valueOf(goodsIssueDocumentDetail.getQuantity().doubleValue() - stockQuantity.doubleValue());
					goodsIssueDocumentDetail.setQuantity(quantity);
				}
				else
				{
					quantity = Double.valueOf(stockQuantity.doubleValue() - goodsIssueDocumentDetail.getQuantity().doubleValue());
					storageTransaction.setQuantity(BigDecimal.valueOf(quantity.doubleValue()));
					break;
				}
			}
			else if ((storageTransaction.getOrganizationUnitSK() == null) && (storageTransaction.getProjectSK() == null))
			{
				if (stockQuantity.doubleValue() - goodsIssueDocumentDetail.getQuantity().doubleValue() < 0.0D)
				{
					storageTransaction.setQuantity(new BigDecimal(0.0D));
					quantity = Double.valueOf(goodsIssueDocumentDetail.getQuantity().doubleValue() - stockQuantity.doubleValue());
					goodsIssueDocumentDetail.setQuantity(quantity);
				}
				else
				{
					quantity = Double.valueOf(stockQuantity.doubleValue() - goodsIssueDocumentDetail.getQuantity().doubleValue());
					storageTransaction.setQuantity(BigDecimal.valueOf(quantity.doubleValue()));
					break;
				}
			}
		}
		// The detail's original quantity is put back, so callers and any later save see the
		// requested amount and not the leftover.
		goodsIssueDocumentDetail.setQuantity(transientQuantity);
		// The whole fetched list is saved, including rows that were skipped or left unchanged.
		inventoryDocumentHeaderDAO.saveStorageTransactions(entityManager, storageTransactions);
	}

	/**
	 * Reverses an issued goods issue. updateReferenceHeaderQuantity chooses the direction from the
	 * header's status, so a header carrying the CANCELLED code has its reference quantities
	 * reduced. The quantities are then returned to stock.
	 */
	public static void processCancelledGoodsIssue(EntityManager entityManager, InventoryDocumentHeader goodsIssueDocumentHeader) throws Exception
	{
		InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		ArrayList<InventoryDocumentDetail> goodsIssueDocumentDetails = inventoryDocumentHeaderDAO.fetchInventoryDocumentDetail(entityManager, goodsIssueDocumentHeader.getDocumentHeaderSK());
		updateReferenceHeaderQuantity(entityManager, goodsIssueDocumentHeader, goodsIssueDocumentDetails);
		updateStockForCancel(entityManager, goodsIssueDocumentHeader, goodsIssueDocumentDetails);
	}

	/**
	 * Returns each detail's quantity to a storage transaction with no organization unit and no
	 * project at the header's location and storage location. It adds to the first such row the
	 * query returns, or creates a new row when none is found.
	 */
	public static void updateStockForCancel(EntityManager entityManager, InventoryDocumentHeader goodsIssueDocumentHeader, ArrayList<InventoryDocumentDetail> goodsIssueDocumentDetails) throws Exception
	{
		Long locationSK = goodsIssueDocumentHeader.getLocationSK();
		Long storageLocationCodeSK = goodsIssueDocumentHeader.getStorageLocationCodeSK();

		InventoryDocumentDetail detailList = null;

		// This clause text is passed as the "optional" parameter of the named query. It restricts
		// the lookup to rows without an organization unit or project.
		StringBuffer optional = new StringBuffer();
		optional.append(" organization_unit_sk is null and ");
		optional.append(" project_sk is null ");

		// The parameter map is reused across details. The product and company entries are
		// overwritten on each iteration, while the location entries stay fixed.
		HashMap storageTransactionParams = new HashMap();
		storageTransactionParams.put("locationSK", locationSK);
		storageTransactionParams.put("storageLocationCodeSK", storageLocationCodeSK);
		storageTransactionParams.put("optional", optional);

		for (int count = 0; count < goodsIssueDocumentDetails.size(); count++)
		{
			StorageTransaction transaction = null;

			detailList = goodsIssueDocumentDetails.get(count);

			Long productUomSK = detailList.getProductUomSK();
			// The query filters by the detail's company ID, but a newly created row takes the
			// header's company ID.
			Long companyID = detailList.getCompanyID();

			storageTransactionParams.put("productUOMSK", productUomSK);
			storageTransactionParams.put("companyID", companyID);

			// Each result row is a list whose first column is read as the storage transaction SK
			// in string form.
			ArrayList storageTransactions = QueryManager.executeQuery("StorageTransactionSQL", storageTransactionParams);

			// A null detail quantity is returned as zero.
			BigDecimal quantityToUpdate = detailList.getQuantity() == null ? new BigDecimal(0.0D) : BigDecimal.valueOf(detailList.getQuantity().doubleValue());

			if ((storageTransactions != null) && (storageTransactions.size() > 0))
			{
				ArrayList storageTransaction = (ArrayList) storageTransactions.get(0);
				if (!Utilities.isNull((String) storageTransaction.get(0)))
				{
					Long.valueOf((String) storageTransaction.get(0));
				}

				Long storageTransactionSK = Long.valueOf((String) storageTransaction.get(0));
				transaction = entityManager.find(StorageTransaction.class, storageTransactionSK);
				BigDecimal transactionQuantity = transaction.getQuantity();
				// For example, a row holding 7 with a returned quantity of 3 is set to 10.
				quantityToUpdate = transactionQuantity.add(quantityToUpdate);
				transaction.setQuantity(quantityToUpdate);

				transaction.setUserModified(goodsIssueDocumentHeader.getUserModified());
				transaction.setDateModified(Utilities.getCurrentDateWithoutTime());
				entityManager.merge(transaction);
				// The flush pushes the merged quantity to the database before the next detail's
				// query runs.
				entityManager.flush();
			}
			else
			{
				// No organization unit or project is set on the new row. It stores the product,
				// the header's company, location and storage location, and the returned quantity.
				transaction = new StorageTransaction();
				transaction.setQuantity(quantityToUpdate);
				transaction.setProductUOMSK(productUomSK);
				transaction.setCompanyID(goodsIssueDocumentHeader.getCompanyID());
				transaction.setDateCreated(Utilities.getCurrentDateWithoutTime());
				transaction.setUserCreated(goodsIssueDocumentHeader.getUserModified());
				transaction.setStorageLocationCodeSK(goodsIssueDocumentHeader.getStorageLocationCodeSK());
				transaction.setLocationSK(goodsIssueDocumentHeader.getLocationSK());
				entityManager.persist(transaction);
			}
		}
	}
}
