/*
 * Declares the shared read and write operations for inventory documents. These cover headers and
 * detail lines, dependency links between documents and their types, storage and employee storage
 * transactions, party accounts and finance transactions. Most methods take the caller's
 * EntityManager so that reads and writes within one operation share its persistence context.
 * Several names are overloaded, so the parameter list decides which lookup or update runs.
 */
package com.htc.iia.stores.dao;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.db.PartyAccount;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDependencyType;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentType;
import com.htc.iia.purchase.stores.co.db.EmployeeStorageTransaction;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.db.StorageTransaction;

import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * This interface provides the abstract methods to perform default operations
 * related to InventoryDocument
 */
public interface InventoryDocumentHeaderDAO {

	/**
	 * Returns the inventory-specific header; fetchDocumentHeader below returns the general
	 * DocumentHeader for the same key.
	 */
	public InventoryDocumentHeader fetchInventoryDocumentHeader(EntityManager entityManager, Long documentHeaderSK);
	public DocumentHeader fetchDocumentHeader(EntityManager entityManager, Long documentHeaderSK);
	/**
	 * Returns every inventory detail line of the header; the overload below narrows the result to
	 * one line by its detail key.
	 */
	public ArrayList<InventoryDocumentDetail> fetchInventoryDocumentDetail(EntityManager entityManager, Long documentHeaderSK);
	public ArrayList<DocumentDetail> fetchDocumentDetail(EntityManager entityManager, Long documentHeaderSK);
	public InventoryDocumentDetail fetchInventoryDocumentDetail(EntityManager entityManager, Long documentHeaderSK, Long documentDetailSK);
	/**
	 * Resolves a dependency type by its code; fetchDocumentDependency then needs that type's key
	 * together with a detail key.
	 */
	public DocumentDependencyType fetchDocumentDependencyType(EntityManager entityManager, String documentDependencyTypeCode);
	public DocumentDependency fetchDocumentDependency(EntityManager entityManager, Long documentDetailSK, Long documentDependencyTypeSK);
	/**
	 * Takes no EntityManager and declares Exception, unlike the fetches around it.
	 */
	public String fetchDocumentClassificationCode(Long documentTypeSK)throws Exception;
	/**
	 * Lists transactions for one product unit at one location in a company; two other overloads
	 * return string rows or a single transaction by key.
	 */
	public ArrayList<StorageTransaction> fetchStorageTransaction(EntityManager entityManager, Long productUomSK, Long storageLocationSK, Long companySK);
	public EmployeeStorageTransaction fetchEmployeeStorageTransaction(EntityManager entityManager, Long employeeUserSK, Long productUomSK, String employeeParameterCode, Long companySK);
	public DocumentType fetchDocumentType(EntityManager entityManager, Long documentTypeSK);
	public PartyAccount fetchPartyAccount(EntityManager entityManager, Long partyAccountSK);
	public BapFinanceTransaction fetchBapFinanceTransaction(EntityManager entityManager, Long companySK, String salesDocumentNumber);
	/**
	 * Returns untyped rows and takes no EntityManager.
	 */
	public ArrayList<Object> fetchTemporaryStorageTransaction(Long inventoryHeaderSK, Long inventoryDocumentDetailSK, Long productUomSK)throws Exception;
	public ArrayList<DocumentDependency> fetchDocumentDependencyByDocumentHeaderReference(EntityManager entityManager, Long partyAccountSK, Long transferTypeSK, Long documentHeaderSKReference);
	/**
	 * Returns strings rather than entities and is narrowed by document keys and a transaction
	 * type.
	 */
	public ArrayList<String> fetchStorageTransaction(EntityManager entityManager, Long companySK, Long productUomSK, Long storageLocationSK, Long documentHeaderSK, Long inventoryDocumentDetailSK, String transactionType) throws Exception;
	public StorageTransaction fetchStorageTransaction(EntityManager entityManager, Long storageTransactionSK);
	/**
	 * Sets only the status of one transaction; the overload below finds transactions by company,
	 * product, location, document keys and type, and applies a quantity.
	 */
	public void updateStorageTransaction(EntityManager entityManager, Long storageTransactionSK, String storageTransactionStatus)throws Exception;
	public void updateStorageTransaction(EntityManager entityManager, Long companySK, Long productUomSK, Long storageLocationSK, Long documentDetailSK, Long inventoryDocumentDetailSK, String transactionType, Double quantity) throws Exception;
	public void saveInventoryDocumentHeader(EntityManager entityManager, InventoryDocumentHeader inventoryDocumentHeader);
	/**
	 * Takes a whole list, so all lines of a document can be saved in one call.
	 */
	public void saveInventoryDocumentDetails(EntityManager entityManager, ArrayList<InventoryDocumentDetail> inventoryDocumentDetailList);
	public void saveDocumentDetails(EntityManager entityManager, ArrayList<DocumentDetail> documentDetailList);
	public void saveStorageTransactions(EntityManager entityManager, ArrayList<StorageTransaction> storageTransactionList);
	public void saveEmployeeStorageTransaction(EntityManager entityManager, EmployeeStorageTransaction employeeStorageTransaction);
	/**
	 * The parameters ending in _o are passed alongside the header; documentClassificationCode can
	 * be obtained through fetchDocumentClassificationCode.
	 */
	public void updateEmployeeStorageTransaction(EntityManager entityManager, InventoryDocumentHeader inventoryDocumentHeader, Long inventoryDocumentHeaderSK_o, Long productUomSK_o, Double quantity_o, String employeeParameterCode_o, String documentClassificationCode, Timestamp goodsIssuedDate_o);
	/**
	 * Takes the same _o-suffixed keys and quantity, but identifies the location by its code.
	 */
	public void updateGoodsIssuedQuantity(EntityManager entityManager, InventoryDocumentHeader inventoryDocumentHeader, Long inventoryDocumentHeaderSK_o, Long productUomSK_o, Double quantity_o, String storageLocationCode_o);
	public ArrayList<EmployeeStorageTransaction> fetchGoodsIssuedTransactions(EntityManager entityManager, Long inventoryDocumentHeaderSK, Long productUomSK);
	/**
	 * Paired with deleteBapFinanceTransaction below, which takes the same entity type.
	 */
	public void saveBapFinanceTransaction(EntityManager entityManager, BapFinanceTransaction bapFinanceTransaction);
	public void deleteBapFinanceTransaction(EntityManager entityManager, BapFinanceTransaction bapFinanceTransaction);

}
