/*
 * Declares work-order response operations over the caller's EntityManager. The first five members
 * have the same signatures as the work-order request operations: a person's primary role ID, party
 * and document deletion, and attribute values. Three more members handle DocumentPrice other-cost
 * rows: fetch them by header, part and line item, save one, or delete one by its price key.
 */
package com.htc.iia.accommodation.dao;

import com.htc.iia.accommodation.db.AccommodationDocumentAttributeValue;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;

import java.util.Collection;

import javax.persistence.EntityManager;

public interface WorkOrderResponseDAO {
	public String getPrimaryRoleID(EntityManager entityManager,  Long personSK) throws Exception;

	void deleteDocumentParty(Long partySK, EntityManager entityManager);

	void deleteDocument(Long headerSK, EntityManager entityManager) throws Exception;

	public Collection<AccommodationDocumentAttributeValue> fetchAdditionalInformation(EntityManager entityManager,
			Long headerSK, Long documentSK) throws Exception;

	public void saveDocumentAttributeValue(EntityManager em,
			AccommodationDocumentAttributeValue additionalInformation) throws Exception;

	public void deleteOtherCostByPriceSK(EntityManager em,
			Long documentPriceSK) throws Exception;

	public void saveDocumentPriceType(EntityManager em,
			DocumentPrice documentPrice) throws Exception;

	public Collection<DocumentPrice> fetchOtherCost(EntityManager em,
			Long headerSK, String part, Long lineItemSK) throws Exception ;
}
