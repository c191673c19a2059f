/*
 * Declares work-order request operations over the caller's EntityManager: a person's primary role
 * ID, deletion of a document party or a whole document, and reading or saving
 * additional-information attribute values keyed by header and document.
 */
package com.htc.iia.accommodation.dao;

import com.htc.iia.accommodation.db.AccommodationDocumentAttributeValue;

import java.util.Collection;

import javax.persistence.EntityManager;

public interface WorkOrderRequestDAO {
	public String getPrimaryRoleID(EntityManager entityManager,  Long personSK) throws Exception;

	void deleteDocumentParty(Long partySK, EntityManager entityManager);

	void deleteDocument(Long headerSK, EntityManager entityManager) throws Exception;

	public Collection<AccommodationDocumentAttributeValue> fetchAdditionalInformation(EntityManager entityManager,
			Long headerSK, Long documentSK) throws Exception;

	public void saveDocumentAttributeValue(EntityManager em,
			AccommodationDocumentAttributeValue additionalInformation) throws Exception;
}
