/*
 * Remote EJB contract for work-order requests: it resolves the primary role ID for a role key,
 * deletes a document by header key, and reads and saves a document's additional attribute values.
 */
package com.htc.iia.accommodation.bo;

import com.htc.iia.accommodation.db.AccommodationDocumentAttributeValue;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.Remote;

@Remote
public interface WorkOrderRequestSession {
	public String getPrimaryRoleId(Long roleSk) throws Exception;
	public void deleteDocument(Long headerSk) throws Exception;
	public Collection<AccommodationDocumentAttributeValue> fetchAdditionalInformation(Long documentNumberSK,Long roleSk, String docType, Long documentClassificationTypeSk,Long gradePk) throws Exception;
	public void saveAddtionalInfo(ArrayList<AccommodationDocumentAttributeValue> documentAttributeValueList) throws Exception;
}
