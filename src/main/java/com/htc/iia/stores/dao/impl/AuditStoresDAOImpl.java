/*
 * Persists and loads audit-stores documents: a header with detail lines, plus temporary storage
 * transactions that hold adjustment quantities. save writes the header, then each detail carrying
 * the header's key, and for a submitted document uses validateQuantitySum to check each line's
 * recorded quantity against its counted stock, falling back to draft when they disagree.
 * fetchInventoryDocumentDetail builds a view object from a header SQL row and the detail entities,
 * and deleteAuditStores removes the details, then the workflow, then the header. All work runs on
 * the caller's EntityManager; no transaction is begun or committed here.
 */
package com.htc.iia.stores.dao.impl;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.db.StorageTransactionTemp;
import com.htc.iia.purchase.stores.co.enums.DocumentTypesEnum;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.dao.AuditStoresDAO;
import com.htc.iia.stores.db.InventoryDocumentType;
import com.htc.iia.stores.helper.AuditStoresHelper;
import com.htc.iia.stores.vo.AuditStoresVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class AuditStoresDAOImpl implements AuditStoresDAO {
	
	private boolean isValid = true;

	private final static Logger log = Logger.getInstance(AuditStoresDAOImpl.class);
	private static AuditStoresDAOImpl auditStoresDAOImpl = null;
	
	private AuditStoresDAOImpl() {
		
	}
	
	/**
	 * Creates the instance on the first call and returns that same instance afterwards; the
	 * private constructor leaves this as the only way to obtain one.
	 */
	public static AuditStoresDAO getInstance() {
		if(auditStoresDAOImpl == null) {
			auditStoresDAOImpl = new AuditStoresDAOImpl();
		} 
		return auditStoresDAOImpl;
	}
	
	@Override
	public InventoryDocumentHeader save(EntityManager entityManager, InventoryDocumentHeader documentHeader) throws Exception {
		log.debug("Inside of save...");
		boolean isValid = true;
		ArrayList<InventoryDocumentDetail> documentDetails = documentHeader.getInventoryDocumentDetails();
		// A positive key marks a header that is already stored, so it is merged; a null, zero or
		// negative key takes the insert path.
		if (documentHeader.getDocumentHeaderSK() != null && documentHeader.getDocumentHeaderSK().intValue() > 0) {
			entityManager.merge(documentHeader);
			entityManager.flush();
		} else {
			// Any zero or negative key is cleared so the insert starts without one.
			documentHeader.setDocumentHeaderSK(null);
			// New headers take their document type from the type row whose code is AUDIT_STORES;
			// getSingleResult throws if no row or more than one row matches.
			Query query = entityManager.createNamedQuery("InventoryDocumentType");
			query.setParameter("documentType", DocumentTypesEnum.AUDIT_STORES.getCode());
			InventoryDocumentType documentType = (InventoryDocumentType)query.getSingleResult();
			documentHeader.setDocumentTypeSK(documentType.getDocumentTypeSK());
			// The caller fills only the modified user and date; on insert they become the created
			// values and the modified fields are cleared.
			documentHeader.setUserCreated(documentHeader.getUserModified());
			documentHeader.setDateCreated(documentHeader.getDateModified());
			documentHeader.setUserModified(null);
			documentHeader.setDateModified(null);
			entityManager.persist(documentHeader);
			// Flushing here writes the header before the details below, which copy its key into
			// each line.
			entityManager.flush();
		}
		// Each detail is linked to the header by key before it is merged, persisted or removed, so
		// new lines point at the header just written.
		if(documentDetails != null){
			for(InventoryDocumentDetail inventoryDocumentDetails : documentDetails){
				inventoryDocumentDetails.setDocumentHeaderSK(documentHeader.getDocumentHeaderSK());
				saveInventoryDocumentDetail(entityManager, inventoryDocumentDetails);
			}
		}
		// Only a submitted document has its quantities checked; a document in any other status is
		// saved as given.
		if(StoresProcessStatusEnum.SUBMITTED.getCode().equals(documentHeader.getProcessStatus().getCode())){
		   log.info(".........................  isValid == "+isValid);
		   if(isValid){
			   // Validation queries stored rows, so it has to run after the details have been
			   // flushed above.
			   isValid = validateQuantitySum(entityManager, documentHeader.getDocumentHeaderSK());
		   }
			// On a mismatch the save still stands, but the status drops back to DRAFT and the mode
			// tells the caller why the submit did not go through.
			if(!isValid){
		     log.info("......... Going to set the status as draft .............");
		     documentHeader.setProcessStatus(StoresProcessStatusEnum.DRAFT);	
		     entityManager.merge(documentHeader);
		     entityManager.flush();
		     documentHeader.setMode("ActualStockInStoreNotEqual");
			}
		}
		return documentHeader;
	}
	private void saveInventoryDocumentDetail(EntityManager entityManager, InventoryDocumentDetail documentDetail) throws DuplicateRecordFoundException {
		// A detail marked Delete is removed only if it has a positive key; a Delete on a line that
		// was never saved does nothing.
		if("Delete".equals(documentDetail.getMode())){
			if(documentDetail.getDocumentDetailSK() != null && documentDetail.getDocumentDetailSK().intValue() > 0) {
				InventoryDocumentDetail inventoryDetail = entityManager.find(InventoryDocumentDetail.class, documentDetail.getDocumentDetailSK());
				    entityManager.remove(inventoryDetail);
		            entityManager.flush();
			}
		}else{
		// Other lines follow the same rule as the header: a positive key merges, and anything else
		// inserts with the modified user and date moved to the created fields.
		if (documentDetail.getDocumentDetailSK() != null && documentDetail.getDocumentDetailSK().intValue() > 0) {
			 entityManager.merge(documentDetail);
	         entityManager.flush();
			} else {
				documentDetail.setDocumentDetailSK(null);
				documentDetail.setUserCreated(documentDetail.getUserModified());
				documentDetail.setDateCreated(documentDetail.getDateModified());
				documentDetail.setUserModified(null);
				documentDetail.setDateModified(null);
				entityManager.persist(documentDetail);
				entityManager.flush();
		    }
	    }
    }
	
	@Override
	public AuditStoresVO fetchInventoryDocumentDetail(EntityManager entityManager, Long documentHeaderSK) throws Exception {
		AuditStoresVO auditStoresVO = new AuditStoresVO();
		// A null key returns an empty view object with no header fields and no details.
		if(documentHeaderSK != null){
			fetchAuditStoresDocumentHeader(entityManager, documentHeaderSK, auditStoresVO);
			Query query = entityManager.createNamedQuery("inventoryDocumentDetail");
			query.setParameter("documentHeaderSK", documentHeaderSK);
			// Details come from the same named query that validateQuantitySum reads.
			ArrayList<InventoryDocumentDetail> details = (ArrayList<InventoryDocumentDetail>) query.getResultList();
			auditStoresVO.setDocumentDetail(details);
		}
		return auditStoresVO;
	}
	
	private AuditStoresVO fetchAuditStoresDocumentHeader(EntityManager entityManager, Long documentHeaderSK, AuditStoresVO auditStoresVO) throws Exception {
		
		HashMap<String, Long> htDocHdr = new HashMap<String, Long>();
		htDocHdr.put("documentHeaderSK", documentHeaderSK);
		// Rows come back as lists of column values; only the first row is read.
		ArrayList documentHeaderList = QueryManager.executeQuery("FetchAuditStoresDocumentHeaderSQL", htDocHdr);
		if(documentHeaderList != null && documentHeaderList.size() >0) {
			ArrayList employeeList = (ArrayList) documentHeaderList.get(0);
			// Columns are mapped by position, 0 through 14, so the SQL's select order must match
			// these indexes; each value is cast to String, and a column that Utilities.isNull
			// accepts leaves its field unset.
			if(!Utilities.isNull((String)employeeList.get(0)))
				auditStoresVO.setEmployeeSK(((String) employeeList.get(0)));
			if(!Utilities.isNull((String)employeeList.get(1)))
				auditStoresVO.setEmployeeName(((String) employeeList.get(1)));
			if(!Utilities.isNull((String)employeeList.get(2)))
				auditStoresVO.setDocumentHeaderSK((String)employeeList.get(2));
			if(!Utilities.isNull((String)employeeList.get(3)))
				auditStoresVO.setDocumentTypeSK((String)employeeList.get(3));
			if(!Utilities.isNull((String)employeeList.get(4)))
				auditStoresVO.setLocationCodeSK((String)employeeList.get(4));
			if(!Utilities.isNull((String)employeeList.get(5)))
				auditStoresVO.setLocationCode((String)employeeList.get(5));
			if(!Utilities.isNull((String)employeeList.get(6)))
				auditStoresVO.setLocationDescription((String)employeeList.get(6));
			if(!Utilities.isNull((String)employeeList.get(7)))
				auditStoresVO.setDocumentDate(((String) employeeList.get(7)));
			if(!Utilities.isNull((String)employeeList.get(8)))
				auditStoresVO.setStatus((String)employeeList.get(8));
			if(!Utilities.isNull((String)employeeList.get(9)))
				auditStoresVO.setSiteSK((String)employeeList.get(9));
			if(!Utilities.isNull((String)employeeList.get(10)))
				auditStoresVO.setDocumentNumber((String)employeeList.get(10));
			if(!Utilities.isNull((String)employeeList.get(11)))
				auditStoresVO.setTitle((String)employeeList.get(11));	
			if(!Utilities.isNull((String)employeeList.get(12)))
				auditStoresVO.setRemarks((String)employeeList.get(12));
			if(!Utilities.isNull((String)employeeList.get(13)))
				auditStoresVO.setUserCreated((String)employeeList.get(13));
			if(!Utilities.isNull((String)employeeList.get(14)))
				auditStoresVO.setDateCreated((String)employeeList.get(14));
		}
		return auditStoresVO;
	}
	@Override
	public void deleteAuditStores(EntityManager entityManager, Long documentHeaderSK) throws Exception{
		// The deleteAuditStores named query is read as a list of the header's detail entities, and
		// each one is removed before the header itself.
		Query query = entityManager.createNamedQuery("deleteAuditStores");
		query.setParameter("documentHeaderSK", documentHeaderSK);
		List<InventoryDocumentDetail> list = query.getResultList();
		for(int i=0; i<list.size(); i++){
			InventoryDocumentDetail documentDetail = list.get(i);
			entityManager.remove(documentDetail);
		}
		// The header is loaded so its workflow request can be built; the request is tagged
		// STORESAUDIT before the workflow is deleted, and the header is removed last.
		InventoryDocumentHeader  documentHeader = entityManager.find(InventoryDocumentHeader.class, documentHeaderSK);
		WorkflowRequestVO workflowRequestVO = AuditStoresHelper.buildWorkflowRequestVO(documentHeader);
		workflowRequestVO.setCode("STORESAUDIT");
		WorkflowManager.deleteWorkflow(workflowRequestVO);
		entityManager.remove(documentHeader);
	}
	@Override
	public void saveMaterialsForAdjustments(EntityManager entityManager, ArrayList<StorageTransactionTemp> storageTransactionTempList) throws Exception{
		// A non-null, non-zero key merges an existing row; a null or zero key inserts a new one.
		for (StorageTransactionTemp storageTransactionTemp : storageTransactionTempList) {
			if (storageTransactionTemp.getStorageTransactionTmpSK() != null && storageTransactionTemp.getStorageTransactionTmpSK() != 0) {
				log.info("........ Before merging the getStorageTransactionTmpSK is "+storageTransactionTemp.getStorageTransactionTmpSK());
				
				// A project or organization unit of 0, or none given, means none and is stored as null. The same
				// mapping applies on merge and on persist.
				if(storageTransactionTemp.getProjectSK() == null || storageTransactionTemp.getProjectSK() == 0) {
					storageTransactionTemp.setProjectSK(null);
				}
				if(storageTransactionTemp.getOrganizationUnitSK() == null || storageTransactionTemp.getOrganizationUnitSK() == 0) {
					storageTransactionTemp.setOrganizationUnitSK(null);
				}
				
				entityManager.merge(storageTransactionTemp);
				// Each row is flushed on its own, so a failure stops the loop after earlier rows
				// have already been written within the caller's transaction.
				entityManager.flush();
				log.debug("........StorageTransactionTmp Merged Successfully .............");
			
			} else {
				// The insert path clears the key and, as with headers and details, turns the
				// modified user and date into the created ones.
				storageTransactionTemp.setStorageTransactionTmpSK(null);
				if(storageTransactionTemp.getProjectSK() == null || storageTransactionTemp.getProjectSK() == 0) {
					storageTransactionTemp.setProjectSK(null);
				}
				if(storageTransactionTemp.getOrganizationUnitSK() == null || storageTransactionTemp.getOrganizationUnitSK() == 0) {
					storageTransactionTemp.setOrganizationUnitSK(null);
				}
				storageTransactionTemp.setUserCreated(storageTransactionTemp.getUserModified());
				storageTransactionTemp.setDateCreated(storageTransactionTemp.getDateModified());
				storageTransactionTemp.setUserModified(null);
				storageTransactionTemp.setDateModified(null);
				log.info("........ Before persisting the getStorageTransactionTmpSK is "+storageTransactionTemp.getStorageTransactionTmpSK());
				entityManager.persist(storageTransactionTemp);
				entityManager.flush();
				log.debug("........StorageTransactionTmp Pesisted Successfully .............");
			}
		}
	}
	@Override
	public boolean validateQuantitySum(EntityManager entityManager, Long documentHeaderSK) throws Exception{
		Query query = entityManager.createNamedQuery("inventoryDocumentDetail");
		query.setParameter("documentHeaderSK", documentHeaderSK);
		ArrayList<InventoryDocumentDetail> documentDetails = (ArrayList<InventoryDocumentDetail>) query.getResultList();
		// Returns false at the first line whose quantities disagree, and true if every line
		// agrees, including when the document has no details.
		for(InventoryDocumentDetail documentDetail : documentDetails){
			Long documentDetailSK = documentDetail.getDocumentDetailSK();
			// A missing actual quantity counts as zero.
			BigDecimal actualStockInStore = new BigDecimal(0);
			log.info("111111111111 actualQuantity == "+documentDetail.getActualQuantity());
			if(documentDetail.getActualQuantity() != null){
				log.info("111111111111 inside if actualQuantity == "+documentDetail.getActualQuantity());
				actualStockInStore = BigDecimal.valueOf(documentDetail.getActualQuantity().doubleValue());
			}
			// The query yields a single BigDecimal for this header and detail line; a null result
			// is taken to mean no quantity is recorded for the line.
			Query storageTransactionTempQuery = entityManager.createNamedQuery("AcualQuantitySumSql");
			storageTransactionTempQuery.setParameter("documentHeaderSK", documentHeaderSK);
			storageTransactionTempQuery.setParameter("documentDetailSK", documentDetailSK);
			BigDecimal tempQuantity = (BigDecimal) storageTransactionTempQuery.getSingleResult();
			log.info("............... tempQuantity ==== "+tempQuantity);
			log.info("................ actualQuantity ==== "+actualStockInStore);
			// With no recorded quantity, the line's system quantity must equal the counted stock:
			// for example, system 10 with actual 8 fails, while system 8 with actual 8 passes.
			if(tempQuantity == null){
				log.info("......................deviation == "+BigDecimal.valueOf(documentDetail.getSystemQuantity().doubleValue()).compareTo(actualStockInStore));
				if(BigDecimal.valueOf(documentDetail.getSystemQuantity().doubleValue()).compareTo(actualStockInStore)  != 0){
					log.info("......................inside tempQuantity == null ................");
					return false;
				}
			}else{
				// compareTo ignores scale, so a recorded 8.00 against an actual 8 counts as equal,
				// where equals would not.
				if(tempQuantity.compareTo(actualStockInStore)  == 0){
					log.info(".................inside tempQuantity == actualQuantity ............");
				}else{
					log.info(".....................inside tempQuantity != actualQuantity ...........");
					return false;
				}
			}
		}
		return true;
	}
}
