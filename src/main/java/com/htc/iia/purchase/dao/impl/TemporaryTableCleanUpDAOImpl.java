/*
 * Deletes rows from temporary purchase tables through the caller's EntityManager. Each method runs
 * a named SQL query through QueryManager, reads each result row's first column as a primary key,
 * loads that entity and removes it. The four document methods pass status and documentStatus to
 * the query. A null documentHeaderSK removes every listed row. Otherwise only rows for that header
 * go: the delivery schedule method filters in SQL, and the price, attribute, detail and header
 * methods filter in Java. The document methods flush after each removal, while the two storage
 * transaction methods flush once at the end.
 */
package com.htc.iia.purchase.dao.impl;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.purchase.dao.TemporaryTableCleanUpDAO;
import com.htc.iia.purchase.db.DocumentAttributeValueTemp;
import com.htc.iia.purchase.stores.co.db.DeliveryScheduleTemp;
import com.htc.iia.purchase.stores.co.db.DocumentDetailTemp;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderTemp;
import com.htc.iia.purchase.stores.co.db.DocumentPriceTemp;
import com.htc.iia.purchase.stores.co.db.EmployeeStorageTransaction;
import com.htc.iia.purchase.stores.co.db.StorageTransactionTemp;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class TemporaryTableCleanUpDAOImpl implements
		TemporaryTableCleanUpDAO {

	/**
	 * Lazily created shared instance; the class has no instance fields, so every caller can use
	 * the same object.
	 */
	private static TemporaryTableCleanUpDAOImpl instance = null;
	
	/**
	 * Private constructor
	 */
	private TemporaryTableCleanUpDAOImpl(){
	}
	
	/**
	 * Returns the instance of this class
	 * @return the shared instance
	 */
	public static TemporaryTableCleanUpDAOImpl getInstance() {
	     // The instance is built only on the first call; every later call returns that same
	     // object.
	     if(instance == null) {
	    	 instance = new TemporaryTableCleanUpDAOImpl();
	     }
	     return instance;
	}

	/**
	 * Removes delivery schedule temp rows for the given status and documentStatus. With a non-null
	 * header SK, a separate amendment query receives documentHeaderSK as a third parameter, so the
	 * filtering happens in SQL rather than after loading each entity.
	 */
	public void deleteDeliveryScheduleTmp(EntityManager entityManager, Long documentHeaderSK, String status, String salesDocumentStatus) throws Exception {
		HashMap hMapParams = new HashMap();
		hMapParams.put("status", status);
		hMapParams.put("documentStatus", salesDocumentStatus);
		// Placeholder only; it is overwritten with the key of each row in the loop.
		Long deliveryScheduleSK = new Long(0);
		ArrayList deliverySchedList = null;
		int count = 0;
		
		if (documentHeaderSK == null) {
			deliverySchedList = QueryManager.executeQuery("DeliveryScheduleTmpSQL", hMapParams);
		}
		else {
			hMapParams.put("documentHeaderSK", documentHeaderSK);
			deliverySchedList = QueryManager.executeQuery("DeliveryScheduleTmpForAmendmentSQL", hMapParams);
		}

		// Each row is a list whose first column holds the key, converted through its string form.
		// For example, a value printing as 42 becomes key 42L, and a non-numeric value throws
		// NumberFormatException.
		for (count = 0; count < deliverySchedList.size(); count ++) {
			ArrayList deliverySchedRow = (ArrayList) deliverySchedList.get(count);
			deliveryScheduleSK = new Long(deliverySchedRow.get(0).toString());
			DeliveryScheduleTemp deliverySchedule = entityManager.find(DeliveryScheduleTemp.class, deliveryScheduleSK);
			entityManager.remove(deliverySchedule);
			// Flushing after each remove sends each delete to the database at once, so a failure
			// surfaces at the row that caused it.
			entityManager.flush();
		}
	}
	
	/**
	 * The same query runs whether or not a header SK is given. The header filter is applied in
	 * Java, so every row matching the status is loaded before it is compared.
	 */
	public void deleteDocumentPriceTmp(EntityManager entityManager, Long documentHeaderSK, String status, String salesDocumentStatus) throws Exception {
		HashMap hMapParams = new HashMap();
		hMapParams.put("status", status);
		hMapParams.put("documentStatus", salesDocumentStatus);
		Long documentPriceSK = new Long(0);
		int count = 0;
		ArrayList documentPriceList = QueryManager.executeQuery("DocumentPriceTmpSQL", hMapParams);
		
		if (documentHeaderSK == null) {
			for (count = 0; count < documentPriceList.size(); count ++) {
				ArrayList documentPriceRow = (ArrayList) documentPriceList.get(count);
				documentPriceSK = new Long(documentPriceRow.get(0).toString());
				DocumentPriceTemp documentPriceTmp = entityManager.find(DocumentPriceTemp.class, documentPriceSK);
				entityManager.remove(documentPriceTmp);
				entityManager.flush();
			}
		}
		else {
			for (count = 0; count < documentPriceList.size(); count ++) {
				ArrayList documentPriceRow = (ArrayList) documentPriceList.get(count);
				documentPriceSK = new Long(documentPriceRow.get(0).toString());
				DocumentPriceTemp documentPriceTmp = entityManager.find(DocumentPriceTemp.class, documentPriceSK);
				// compareTo on the Long values compares numbers rather than object identity. For
				// example, two separate Long objects holding 1000 compare equal here, where == on
				// them could be false.
				if (documentPriceTmp.getDocumentHeaderNumberSK().compareTo(documentHeaderSK) == 0) {
					entityManager.remove(documentPriceTmp);
					entityManager.flush();
				}
			}
		}
	}
	
	/**
	 * Same pattern as the price method, applied to attribute value temp rows. The header key on
	 * these entities is read through getDocumentHeaderSK.
	 */
	public void deleteAttributeValueTmp(EntityManager entityManager, Long documentHeaderSK, String status, String salesDocumentStatus) throws Exception {
		HashMap hMapParams = new HashMap();
		hMapParams.put("status", status);
		hMapParams.put("documentStatus", salesDocumentStatus);
		Long docAttrValueSK = new Long(0);
		int count = 0;
		ArrayList docAttrValueTmpList = QueryManager.executeQuery("DocAttributeValueTmpSQL", hMapParams);
		
		if (documentHeaderSK == null) {
			for (count = 0; count < docAttrValueTmpList.size(); count ++) {
				ArrayList docAttrValueTmpRow = (ArrayList) docAttrValueTmpList.get(count);
				docAttrValueSK = new Long(docAttrValueTmpRow.get(0).toString());
				DocumentAttributeValueTemp docAttrValueTmp = entityManager.find(DocumentAttributeValueTemp.class, docAttrValueSK);
				entityManager.remove(docAttrValueTmp);
				entityManager.flush();
			}
		}
		else {
			for (count = 0; count < docAttrValueTmpList.size(); count ++) {
				ArrayList docAttrValueTmpRow = (ArrayList) docAttrValueTmpList.get(count);
				docAttrValueSK = new Long(docAttrValueTmpRow.get(0).toString());
				DocumentAttributeValueTemp docAttrValueTmp = entityManager.find(DocumentAttributeValueTemp.class, docAttrValueSK);
				if (docAttrValueTmp.getDocumentHeaderSK().compareTo(documentHeaderSK) == 0) {
					entityManager.remove(docAttrValueTmp);
					entityManager.flush();
				}
			}
		}
	}

	/**
	 * Same pattern again, for document detail temp rows, using each detail's header number SK to
	 * filter.
	 */
	public void deleteDocumentDetailTmp(EntityManager entityManager, Long documentHeaderSK, String status, String salesDocumentStatus) throws Exception {
		 HashMap hMapParams = new HashMap();
		 hMapParams.put("status", status);
		 hMapParams.put("documentStatus", salesDocumentStatus);
		 Long documentDetailNbrSk = new Long(0);
		 int count = 0;
		 ArrayList documentDtls = QueryManager.executeQuery("SalesDocumentDetailTmpSQL", hMapParams);
		 
		 if (documentHeaderSK == null) {
			 for (count = 0; count < documentDtls.size(); count++) {
				 ArrayList documentDtlRow = (ArrayList) documentDtls.get(count);
				 documentDetailNbrSk = new Long(documentDtlRow.get(0).toString());
				 DocumentDetailTemp documentDtl = entityManager.find(DocumentDetailTemp.class, documentDetailNbrSk);
				 entityManager.remove(documentDtl);
				 entityManager.flush();
			 }
		 }
		 else {
			 for (count = 0; count < documentDtls.size(); count++) {
				 ArrayList documentDtlRow = (ArrayList) documentDtls.get(count);
				 documentDetailNbrSk = new Long(documentDtlRow.get(0).toString());
				 DocumentDetailTemp documentDtl = entityManager.find(DocumentDetailTemp.class, documentDetailNbrSk);
				 if (documentDtl.getDocumentHeaderNumberSK().compareTo(documentHeaderSK) == 0) {
					 entityManager.remove(documentDtl);
					 entityManager.flush();
				 }
			 }
		 }
	 }
	
	/**
	 * Same pattern for header temp rows. In the filtered case, each loaded header's
	 * documentHeaderNumberSK is compared with the argument, and only an equal one is removed.
	 */
	public void deleteDocumentHeaderTmp(EntityManager entityManager, Long documentHeaderSK, String status, String salesDocumentStatus) throws Exception {
		HashMap hMapParams = new HashMap();
		 hMapParams.put("status", status);
		 hMapParams.put("documentStatus", salesDocumentStatus);
		 Long documentHeaderNbrSK = new Long(0);
		 int count = 0;
		 ArrayList documentHeaders = QueryManager.executeQuery("SalesDocumentHeaderTmpSQL", hMapParams);
		 
	 	 if (documentHeaderSK == null) {
	 		for (count = 0; count < documentHeaders.size(); count++) {
				ArrayList documentHeaderRow = (ArrayList) documentHeaders.get(count);
				documentHeaderNbrSK = new Long(documentHeaderRow.get(0).toString());
				DocumentHeaderTemp documentHeader = entityManager.find(DocumentHeaderTemp.class, documentHeaderNbrSK);
				entityManager.remove(documentHeader);
				entityManager.flush();
	 		}
	 	 }
	 	 else {
	 		for (count = 0; count < documentHeaders.size(); count++) {
				ArrayList documentHeaderRow = (ArrayList) documentHeaders.get(count);
				documentHeaderNbrSK = new Long(documentHeaderRow.get(0).toString());
				DocumentHeaderTemp documentHeader = entityManager.find(DocumentHeaderTemp.class, documentHeaderNbrSK);
				if (documentHeader.getDocumentHeaderNumberSK().compareTo(documentHeaderSK) == 0) {
					entityManager.remove(documentHeader);
					entityManager.flush();
				}
	 		}
	 	 }
	}
	
	/**
	 * Takes no filter and runs both storage queries with an empty parameter map. The first query's
	 * rows are all removed before the second query runs.
	 */
	public void deleteStorageTransactionTmp(EntityManager entityManager) throws Exception {
        HashMap hMapParams = new HashMap();
        Long storageTransactionSK = new Long(0);
        int count = 0;
        ArrayList storageTransactionList = QueryManager.executeQuery("StorageTransactionTmpSQL", hMapParams);

        for (count = 0; count < storageTransactionList.size(); count ++) {
               ArrayList storageTransactionRow = (ArrayList) storageTransactionList.get(
                             count);

               storageTransactionSK = new Long(storageTransactionRow.get(0).toString());
               StorageTransactionTemp storageTransaction =
                             entityManager.find(
                             StorageTransactionTemp.class,
                             storageTransactionSK);
               entityManager.remove(storageTransaction);
        }

        // The rows from this second query are also loaded as StorageTransactionTemp and removed
        // the same way.
        storageTransactionList = QueryManager.executeQuery("StorageTransactionTmpForAuditStoresSQL",
                      hMapParams);

        for (count = 0; count < storageTransactionList.size(); count ++) {
               ArrayList storageTransactionRow = (ArrayList) storageTransactionList.get(
                             count);

               storageTransactionSK = new Long(storageTransactionRow.get(0).toString());
               StorageTransactionTemp storageTransaction =
                             entityManager.find(
                             StorageTransactionTemp.class,
                             storageTransactionSK);
               entityManager.remove(storageTransaction);
        }
        // A single flush sends the removals from both loops together.
        entityManager.flush();
	}
	
	/**
	 * Removes every row listed by the employee storage transaction query, using an empty parameter
	 * map, and then flushes once.
	 */
	public void deleteEmployeeStorageTransaction(EntityManager entityManager) throws Exception {
		HashMap hMapParams = new HashMap();
        Long storageTransactionSK = new Long(0);
        int count = 0;
        ArrayList busStruList = QueryManager.executeQuery("EmployeeStorageTransactionSQL",
                      hMapParams);

        for (count = 0; count < busStruList.size(); count ++) {
               ArrayList busStruRow = (ArrayList) busStruList.get(count);
               storageTransactionSK = new Long(busStruRow.get(0).toString());
               EmployeeStorageTransaction storageTransaction = entityManager.find(EmployeeStorageTransaction.class,
                             storageTransactionSK);
               entityManager.remove(storageTransaction);
        }
        entityManager.flush();
		
	}
}
