/*
 * Applies one approval decision to a goods receipt document and, on final approval, posts its
 * quantities to stock. The header is loaded and stamped, and a workflow request is built with the
 * indentor as owner and the approval's company. When no next approver remains and the status is
 * APPROVED, updateDeliveryQuantity first saves each detail line's quantity and unit price through
 * the goods receipt DAO. Then updateStorageTransaction adds each line's quantity to the storage
 * transaction matching the header's location, storage location code, organization unit and
 * project, or inserts a new one. Other statuses mail the next role or the owner.
 */
package com.htc.iia.stores.bo.approval.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.db.StorageTransaction;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.bo.StoresApprovable;
import com.htc.iia.stores.bo.logic.GoodsReceiptLogic;
import com.htc.iia.stores.dao.InventoryDocumentHeaderDAO;
import com.htc.iia.stores.dao.impl.GoodsReceiptDAOImpl;
import com.htc.iia.stores.dao.impl.InventoryDocumentHeaderDAOImpl;
import com.htc.iia.stores.vo.StoresApprovalVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class GoodsReceiptApprovalLogic implements StoresApprovable {

	/** Logger */
	private static final Logger log = Logger.getInstance(GoodsReceiptApprovalLogic.class);

	@Override
    public void updateApprovalProcessStatus(EntityManager entityManager,
			StoresApprovalVO approvalVO) throws Exception {
		log.debug("updateApprovalProcessStatus called in GoodsReceiptApprovalLogic");

    	InventoryDocumentHeaderDAO documentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
    	// The fetched header is used without a null check, so the document key must match an
    	// existing header.
    	InventoryDocumentHeader inventoryDocumentHeader = documentHeaderDAO.fetchInventoryDocumentHeader(entityManager, approvalVO.getDocumentSK());
    	inventoryDocumentHeader.setNextAssignedRole(approvalVO.getNextApprover());
    	inventoryDocumentHeader.setStatus("Active");
    	inventoryDocumentHeader.setProcessStatus(StoresProcessStatusEnum.fromCode(approvalVO.getStatus()));
    	inventoryDocumentHeader.setUserModified(approvalVO.getUser());
    	inventoryDocumentHeader.setDateModified(approvalVO.getDateCreated());


		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("GOODSRECEIPT");
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setDocumentNumber(approvalVO.getDocumentNumber());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setCompanyID(approvalVO.getCompanyID());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
		workflowRequestVO.setOwnerPersonSK(inventoryDocumentHeader.getIndentorSK());

    	// Only this branch touches stock; the others change the header and send mail.
    	if(Utilities.isNull(approvalVO.getNextApprover()) && StoresProcessStatusEnum.APPROVED.getCode().equals(approvalVO.getStatus())) {
        	inventoryDocumentHeader.setApprovedDate(approvalVO.getDateCreated());
        	inventoryDocumentHeader.setApprovedBy(approvalVO.getApproverFullName());
			updateDeliveryQuantity(entityManager,inventoryDocumentHeader);
			//Update StorageTransaction for GoodsReceipt document (GRN Document)
			Long GRNHeaderSK=inventoryDocumentHeader.getDocumentHeaderSK();
			ArrayList<InventoryDocumentDetail> detailList = this.fetchGoodsReceiptDetail(GRNHeaderSK,
																											 (approvalVO.getCompanyID()),entityManager);
			// Delivery quantities are saved before storage transactions, and both finish before
			// the owner mail, so an exception in either stops the notification.
			updateStorageTransaction(GRNHeaderSK,detailList,entityManager,approvalVO);
        	WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
    	} else if(!Utilities.isNull(approvalVO.getNextApprover()) 
    			&& (PurchaseProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus()) || PurchaseProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus()))) {  
    		HashMap nextAssignedRoles = new HashMap();
    		log.info("----------------- ----------- approvalVO.getNextApprover()" + approvalVO.getNextApprover());
    		nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
        	WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
    	} else if(StoresProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())) {
        	inventoryDocumentHeader.setStatus("Inactive");
    		WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
    	} else if(PurchaseProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus()))
		{
			// Only the request's status text changes; the header keeps the process status derived
			// from the incoming code.
			workflowRequestVO.setStatus("not approved as it needs information from the owner");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}
    }

	/**
	 * Reads the receipt's detail lines through GoodsReceiptLogic, passing the header key and
	 * company as strings. For each line it hands the header, product UOM, quantity and unit price
	 * to saveSalesDocumentDetail. An empty detail list saves nothing.
	 */
	public void updateDeliveryQuantity(EntityManager entityManager,InventoryDocumentHeader inventoryDocumentHeader)
			throws Exception
	{

        ArrayList<InventoryDocumentDetail> inventoryDocumentDetails = GoodsReceiptLogic.fetchGoodsReceiptDetail(
        		String.valueOf(inventoryDocumentHeader.getDocumentHeaderSK()),
				String.valueOf(inventoryDocumentHeader.getCompanyID()),
				entityManager);

        for(int i=0;i < inventoryDocumentDetails.size();i++) {
            InventoryDocumentDetail inventoryDocumentDetail = inventoryDocumentDetails.get(i);

            Long productUomSK = inventoryDocumentDetail.getProductUomSK();
            Double acceptedQuantity = inventoryDocumentDetail.getQuantity();
            BigDecimal unitPrice = inventoryDocumentDetail.getUnitPrice();

            GoodsReceiptDAOImpl.getInstance().saveSalesDocumentDetail(inventoryDocumentHeader, productUomSK,
                    acceptedQuantity, unitPrice,entityManager);
        }
	}

	//Start of of updateStorageTransaction of GoodsReceipt Document(GRN)
	private void  updateStorageTransaction(Long GRNSK, ArrayList<InventoryDocumentDetail> GRNDetails,
	 										  EntityManager manager,StoresApprovalVO approvalVO)
	       throws Exception{
		// The header is re-read by primary key to get the location, storage location code,
		// organization unit and project that select the storage transaction.
		InventoryDocumentHeader GRNHeader=manager.find(InventoryDocumentHeader.class,GRNSK);
		Long locationSK = GRNHeader.getLocationSK();
	    Long storageLocationCodeSK = GRNHeader.getStorageLocationCodeSK();
	    Long organizationUnitSK=GRNHeader.getOrganizationUnitSK();
	    Long projectSK=GRNHeader.getProjectSK();
		InventoryDocumentDetail IRNList = null;
		BigDecimal IRNActualQuantity = null;
		// The clause matches null keys with is null, since = null never matches in SQL; for
		// example, organization unit 7 and no project give "organization_unit_sk =7 and
		// project_sk is null ".
		StringBuffer optional = new StringBuffer();

		if(organizationUnitSK==null)
			optional.append(" organization_unit_sk is null and ");
		else
			optional.append("organization_unit_sk ="+organizationUnitSK+" and ");
		if(projectSK==null)
			optional.append(" project_sk is null ");
		else
			optional.append("project_sk ="+projectSK);

		// One parameter map serves every detail line: location, storage location code and the
		// clause stay fixed, while product UOM and company are overwritten on each pass.
		HashMap storageTransactionParams = new HashMap();
		storageTransactionParams.put("locationSK", locationSK);
		storageTransactionParams.put("storageLocationCodeSK", storageLocationCodeSK);
		storageTransactionParams.put("optional", optional);

			// getGRN is called for every line to read the unit price, even when an existing
			// transaction is updated, so each line needs exactly one detail row for its header and
			// product UOM.
			for(int count =0; count<GRNDetails.size();count++) {
				StorageTransaction transaction = null;
				IRNList = GRNDetails.get(count);
				Long productUomSK = IRNList.getProductUomSK();
				Long companyID = IRNList.getCompanyID();
				// A null detail quantity throws here. BigDecimal.valueOf(double) uses the
				// double's canonical decimal form, so 0.1 stays 0.1.
				IRNActualQuantity = BigDecimal.valueOf(IRNList.getQuantity());


				storageTransactionParams.put("productUOMSK", productUomSK);
				storageTransactionParams.put("companyID", companyID);

				// Only the first returned row and its first column, the storage transaction key,
				// are used; any further matches are ignored.
				ArrayList storageTransactions = QueryManager.executeQuery("StorageTransactionSQL", storageTransactionParams);
				//Accessing unit price from grn detail
				BigDecimal GRNUnitPrice =getGRN(GRNSK, productUomSK, manager).getUnitPrice();
				//if a result of combination is present then update storage transaction
				if (storageTransactions != null && storageTransactions.size() > 0) {
					// Rows come back as lists of strings, so the key is parsed with Long.valueOf
					// before the entity lookup.
					ArrayList storageTransaction= (ArrayList<String>)storageTransactions.get(0);
					Long storageTransactionSK = !Utilities.isNull((String)storageTransaction.get(0)) ? Long.valueOf((String)storageTransaction.get(0)) : null;
					storageTransactionSK = Long.valueOf((String)storageTransaction.get(0));
					transaction = manager.find(StorageTransaction.class, storageTransactionSK);
					BigDecimal transactionQuantity = transaction.getQuantity();
					// The line's quantity is added to the stored one, so 10 on hand plus 2.5
					// received gives 12.5.
					BigDecimal quantityToUpdate=transactionQuantity.add(IRNActualQuantity);
					transaction.setQuantity(quantityToUpdate);
					transaction.setUserModified(approvalVO.getUser());
					transaction.setDateModified(Utilities.now());
					// Merge and flush write the new quantity to the database before the next
					// line's lookup query runs.
					manager.merge(transaction);
					manager.flush();
				} else {
					//Combination is not present so insert new record in storage transaction table
					transaction = new StorageTransaction();
					// The new row's price comes from the detail row read by getGRN; a null unit
					// price would throw here.
					Double UnitPrice=GRNUnitPrice.doubleValue();
					saveStorageTransaction(GRNHeader,approvalVO,productUomSK, IRNActualQuantity, UnitPrice, transaction, manager);
				}
			}
	}


	/**
	 * Fills the new transaction from the header's storage location code, location, project and
	 * organization unit and from the approval's company and user, then persists it. The company
	 * string is parsed with Long.valueOf, so it must be numeric. No flush follows here, so the
	 * insert is written at the persistence context's next flush or commit.
	 */
	private void saveStorageTransaction(InventoryDocumentHeader GRNHeader,
										StoresApprovalVO approvalVO,
										Long productUomSK,
										BigDecimal quantity,Double unitPrice,StorageTransaction transaction,
										EntityManager manager)
			 {

				transaction.setCompanyID(Long.valueOf(approvalVO.getCompanyID()));
				transaction.setDateCreated(Utilities.now());
				transaction.setUserCreated(approvalVO.getUser());
				transaction.setQuantity(quantity);;
				transaction.setUnitPrice(unitPrice);
				transaction.setStorageLocationCodeSK(GRNHeader.getStorageLocationCodeSK());
				transaction.setProductUOMSK(productUomSK);
				transaction.setLocationSK(GRNHeader.getLocationSK());
             	transaction.setProjectSK(GRNHeader.getProjectSK());
				transaction.setOrganizationUnitSK(GRNHeader.getOrganizationUnitSK());
				manager.persist(transaction);
	}

	/**
	 * Returns the single detail row for the header and product UOM through the named query
	 * inventoryDocumentDetailSQL; no match raises NoResultException and several matches raise
	 * NonUniqueResultException.
	 */
	private InventoryDocumentDetail getGRN(Long GRNSK,Long productUomSK,EntityManager manager){
		Query GRNQuery=manager.createNamedQuery("inventoryDocumentDetailSQL");
		GRNQuery.setParameter("documentHeaderSK",GRNSK);
		GRNQuery.setParameter("productUOMSK",productUomSK);
		InventoryDocumentDetail inventoryDocumentDetail= (InventoryDocumentDetail)GRNQuery.getSingleResult();
		return inventoryDocumentDetail;
	}//End of updateStorageTransaction for GoodsReceipt Document(GRN)

	/**
	 * Returns the header's detail lines from the named query fetchInventoryDocumentDetails, bound
	 * on the header key alone. The flush afterwards writes this entity manager's pending changes
	 * to the database.
	 */
	public ArrayList<InventoryDocumentDetail> fetchGoodsReceiptDetail(Long documentHeaderSK, String companyID, EntityManager entityManager) throws Exception{

		Query detailQuery = entityManager.createNamedQuery("fetchInventoryDocumentDetails");
		detailQuery.setParameter("documentHeaderSK", documentHeaderSK);
		ArrayList <InventoryDocumentDetail> documentDetail = (ArrayList<InventoryDocumentDetail>)detailQuery.getResultList();

		entityManager.flush();
		return documentDetail;

	}

	}
