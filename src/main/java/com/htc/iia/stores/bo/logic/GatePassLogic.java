/*
 * Manages gate pass documents: saving a header together with its material lines, loading, deleting
 * and cancelling. Save numbers a header that has no SK and persists it. It then runs the workflow
 * step against the stored header, applies each material line's mode, and returns a freshly
 * searched header. Cancel closes the existing workflow transaction and records a cancelled one. It
 * then marks the reloaded header cancelled, updating received quantities when the header had been
 * approved. Every method is static and works through a DAO obtained from the caller's
 * EntityManager.
 */
package com.htc.iia.stores.bo.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.dao.GatePassDAO;
import com.htc.iia.stores.dao.impl.GatePassDAOImpl;
import com.htc.iia.stores.dao.impl.InventoryDocumentHeaderDAOImpl;
import com.htc.iia.stores.helper.GatePassHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class GatePassLogic {
    private static Logger log = Logger.getInstance(GatePassLogic.class);
	/**
	 * A DAO instance is obtained on each call from the EntityManager passed in.
	 */
	private static GatePassDAO getGatePassDAO(EntityManager entityManager) {
		return GatePassDAOImpl.getInstance(entityManager);
	}

	public static InventoryDocumentHeader save(EntityManager entityManager,InventoryDocumentHeader documentHeader) throws Exception {
          GatePassDAO gatePassDAO = getGatePassDAO(entityManager);
          ArrayList<InventoryDocumentDetail>  materialList = documentHeader.getInventoryDocumentDetails();
          // Only a null SK counts as new here; unlike the audit and goods issue saves, an SK of 0
          // does not get a number.
          if(documentHeader.getDocumentHeaderSK()==null)
          {
              documentHeader.setDocumentNumber(generateDocumentNumber(entityManager,"gatepass",documentHeader.getDocumentDate(),documentHeader.getCompanyID()));
        }            

          // The lines after this read getDocumentHeaderSK() from this same object, so for a new
          // header they depend on the save filling the SK in.
          gatePassDAO.save(documentHeader);
          // Runs before any material line is written, so the workflow request is built from the
          // header as stored at this point.
          createWorkflow(entityManager,documentHeader.getDocumentHeaderSK());
          for(InventoryDocumentDetail documentDetail : materialList)
          {
        
              // A line marked delete is removed only if it already has a positive SK. A
              // delete-marked line with a null or 0 SK is simply skipped. In neither case is the
              // line saved.
              if("delete".equals(documentDetail.getMode())){
                  if (documentDetail.getDocumentDetailSK()!=null &&documentDetail.getDocumentDetailSK()>0){
                      gatePassDAO.deleteMaterials(documentDetail);
                  }
                  continue;
              }
              else {
                  // Every other line, new or existing, is linked to the header's SK and saved; for
                  // example, header SK 42 gives each kept line header SK 42.
                  documentDetail.setDocumentHeaderSK(documentHeader.getDocumentHeaderSK());
                  gatePassDAO.saveMaterials(documentDetail);
              }
          }
 // Returns a fresh load with the note and attachment flags set, not the object that was passed in.
 return GatePassLogic.search(entityManager,documentHeader.getDocumentHeaderSK(),documentHeader.getCompanyID());
	}

	/**
	 * Deletes every detail line in the list, whatever its mode or SK, before deleting the header
	 * itself.
	 */
	public static void delete(EntityManager entityManager,InventoryDocumentHeader documentHeader) throws Exception {
	    ArrayList<InventoryDocumentDetail>  materialList= documentHeader.getInventoryDocumentDetails();
	    GatePassDAO gatePassDAO = getGatePassDAO(entityManager);
	    for(InventoryDocumentDetail documentDetail: materialList)
        {
            gatePassDAO.deleteMaterials(documentDetail);
        }
	    gatePassDAO.delete(documentHeader);
	}

	/**
	 * Both flags are set every time, from lookups by the same SK: the first code drives the
	 * justifications flag, the second the attachments flag.
	 */
	public static InventoryDocumentHeader search(EntityManager entityManager,Long documentHeaderSK,Long companyID) throws Exception {
	 InventoryDocumentHeader inventoryDocumentHeader=    getGatePassDAO(entityManager).search(documentHeaderSK,companyID);

	    	if(WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeaderSK,"N_GAT_PASS")){
	    		inventoryDocumentHeader.setIsAnyJustificationsFound(true);
	    	}else{
	    		inventoryDocumentHeader.setIsAnyJustificationsFound(false);
	    	}
		    
		    if( WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeaderSK,"A_GAT_PASS")){
		    	inventoryDocumentHeader.setIsAnyAttachementsFound(true);
		    }else{
		    	inventoryDocumentHeader.setIsAnyAttachementsFound(false);
		    }
	    return inventoryDocumentHeader;
	}

	public static InventoryDocumentHeader searchMaterials(EntityManager entityManager,Long documentHeaderSK, Long companySK) throws Exception {
	    return getGatePassDAO(entityManager).searchMaterials(documentHeaderSK,companySK);
	}

	/**
	 * The code string selects the number series, and the year is taken from the current clock
	 * while documentDate is passed separately.
	 */
	private static String generateDocumentNumber(EntityManager entityManager,String numberGenerationCode, Timestamp documentDate,Long companyID) throws Exception {
	    NumberGeneratorIB numbervo = new NumberGeneratorIB();
	    numbervo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
	    numbervo.setNumberGenCode(numberGenerationCode);
	    numbervo.setDocumentDate(documentDate);
	    numbervo.setCompanyID(companyID);
	    return NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager,numbervo);
	}


    /**
     * cancelTransaction sets the cancelled status on a header it reloads by SK; this method
     * returns its argument as passed.
     */
    public static InventoryDocumentHeader cancel(EntityManager entityManager, InventoryDocumentHeader documentHeader) throws Exception {
       cancelTransaction(entityManager, documentHeader);
	   return documentHeader;
	
    }
    /**
     * Reloads by SK so the status and next role come from the stored record. Work is done only
     * when no next role is assigned yet: SUBMITTED creates the workflow, records its ROLE_ID and
     * sends the submit mail, while DRAFT records a transaction.
     */
    private static void createWorkflow(EntityManager entityManager,Long documentHeaderSK)throws Exception{
        InventoryDocumentHeader documentHeader = InventoryDocumentHeaderDAOImpl.getInstance().fetchInventoryDocumentHeader(entityManager,documentHeaderSK);
	        log.info("documentHeader.getDocumentHeaderSK(): "+documentHeader.getDocumentHeaderSK());
	        log.info("documentHeader.getProcessStatus(): "+documentHeader.getProcessStatus());
	        WorkflowRequestVO workflowRequestVO =GatePassHelper.buildWorkflowRequestVO(documentHeader);
	        workflowRequestVO.setLoginPerson(documentHeader.getUserCreated());
	
	        // Note: create transaction only for submit & draft
	        if(StoresProcessStatusEnum.SUBMITTED.equals(documentHeader.getProcessStatus())&&Utilities.isNull(documentHeader.getNextAssignedRole())){
	            HashMap<String,String> workflowDetails =WorkflowManager.createWorkflow(workflowRequestVO);
	            documentHeader.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
	            WorkflowManager.sendMailForSubmit(workflowRequestVO,workflowDetails);
	        }else if(StoresProcessStatusEnum.DRAFT.equals(documentHeader.getProcessStatus())&&Utilities.isNull(documentHeader.getNextAssignedRole())){
	            WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
	        }
    }

    /**
     * First the existing workflow transaction for this SK under the GATEPASS code is cancelled.
     * Then a new transaction carrying the cancelled status is recorded, built from the header that
     * was passed in.
     */
    private static void cancelTransaction(EntityManager entityManager, InventoryDocumentHeader documentHeader) throws Exception {

        WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
        workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderSK().longValue());
        workflowRequestVO.setCode("GATEPASS");

        WorkflowManager.cancelTransaction(workflowRequestVO);
         
        workflowRequestVO = GatePassHelper.buildWorkflowRequestVO(documentHeader);
        workflowRequestVO.setStatus(StoresProcessStatusEnum.CANCELLED.getCode());

        // creating transaction for cancelled
        WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");

        // The reload supplies the stored process status, which decides below whether received
        // quantities are updated.
        documentHeader = InventoryDocumentHeaderDAOImpl.getInstance().fetchInventoryDocumentHeader(entityManager,documentHeader.getDocumentHeaderSK());;
        documentHeader.setStatus(StoresProcessStatusEnum.CANCELLED.getCode());
        // Only an approved gate pass calls updateReceivedQuantity, and the process status is set
        // to CANCELLED before that call, so the DAO receives a header that is already cancelled.
        // For any other status, only the status changes.
        if(StoresProcessStatusEnum.APPROVED.equals(documentHeader.getProcessStatus())) {
            documentHeader.setProcessStatus(StoresProcessStatusEnum.CANCELLED);
            GatePassDAO gatePassDAO =getGatePassDAO(entityManager);
            gatePassDAO.updateReceivedQuantity(documentHeader);
        }else {
            documentHeader.setProcessStatus(StoresProcessStatusEnum.CANCELLED);
        }

    }

}
