/*
 * Static helpers for work order request documents, each passing the caller's EntityManager
 * straight to the WorkOrderRequestDAO singleton. They look up a primary role ID, delete a document
 * with its party records, and read or save the document's extra attribute values. None of them
 * keeps state between calls.
 */
package com.htc.iia.accommodation.bo.logic;

import com.htc.iia.accommodation.dao.WorkOrderRequestDAO;
import com.htc.iia.accommodation.dao.impl.WorkOrderRequestDAOImpl;
import com.htc.iia.accommodation.db.AccommodationDocumentAttributeValue;

import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.EntityManager;

public class WorkOrderRequestLogic
{
	private static WorkOrderRequestDAO getWorkOrderRequestDAO()
	{
		return WorkOrderRequestDAOImpl.getInstance();
	}

	public static String getPrimaryRoleID(EntityManager manager, Long roleSK) throws Exception
	{
		// Returns whatever the DAO finds for the role SK, without any checking.
		return getWorkOrderRequestDAO().getPrimaryRoleID(manager, roleSK);
	}
	//Deletes the document together with its party records
	public static void deleteDocument(Long documentHeaderNumberSK,EntityManager entityManager) throws Exception
	{
		WorkOrderRequestDAO workOrderRequestDAO = getWorkOrderRequestDAO();
		// Party records are deleted before the document itself, and both calls use the same entity
		// manager.
		workOrderRequestDAO.deleteDocumentParty(documentHeaderNumberSK, entityManager);
		workOrderRequestDAO.deleteDocument(documentHeaderNumberSK, entityManager);
	}
//Fetches the additional information of a document
	public static Collection<AccommodationDocumentAttributeValue> fetchAdditionalInformation(EntityManager entityManager,Long tenderResponseHeaderSK,Long documentTypeSK) throws Exception {
		
		// Reads by header SK and document type SK and returns the DAO's collection as it is.
		Collection<AccommodationDocumentAttributeValue> documentAttributeValue = getWorkOrderRequestDAO().fetchAdditionalInformation(entityManager,tenderResponseHeaderSK,documentTypeSK);
		return documentAttributeValue;
	}
//Saves each additional information attribute value
	public static void saveAddtionalInfo(EntityManager entityManager,ArrayList<AccommodationDocumentAttributeValue> documentAttributeValueList) throws Exception {
		
		// A null list is ignored, and an empty one does nothing. Each element is otherwise saved
		// on its own, in list order.
		if(documentAttributeValueList != null)
		{
			for (int i = 0; i < documentAttributeValueList.size(); i++)
			{	
				AccommodationDocumentAttributeValue documentAttributeValue = documentAttributeValueList.get(i);
				getWorkOrderRequestDAO().saveDocumentAttributeValue(entityManager,documentAttributeValue);

			}

		}
		
	}
	
}
