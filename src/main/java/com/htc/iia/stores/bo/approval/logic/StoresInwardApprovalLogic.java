/*
 * Applies approval decisions to stores inward documents, which receive goods against a goods-issue
 * document named by the header's reference key. updateApprovalProcessStatus records each decision
 * on the inward header. Only a final approval (APPROVED with no next approver) goes on to
 * processApprovalLogic. That step adds every inward line's quantity to the actual quantity of the
 * goods-issue line with the same product UOM key, then passes all lines to
 * StoresReceiptApprovalLogic to update storage transactions. validateReceivedQuantity is a
 * separate check that the received totals stay within the issued quantity.
 */
package com.htc.iia.stores.bo.approval.logic;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.bo.StoresApprovable;
import com.htc.iia.stores.dao.InventoryDocumentHeaderDAO;
import com.htc.iia.stores.dao.impl.InventoryDocumentHeaderDAOImpl;
import com.htc.iia.stores.dao.impl.StoresInwardDAOImpl;
import com.htc.iia.stores.vo.StoresApprovalVO;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * Keeps no state apart from the logger; every method fetches what it needs through the entity
 * manager it is given.
 */
public class StoresInwardApprovalLogic implements StoresApprovable {
	private static final Logger log = Logger.getInstance(StoresInwardApprovalLogic.class);

	@Override
	public void updateApprovalProcessStatus(EntityManager entityManager, StoresApprovalVO approvalVO) throws Exception {
		log.info("updateApprovalProcessStatus called in StoresInwardApprovalLogic");
		InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		InventoryDocumentHeader inventoryDocumentHeader = inventoryDocumentHeaderDAO.fetchInventoryDocumentHeader(entityManager, approvalVO.getDocumentSK());
		inventoryDocumentHeader.setNextAssignedRole(approvalVO.getNextApprover());
		// Every decision first sets the header to Active, so only the rejection branch below
		// leaves it Inactive.
		inventoryDocumentHeader.setStatus("Active");
		inventoryDocumentHeader.setProcessStatus(StoresProcessStatusEnum.fromCode(approvalVO.getStatus()));
		inventoryDocumentHeader.setUserModified(approvalVO.getUser());
		inventoryDocumentHeader.setDateModified(approvalVO.getDateCreated());

		// Both conditions are needed: an APPROVED step that still names a next approver is
		// intermediate, and only the header fields above change.
		if (Utilities.isNull(approvalVO.getNextApprover()) && StoresProcessStatusEnum.APPROVED.getCode().equals(approvalVO.getStatus())) {
			// no further approver is pending, so this is the final approval which updates the actual quantities
			// and the storage transactions.
			inventoryDocumentHeader.setApprovedDate(approvalVO.getDateCreated());
			inventoryDocumentHeader.setApprovedBy(approvalVO.getApproverFullName());
			log.info("updateApprovalProcessStatus called in StoresInwardApprovalLogic");

			processApprovalLogic(entityManager, inventoryDocumentHeader, approvalVO);
		} else {
			// Any other status, such as an intermediate approval, gets nothing beyond the header
			// updates made above.
			if (StoresProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())) {
				// document is rejected, hence mark it as inactive.
				inventoryDocumentHeader.setStatus("Inactive");
			}
		}
	}

	// This method is a hook used when the final process approval is done, as it modifies key tables like stock balance.
	public void processApprovalLogic(EntityManager entityManager, InventoryDocumentHeader storesInwardDocumentHeader,
			StoresApprovalVO approvalVO) throws Exception {
		InventoryDocumentDetail storesInwardDocumentDetail = null;
		InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		// An empty detail list updates no goods-issue lines, but updateStorageTransaction below is
		// still called.
		ArrayList<InventoryDocumentDetail> storesInwardDocumentDetails = inventoryDocumentHeaderDAO.fetchInventoryDocumentDetail(entityManager,
				storesInwardDocumentHeader.getDocumentHeaderSK());
		for (int i = 0; i < storesInwardDocumentDetails.size(); i++) {
			storesInwardDocumentDetail = storesInwardDocumentDetails.get(i);

			// The status is always APPROVED here, so each line's quantity is added to the
			// goods-issue actual quantity.
			updateActualQuantity(entityManager, storesInwardDocumentHeader, storesInwardDocumentDetail, StoresProcessStatusEnum.APPROVED.getCode());
		}
		// update stock balances (issued stock)
		StoresReceiptApprovalLogic.updateStorageTransaction(entityManager, storesInwardDocumentHeader, storesInwardDocumentDetails);
	}

	/**
	 * Only the APPROVED status adds the inward quantity; any other status writes the existing
	 * actual quantity back unchanged, with null turned into 0.
	 */
	public static void updateActualQuantity(EntityManager entityManager, InventoryDocumentHeader storesInwardDocumentHeader,
			InventoryDocumentDetail storesInwardDocumentDetail, String status) throws Exception {
		InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		// The goods-issue header comes from the inward header's reference key, and its line is
		// matched by the inward line's product UOM key.
		InventoryDocumentHeader goodsIssueDocumentHeader = inventoryDocumentHeaderDAO.fetchInventoryDocumentHeader(entityManager,
				storesInwardDocumentHeader.getReferenceDocumentSK());
		InventoryDocumentDetail goodsIssueDocumentDetail = inventoryDocumentHeaderDAO.fetchInventoryDocumentDetail(entityManager,
				goodsIssueDocumentHeader.getDocumentHeaderSK(), storesInwardDocumentDetail.getProductUomSK());

		// A null actual quantity counts as zero; for example, null with an inward quantity of 3
		// gives 3, and 4 with 3 gives 7.
		Double actualQuantity = goodsIssueDocumentDetail.getActualQuantity() == null ? new Double(0) : goodsIssueDocumentDetail.getActualQuantity();

		log.info("actualQuantity--------------------------" + goodsIssueDocumentDetail.getQuantity());
		log.info("actualQuantity--------------------------" + actualQuantity);
		log.info("qunatity---------------------------------" + storesInwardDocumentDetail.getQuantity());

		if (status.equals(StoresProcessStatusEnum.APPROVED.getCode())) {
			// the received quantity is only added when APPROVED
			actualQuantity += storesInwardDocumentDetail.getQuantity();
		}
		goodsIssueDocumentDetail.setActualQuantity(actualQuantity);
		log.info("goodsIssueDocumentDetail-----------" + XMLGenerationUtil.toXML(goodsIssueDocumentDetail));
		// The updated goods-issue line is persisted through saveMaterials, so each inward line
		// causes one save.
		StoresInwardDAOImpl.getInstance(entityManager).saveMaterials(goodsIssueDocumentDetail);
	}

	/**
	 * Returns true when the header or its lines are missing, and false at the first line whose
	 * total would exceed its issued quantity.
	 */
	public static Boolean validateReceivedQuantity(EntityManager entityManager, Long documentHeaderSK, String stage) throws Exception {
		InventoryDocumentHeader goodsIssueDocumentHeader = null;
		InventoryDocumentDetail goodsIssueDocumentDetail = null;
		InventoryDocumentDetail storesInwardDocumentDetail = null;
		Double actualQuantity;
		Boolean flag = true;
		ArrayList<InventoryDocumentDetail> storesInwardDocumentDetails = null;
		InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		InventoryDocumentHeader storesInwardDocumentHeader = inventoryDocumentHeaderDAO.fetchInventoryDocumentHeader(entityManager, documentHeaderSK);
		if (storesInwardDocumentHeader != null) {
			storesInwardDocumentDetails = inventoryDocumentHeaderDAO.fetchInventoryDocumentDetail(entityManager,
					storesInwardDocumentHeader.getDocumentHeaderSK());
		}
		if (storesInwardDocumentDetails != null && storesInwardDocumentDetails.size() > 0) {
			int i = 0;
			for (; i < storesInwardDocumentDetails.size(); i++) {
				storesInwardDocumentDetail = storesInwardDocumentDetails.get(i);
				// The goods-issue header depends only on the inward header, so the same header is
				// fetched again for each line.
				goodsIssueDocumentHeader = inventoryDocumentHeaderDAO.fetchInventoryDocumentHeader(entityManager,
						storesInwardDocumentHeader.getReferenceDocumentSK());
				goodsIssueDocumentDetail = inventoryDocumentHeaderDAO.fetchInventoryDocumentDetail(entityManager, goodsIssueDocumentHeader.getDocumentHeaderSK(),
						storesInwardDocumentDetail.getProductUomSK());
				actualQuantity = goodsIssueDocumentDetail.getActualQuantity() == null ? new Double(0) : goodsIssueDocumentDetail.getActualQuantity();

				log.info("goods issued quanity--------------------------" + goodsIssueDocumentDetail.getQuantity());
				log.info("actualQuantity--------------------------" + actualQuantity);
				log.info("qunaity---------------------------------" + storesInwardDocumentDetail.getQuantity());
				// The pending total is looked up by the header's documentHeaderSKReference with no
				// product key, so each line is compared against the same figure.
				BigDecimal quantityToBeApproved = StoresInwardDAOImpl.getInstance(entityManager)
						.fetchQuantityToBeApproved(storesInwardDocumentHeader.getDocumentHeaderSKReference());
				// At the SUBMITTED stage the stored quantity still awaiting approval is counted,
				// this document's lines among it, as the save checks after writing them. For
				// example, issued 10, actual 4 and pending 5 (this line's 2 among it) gives 9, which
				// passes; with this line 4, pending 7 gives 11, which fails.
				if (StoresProcessStatusEnum.SUBMITTED.getCode().equals(stage) && quantityToBeApproved != null) {
					actualQuantity += quantityToBeApproved.doubleValue();
				} else {
					actualQuantity += storesInwardDocumentDetail.getQuantity();
				}
				// The comparison is strict, so an exact match passes: issued 10 with actual 7 and
				// a line of 3 gives 10 and passes, while a line of 4 gives 11 and fails.
				if (goodsIssueDocumentDetail.getQuantity() < actualQuantity) {
					flag = false;
					return flag;
				}
			}
		} else
			return flag;
	return flag;
	}
}
