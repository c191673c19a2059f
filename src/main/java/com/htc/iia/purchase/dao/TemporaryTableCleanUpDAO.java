/*
 * Declares deletions of staged temporary rows. Each method runs in the caller's EntityManager and
 * declares Exception.
 */
package com.htc.iia.purchase.dao;

import javax.persistence.EntityManager;

public interface TemporaryTableCleanUpDAO {

              /**
               * Schedule and price cleanup are scoped by login business partner, document number
               * and temporary indicator.
               */
              public void deleteDeliveryScheduleTmp(EntityManager purchaseEntityManager, Long loginBusinessPartnerSK,
	                String documentNumber, String temporaryIndicator) throws Exception;

              public void deleteDocumentPriceTmp(EntityManager purchaseEntityManager, Long loginBusinessPartnerSK,
	                String documentNumber, String temporaryIndicator) throws Exception;

              /**
               * Attribute value, detail and header cleanup are scoped by organisational unit, type
               * code and a String version number.
               */
              public void deleteAttributeValueTmp(EntityManager purchaseEntityManager, Long organUnitSK, String documentTypeCode,
	                String documentVersionNumber) throws Exception;

              public void deleteDocumentDetailTmp(EntityManager purchaseEntityManager, Long organUnitSK,
	                String documentTypeCode, String documentVersionNumber) throws Exception;

              public void deleteDocumentHeaderTmp(EntityManager purchaseEntityManager, Long organUnitSK,
	                String documentTypeCode, String documentVersionNumber) throws Exception;

              /**
               * Takes no key arguments, so the scope of the deletion is left entirely to the
               * implementation.
               */
              public void deleteEmployeeStorageTransaction(EntityManager purchaseEntityManager) throws Exception;

              public void deleteStorageTransactionTmp(EntityManager purchaseEntityManager) throws Exception;

}
