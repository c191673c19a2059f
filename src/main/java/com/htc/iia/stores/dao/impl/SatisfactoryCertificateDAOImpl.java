/*
 * Saves, deletes and reloads satisfactory-certificate documents (an InventoryDocumentHeader of
 * type SAT_CERT with its InventoryDocumentDetail lines) through an EntityManager that the caller
 * supplies; no method here begins or commits a transaction. A first save persists the header and
 * links it to its referenced GRN header with a "GRN_SAT" DocumentDependency, while later saves
 * merge it. Detail lines are applied according to their mode, and once the header is completed
 * their accepted quantities are added onto the matching GRN detail lines. Each save ends by
 * rebuilding the header from positional query rows in fetchInventoryDocumentHeader.
 */
package com.htc.iia.stores.dao.impl;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDependencyType;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.db.StorageTransaction;
import com.htc.iia.purchase.stores.co.enums.DocumentTypesEnum;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.dao.SatisfactoryCertificateDAO;
import com.htc.iia.stores.db.InventoryDocumentType;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class SatisfactoryCertificateDAOImpl implements SatisfactoryCertificateDAO {
	/**
	 * Shared instance that getInstance creates on first use; the check is not synchronized, but
	 * the class keeps no other state, so any instance behaves the same.
	 */
	public static SatisfactoryCertificateDAOImpl instance;

	private SatisfactoryCertificateDAOImpl() {
	};

	public static SatisfactoryCertificateDAOImpl getInstance() {
		if (instance == null) {
			instance = new SatisfactoryCertificateDAOImpl();
		}
		return instance;
	}

	/**
	 * Records that this certificate header refers to the header in getReferenceDocumentSK, using
	 * the "GRN_SAT" dependency type and copying company and creator fields from the header. The
	 * header must already have its key, which is why saveInventoryDocumentHeader persists and
	 * flushes it before calling here.
	 */
	@Override
	public void saveDocumentDependency(
			InventoryDocumentHeader inventoryDocumentHeader,
			DocumentDependency documentDependency,
			EntityManager entityManager) throws Exception {
		Long documentHeaderSK = inventoryDocumentHeader.getDocumentHeaderSK();
		Long documentHeaderSKReference     													  = inventoryDocumentHeader.getReferenceDocumentSK();
		Long documentDependencyTypeSK = getDocumentDependencyType(entityManager,"GRN_SAT");
		Long companyID         = inventoryDocumentHeader.getCompanyID();
		String userCreated		    = inventoryDocumentHeader.getUserCreated();
		Timestamp dateCreated  = inventoryDocumentHeader.getDateCreated();
		// Any key the caller's object carries is dropped before persist, so each call stores a new
		// dependency row.
		documentDependency.setDocumentDependencySK(null);
		documentDependency.setDocumentDependencyTypeSK(documentDependencyTypeSK);
		documentDependency.setDocumentHeaderSK(documentHeaderSK);
		documentDependency.setDocumentHeaderSKReference(documentHeaderSKReference);
		documentDependency.setCompanyID(companyID);
		documentDependency.setUserCreated(userCreated);
		documentDependency.setDateCreated(dateCreated);
		entityManager.persist(documentDependency);
		entityManager.flush();
	}

	/**
	 * Applies detail changes in two passes. The first removes "delete" rows, looking each one up
	 * with find because JPA remove needs a managed entity; find with a null key throws, so
	 * delete-mode entries must carry a key. The second stamps the header key on each entry,
	 * persists those with no key and merges those with mode "update". Example: A(no key), B(key 5,
	 * "update") and C(key 7, "delete") give: 7 removed, A inserted, B merged, C skipped in the
	 * second pass.
	 */
	@Override
	public void saveInventoryDocumentDetail(
			ArrayList<InventoryDocumentDetail> inventoryDocumentDetailList,
			EntityManager entityManager, Long documentHeaderSK)throws Exception {
		InventoryDocumentDetail inventoryDocumentDetail =null;
		for(int count=0 ; count<inventoryDocumentDetailList.size();count++){
			inventoryDocumentDetail = inventoryDocumentDetailList.get(count);
			if("delete".equals(inventoryDocumentDetail.getMode())){
				entityManager.remove(entityManager.find(InventoryDocumentDetail.class,inventoryDocumentDetail.getDocumentDetailSK()));
			}
		}
		// Flushing here sends the deletes to the database before the inserts and merges of the
		// second pass.
		entityManager.flush();
		for(int count=0 ; count<inventoryDocumentDetailList.size();count++){
			 inventoryDocumentDetail = inventoryDocumentDetailList.get(count);
			 inventoryDocumentDetail.setDocumentHeaderSK(documentHeaderSK);
			if(inventoryDocumentDetail.getDocumentDetailSK() == null){
				entityManager.persist(inventoryDocumentDetail);
				
			}
			else if ("update".equals(inventoryDocumentDetail.getMode())){
				entityManager.merge(inventoryDocumentDetail);
				
			}
		}
		entityManager.flush();
	}

	/**
	 * Resolves the SAT_CERT document type (getSingleResult needs exactly one match), then inserts
	 * or merges the header depending on whether it has a key. It saves the details, updates GRN
	 * quantities if the status is completed, and returns a freshly loaded copy rather than the
	 * object passed in.
	 */
	@Override
	public InventoryDocumentHeader saveInventoryDocumentHeader(
			InventoryDocumentHeader inventoryDocumentHeader,
			EntityManager entityManager,UserProfile userProfile)throws Exception {
		Query query = entityManager.createNamedQuery("InventoryDocumentType");
		query.setParameter("documentType", DocumentTypesEnum.SAT_CERT.getCode());
		InventoryDocumentType documentType = (InventoryDocumentType) query.getSingleResult();
		inventoryDocumentHeader.setDocumentTypeSK(documentType.getDocumentTypeSK());
		Long documentHeaderSK = inventoryDocumentHeader.getDocumentHeaderSK();
		if(documentHeaderSK == null){
			entityManager.persist(inventoryDocumentHeader);
			// The insert is flushed before the dependency row that points at this header is
			// created.
			entityManager.flush();
			//save document dependency
			DocumentDependency documentDependency = new DocumentDependency();
			saveDocumentDependency(inventoryDocumentHeader,documentDependency,entityManager);
		}else{
			// The object passed in is kept rather than the copy that merge returns; its key is
			// already set, so the later steps still see the right key.
			entityManager.merge(inventoryDocumentHeader);
		}
		entityManager.flush();
		// When the detail list is null, no detail rows are touched and the GRN update is skipped
		// entirely.
		if(inventoryDocumentHeader.getInventoryDocumentDetails() !=null){
			saveInventoryDocumentDetail(	inventoryDocumentHeader.getInventoryDocumentDetails(),entityManager,inventoryDocumentHeader.getDocumentHeaderSK());
			
			//update GRN details only when the certificate is completed
			if(StoresProcessStatusEnum.COMPLETED.getDescription().equals(inventoryDocumentHeader.getProcessStatus().getDescription()))
				updateGRNDetails(inventoryDocumentHeader.getReferenceDocumentSK(),inventoryDocumentHeader.getInventoryDocumentDetails(),entityManager, userProfile);
		}
        // If the reload query finds no row, the caller gets an empty header with no fields set,
        // not null.
        inventoryDocumentHeader = fetchInventoryDocumentHeader(entityManager,inventoryDocumentHeader.getDocumentHeaderSK(),inventoryDocumentHeader.getCompanyID());
		return inventoryDocumentHeader;
	}

	
	/**
	 * Removes the rows that refer to the header (the GRN_SAT dependency, then the detail lines)
	 * before the header itself. If no GRN_SAT dependency exists, getSingleResult throws before
	 * anything is removed.
	 */
	@Override
	public void deleteInventoryDocumentHeader(
			InventoryDocumentHeader inventoryDocumentHeader,
			EntityManager entityManager) throws Exception {
		
				Long documentHeaderSK = inventoryDocumentHeader.getDocumentHeaderSK();
				//removing document dependency
				removeDocumentDependency(entityManager,documentHeaderSK);
				if(inventoryDocumentHeader.getInventoryDocumentDetails()!=null)
					removeinventoryDocumentDetail(inventoryDocumentHeader.getInventoryDocumentDetails(),entityManager);
				entityManager.remove(entityManager.find(InventoryDocumentHeader.class, documentHeaderSK));
				entityManager.flush();
			
	}
	
	/**
	 * Maps a dependency-type code such as "GRN_SAT" or "PO_GRN" to its key; getSingleResult throws
	 * when there is not exactly one match.
	 */
	private Long getDocumentDependencyType(EntityManager manager, String type) throws Exception {
		Query documentTypeQuery = manager.createNamedQuery("documentDependencyTypeSKByDocument");
		documentTypeQuery.setParameter("documentDependencyType", type);
		DocumentDependencyType dependencyType = (DocumentDependencyType) documentTypeQuery.getSingleResult();
		return dependencyType.getDocumentDependencyTypeSK();

	}
	
	/**
	 * Reads only the first row of the header query and maps its columns by position: 0 to 1 are
	 * the certificate number and date, 2 to 3 the GRN key and date, 4 the status text, 5 to 6 the
	 * creator and creation time, 7 the GRN number, 8 to 9 the indentor name and key, 10 the
	 * business partner, 11 to 12 the purchase order and its date, and 13 the remarks.
	 */
	@Override
	public InventoryDocumentHeader fetchInventoryDocumentHeader(EntityManager entityManager,Long IRNSK, Long companyID) throws Exception {
		Query query  = entityManager.createNamedQuery("SatisfactoryCertificateHeaderSQL");
		query.setParameter("IRNSK", IRNSK);
		query.setParameter("companyID", companyID);
		List list      = query.getResultList();
		
		InventoryDocumentHeader inventoryDocumentHeader   = new InventoryDocumentHeader();
		if(!list.isEmpty()){
			Object[] obj  = (Object[])list.get(0);
			// Numeric key columns arrive as BigDecimal and are turned into Long with longValue.
			BigDecimal  GRNSK = (BigDecimal)obj[2];
			BigDecimal  personSK	 						= (BigDecimal)obj[9];
			inventoryDocumentHeader.setDocumentHeaderSK(IRNSK);
			inventoryDocumentHeader.setDocumentNumber((String)obj[0]);
			inventoryDocumentHeader.setDocumentDate((Timestamp)obj[1]);
			inventoryDocumentHeader.setReferenceDocumentSK(GRNSK.longValue());
			inventoryDocumentHeader.setReferenceDocumentDate((Timestamp)obj[3]);
			String processStatus = (String)obj[4];
			// Status text is compared with the description of COMPLETED, and any other text,
			// including null, becomes YET_TO_START.
			if(StoresProcessStatusEnum.COMPLETED.getDescription().equals(processStatus))
				inventoryDocumentHeader.setProcessStatus(StoresProcessStatusEnum.COMPLETED);
			else
				inventoryDocumentHeader.setProcessStatus(StoresProcessStatusEnum.YET_TO_START);
			inventoryDocumentHeader.setUserCreated((String)obj[5]);
			inventoryDocumentHeader.setDateCreated((Timestamp)obj[6]);
			inventoryDocumentHeader.setGRNNumber((String)obj[7]);
			inventoryDocumentHeader.setIndentorName((String)obj[8]);
			inventoryDocumentHeader.setIndentorSK(personSK.longValue());
			inventoryDocumentHeader.setBusinessPartnerName((String)obj[10]);
			inventoryDocumentHeader.setPurchaseOrder((String)obj[11]);
			inventoryDocumentHeader.setPurchaseOrderDate((Timestamp)obj[12]);
			inventoryDocumentHeader.setRemarks((String)obj[13]);
			// The details are loaded with both the GRN key and this header's key, so the rows can
			// combine GRN lines with this certificate's inspected figures.
			ArrayList<InventoryDocumentDetail> inventoryDocumentDetail =  fetchInventoryDocumentDetail(inventoryDocumentHeader.getReferenceDocumentSK(),inventoryDocumentHeader.getDocumentHeaderSK(),companyID,entityManager);
			inventoryDocumentHeader.setInventoryDocumentDetails(inventoryDocumentDetail);
		}
		return inventoryDocumentHeader; 
	}

	/**
	 * Builds one detail object per result row by column position. Received quantity stays a
	 * BigDecimal, while the already-inspected, inspected and accepted quantities become doubles.
	 * Mode is not set here.
	 */
	private ArrayList<InventoryDocumentDetail> fetchInventoryDocumentDetail(Long GRNSK,Long IRNSK,Long companyID,EntityManager entityManager) {
		ArrayList<InventoryDocumentDetail> inventoryDocumentDetail            = new ArrayList<InventoryDocumentDetail>();
		Query query             = entityManager.createNamedQuery("SatisfactoryCertificateDetailSQL");
		query.setParameter("IRNSK", IRNSK);
		query.setParameter("GRNSK", GRNSK);
		query.setParameter("companyID", companyID);
		List list				= query.getResultList();
		if(!list.isEmpty()){
			for(int count=0;count<list.size();count++){
				InventoryDocumentDetail inventoryDocumentDetailList  = new InventoryDocumentDetail();
				Object[] obj = (Object[])list.get(count);
				BigDecimal productUOMSK	     		 = (BigDecimal)obj[2];
				BigDecimal documentHeaderSK    		 = (BigDecimal)obj[4];
				BigDecimal documentDetailSK             = (BigDecimal)obj[5];
				BigDecimal receivedQty				 = (BigDecimal)obj[7];
				BigDecimal quantityAlreadyInspected  = (BigDecimal)obj[8];
				BigDecimal inspectedQty         	 = (BigDecimal)obj[9];
				BigDecimal acceptedQty				 = (BigDecimal)obj[10];
				inventoryDocumentDetailList.setMaterialCode((String)obj[0]);
				inventoryDocumentDetailList.setMaterialDescription((String)obj[1]);
				inventoryDocumentDetailList.setProductUomSK(productUOMSK.longValue());
				inventoryDocumentDetailList.setUomCode((String)obj[3]);
				inventoryDocumentDetailList.setDocumentHeaderSK(documentHeaderSK.longValue());
				inventoryDocumentDetailList.setDocumentDetailSK(documentDetailSK.longValue());
				inventoryDocumentDetailList.setAssetNumber((String)obj[6]);
				inventoryDocumentDetailList.setReceivedQuantity(receivedQty);
				inventoryDocumentDetailList.setQuantityAlreadyInspected(quantityAlreadyInspected.doubleValue());
				inventoryDocumentDetailList.setQuantity(inspectedQty.doubleValue());
				inventoryDocumentDetailList.setActualQuantity(acceptedQty.doubleValue());
				inventoryDocumentDetailList.setRemarks((String)obj[11]);
				inventoryDocumentDetailList.setUserCreated((String)obj[12]);
				inventoryDocumentDetailList.setDateCreated((Timestamp)obj[13]);
				inventoryDocumentDetail.add(inventoryDocumentDetailList);
			}
		}
	 return inventoryDocumentDetail;
	}
	
	
	
	
	/**
	 * Finds the single GRN_SAT dependency that starts from this header and deletes it at once.
	 */
	private void removeDocumentDependency(EntityManager manager,Long documentHeaderSK)  throws Exception{
		
		Long documentDependencyTypeSK = getDocumentDependencyType(manager,"GRN_SAT");
		Query query      = manager.createNamedQuery("DocDependencyByHeaderAndDependencyType");
		query.setParameter("documentDependencyTypeSK", documentDependencyTypeSK);
		query.setParameter("documentHeaderSK", documentHeaderSK);
		DocumentDependency documentDependency = (DocumentDependency) query.getSingleResult();
		manager.remove(documentDependency);
		manager.flush();
		
	}
	
	/**
	 * Entries without a key were never stored and are skipped. A keyed entry whose row is already
	 * gone makes find return null, and remove then throws.
	 */
	private void removeinventoryDocumentDetail(ArrayList<InventoryDocumentDetail> list,EntityManager manager) throws Exception {
		for(int count=0;count<list.size();count++){
			InventoryDocumentDetail inventoryDocumentDetailList                                         =  list.get(count);
			if(inventoryDocumentDetailList.getDocumentDetailSK()!=null)
			manager.remove(manager.find(InventoryDocumentDetail.class, 	inventoryDocumentDetailList.getDocumentDetailSK()));
		}
		manager.flush();
	}
	
	/**
	 * The named query "deleteAuditStores", bound to the GRN key, supplies the GRN detail lines.
	 * For each certificate line, every GRN line with the same product UOM key gets the
	 * certificate's accepted quantity added to its actual quantity, with null counted as 0. The
	 * in-memory GRN line is updated as well, so repeats add up: a GRN line at 3 meeting
	 * certificate lines of 2 and 1 becomes 5, then 6.
	 */
	private void updateGRNDetails(Long GRNSK,ArrayList<InventoryDocumentDetail> IRNDetails,EntityManager manager,UserProfile userProfile) throws Exception{
		
		try{
			Query query         										= manager.createNamedQuery("deleteAuditStores");
			query.setParameter("documentHeaderSK", GRNSK);
			
			List<InventoryDocumentDetail> GRNDetails           			= query.getResultList();
			DocumentDetail purchaseOrderDetail 							= null;
			DocumentDetail PORDList             						= null;
			InventoryDocumentDetail IRNList        						= null;
			InventoryDocumentDetail GRNList                             = null;
			InventoryDocumentDetail inventoryDocumentDetail             = null;
			for(int IRNCount=0 ; IRNCount<IRNDetails.size() ;IRNCount++){
				IRNList                = IRNDetails.get(IRNCount);
					for(int count=0 ; count<GRNDetails.size() ;count++){
						GRNList    				= GRNDetails.get(count);
						
						if(IRNList.getProductUomSK().equals(GRNList.getProductUomSK())){
							GRNList.setActualQuantity((GRNList.getActualQuantity()!=null?GRNList.getActualQuantity():new Double(0)) +(IRNList.getActualQuantity()!=null? IRNList.getActualQuantity():new Double(0)));
							//update actual quantity in GRN detail
							inventoryDocumentDetail              =  manager.find(InventoryDocumentDetail.class, 	GRNList.getDocumentDetailSK());
							inventoryDocumentDetail.setActualQuantity(GRNList.getActualQuantity());                          
							inventoryDocumentDetail.setDateModified(Utilities.now());
							inventoryDocumentDetail.setUserModified(userProfile.getUserName());
							manager.merge(inventoryDocumentDetail);
							manager.flush();
						}

						
					}
			}
			manager.flush();
			
			
		}catch(Exception e){
			// The stack trace is printed and the same exception is rethrown, so the caller still
			// sees the failure and decides about the transaction.
			e.printStackTrace();
			throw e;
		}
		
	}
	
	/**
	 * Follows the "PO_GRN" dependency from the GRN header to the header it references, then loads
	 * that header's detail lines with "getDocumentDetailList". Exactly one such dependency must
	 * exist.
	 */
	private List<DocumentDetail> getPurchaseOrderDetailList(Long GRNSK,EntityManager manager)throws Exception{
		
		Long documentDependencyTypeSK = getDocumentDependencyType(manager,"PO_GRN");
		Query query                   = manager.createNamedQuery("DocDependencyByHeaderAndDependencyType");
		query.setParameter("documentDependencyTypeSK", documentDependencyTypeSK);
		query.setParameter("documentHeaderSK", GRNSK);
		DocumentDependency documentDependency = (DocumentDependency) query.getSingleResult();
		Long documentHeaderNumberSK  = documentDependency.getDocumentHeaderSKReference();
		Query PurchaseOrderDetailQuery 	= manager.createNamedQuery("getDocumentDetailList");
		PurchaseOrderDetailQuery.setParameter("documentHeaderNumberSK", documentHeaderNumberSK);
		List<DocumentDetail> list  		= PurchaseOrderDetailQuery.getResultList();
		return list;
	}
	
	        /**
	         * Adds each certificate line's accepted quantity to stock at the GRN's location,
	         * storage location, organization unit and project. An existing stock row gets a
	         * weighted-average unit price: 10 units at 4 plus 5 units at a GRN price of 7 gives
	         * (40 + 35) / 15 = 5. When no stock row exists, a new one is created at the GRN unit
	         * price.
	         */
	        private void updateStorageTransaction(Long GRNSK,ArrayList<InventoryDocumentDetail> IRNDetails,EntityManager manager,UserProfile userProfile) throws Exception{
			//get GRN header 
			InventoryDocumentHeader GRNHeader = manager.find(InventoryDocumentHeader.class, GRNSK);
			Long locationSK									                       = GRNHeader.getLocationSK();
			Long storageLocationCodeSK						                       = GRNHeader.getStorageLocationCodeSK();
			Long   organizationUnitSK       				                  	   = GRNHeader.getOrganizationUnitSK();
			Long   projectSK				                                	   = GRNHeader.getProjectSK();
			InventoryDocumentDetail IRNList        						           = null;
			BigDecimal IRNActualQunatity                                           =null;
			StringBuffer optional  				                                   = new StringBuffer();
			// A null key becomes an "is null" test, because "= null" never matches in SQL; the
			// fragment is passed to the query as the "optional" parameter.
			if(organizationUnitSK==null){
			    optional.append(" organization_unit_sk is null and ");
			}else{
				optional.append("organization_unit_sk ="+organizationUnitSK + " and ");
			}
			if(projectSK ==null){
				optional.append(" project_sk is null ");
			}else{
				optional.append("project_sk ="+projectSK);
			}
			//StorageTransactionQuery          
			HashMap storageTransactionParams = 										new HashMap();
			storageTransactionParams.put("locationSK", 								locationSK);
			storageTransactionParams.put("storageLocationCodeSK", 					storageLocationCodeSK);
			storageTransactionParams.put("optional", 							    optional);
			
			
			for(int count=0; count<IRNDetails.size();count++){
			StorageTransaction transaction								           = null;
			IRNList   											           		   = IRNDetails.get(count);
			Long productUomSK												       = IRNList.getProductUomSK();
			Long companyID													       = IRNList.getCompanyID();
			IRNActualQunatity												       = BigDecimal.valueOf(IRNList.getActualQuantity().doubleValue());
			storageTransactionParams.put("productUOMSK",productUomSK);
			storageTransactionParams.put("companyID", companyID);
			//transaction  arraylist
			ArrayList storageTransactions									       = QueryManager.executeQuery("StorageTransactionSQL", storageTransactionParams);
			//get GRN UnitPrice  
			InventoryDocumentDetail GRNList                                        = getGRN(GRNSK,productUomSK,manager);
			BigDecimal GRNUnitPrice                                                = GRNList.getUnitPrice();
			if (storageTransactions!=null && storageTransactions.size()>0) {
				//if record exist - update  record  
				ArrayList storageTransaction                        			   = (ArrayList)storageTransactions.get(0);
				Long storageTransactionSK =  (!Utilities.isNull((String)storageTransaction.get(0))? Long.valueOf((String)storageTransaction.get(0)):null);
				storageTransactionSK 	  = Long.valueOf((String)storageTransaction.get(0));
				transaction  =manager.find(StorageTransaction.class,storageTransactionSK);
				BigDecimal transactionQuantity                                     = transaction.getQuantity();
				BigDecimal transactionUnitPrice										= new BigDecimal(transaction.getUnitPrice().doubleValue());
				BigDecimal totalQuantity                                  =          transactionQuantity.add(IRNActualQunatity);
				BigDecimal quantityToUpdate                                        = transactionQuantity.add(IRNActualQunatity);
				BigDecimal unitPriceToUpdate                                       = (transactionQuantity.multiply(transactionUnitPrice).add(IRNActualQunatity.multiply(GRNUnitPrice))).divide(totalQuantity);
				transaction.setUnitPrice(unitPriceToUpdate.doubleValue());        
				transaction.setQuantity(quantityToUpdate);
				transaction.setUserModified(userProfile.getUserName());
				transaction.setDateModified(Utilities.now());
				manager.merge(transaction);
				manager.flush();
				
			}else{
				//if record does not exists - create record
				transaction = new StorageTransaction();
				Double UnitPrice                                                   =GRNUnitPrice.doubleValue();
				saveStorageTransaction(GRNHeader,userProfile,productUomSK,IRNActualQunatity,UnitPrice,transaction,manager);
			}
			
			}
			
			
		}

	     /**
	      * Fills a new stock row from the GRN header's location fields and the user's company and
	      * name. It persists without flushing, so the insert is sent at the next flush or at
	      * commit.
	      */
	     private void saveStorageTransaction(InventoryDocumentHeader GRNHeader,UserProfile userProfile,Long productUomSK,BigDecimal quantity,Double unitPrice, StorageTransaction transaction,EntityManager manager) {
	    	 transaction.setCompanyID(Long.valueOf(userProfile.getCompanyID()));
	    	 transaction.setDateCreated(Utilities.now());
	    	 transaction.setUserCreated(userProfile.getUserName());
	    	 transaction.setQuantity(quantity);
	    	 transaction.setUnitPrice(unitPrice);
	    	 transaction.setStorageLocationCodeSK(GRNHeader.getStorageLocationCodeSK());
	    	 transaction.setProductUOMSK(productUomSK);
	    	 transaction.setLocationSK(GRNHeader.getLocationSK());
	    	 transaction.setProjectSK(GRNHeader.getProjectSK());
	    	 transaction.setOrganizationUnitSK(GRNHeader.getOrganizationUnitSK());
	    	 manager.persist(transaction);
		
	}
	     
     /**
      * Loads the single GRN detail line for this header and product UOM key; getSingleResult
      * throws when there is none or more than one.
      */
     private InventoryDocumentDetail getGRN(Long GRNSK, Long productUomSK,EntityManager manager) {
	     Query GRNQuery= manager.createNamedQuery("inventoryDocumentDetailSQL");
	     GRNQuery.setParameter("documentHeaderSK", GRNSK);
	     GRNQuery.setParameter("productUOMSK", productUomSK);
     	InventoryDocumentDetail inventoryDocumentDetail=(InventoryDocumentDetail)GRNQuery.getSingleResult();
	    return inventoryDocumentDetail;
    }



	
	
	
}
