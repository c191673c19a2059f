/*
 * Records the outcome of an approval step on an invoice held as an inventory document header and
 * runs the billing effects of a final approval. updateApprovalProcessStatus stamps the header,
 * builds a workflow request and picks a notification by status; a final approval calls
 * processApprovalLogic, which raises billed quantities on linked goods receipt and purchase order
 * lines and writes an OPEN finance transaction. processCancelForApprovedInvoice runs the same
 * quantity updates, which subtract instead when the header's status equals the CANCELLED code, and
 * deletes the transaction. A non-null, non-zero reference document key marks an invoice tied to an
 * order; without one, only the finance transaction is touched. Two validators check a services
 * invoice's value and a PO_WO invoice's quantities against the order and its approved receipts and
 * returns.
 */
package com.htc.iia.stores.bo.approval.logic;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.db.PartyAccount;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDependencyType;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.bo.StoresApprovable;
import com.htc.iia.stores.dao.InventoryDocumentHeaderDAO;
import com.htc.iia.stores.dao.InvoiceDAO;
import com.htc.iia.stores.dao.impl.InventoryDocumentHeaderDAOImpl;
import com.htc.iia.stores.dao.impl.InvoiceDAOImpl;
import com.htc.iia.stores.vo.StoresApprovalVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Holds no instance state; every method reaches the database through DAO singletons and the
 * EntityManager passed by the caller, so all work joins whatever transaction that caller has open.
 */
public class InvoiceApprovalLogic implements StoresApprovable {
	
	private static final Logger log = Logger.getInstance(InvoiceApprovalLogic.class);

	/**
	 * Applies one approval decision to the invoice header, then sends at most one mail. Status
	 * combinations that match no branch, such as APPROVED with a next approver still named, update
	 * the header fields but send no mail and trigger no billing.
	 */
	@Override
	public void updateApprovalProcessStatus(final EntityManager entityManager, 
			final StoresApprovalVO approvalVO) throws Exception {

		final InventoryDocumentHeader inventoryDocumentHeader = InventoryDocumentHeaderDAOImpl.getInstance().fetchInventoryDocumentHeader(entityManager, approvalVO.getDocumentSK());
		inventoryDocumentHeader.setNextAssignedRole(approvalVO.getNextApprover());
		// Set to Active first; only the REJECTED or ONHOLD branch below turns it to Inactive.
		inventoryDocumentHeader.setStatus("Active");
		inventoryDocumentHeader.setProcessStatus(StoresProcessStatusEnum.fromCode(approvalVO
				.getStatus()));
		// The modified user and date set here are later copied into the finance transaction by
		// populateBapFinanceTransaction, so these two lines must stay before the
		// processApprovalLogic call.
		inventoryDocumentHeader.setUserModified(approvalVO.getUser());
		// The approval record's creation time serves as both the modified date and, on final
		// approval, the approved date.
		inventoryDocumentHeader.setDateModified(approvalVO.getDateCreated());
		final WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		// Same reference test as processApprovalLogic: for example a reference key of 0 or null
		// selects ADHOCBILLS, while a key of 57 selects INVOICE.
		if(inventoryDocumentHeader.getReferenceDocumentSK() != null && inventoryDocumentHeader.getReferenceDocumentSK().intValue() != 0)
		{
			workflowRequestVO.setCode("INVOICE");
		}
		else
		{
			workflowRequestVO.setCode("ADHOCBILLS");
		}
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setDocumentNumber(approvalVO.getDocumentNumber());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		workflowRequestVO.setCompanyID(inventoryDocumentHeader.getCompanyID().toString());
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
		String personSK = null;
		// The document owner is resolved from the header's creating user id, so owner mails go to
		// whoever created the invoice, not to the approver.
		personSK = WorkflowDAOImpl.getInstance(entityManager).getPersonSKByPersonID(
				inventoryDocumentHeader.getUserCreated());
		workflowRequestVO.setOwnerPersonSK(Utilities.convertToLong(personSK));
		// The sub type code is copied only when Utilities.isNull reports it present, leaving the
		// request's default otherwise.
		if (!Utilities.isNull(approvalVO.getDocumentSubTypeCode())) {
			workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
		}
		// Final approval: no further approver and the APPROVED code. Billing runs before the owner
		// mail, so if the billing updates throw, no mail is sent and the exception reaches the
		// caller.
		if (Utilities.isNull(approvalVO.getNextApprover())
				&& StoresProcessStatusEnum.APPROVED.getCode().equals(approvalVO.getStatus())) {
			inventoryDocumentHeader.setApprovedDate(approvalVO.getDateCreated());
			inventoryDocumentHeader.setApprovedBy(approvalVO.getApproverFullName());
			this.processApprovalLogic(entityManager, inventoryDocumentHeader);
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		} else if (!Utilities.isNull(approvalVO.getNextApprover())
				&& (PurchaseProcessStatusEnum.APPROVAL_INPROGRESS.getCode()
						.equals(approvalVO.getStatus()) || PurchaseProcessStatusEnum.INFOREQUIRED
						.getCode().equals(approvalVO.getStatus()))) {
			// Reached when a next approver is named and the status is the in-progress or
			// info-required code; the next approver's role goes into the map under ROLE_ID for the
			// submit mail.
			final HashMap nextAssignedRoles = new HashMap();
			log.info("----------------- ----------- approvalVO.getNextApprover()"+approvalVO.getNextApprover());
			nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
			WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
		} else if (StoresProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())
				|| StoresProcessStatusEnum.ONHOLD.getCode().equals(approvalVO.getStatus())) {
			// A rejected or on-hold invoice is marked Inactive, and the owner is mailed without
			// any billing change.
			inventoryDocumentHeader.setStatus("Inactive");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}
		else if (PurchaseProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus())) {
			// For DRAFT the status code on the request is swapped for readable text, which the
			// owner mail then carries instead of the raw code.
			workflowRequestVO.setStatus("not approved as it needs information from the owner");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}
	}
		
	/**
	 * Runs the billing side of a final approval. A referenced invoice updates goods receipt lines,
	 * then purchase order lines, then saves the finance transaction; an unreferenced one only
	 * saves the transaction. The invoice lines are fetched once and shared by both quantity
	 * updates.
	 */
	public void processApprovalLogic(final EntityManager entityManager, final InventoryDocumentHeader invoiceDocumentHeader)
	{
		log.debug("processApprovalLogic called");
		final InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		final ArrayList<InventoryDocumentDetail> invoiceDocumentDetails = inventoryDocumentHeaderDAO.fetchInventoryDocumentDetail(entityManager, invoiceDocumentHeader.getDocumentHeaderSK());
		if(invoiceDocumentHeader.getReferenceDocumentSK() != null && invoiceDocumentHeader.getReferenceDocumentSK().intValue() != 0)
		{
			updateGoodsReceiptBilledQuantity(entityManager, invoiceDocumentHeader, invoiceDocumentDetails);
			updatePurchaseOrderBilledQuantity(entityManager, invoiceDocumentHeader, invoiceDocumentDetails);
			saveBapFinanceTransaction(entityManager, invoiceDocumentHeader);
		}
		else
		{
			saveBapFinanceTransaction(entityManager, invoiceDocumentHeader);
		}
	}
	
	/**
	 * Moves the invoice quantities onto the goods receipt linked by a GRN_INV dependency. Lines
	 * match only by product UOM key; every goods receipt line with a matching key is changed, and
	 * a goods receipt line matched by two invoice lines receives both quantities and is added to
	 * the save list twice.
	 */
	public static void updateGoodsReceiptBilledQuantity(final EntityManager entityManager, final InventoryDocumentHeader invoiceDocumentHeader,
			final ArrayList<InventoryDocumentDetail> invoiceDocumentDetails)
	{
		log.debug("updateGoodsReceiptBilledQuantity called");
		final InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		// Null when the invoice has no GRN_INV dependency; then nothing is fetched or saved.
		final Long goodsReceiptDocumentHeaderSK = identifyHeaderReference(entityManager, invoiceDocumentHeader,"GRN_INV");
		if(goodsReceiptDocumentHeaderSK != null)
		{
			final ArrayList<InventoryDocumentDetail> goodsReceiptDocumentDetails = inventoryDocumentHeaderDAO.fetchInventoryDocumentDetail(entityManager, goodsReceiptDocumentHeaderSK);
			final ArrayList<InventoryDocumentDetail> updatedgoodsReceiptDocumentDetails = new ArrayList<InventoryDocumentDetail>();
			BigDecimal billedQuantity = null;
			BigDecimal quantity = null;
			for(final InventoryDocumentDetail invoiceDocumentDetail : invoiceDocumentDetails)
			{
				for(final InventoryDocumentDetail goodsReceiptDocumentDetail : goodsReceiptDocumentDetails)
				{
					if(invoiceDocumentDetail.getProductUomSK().longValue() == goodsReceiptDocumentDetail.getProductUomSK().longValue())
					{
						// A missing billed quantity counts as zero, and the invoice quantity is
						// converted from Double to BigDecimal. For example billed 4 plus invoiced
						// 3 gives 7, or 1 when the header is cancelled.
						billedQuantity = goodsReceiptDocumentDetail.getBilledQuantity() == null ? new BigDecimal(0.0d): goodsReceiptDocumentDetail.getBilledQuantity();
						quantity = invoiceDocumentDetail.getQuantity() == null ? new BigDecimal(0.0d) : BigDecimal.valueOf(invoiceDocumentDetail.getQuantity());

						// The direction is chosen from the header's status string, not its process
						// status, so a caller wanting reversal must set that status to the
						// CANCELLED code beforehand.
						if(StoresProcessStatusEnum.CANCELLED.getCode().equals(invoiceDocumentHeader.getStatus()))
						{
							billedQuantity = billedQuantity.subtract(quantity);
						} else
						{
							billedQuantity = billedQuantity.add(quantity);
						}
						goodsReceiptDocumentDetail.setBilledQuantity(billedQuantity);
						updatedgoodsReceiptDocumentDetails.add(goodsReceiptDocumentDetail);
					}
				}
			}
			// Only lines that matched are saved; an empty list is passed when no line matched.
			inventoryDocumentHeaderDAO.saveInventoryDocumentDetails(entityManager, updatedgoodsReceiptDocumentDetails);
		}
	}
	
	/**
	 * Moves the invoice quantities and values onto the purchase order named directly by the
	 * header's reference key, unlike the goods receipt, which is found through a dependency. Each
	 * match also adjusts billed amount by unit price times invoiced quantity: price 12.50 and
	 * quantity 4 add 50, so billed 10 and 100 become 14 and 150, or 6 and 50 on cancel.
	 */
	public static void updatePurchaseOrderBilledQuantity(final EntityManager entityManager,
			final InventoryDocumentHeader invoiceDocumentHeader, final ArrayList<InventoryDocumentDetail> invoiceDocumentDetails)
	{
		log.debug("updatePurchaseOrderBilledQuantity called");
		final InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		final Long purchaseOrderDocumentHeaderSK = invoiceDocumentHeader.getReferenceDocumentSK();
		final ArrayList<DocumentDetail> purchaseOrderDocumentDetails = inventoryDocumentHeaderDAO.fetchDocumentDetail(entityManager, purchaseOrderDocumentHeaderSK);
		final ArrayList<DocumentDetail> updatedPurchaseOrderDocumentDetails = new ArrayList<DocumentDetail>();
		Double billedQuantity = null;
		Double quantity = null;
		BigDecimal invoiceAmount = new BigDecimal(0.0d);
		BigDecimal billedAmount = new BigDecimal(0.0d);
		for(final InventoryDocumentDetail invoiceDocumentDetail : invoiceDocumentDetails)
		{
			for(final DocumentDetail purchaseOrderDocumentDetail : purchaseOrderDocumentDetails)
			{
				if(invoiceDocumentDetail.getProductUomSK().longValue() == purchaseOrderDocumentDetail.getProductUOMSK().longValue())
				{
					// Missing billed quantity, billed amount, quantity or unit price each count as
					// zero, so a line without a price still has its quantity billed but adds no
					// amount.
					billedQuantity = purchaseOrderDocumentDetail.getBilledQuantity() == null ? new Double(0.0d): purchaseOrderDocumentDetail.getBilledQuantity();
					billedAmount = purchaseOrderDocumentDetail.getBilledAmount() == null ? new BigDecimal(0.0d): purchaseOrderDocumentDetail.getBilledAmount();
					quantity = invoiceDocumentDetail.getQuantity() == null ? new Double(0.0d) : invoiceDocumentDetail.getQuantity();
					final BigDecimal unitPrice = invoiceDocumentDetail.getUnitPrice() == null ? new BigDecimal(0.0d) : invoiceDocumentDetail.getUnitPrice();
					invoiceAmount = unitPrice.multiply(BigDecimal.valueOf(quantity.doubleValue()));
					if(StoresProcessStatusEnum.CANCELLED.getCode().equals(invoiceDocumentHeader.getStatus()))
					{
						billedQuantity = billedQuantity - quantity;
						billedAmount = billedAmount.subtract(invoiceAmount);
					} else
					{
						billedQuantity = billedQuantity + quantity;
						billedAmount = billedAmount.add(invoiceAmount);
					}
					purchaseOrderDocumentDetail.setBilledQuantity(billedQuantity);
					purchaseOrderDocumentDetail.setBilledAmount(billedAmount);
					updatedPurchaseOrderDocumentDetails.add(purchaseOrderDocumentDetail);
				}
			}
		}
		// Only matched purchase order lines are saved, through the DocumentDetail save rather than
		// the inventory detail save used for goods receipts.
		inventoryDocumentHeaderDAO.saveDocumentDetails(entityManager, updatedPurchaseOrderDocumentDetails);
	}
	
	/**
	 * Looks up the dependency type by code, then the dependency whose dependent side is this
	 * header, and returns the header it references, or null when no such dependency exists.
	 */
	public static Long identifyHeaderReference(final EntityManager entityManager, InventoryDocumentHeader invoiceDocumentHeader, 
			String dependencyType)
	{
		final InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		final DocumentDependencyType documentDependencyType = inventoryDocumentHeaderDAO.fetchDocumentDependencyType(entityManager, dependencyType);
		final DocumentDependency documentDependency = inventoryDocumentHeaderDAO.fetchDocumentDependency(entityManager, invoiceDocumentHeader.getDocumentHeaderSK(),
				documentDependencyType.getDocumentDependencyTypeSK());
		if(documentDependency != null)
		{
			return documentDependency.getDocumentHeaderSKReference();
		} else
		{
			return null;
		}
	}
	
	/**
	 * Each call builds and saves a new transaction, so the approval path adds one record per call
	 * and the cancel path relies on fetching it back by header key and the INVOICE object.
	 */
	public static void saveBapFinanceTransaction(final EntityManager entityManager, InventoryDocumentHeader invoiceDocumentHeader)
	{
		final InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		final BapFinanceTransaction bapFinanceTransaction = new BapFinanceTransaction();
		populateBapFinanceTransaction(entityManager, invoiceDocumentHeader, bapFinanceTransaction);
		inventoryDocumentHeaderDAO.saveBapFinanceTransaction(entityManager, bapFinanceTransaction);
	}
	
	/**
	 * Fills the transaction from the invoice header: amount is the goods value, transaction amount
	 * starts at zero, status is OPEN, and creator and date come from the header's modified fields.
	 */
	public static void populateBapFinanceTransaction(final EntityManager entityManager, InventoryDocumentHeader invoiceDocumentHeader, 
			BapFinanceTransaction bapFinanceTransaction)
	{
		final InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		// The INVOICE object value here is the same key deleteBapFinanceTransaction uses to find
		// this record again.
		bapFinanceTransaction.setTranObject("INVOICE");
		bapFinanceTransaction.setObjectRef(invoiceDocumentHeader.getDocumentHeaderSK());
		bapFinanceTransaction.setUsageType("INVOICE"); 
		bapFinanceTransaction.setAmount(invoiceDocumentHeader.getGoodsValue());
		bapFinanceTransaction.setTransactionAmount(new BigDecimal(0.0d));
		bapFinanceTransaction.setRemarks(invoiceDocumentHeader.getRemarks());
		bapFinanceTransaction.setStatus("OPEN");
		bapFinanceTransaction.setCompanyId(String.valueOf(invoiceDocumentHeader.getCompanyID()));
		bapFinanceTransaction.setUserCreated(invoiceDocumentHeader.getUserModified());
		bapFinanceTransaction.setDateCreated(invoiceDocumentHeader.getDateModified());
		final Long purchaseOrderDocumentHeaderSK = invoiceDocumentHeader.getReferenceDocumentSK();
		// Order-derived fields are filled only for a referenced invoice; ad hoc bills leave
		// payment mode, organisation, site and project unset.
		if(purchaseOrderDocumentHeaderSK != null && purchaseOrderDocumentHeaderSK.intValue() != 0)
		{
			final DocumentHeader purchaseOrderDocumentHeader = inventoryDocumentHeaderDAO.fetchDocumentHeader(entityManager, purchaseOrderDocumentHeaderSK);
			if(purchaseOrderDocumentHeader.getInstrumentTypeSK() != null)
			{
				// Payment mode is the order's instrument type key written as a string, and is left
				// unset when the order has none.
				bapFinanceTransaction.setPaymentMode(String.valueOf(purchaseOrderDocumentHeader.getInstrumentTypeSK()));
			}
			bapFinanceTransaction.setOrganisationSK(purchaseOrderDocumentHeader.getDepartmentSK());
			bapFinanceTransaction.setSiteSK(purchaseOrderDocumentHeader.getLocationSK());
			bapFinanceTransaction.setProjectSK(purchaseOrderDocumentHeader.getProjectSK());
		}
		// The GL reference comes from the business partner's party account for every invoice, with
		// or without an order reference.
		final PartyAccount partyAccount = inventoryDocumentHeaderDAO.fetchPartyAccount(entityManager, invoiceDocumentHeader.getBusinessPartnerSK());
		bapFinanceTransaction.setGlRef(partyAccount.getGlAccountSK());
	}
	
	/**
	 * Undoes the billing of an approved invoice with the same branch and order of steps as
	 * processApprovalLogic. The quantity updates subtract only if the header's status already
	 * equals the CANCELLED code when this runs; otherwise they add again.
	 */
	public static void processCancelForApprovedInvoice(final EntityManager entityManager, InventoryDocumentHeader invoiceDocumentHeader)
	{
		final InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		final ArrayList<InventoryDocumentDetail> invoiceDocumentDetails = inventoryDocumentHeaderDAO.fetchInventoryDocumentDetail(entityManager,
				invoiceDocumentHeader.getDocumentHeaderSK());
		if(invoiceDocumentHeader.getReferenceDocumentSK() != null && invoiceDocumentHeader.getReferenceDocumentSK().intValue() != 0)
		{
			updateGoodsReceiptBilledQuantity(entityManager, invoiceDocumentHeader, invoiceDocumentDetails);
			updatePurchaseOrderBilledQuantity(entityManager, invoiceDocumentHeader, invoiceDocumentDetails);
			deleteBapFinanceTransaction(entityManager, invoiceDocumentHeader);
		}
		else
		{
			deleteBapFinanceTransaction(entityManager, invoiceDocumentHeader);
		}
	}
	
	/**
	 * Finds the transaction by the invoice header key and the INVOICE object and passes the result
	 * straight to the DAO delete.
	 */
	public static void deleteBapFinanceTransaction(final EntityManager entityManager, final InventoryDocumentHeader invoiceDocumentHeader)
	{
		final InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();	
		final BapFinanceTransaction bapFinanceTransaction = inventoryDocumentHeaderDAO.fetchBapFinanceTransaction(entityManager,
				invoiceDocumentHeader.getDocumentHeaderSK(), "INVOICE");
		inventoryDocumentHeaderDAO.deleteBapFinanceTransaction(entityManager, bapFinanceTransaction);
	}
	
	/**
	 * Checks a services invoice's goods value against the order's remaining amount; other
	 * classifications always pass. Remaining is net value minus advance paid minus amount already
	 * invoiced.
	 */
	public static Boolean validateInvoiceAmount(final EntityManager entityManager, Long documentSK) throws Exception{
		Boolean status = true;
		final InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		final InvoiceDAO invoiceDAO = InvoiceDAOImpl.getInstance();
		final InventoryDocumentHeader invoiceDocumentHeader = inventoryDocumentHeaderDAO.fetchInventoryDocumentHeader(entityManager, documentSK);
		final String documentClassificationCode = inventoryDocumentHeaderDAO.fetchDocumentClassificationCode(invoiceDocumentHeader.getDocumentFor());
		if("SERVICES".equals(documentClassificationCode))
		{
			final Long purchaseOrderDocumentHeaderSK = invoiceDocumentHeader.getReferenceDocumentSK();
			final ArrayList<String> invoicedPurchaseOrderDetail = invoiceDAO.fetchInvoicedPurchaseOrderDetail(
					purchaseOrderDocumentHeaderSK, String.valueOf(invoiceDocumentHeader.getCompanyID()));
			// Positions 2, 3 and 1 of the returned row are read as net value, advance paid and
			// already invoiced amount; a null entry counts as zero.
			final BigDecimal netValue = invoicedPurchaseOrderDetail.get(2) == null ? new BigDecimal(0.0d): new BigDecimal(invoicedPurchaseOrderDetail.get(2));
			final BigDecimal advancePaid = invoicedPurchaseOrderDetail.get(3) == null ? new BigDecimal(0.0d): new BigDecimal(invoicedPurchaseOrderDetail.get(3));
			final BigDecimal netInvoicedPurchaseOrderAmount = invoicedPurchaseOrderDetail.get(1) == null? new BigDecimal(0.0d): new BigDecimal(invoicedPurchaseOrderDetail.get(1));
			// Compared as doubles and rejected only when strictly greater: net 1000, advance 200
			// and invoiced 300 leave 500, so a value of 500 passes and 600 fails.
			if(invoiceDocumentHeader.getGoodsValue().doubleValue() > (netValue.subtract(advancePaid)).subtract(netInvoicedPurchaseOrderAmount).doubleValue())
			{
				return false;
			}
		}
		return status;
	}

	/**
	 * Quantity check only for the PO_WO classification; any other classification returns true
	 * without loading lines.
	 */
	public static Boolean validateInvoicedQuantity(final EntityManager entityManager, Long documentSK) throws Exception{
		Boolean status = true;
		final InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		final InventoryDocumentHeader invoiceDocumentHeader = inventoryDocumentHeaderDAO.fetchInventoryDocumentHeader(entityManager, documentSK);
		final String documentClassificationCode = inventoryDocumentHeaderDAO.fetchDocumentClassificationCode(invoiceDocumentHeader.getDocumentFor());
		if("PO_WO".equals(documentClassificationCode)){
			status = processValidationForInvoicedQuantity(entityManager, invoiceDocumentHeader);
		}
		return status;
	}
	
	/**
	 * For each invoice line, sums approved goods receipt quantities and approved return quantities
	 * with the same product UOM key, and reads the order line's billed quantity. Fails at the
	 * first line whose invoiced quantity exceeds received minus returned, or whose invoiced plus
	 * already billed exceeds it. An invoice with no lines passes.
	 */
	public static Boolean processValidationForInvoicedQuantity(final EntityManager entityManager, InventoryDocumentHeader invoiceDocumentHeader)
	{
		log.info("validateInvoicedQuantity called");
		final InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		final ArrayList<InventoryDocumentDetail> invoiceDocumentDetails = inventoryDocumentHeaderDAO.fetchInventoryDocumentDetail(entityManager,
				invoiceDocumentHeader.getDocumentHeaderSK());
		final Long purchaseOrderDocumentHeaderSK = invoiceDocumentHeader.getReferenceDocumentSK();
		final ArrayList<DocumentDetail> purchaseOrderDocumentDetails = inventoryDocumentHeaderDAO.fetchDocumentDetail(entityManager, purchaseOrderDocumentHeaderSK);
		// Receipts and returns are found by PO_GRN and PO_RN dependencies that reference the
		// order, keeping only approved headers, so pending documents add nothing to the available
		// quantity.
		final ArrayList<InventoryDocumentHeader> goodsReceiptDocumentHeaders = fetchApprovedDocumentHeader(entityManager, purchaseOrderDocumentHeaderSK,
				"PO_GRN", invoiceDocumentHeader.getCompanyID());
		final ArrayList<InventoryDocumentHeader> purchaseReturnDocumentHeaders = fetchApprovedDocumentHeader(entityManager, purchaseOrderDocumentHeaderSK,
				"PO_RN", invoiceDocumentHeader.getCompanyID());
		final ArrayList<InventoryDocumentDetail> goodsReceiptDocumentDetails = fetchDocumentDetails(entityManager, goodsReceiptDocumentHeaders);
		final ArrayList<InventoryDocumentDetail> purchaseReturnDocumentDetails = fetchDocumentDetails(entityManager, purchaseReturnDocumentHeaders);
		for(final InventoryDocumentDetail invoiceDocumentDetail : invoiceDocumentDetails)
		{
			final Double invoicedQuantity = invoiceDocumentDetail.getQuantity();
			Double goodsReceiptQuantity = new Double(0.0d);
			for(final InventoryDocumentDetail goodsReceiptDocumentDetail : goodsReceiptDocumentDetails)
			{
				if(goodsReceiptDocumentDetail.getProductUomSK().longValue() == invoiceDocumentDetail.getProductUomSK().longValue())
				{
					goodsReceiptQuantity = goodsReceiptQuantity + goodsReceiptDocumentDetail.getQuantity();
				}
			}
			Double purchaseReturnQuantity = new Double(0.0d);
			for(final InventoryDocumentDetail purchaseReturnDocumentDetail : purchaseReturnDocumentDetails)
			{
				if(purchaseReturnDocumentDetail.getProductUomSK().longValue() == invoiceDocumentDetail.getProductUomSK().longValue())
				{
					purchaseReturnQuantity = purchaseReturnQuantity + purchaseReturnDocumentDetail.getQuantity();
				}
			}
			Double purchaseOrderQuantity = new Double(0.0d);
			Double purchaseOrderBilledQuantity = new Double(0.0d);
			for(final DocumentDetail purchaseOrderDocumentDetail : purchaseOrderDocumentDetails)
			{
				if(purchaseOrderDocumentDetail.getProductUOMSK().longValue() == invoiceDocumentDetail.getProductUomSK().longValue())
				{
					// Assigned rather than summed, so when several order lines share the UOM key
					// the last one read wins.
					purchaseOrderQuantity = purchaseOrderDocumentDetail.getQuantity().doubleValue();
					purchaseOrderBilledQuantity = purchaseOrderDocumentDetail.getBilledQuantity() != null ? purchaseOrderDocumentDetail.getBilledQuantity(): new Double(0.0d);
				}
			}
			// For example received 10 and returned 2 leave 8 available; invoicing 9 fails at once.
			final Double totalQuantity = goodsReceiptQuantity - purchaseReturnQuantity;
				if(totalQuantity < invoicedQuantity)
				{
					return false;
				} else
					{
					// Already billed is the order line's billed quantity, which
					// updatePurchaseOrderBilledQuantity raises on each approval: with 8 available,
					// invoicing 5 against 4 already billed gives 9 and fails, while 4 against 4
					// passes.
					final Double totalInvoicedQuantity = invoicedQuantity + purchaseOrderBilledQuantity;
					if(totalInvoicedQuantity > totalQuantity)
					{
						return false;
					}
				}
		}
		return true;
	}
	
	/**
	 * Collects headers linked to the order through the given dependency type, keeping only those
	 * whose process status is APPROVED. Returns an empty list when the DAO returns no dependency
	 * list or when none are approved.
	 */
	private static ArrayList<InventoryDocumentHeader> fetchApprovedDocumentHeader(final EntityManager entityManager,
			final Long purchaseOrderDocumentHeaderSK, final String dependencyType, final Long companyID)
	{
		final InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		final DocumentDependencyType documentDependencyType = inventoryDocumentHeaderDAO.fetchDocumentDependencyType(entityManager, dependencyType);
		// The dependency is searched from its reference side: each row points from a receipt or
		// return header to this order, and its own header key is loaded below.
		final ArrayList<DocumentDependency> documentDependencyList = inventoryDocumentHeaderDAO.fetchDocumentDependencyByDocumentHeaderReference(entityManager, 
				purchaseOrderDocumentHeaderSK, documentDependencyType.getDocumentDependencyTypeSK(), companyID);
		ArrayList<InventoryDocumentHeader> inventoryDocumentHeaders = new ArrayList<InventoryDocumentHeader>();
		if (documentDependencyList != null) 
		{
			inventoryDocumentHeaders = new ArrayList<InventoryDocumentHeader>();
			for(final DocumentDependency documentDependency : documentDependencyList)
			{
				final InventoryDocumentHeader inventoryDocumentHeader = inventoryDocumentHeaderDAO.fetchInventoryDocumentHeader(entityManager, documentDependency.getDocumentHeaderSK());
				// Compares the enum constant against the stored process status, so headers in any
				// other state, including a null one, are left out.
				if(StoresProcessStatusEnum.APPROVED.equals(inventoryDocumentHeader.getProcessStatus()))
				{
					inventoryDocumentHeaders.add(inventoryDocumentHeader);
				}
			}
		} 
		return inventoryDocumentHeaders;
	}
	
	/**
	 * Flattens the lines of all given headers into one list, skipping headers whose line fetch
	 * returns null; an empty header list yields an empty list.
	 */
	private static ArrayList<InventoryDocumentDetail> fetchDocumentDetails(final EntityManager entityManager,
			final ArrayList<InventoryDocumentHeader> inventoryDocumentHeaders)
	{
		final InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		final ArrayList<InventoryDocumentDetail> inventoryDocumentDetails = new ArrayList<InventoryDocumentDetail>();
		for(final InventoryDocumentHeader inventoryDocumentHeader : inventoryDocumentHeaders)
		{
			final ArrayList<InventoryDocumentDetail> tempInventoryDocumentDetail = inventoryDocumentHeaderDAO.fetchInventoryDocumentDetail(entityManager, inventoryDocumentHeader.getDocumentHeaderSK());
			if (tempInventoryDocumentDetail != null) 
			{
				inventoryDocumentDetails.addAll(tempInventoryDocumentDetail);
			}
		}
		return inventoryDocumentDetails;
	}
	
}
