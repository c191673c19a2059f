/*
 * Persists stores receipt headers and their material rows, document dependencies and storage
 * transactions, and reads inward data back through named SQL queries run by QueryManager. Header,
 * detail and dependency writes go through the instance's entity manager, while storage
 * transactions and the dependency type lookup use the manager passed in. The fetch methods hand
 * back raw positional rows for the caller to map, and the pending quantity check reduces one such
 * row to a BigDecimal.
 */
package com.htc.iia.stores.dao.impl;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDependencyType;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.db.StorageTransaction;
import com.htc.iia.purchase.stores.co.enums.DocumentTypesEnum;
import com.htc.iia.purchase.stores.co.logic.PurchaseProjectParameterLogic;
import com.htc.iia.stores.dao.StoresInwardDAO;
import com.htc.iia.stores.db.InventoryDocumentType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * DAO for stores inward documents. Each instance holds the entity manager it was obtained
 * with. Unlike the indent DAO, most writes here flush at once, so database errors surface
 * inside the call.
 */
public class StoresInwardDAOImpl implements StoresInwardDAO{

    private static StoresInwardDAOImpl _instance = null;

    /**
     * Set by getInstance; the EntityManager parameters of saveDocumentDependency and delete are
     * ignored in favour of this field.
     */
    private EntityManager entityManager = null;
    
    private StoresInwardDAOImpl() {}

    /**
     * Each call returns an instance bound to the given entity manager.
     */
    public static StoresInwardDAOImpl getInstance(EntityManager newEntityManager) {
        // _instance is filled on the first call, but the object returned is always a new one
        // carrying the given manager.
        if (_instance == null) {
            _instance = new StoresInwardDAOImpl();
        }
        StoresInwardDAOImpl instance = new StoresInwardDAOImpl();
        instance.entityManager = newEntityManager;
        return instance;
    }

    /**
     * This method will be responsible for saving the header information of a StoresInward.
     * @param documentHeader <code>InventoryDocumentHeader</code> containing the details of the
     * document to be saved
     * @throws Exception can be thrown while persisting.
     */
    @Override
    public void save(InventoryDocumentHeader documentHeader) throws Exception {
        // A positive key merges; a null, zero or negative key is cleared and a new header is
        // persisted, typed by the stores receipt code. getSingleResult throws when the type lookup
        // finds no row or several.
        if (documentHeader.getDocumentHeaderSK() !=null && documentHeader.getDocumentHeaderSK() > 0) {
		    entityManager.merge(documentHeader);
		} else {
		    documentHeader.setDocumentHeaderSK(null);
		    Query documentTypeQuery = entityManager.createNamedQuery("InventoryDocumentType");
		    documentTypeQuery.setParameter("documentType", DocumentTypesEnum.STORES_RECEIPT.getCode());
		    InventoryDocumentType documentType = (InventoryDocumentType)documentTypeQuery.getSingleResult();
		    documentHeader.setDocumentTypeSK(documentType.getDocumentTypeSK());
		    entityManager.persist(documentHeader);
		}
        entityManager.flush();
    }

    /**
     * This method will be responsible for saving the materials information of a StoresInward.
     * @param documentDetail <code>InventoryDocumentDetail</code> containing the details of the
     * document to be saved
     * @throws Exception can be thrown while persisting.
     */
    @Override
    public void saveMaterials(InventoryDocumentDetail documentDetail) throws Exception {
        if (documentDetail.getDocumentDetailSK() != null && documentDetail.getDocumentDetailSK() > 0) {
            entityManager.merge(documentDetail);
        } else {
		    documentDetail.setDocumentDetailSK(null);
		    // For a new row the caller's modified user and date become the created values and the
		    // modified fields are cleared.
		    documentDetail.setUserCreated(documentDetail.getUserModified());
		    documentDetail.setDateCreated(documentDetail.getDateModified());
		    documentDetail.setUserModified(null);
		    documentDetail.setDateModified(null);
		    entityManager.persist(documentDetail);
		}
        entityManager.flush();
    }

    /**
     * This method will be responsible for saving a document dependency of a StoresInward.
     * @param manager not used; the instance's <code>EntityManager</code> is used instead
     * @param documentDependency <code>DocumentDependency</code> to be saved
     */
    @Override
    public void saveDocumentDependency(EntityManager manager, DocumentDependency documentDependency){
        // Only a null key means a new dependency here, so unlike the header a zero key is merged.
        if (documentDependency.getDocumentDependencySK() == null)
        {
            entityManager.persist(documentDependency);
        } else {
            entityManager.merge(documentDependency);
        }
        entityManager.flush();        
    }
    
    @Override
    public DocumentDependencyType fetchDocumentDependencyType(EntityManager entityManager)
    {
        DocumentDependencyType documentDependencyType=null;
        // Looks up the STR_RTN_RECP dependency type through the passed manager, returning the
        // first match or null when none exists.
        Query documentDependencyQuery = entityManager.createNamedQuery("documentDependencyTypeSKByDocument");
        documentDependencyQuery.setParameter("documentDependencyType", "STR_RTN_RECP");
        ArrayList<DocumentDependencyType> dependency = (ArrayList<DocumentDependencyType>)documentDependencyQuery.getResultList();
        if(!dependency.isEmpty() && dependency.size()>0){
            documentDependencyType = dependency.get(0);
        }
        return documentDependencyType;
    
    }
    
    @Override
    public HashMap<String, String> fetchDefaultValuesForLoginUser(Long employeeSK, ArrayList<Role> roles,EntityManager entityManager) {
           HashMap<String, String> defaultValuesMap =new HashMap<String, String>();
            Boolean isStoresAdmin = false;
           try {
            // An exception from the role check is printed and swallowed, leaving the map empty,
            // without the STORES_ADMIN key.
            isStoresAdmin =   PurchaseProjectParameterLogic.containsParameter("STORES_ADMIN", roles,entityManager);
            defaultValuesMap.put("STORES_ADMIN", isStoresAdmin.toString());            
            }catch (Exception e) {
               e.printStackTrace();
           }
           return defaultValuesMap;
           
       }
    
    @Override
    public void delete(EntityManager manager, DocumentDependency documentDependency)
    {
        // remove needs a managed entity; JPA throws IllegalArgumentException for a detached one,
        // and the dependency is not reloaded first.
        entityManager.remove(documentDependency);
        entityManager.flush();
    }

    @Override
    public void deleteMaterials(InventoryDocumentDetail documentDetail) throws Exception {
        // The detail is reloaded by key so that remove receives a managed entity.
        InventoryDocumentDetail inventoryDocumentDetail = entityManager.find(InventoryDocumentDetail.class, documentDetail.getDocumentDetailSK());
        entityManager.remove(inventoryDocumentDetail);
        entityManager.flush();
    }
    
    @Override
    public void saveStorageTransaction(EntityManager entityManager, StorageTransaction storageTransaction)
    {
		// Not flushed here; the write reaches the database at the manager's next flush or commit.
		if (storageTransaction.getStorageTransactionSK() != null) {
			entityManager.merge(storageTransaction);
		} else {
			entityManager.persist(storageTransaction);
		}
    }
    
    @Override	
	public ArrayList fetchHeaderDetails(EntityManager entityManager, Long storesInwardHeaderSK) throws Exception {
		// Returns the raw rows as an ArrayList of row lists, read by position like the other SQL
		// results.
		HashMap<Object, Object> queryParameters = new HashMap<Object, Object>();
		queryParameters.put("storesInwardHeaderSK", storesInwardHeaderSK);
		return QueryManager.executeQuery("StoresInwardHeaderDetailsFetchSQL",queryParameters);
	}
    
	@Override
	public ArrayList fetchMaterialDetails(EntityManager entityManager, Long storesInwardHeaderSK,
			Long gatePassHeaderSK, Long goodsIssueHeaderSK) throws Exception {
		HashMap<Object, Object> queryParameters = new HashMap<Object, Object>();
		// The SQL is bound with the inward header key and the gate pass key.
		queryParameters.put("storesInwardHeaderSK", storesInwardHeaderSK);
		queryParameters.put("gatePassHeaderSK", gatePassHeaderSK);
		return QueryManager.executeQuery("StoresInwardMaterialDetailsFetchSQL",queryParameters);
	}
	public BigDecimal fetchQuantityToBeApproved(Long documentHeaderSK) throws Exception {
		HashMap<Object, Object> queryParameters = new HashMap<Object, Object>();
		// The header key is bound under the gatePassHeaderSK name that
		// StoresInwardPendingQuantitySQL expects.
		queryParameters.put("gatePassHeaderSK", documentHeaderSK);
		ArrayList resultList = QueryManager.executeQuery("StoresInwardPendingQuantitySQL",queryParameters);
		if(resultList!=null){
			ArrayList result = (ArrayList)resultList.get(0);
			// Reads the first column of the first row; a null or empty value gives null, otherwise
			// it is parsed as a BigDecimal, and text that is not a number makes that constructor
			// throw NumberFormatException.
			if(!Utilities.isNull((String)result.get(0))){
				return new BigDecimal((String)result.get(0));
			}else{
				return null;
			}
		}else{
			return null;
		}
	}
}
