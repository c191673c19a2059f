package com.htc.iia.stores.dao.impl;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDependencyType;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.dao.PurchaseReturnDAO;
import com.htc.iia.stores.db.InventoryDocumentType;
import com.htc.iia.stores.helper.PurchaseReturnHelper;
import com.htc.iia.stores.vo.InventoryDetailVO;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * This class handles Purchase Return CRUD operations
 */
public class PurchaseReturnDAOImpl implements PurchaseReturnDAO {

    private static final Logger log = Logger.getInstance ( PurchaseReturnDAOImpl.class );

    private static PurchaseReturnDAOImpl _instance;
    /**
     * Entity manager supplied by getInstance; every save, find and remove in this class runs
     * through it, so all of them join whatever persistence context and transaction that manager
     * belongs to.
     */
    private EntityManager entityManager;

    /**
     * Private so that getInstance is the only way to create an instance and an instance cannot
     * exist without an entity manager.
     */
    private PurchaseReturnDAOImpl() {
    }

    /**
     * Each call returns an instance bound to the given entity manager, so every caller works
     * with its own manager.
     */
    public static PurchaseReturnDAOImpl getInstance(EntityManager newEntityManager) {
        PurchaseReturnDAOImpl instance = new PurchaseReturnDAOImpl();
        instance.entityManager = newEntityManager;
        return instance;
    }

     /**
     * @see com.htc.iia.stores.dao.PurchaseReturnDAO#savePurchaseReturn(InventoryDocumentHeader inventoryDocumentHeader)
     * {@inheritDoc}
     */
    public InventoryDocumentHeader savePurchaseReturn(InventoryDocumentHeader inventoryDocumentHeader) throws Exception
    {
        // A key above zero means the header already exists and is merged; a null, zero or negative
        // key is treated as new, so the key is set to null and the header is persisted. The
        // argument itself is returned, not the managed copy that merge produces.
        if((inventoryDocumentHeader.getDocumentHeaderSK() != null) && (inventoryDocumentHeader.getDocumentHeaderSK() > 0)){
            entityManager.merge(inventoryDocumentHeader);
        }else{
            inventoryDocumentHeader.setDocumentHeaderSK(null);
            // The purchase-return document type is looked up by its code. getSingleResult throws
            // if there is no matching row or more than one.
            Query documentTypeQuery = entityManager.createNamedQuery("InventoryDocumentType");
            documentTypeQuery.setParameter("documentType", com.htc.iia.purchase.stores.co.enums.DocumentTypesEnum.PURCHASE_RETURN.getCode());
            InventoryDocumentType documentType = (InventoryDocumentType) documentTypeQuery.getSingleResult();
            inventoryDocumentHeader.setDocumentTypeSK(documentType.getDocumentTypeSK());
            entityManager.persist(inventoryDocumentHeader);
        }
        return inventoryDocumentHeader;
    }

    /**
     * @see com.htc.iia.stores.dao.PurchaseReturnDAO#saveDocumentDependency(InventoryDocumentHeader documentHeader)
     * {@inheritDoc}
     */

    public void saveDocumentDependency(InventoryDocumentHeader documentHeader) throws Exception
    {
        DocumentDependency documentDependency = documentHeader.getDocumentDependency();
        // Uses the same rule as savePurchaseReturn: a key above zero means merge, anything else
        // means insert with a null key.
        if((documentDependency.getDocumentDependencySK() != null) && (documentDependency.getDocumentDependencySK() > 0)){
            entityManager.merge(documentDependency);
        }else{
            documentDependency.setDocumentDependencySK(null);
            Query documentDependencyTypeQuery = entityManager.createNamedQuery("documentDependencyTypeSKByDocument");
            // The dependency type is fetched by the fixed code "PO_RN". The lookup throws unless
            // exactly one row matches.
            documentDependencyTypeQuery.setParameter("documentDependencyType", "PO_RN");
            DocumentDependencyType documentDependencyType = (DocumentDependencyType) documentDependencyTypeQuery.getSingleResult();
            documentDependency.setDocumentDependencyTypeSK(documentDependencyType.getDocumentDependencyTypeSK());
            // Copies the header's key as it is at call time, so the header should already carry
            // its key, for example from an earlier savePurchaseReturn call; otherwise a null is
            // stored.
            documentDependency.setDocumentHeaderSK(documentHeader.getDocumentHeaderSK());
            entityManager.persist(documentDependency);
        }
    }

    /**
     * @see com.htc.iia.stores.dao.PurchaseReturnDAO#saveReturnMaterials(InventoryDocumentDetail inventoryDocumentDetail)
     * {@inheritDoc}
     */
    public void saveReturnMaterials(InventoryDocumentDetail inventoryDocumentDetail) throws Exception
    {
        // A key above zero means the detail exists and is merged; any other key means a new row is
        // inserted.
        if((inventoryDocumentDetail.getDocumentDetailSK() != null) && (inventoryDocumentDetail.getDocumentDetailSK() > 0)){
            entityManager.merge(inventoryDocumentDetail);

        }else{
            inventoryDocumentDetail.setDocumentDetailSK(null);
            // On insert, the modified user and date that came with the detail become its creation
            // stamp, and the modified fields are cleared. For example, a detail carrying
            // userModified "u1" is stored with userCreated "u1" and userModified null.
            inventoryDocumentDetail.setUserCreated(inventoryDocumentDetail.getUserModified());
            inventoryDocumentDetail.setDateCreated(inventoryDocumentDetail.getDateModified());
            inventoryDocumentDetail.setUserModified(null);
            inventoryDocumentDetail.setDateModified(null);
            entityManager.persist(inventoryDocumentDetail);

        }
    }
    /**
     * @see com.htc.iia.stores.dao.PurchaseReturnDAO#deletePurchaseReturn(InventoryDocumentHeader inventoryDocumentHeader)
     * {@inheritDoc}
     */
    public void deletePurchaseReturn(InventoryDocumentHeader inventoryDocumentHeader) throws Exception
    {
        // The header is reloaded by key, and the loaded header is both used to build the workflow
        // request and removed. The key must match an existing row, because find returns null
        // otherwise and the next line dereferences the result.
        InventoryDocumentHeader documentHeader = entityManager.find(InventoryDocumentHeader.class, inventoryDocumentHeader.getDocumentHeaderSK());
        WorkflowRequestVO workflowRequestVO = PurchaseReturnHelper.buildWorkflowRequestVO(documentHeader, documentHeader.getUserModifiedSK());
        workflowRequestVO.setCode("PURCHASERETURN");
        // The workflow under code "PURCHASERETURN" is deleted before the header is removed.
        WorkflowManager.deleteWorkflow(workflowRequestVO);
        entityManager.remove(documentHeader);
    }

    /**
     * @see com.htc.iia.stores.dao.PurchaseReturnDAO#deleteDocumentDependency(DocumentDependency documentDependency)
     * {@inheritDoc}
     */
    public void deleteDocumentDependency(DocumentDependency documentDependency) throws Exception
    {
        // The entity is looked up before removal because JPA remove accepts only a managed
        // instance, not a detached one passed in by a caller.
        DocumentDependency docDependency = entityManager.find(DocumentDependency.class, documentDependency.getDocumentDependencySK());
        entityManager.remove(docDependency);
    }
    /**
     * @see com.htc.iia.stores.dao.PurchaseReturnDAO#deleteMaterials(InventoryDocumentDetail inventoryDocumentDetail)
     * {@inheritDoc}
     */
    public void deleteMaterials(InventoryDocumentDetail inventoryDocumentDetail) throws Exception
    {
        // As in deleteDocumentDependency, the detail is found first so that remove gets a managed
        // entity.
        InventoryDocumentDetail documentDetail = entityManager.find(InventoryDocumentDetail.class, inventoryDocumentDetail.getDocumentDetailSK());
        entityManager.remove(documentDetail);
    }


    /**
     * @see com.htc.iia.stores.dao.PurchaseReturnDAO#search(Long documentHeaderSK, Long companySK)
     * {@inheritDoc}
     */
    public InventoryHeaderVO search(Long documentHeaderSK, Long companySK) throws Exception
    {
		// queryParameters is shared by the header query and the detail query, so both are filtered
		// by the same document key and company.
		HashMap<String,Long> queryParameters = new HashMap<String,Long>();
		HashMap<String,String> vendorParameters = new HashMap<String,String>();
		queryParameters.put ("documentHeaderSK",documentHeaderSK );
		queryParameters.put ("CompanyID",companySK );
		ArrayList purchaseReturnHeaderList = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery ("PurchaseReturnHeaderSQL", queryParameters );
		// Only the first header row is read here. An empty header result makes get(0) throw before
		// any vendor or detail query runs.
		ArrayList headerDetailsList = (ArrayList) purchaseReturnHeaderList.get(0);
		// Column 13 of the first header row is passed as the vendor key. It is cast to String, so
		// the query manager must return that column as text.
		String businessPartnerSK = (String)headerDetailsList.get(13);
		vendorParameters.put ("businessPartnerSK",businessPartnerSK);
		ArrayList VendorDetailsList = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery ("VendorDetailsSQL", vendorParameters );
	    ArrayList purchaseReturnDetailList = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery ("PurchaseReturnDetailSQL", queryParameters );
	    // The header rows, detail rows and vendor rows are combined into a single
	    // InventoryHeaderVO with its material list attached.
	    return populateSearchResults (purchaseReturnHeaderList, purchaseReturnDetailList, VendorDetailsList );
    }


    /**
     * Each non-empty header row builds a fresh VO, so with several rows only the last one is
     * returned. If every row is null or empty, the result is null. Supplier fields always come
     * from the first vendor row, which must exist, or get(0) throws.
     */
    private InventoryHeaderVO populateSearchResults (ArrayList headerList, ArrayList detailList, ArrayList vendorList)
    {
    	InventoryHeaderVO inventoryHeaderVO = null;
    	for(int i=0; i<headerList.size(); i++){
    		ArrayList rowList = (ArrayList)headerList.get(i);
    		if(rowList != null && rowList.size() > 0){
    			inventoryHeaderVO = new InventoryHeaderVO();
    			// Header columns 0 to 2 and 4 to 22 are mapped by position, and column 3 is not
    			// read. Any change to the column order of PurchaseReturnHeaderSQL must be
    			// reflected in these indexes.
    			inventoryHeaderVO.setDocumentHeaderSK((String)rowList.get(0));
				inventoryHeaderVO.setDocumentNumber((String)rowList.get(1));
				inventoryHeaderVO.setDocumentDate((String)rowList.get(2));
				inventoryHeaderVO.setRefDocumentNumber((String)rowList.get(4));
				// Vendor row columns are used in this order: 6 is the code, then 0 to 5 are name,
				// address, city, state, country and phone.
				inventoryHeaderVO.setSupplierCode((String)((ArrayList)vendorList.get(0)).get(6));
				inventoryHeaderVO.setSupplierName((String)((ArrayList)vendorList.get(0)).get(0));
				inventoryHeaderVO.setSupplierAddress((String)((ArrayList)vendorList.get(0)).get(1));
				inventoryHeaderVO.setSupplierCity((String)((ArrayList)vendorList.get(0)).get(2));
				inventoryHeaderVO.setSupplierState((String)((ArrayList)vendorList.get(0)).get(3));
				inventoryHeaderVO.setSupplierCountry((String)((ArrayList)vendorList.get(0)).get(4));
				inventoryHeaderVO.setSupplierPhone((String)((ArrayList)vendorList.get(0)).get(5));
	    		inventoryHeaderVO.setFieldStationSK((String)rowList.get(5));
	    		inventoryHeaderVO.setFieldStationId((String)rowList.get(6));
	    		inventoryHeaderVO.setDepartmentSK((String)rowList.get(7));
				inventoryHeaderVO.setDepartmentId((String)rowList.get(8));
				inventoryHeaderVO.setProjectSK((String)rowList.get(9));
				inventoryHeaderVO.setProjectId((String)rowList.get(10));
				inventoryHeaderVO.setStoresSK((String)rowList.get(11));
				inventoryHeaderVO.setStoreCode((String)rowList.get(12));
				inventoryHeaderVO.setPersonSK((String)rowList.get(13));
	            inventoryHeaderVO.setRemarks((String)rowList.get(14));
				inventoryHeaderVO.setUserCreated((String)rowList.get(15));
				// The creation date arrives as text and is converted with Utilities.getTimeStamp.
				// Every other header field is stored as the raw string.
				inventoryHeaderVO.setDateCreated(Utilities.getTimeStamp ((String)rowList.get(16)));
				inventoryHeaderVO.setProcessStatus((String)rowList.get(17));
				inventoryHeaderVO.setReferenceDocumentSK((String)rowList.get(18));
     			inventoryHeaderVO.setDocumentTypeSK((String)rowList.get(19));
				inventoryHeaderVO.setDocumentDependencyTypeSK((String)rowList.get(20));
				inventoryHeaderVO.setDocumentDependencySK((String)rowList.get(21));
				inventoryHeaderVO.setReferenceDocumentDate((String)rowList.get(22));
    		}
    	}
    	// Details are built even when no header VO was created. In that case
    	// populateInventoryDetailVO builds the list but does not attach it.
    	populateInventoryDetailVO (inventoryHeaderVO, detailList);
    	return inventoryHeaderVO;
   }

   /**
    * Detail columns 0 to 14 are mapped by position into one InventoryDetailVO per non-empty row.
    * Null or empty rows are skipped without leaving a gap in the list.
    */
   private void populateInventoryDetailVO (InventoryHeaderVO inventoryHeaderVO, ArrayList detailList){

   	   InventoryDetailVO inventoryDetailVO = new InventoryDetailVO();
       ArrayList<InventoryDetailVO>  materialList = new ArrayList<InventoryDetailVO>() ;
       for(int i=0; i<detailList.size(); i++){
     		ArrayList rowList = (ArrayList)detailList.get(i);
     		if(rowList != null && rowList.size() > 0){
				inventoryDetailVO.setDocumentDetailSK((String)rowList.get(0));
				inventoryDetailVO.setDocumentHeaderSK((String)rowList.get(1));
				inventoryDetailVO.setDocumentNumber((String)rowList.get(2));
				inventoryDetailVO.setProductId((String)rowList.get(3));
				inventoryDetailVO.setProductDescription((String)rowList.get(4));
				inventoryDetailVO.setProductUomSK((String)rowList.get(5));
				inventoryDetailVO.setUomCodeDesc((String)rowList.get(6));
				inventoryDetailVO.setSystemQuantity((String)rowList.get(7));
				inventoryDetailVO.setQuantity((String)rowList.get(8));
				inventoryDetailVO.setRemarks((String)rowList.get(9));
				inventoryDetailVO.setUserCreated((String)rowList.get(10));
				inventoryDetailVO.setDateCreated(Utilities.getTimeStamp((String)rowList.get(11)));
				inventoryDetailVO.setRefTypeSK((String)rowList.get(12));
				inventoryDetailVO.setActualQuantity((String)rowList.get(13));
		        inventoryDetailVO.setReservedQuantity ( (String) rowList.get ( 14 ) );

				materialList.add(inventoryDetailVO);
				// A new VO is started after each add. Without it, every list entry would be the
				// same object holding only the last row's values.
				inventoryDetailVO = new InventoryDetailVO();
     		}
      	}
      	// When the header is null the material list is dropped, and search returns null with no
      	// details.
      	if (inventoryHeaderVO != null) {
        inventoryHeaderVO.setDocumentDetail(materialList);
      	}
    }


}
