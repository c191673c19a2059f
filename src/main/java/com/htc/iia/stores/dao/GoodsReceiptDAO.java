package com.htc.iia.stores.dao;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * This interface provides the abstract methods to be implemented by the Subclasses of Database specific Implementation
 * @methods perform the actual operations performed for the module GoodsReceipt Obtain the respective args from the ServiceImpl from HashMap.
 */
public interface GoodsReceiptDAO {
	
	/**
	 * The EntityManager always comes last here, and save gives back a header.
	 */
	public InventoryDocumentHeader save(InventoryDocumentHeader inventoryDocumentHeader, EntityManager entityManager)throws Exception;

	/**
	 * Quantity is a Double, while unitPrice is a BigDecimal.
	 */
	public void saveSalesDocumentDetail(InventoryDocumentHeader inventoryDocumentHeader, Long salesInvoiceSK, Double quantity, BigDecimal unitPrice, EntityManager entityManager) throws Exception;

	public void saveDocumentDependency(Long salesInvoiceTypeSK, InventoryDocumentHeader inventoryDocumentHeader, EntityManager entityManager, DocumentDependency salesReference)throws Exception;

	/**
	 * The header SK and the amendment number are passed as Strings here, not Longs as in the other
	 * methods.
	 */
	public ArrayList<InventoryDocumentHeader> fetchGoodsReceiptHeader(String documentHeaderSK, String AmendmentNumber, EntityManager entityManager) throws Exception;

	public ArrayList<InventoryDocumentDetail> fetchGoodsReceiptDetail(String documentHeaderSK, String AmendmentNumber, EntityManager entityManager) throws Exception;

	public void delete(Long documentHeaderSK, EntityManager entityManager) throws Exception;

	/**
	 * This returns a raw ArrayList, so callers must cast each element themselves.
	 */
	public ArrayList fetchPoWoOtherDetails(Long documentHeaderSK, EntityManager entityManager) throws Exception;

	/**
	 * This declares no checked exception, unlike the other methods here.
	 */
	public HashMap<String, String> fetchDefaultValuesForLoginUser(Long userSK, ArrayList<Role> roleList, EntityManager entityManager);
}
