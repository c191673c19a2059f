/*
 * Applies an approval decision to a purchase return document and, on final approval, pushes the
 * returned quantities back into linked documents and stock. updateApprovalProcessStatus loads the
 * return's header, copies the decision onto it, builds a workflow request and picks a mail
 * according to the next approver and the status code. Only the final-approval branch runs the four
 * update helpers, in order: goods receipt reserved quantity, purchase order free quantity,
 * purchase order delivery quantity, then stored stock. The purchase order is reached through the
 * return's "PO_RN" dependency, and every helper matches lines by product UOM SK.
 * validateStockAvailability is a separate static check of stored quantity against each return
 * line.
 */
package com.htc.iia.stores.bo.approval.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDependencyType;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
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
import javax.persistence.Query;

/**
 * Class to handle all the approval operations in a Purchase Return
 *
 */
public class PurchaseReturnApprovalLogic implements StoresApprovable {

  /**
   * Shared by the instance methods and the static validateStockAvailability.
   */
  private static final Logger log = Logger.getInstance(PurchaseReturnApprovalLogic.class);

  /**
   * This method updates the process status of the purchase return and sends the workflow mails.
   *
   * @param entityManager
   * @param approvalVO
   * @throws Exception
   */
  @Override
  public void updateApprovalProcessStatus(EntityManager entityManager, StoresApprovalVO approvalVO)
      throws Exception {
    log.debug("updateApprovalProcessStatus called in PurchaseReturnApprovalLogic");

    // The header is loaded by the approval's document SK; every later field change and the owner
    // lookup read from this one entity.
    InventoryDocumentHeader documentHeader =
        InventoryDocumentHeaderDAOImpl.getInstance().fetchInventoryDocumentHeader(entityManager,approvalVO.getDocumentSK());

    // Update the documentHeader Required details
    documentHeader.setNextAssignedRole(approvalVO.getNextApprover());
    documentHeader.setStatus("Active");
    // The status code is converted through StoresProcessStatusEnum, while some branches below
    // compare the same code against PurchaseProcessStatusEnum codes.
    documentHeader.setProcessStatus(StoresProcessStatusEnum.fromCode(approvalVO.getStatus()));
    documentHeader.setUserModified(approvalVO.getUser());
    // The approval's creation date serves as the modification time, and in the approved branch as
    // the approved date too.
    documentHeader.setDateModified(approvalVO.getDateCreated());

    WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
    // Tags the workflow request as a purchase return; the owner party comes from the approver,
    // while the owner person is resolved from the header below.
    workflowRequestVO.setCode("PURCHASERETURN");
    workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
    workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
    workflowRequestVO.setDocumentNumber(approvalVO.getDocumentNumber());
    workflowRequestVO.setStatus(approvalVO.getStatus());
    workflowRequestVO.setUser(approvalVO.getUser());
    workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
    workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());

    // set person SK of documentheader's userCreated
    String personSK =null;
    // The owner person SK is looked up from the user ID that created the header and comes back as
    // a string, hence the conversion to Long.
    personSK = WorkflowDAOImpl.getInstance(entityManager).getPersonSKByPersonID(documentHeader.getUserCreated());
    workflowRequestVO.setOwnerPersonSK(Utilities.convertToLong(personSK));

    /*
     * check the next approver and the status to decide the updates and the mail to send
     */
    if (Utilities.isNull(approvalVO.getNextApprover())
        && StoresProcessStatusEnum.APPROVED.getCode().equals(approvalVO.getStatus())) {
      //updating the PR values
      documentHeader.setApprovedDate(approvalVO.getDateCreated());
      documentHeader.setApprovedBy(approvalVO.getApproverFullName());

      // Runs only on final approval, that is no next approver and status APPROVED. The order is:
      // reserve the returned quantity on the goods receipt lines, add it to the PO free quantity,
      // subtract it from the PO delivery quantity, then take it off stored stock. Each helper
      // reloads the return lines itself.
      updateGoodsReceiptNote(entityManager,documentHeader);
      updatePurchaseOrderFreeQuantity(entityManager,documentHeader);
      updatePODeliveryQuantity(documentHeader, entityManager);
      updateStockForStorageTransaction(entityManager,documentHeader);

      // send alert to the owner
      WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);

    } else if (!Utilities.isNull(approvalVO.getNextApprover())
        && (PurchaseProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus())
        || PurchaseProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus()))) {

      // With a next approver and an in-progress or info-required status, the next role ID is
      // passed to the submit mail under the key ROLE_ID.
      HashMap nextAssignedRoles = new HashMap();

      // Approval in progress - send mail to the next level of approver
      log.info("----------------- ----------- approvalVO.getNextApprover()"
          + approvalVO.getNextApprover());

      nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
      WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
    } else if (StoresProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())
        || StoresProcessStatusEnum.ONHOLD.getCode().equals(approvalVO.getStatus())) {

      // Rejected or on hold - deactivate and inform the owner
      documentHeader.setStatus("Inactive");
      // Rejected and on-hold returns are marked Inactive, replacing the Active set above, before
      // the owner is mailed; no stock or linked document update runs in this branch.
      WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);

    } else if (PurchaseProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus())) {

      // For a return sent back to draft, only the status text in the mail request is replaced by a
      // sentence; the header keeps the DRAFT process status. A status and approver combination
      // that matches none of the branches sends no mail.
      workflowRequestVO.setStatus("not approved as it needs information from the owner");

      // Sent back to draft - inform the owner
      WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
    }

  }

  /**
   * This method updates the delivery quantity in the Purchase Order
   *
   * @param entityManager, inventoryDocumentHeader
   */
  private void updatePODeliveryQuantity(InventoryDocumentHeader documentHeader, EntityManager entityManager) {


    // Return lines come from this class's own named query, and the purchase order header SK from
    // the "PO_RN" dependency; getSingleResult throws if the return has no such reference or more
    // than one.
    ArrayList<InventoryDocumentDetail> purchaseReturnDetailList=fetchInventoryDocumentDetail(entityManager,documentHeader.getDocumentHeaderSK());
    Query documentheaderquery = entityManager.createNamedQuery("fetchDocumentHeaderReferenceByDocumentHeader");
    documentheaderquery.setParameter("documentHeaderSK", documentHeader.getDocumentHeaderSK());
    documentheaderquery.setParameter("documentDependencyType", "PO_RN");
    Long documentHeaderSKRef = (Long) documentheaderquery.getSingleResult();


    Query documentDetailQuery =entityManager.createNamedQuery("getDocumentDetailList");
    documentDetailQuery.setParameter("documentHeaderNumberSK", documentHeaderSKRef);
    // All lines of the referenced purchase order, matched below against the return lines.
    ArrayList<DocumentDetail> purchaseOrderDetailList = (ArrayList<DocumentDetail>) documentDetailQuery.getResultList();


    //update the delivery Quantity

    InventoryDocumentDetail purchaseReturnDetail=null;
    for(int count=0; count<purchaseReturnDetailList.size(); count++){
      purchaseReturnDetail=purchaseReturnDetailList.get(count);
      for(int PORDCount=0; PORDCount<purchaseOrderDetailList.size(); PORDCount++){
        DocumentDetail pODocumentDetail=purchaseOrderDetailList.get(PORDCount);
        // Every PO line with an equal product UOM SK is reduced, so two return lines for one UOM
        // reduce that PO line twice.
        if(purchaseReturnDetail.getProductUomSK().equals(pODocumentDetail.getProductUOMSK())){
           // The delivery quantity is cut to a whole number before the subtraction and the
           // difference is a double; e.g. delivery 10 and return 3 give 7, stored back through
           // convertDoubleToLong. No DAO save follows, so the value is written only if the loaded
           // lines are managed by this entity manager.
           Double quantity = pODocumentDetail.getDeliveryQuantity().longValue()-purchaseReturnDetail.getQuantity();
           pODocumentDetail.setDeliveryQuantity(Utilities.convertDoubleToLong(quantity));
        }
      }
    }

  }

  /**
   * This method updates the reserved quantity in the GoodsReceiptNote
   *
   * @param entityManager  and inventoryDocumentHeader
   */
  public void updateGoodsReceiptNote(EntityManager entityManager,InventoryDocumentHeader purchaseReturnDocumentHeader){
    
    InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
    
    
    // Each return line points at its goods receipt through its reference type number SK; together
    // with the product UOM SK that selects one goods receipt line.
    ArrayList<InventoryDocumentDetail> purchaseReturnDocumentDetails = 
      inventoryDocumentHeaderDAO.fetchInventoryDocumentDetail(entityManager, purchaseReturnDocumentHeader.getDocumentHeaderSK());
    
    

    InventoryDocumentDetail goodsReceiptDocumentDetail = null;
    ArrayList<InventoryDocumentDetail> goodsReceiptDocumentDetails = new ArrayList<InventoryDocumentDetail>();
    Double reservedQuantity = null;
    
    for (InventoryDocumentDetail purchaseReturnDocumentDetail : purchaseReturnDocumentDetails) {
      goodsReceiptDocumentDetail = 
        inventoryDocumentHeaderDAO.fetchInventoryDocumentDetail(entityManager, purchaseReturnDocumentDetail.getReferenceTypeNumberSK(), 
                                                                purchaseReturnDocumentDetail.getProductUomSK());
     

      // A missing reserved quantity counts as zero; e.g. null plus a return of 4 gives 4, and 2.5
      // plus 4 gives 6.5.
      reservedQuantity = 
          goodsReceiptDocumentDetail.getReservedQuantity() == null ? new Double(0) : goodsReceiptDocumentDetail.getReservedQuantity();
      reservedQuantity = reservedQuantity + purchaseReturnDocumentDetail.getQuantity();
      
      goodsReceiptDocumentDetail.setReservedQuantity(reservedQuantity);
      goodsReceiptDocumentDetails.add(goodsReceiptDocumentDetail);

    }
    
   // All changed goods receipt lines are saved in one DAO call after the loop; a return with no
   // lines passes an empty list.
   inventoryDocumentHeaderDAO.saveInventoryDocumentDetails(entityManager, goodsReceiptDocumentDetails);
  }


  /**
   * This method updates the free quantity in the PurchaseOrder
   *
   * @param entityManager and inventoryDocumentHeader
   */
  public void updatePurchaseOrderFreeQuantity(EntityManager entityManager,InventoryDocumentHeader purchaseReturnDocumentHeader){
    
    InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
    
    //Fetching the DocumentDependencytype for PurchaseOrder and purchaseReturn reference
    DocumentDependencyType documentDependencyType =
      inventoryDocumentHeaderDAO.fetchDocumentDependencyType(entityManager,"PO_RN");
    
    // The purchase order behind the return is reached through the "PO_RN" dependency type, the
    // same link updatePODeliveryQuantity resolves with a named query.
    DocumentDependency documentDependency = 
      inventoryDocumentHeaderDAO.fetchDocumentDependency(entityManager, purchaseReturnDocumentHeader.getDocumentHeaderSK(), documentDependencyType.getDocumentDependencyTypeSK());
    
    ArrayList<InventoryDocumentDetail> purchaseReturnDocumentDetails = 
      inventoryDocumentHeaderDAO.fetchInventoryDocumentDetail(entityManager, purchaseReturnDocumentHeader.getDocumentHeaderSK());
    
    ArrayList<DocumentDetail> purchaseOrderDocumentDetails = 
      inventoryDocumentHeaderDAO.fetchDocumentDetail(entityManager, documentDependency.getDocumentHeaderSKReference());
    
    ArrayList<DocumentDetail> updatedPurchaseOrderDocumentDetails = new ArrayList<DocumentDetail>();
    
    for (InventoryDocumentDetail purchaseReturnDocumentDetail : purchaseReturnDocumentDetails) {
      for (DocumentDetail purchaseOrderDocumentDetail : purchaseOrderDocumentDetails) {

        BigDecimal freeQuantity = null;
        Double quantity = null;

        // Product UOM SKs are compared by long value, so distinct boxed Longs with equal values
        // still match; a null SK on either side throws NullPointerException.
        if (purchaseReturnDocumentDetail.getProductUomSK().longValue() == purchaseOrderDocumentDetail.getProductUOMSK().longValue()) {

          // A null free quantity starts at zero and the returned quantity is added; e.g. free 1
          // plus a return of 3 gives 4.0, because BigDecimal.valueOf uses the double's string
          // form.
          freeQuantity = purchaseOrderDocumentDetail.getFreeQuantity() == null ? new BigDecimal(0) : purchaseOrderDocumentDetail.getFreeQuantity();
          quantity = purchaseReturnDocumentDetail.getQuantity() == null ? new Double(0) : purchaseReturnDocumentDetail.getQuantity();
          freeQuantity = freeQuantity.add(BigDecimal.valueOf(purchaseReturnDocumentDetail.getQuantity()));

          purchaseOrderDocumentDetail.setFreeQuantity(freeQuantity);
          // A PO line matched by several return lines is added once per match, so the list passed
          // to saveDocumentDetails can hold the same line more than once.
          updatedPurchaseOrderDocumentDetails.add(purchaseOrderDocumentDetail);

        }
      }
    }

     inventoryDocumentHeaderDAO.saveDocumentDetails(entityManager, updatedPurchaseOrderDocumentDetails);
  }
  
  /**
   * This method updates the storage transaction of the purchase return
   * @param entityManager
   * @param purchaseReturnDocumentHeader
   */
  private void updateStock(EntityManager entityManager, InventoryDocumentHeader purchaseReturnDocumentHeader) 
      throws Exception {

    InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
    
    // Hands the stock change for the whole return to the DAO, keyed by the header SK and the
    // PURCHASERETURN type.
    inventoryDocumentHeaderDAO.updateStorageTransaction(entityManager, purchaseReturnDocumentHeader.getDocumentHeaderSK(), "PURCHASERETURN");
    
  }
  
  
  /**
   * This method checks whether the stock covers the quantities of the purchase return
   * @param Long documentHeaderSK
   * @return Boolean 
   */
  public static Boolean validateStockAvailability(EntityManager entityManager, Long documentHeaderSK) throws Exception {
    log.debug("validateStockAvailability called");

    InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
    
    //Fetching the purchase return header
    InventoryDocumentHeader purchaseReturnDocumentHeader =     
        inventoryDocumentHeaderDAO.fetchInventoryDocumentHeader(entityManager, documentHeaderSK);

    ArrayList<InventoryDocumentDetail> purchaseReturnDocumentDetails = inventoryDocumentHeaderDAO.fetchInventoryDocumentDetail(entityManager, purchaseReturnDocumentHeader.getDocumentHeaderSK());


    StorageTransaction storageTransaction = null;


    for(InventoryDocumentDetail purchaseReturnDocumentDetail : purchaseReturnDocumentDetails) {
      // Stock is looked up per return line by location, storage location code, product UOM,
      // organisation unit, project and company ID, the last passed as a string; the DAO returns
      // matching keys as strings.
      ArrayList<String> storageTransactionDetail = 
        inventoryDocumentHeaderDAO.fetchStorageTransaction(entityManager, 
                                                           purchaseReturnDocumentHeader.getLocationSK(), purchaseReturnDocumentHeader.getStorageLocationCodeSK(), 
                                                           purchaseReturnDocumentDetail.getProductUomSK(),
                                                           purchaseReturnDocumentHeader.getOrganizationUnitSK(), purchaseReturnDocumentHeader.getProjectSK(), 
                                                           String.valueOf(purchaseReturnDocumentHeader.getCompanyID()));


      // A line with no storage transaction (a null list) is not checked and does not fail the
      // validation.
      if (storageTransactionDetail != null) {

        // Only the first returned key is used.
        Long storageTransactionSK = Long.valueOf(storageTransactionDetail.get(0));
        //check that the stored quantity covers the returned quantity
        storageTransaction = inventoryDocumentHeaderDAO.fetchStorageTransaction(entityManager, storageTransactionSK);
        BigDecimal storageQuantity = storageTransaction.getQuantity() == null ? new BigDecimal(0) : storageTransaction.getQuantity();

        // A strictly smaller stock fails: stock 5 against a return of 7 gives false, while 5
        // against 5 passes. The loop stops at the first shortfall, leaving later lines unchecked.
        if (storageQuantity.doubleValue() < purchaseReturnDocumentDetail.getQuantity()) {
          return false;
        }

      }
    }

    // Reached when every line found in stock is covered, or when the return has no lines.
    return true;
  }
  
  /**
   * This method reduces the stored quantity by the returned quantities
   * @param entityManager
   * @param purchaseReturnDocumentHeader
   */
   
  private void updateStockForStorageTransaction(EntityManager entityManager, InventoryDocumentHeader purchaseReturnDocumentHeader) throws Exception {

    InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();

    //Fetching purchase return detail list from the database
    ArrayList<InventoryDocumentDetail> purchaseReturnDocumentDetails = 
      inventoryDocumentHeaderDAO.fetchInventoryDocumentDetail(entityManager, purchaseReturnDocumentHeader.getDocumentHeaderSK());


    //Fetching Storage Transaction for a given business key
    for(InventoryDocumentDetail purchaseReturnDocumentDetail : purchaseReturnDocumentDetails) {

      // Same key lookup as validateStockAvailability, so both methods read the same storage
      // transaction for a given line.
      ArrayList<String> storageTransactions = 
        inventoryDocumentHeaderDAO.fetchStorageTransaction(entityManager,
                                                           purchaseReturnDocumentHeader.getLocationSK(), purchaseReturnDocumentHeader.getStorageLocationCodeSK(), 
                                                           purchaseReturnDocumentDetail.getProductUomSK(), 
                                                           purchaseReturnDocumentHeader.getOrganizationUnitSK(), purchaseReturnDocumentHeader.getProjectSK(), 
                                                           purchaseReturnDocumentHeader.getCompanyID().toString());


      if (storageTransactions != null) {

        Long storageLocationSK = Long.valueOf(storageTransactions.get(0));
        // The value is the storage transaction's own key, as in validateStockAvailability, and is
        // loaded directly with find.
        StorageTransaction storageTransaction = entityManager.find(StorageTransaction.class, storageLocationSK);
        // Subtracts the returned quantity, e.g. 10 minus 3.0 gives 7.0. The entity comes from
        // find, so the change is flushed with the persistence context rather than through a DAO
        // save.
        storageTransaction.setQuantity(storageTransaction.getQuantity().subtract(BigDecimal.valueOf(purchaseReturnDocumentDetail.getQuantity())));

      }
    }
  }
    
   /**
  * This method returns the inventory document details
  * @param entityManager ,documentHeaderSK
  * @return
  */
  public ArrayList<InventoryDocumentDetail> fetchInventoryDocumentDetail(EntityManager entityManager, Long documentHeaderSK) {
    ArrayList<InventoryDocumentDetail> inventoryDocumentDetails = null;
    // Runs the fetchInventoryDocumentDetails named query bound to the header SK;
    // updatePODeliveryQuantity uses it, while the other helpers call the DAO method of the same
    // name.
    Query fetchDocumentDetailQuery = entityManager.createNamedQuery("fetchInventoryDocumentDetails");
    fetchDocumentDetailQuery.setParameter("documentHeaderSK", documentHeaderSK);
    inventoryDocumentDetails = (ArrayList<InventoryDocumentDetail>)fetchDocumentDetailQuery.getResultList();
    return inventoryDocumentDetails;
  }
  
 
}
