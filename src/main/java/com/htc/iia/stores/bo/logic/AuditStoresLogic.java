/*
 * Saves, loads and deletes stores audit documents through the audit DAO and adds the steps around
 * persistence. On save, a new header first gets a number from the shared number generator and is
 * then persisted. It then passes through createWorkflow, which re-reads the stored header and
 * opens a workflow or draft transaction based on its process status. The result is re-fetched as
 * an AuditStoresVO, and loading adds two flags taken from workflow lookups. Every method is static
 * and takes the caller's EntityManager, so all work joins the caller's persistence context.
 */
package com.htc.iia.stores.bo.logic;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.db.StorageTransactionTemp;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.dao.AuditStoresDAO;
import com.htc.iia.stores.dao.impl.AuditStoresDAOImpl;
import com.htc.iia.stores.dao.impl.InventoryDocumentHeaderDAOImpl;
import com.htc.iia.stores.helper.AuditStoresHelper;
import com.htc.iia.stores.vo.AuditStoresVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityExistsException;
import javax.persistence.EntityManager;

public class AuditStoresLogic {
    /**
	 * This variable used for logging
	 */
	private static final Logger log = Logger.getInstance(AuditStoresLogic.class);
	/**
	 * Returns the DAO singleton on each call; no EntityManager is bound to it here, so every DAO
	 * method below receives one explicitly.
	 */
	public static AuditStoresDAO getAuditStoresDAO() {
		return AuditStoresDAOImpl.getInstance();
	}

	/**
	 * A header SK of 0 or none marks a new record and gets a generated number; any other SK keeps its
	 * number. Only EntityExistsException is turned into DuplicateRecordFoundException; other
	 * failures propagate as thrown.
	 */
	public static AuditStoresVO save(EntityManager entityManager,InventoryDocumentHeader documentHeader) throws Exception {

			AuditStoresVO auditStoresVO = new AuditStoresVO();

			try {

				// while creating new records we need to generate document number
				if (documentHeader.getDocumentHeaderSK() == null || documentHeader.getDocumentHeaderSK().intValue() == 0) {
					String generatedAuditNumber = generateRequisitionNumber(entityManager,documentHeader.getDocumentDate(),documentHeader.getCompanyID());
					documentHeader.setDocumentNumber(generatedAuditNumber);
				}
				// The DAO's returned header is kept, so the workflow step and the fetch below use
				// the SK the save assigned to a new record.
				documentHeader = getAuditStoresDAO().save(entityManager,documentHeader);
				// Must follow the save, because createWorkflow reloads the header by its SK and
				// decides what to create from the stored process status.
				createWorkflow(entityManager,documentHeader);
				auditStoresVO = getAuditStoresDAO().fetchInventoryDocumentDetail(entityManager,documentHeader.getDocumentHeaderSK());
				
				// The mode value on the header is passed to the VO as an error message; no
				// exception is thrown and the save above is not undone.
				if(documentHeader.getMode()!=null&&"ActualStockInStoreNotEqual".equals(documentHeader.getMode()))
		  			{
					auditStoresVO.setErrorMessage("ActualStockInStoreNotEqual");
		  		}
				return auditStoresVO;
			} catch (EntityExistsException e) {
				throw new DuplicateRecordFoundException();
			}
		}

	/**
	 * Both flags are set every time, to true or false, from two workflow lookups keyed by the same
	 * SK: the first code drives the justifications flag, the second the attachments flag.
	 */
	public static AuditStoresVO fetchInventoryDocumentDetail(EntityManager entityManager,Long documentHeaderSK) throws Exception {

	    AuditStoresVO auditStoresVO = getAuditStoresDAO().fetchInventoryDocumentDetail(entityManager,documentHeaderSK);
	    
	   
	    if(WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeaderSK,"N_ADT_STR")){
    		auditStoresVO.setIsAnyJustificationsFound(true);
    	}else{
    		auditStoresVO.setIsAnyJustificationsFound(false);
    	}
	    
	    if( WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeaderSK,"A_ADT_STR")){
	    	auditStoresVO.setIsAnyAttachementsFound(true);
	    }else{
	    	auditStoresVO.setIsAnyAttachementsFound(false);
	    }
	    return auditStoresVO;


	}

	/**
	 * The year comes from the current clock, not from documentDate, which is passed on separately;
	 * a document dated in one year but saved in the next gets the later year.
	 */
	public static String generateRequisitionNumber(EntityManager entityManager,Timestamp documentDate, Long companyID) throws Exception {
		log.debug("inside generateNumber");
		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		numberInfo.setNumberGenCode("storesAudit");
		numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberInfo.setDocumentDate(documentDate);
		numberInfo.setCompanyID(companyID);
		String generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager,numberInfo);
		log.debug("generatedNo=====>"+generatedNo);
		return generatedNo;
	}

	/**
	 * Delegates straight to the DAO; unlike save, no workflow step runs here.
	 */
	public static void deleteAuditStores(EntityManager manager,Long documentHeaderSK) throws Exception {
	    getAuditStoresDAO().deleteAuditStores(manager,documentHeaderSK);
	}
	
/**
 * Only when the stored header has no next role assigned: SUBMITTED creates the workflow, puts its
 * ROLE_ID on the reloaded header and sends the submit mail, while DRAFT records a transaction. Any
 * other status, or an already assigned role, does nothing.
 */
private static void createWorkflow(EntityManager entityManager,InventoryDocumentHeader documentHeader)throws Exception{
		
		documentHeader = InventoryDocumentHeaderDAOImpl.getInstance().fetchInventoryDocumentHeader(entityManager,documentHeader.getDocumentHeaderSK());
		WorkflowRequestVO workflowRequestVO =AuditStoresHelper.buildWorkflowRequestVO(documentHeader);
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
 * Hands the list to the DAO unchanged, with no numbering or workflow step.
 */
public static void saveMaterialsForAdjustments(EntityManager entityManager,ArrayList<StorageTransactionTemp> storageTransactionTempList) throws Exception {
    getAuditStoresDAO().saveMaterialsForAdjustments(entityManager,storageTransactionTempList);
}

}
