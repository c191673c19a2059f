/*
 * Forwards work order request operations to a remote work order request session bean: resolving a
 * primary role ID, deleting a document, and reading or saving additional document attribute
 * values. getInstance returns the shared instance. Every public method looks up the session again
 * through getIndentSession and passes its arguments straight through, so these methods do not
 * depend on one another's call order.
 */
package com.htc.iia.accommodation.service;

import com.htc.iia.accommodation.bo.WorkOrderRequestSession;
import com.htc.iia.accommodation.db.AccommodationDocumentAttributeValue;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;
import java.util.Collection;

public class WorkOrderRequestService {

	private static Logger log = Logger.getInstance(WorkOrderRequestService.class);

	private static WorkOrderRequestService instance;

	private WorkOrderRequestService() {
	}

	/**
	 * Creates the instance on the first call only and returns the same object afterwards.
	 */
	public static WorkOrderRequestService getInstance() {
		if (instance == null) {
			instance = new WorkOrderRequestService();
		}
		return instance;
	}

	/**
	 *
	 * @return WorkOrderRequestSession
	 * @throws LookupException
	 */
	private WorkOrderRequestSession getIndentSession() throws LookupException {
		// Looks the bean up by name each time; lookup errors arrive as LookupException, and an
		// object of another type fails the cast with ClassCastException.
		WorkOrderRequestSession session = (WorkOrderRequestSession) ContextWrapper.lookup("ebap/WorkOrderRequestSessionBean/remote");
		return session;
	}

	/**
	 * fetch primary role
         *
	 * @param roleSK
	 * @return
	 * @throws Exception
	 */
	public String getPrimaryRoleID(Long roleSK) throws Exception {
		// The role key goes through unchanged, and the string the session resolves is returned as
		// is.
		return getIndentSession().getPrimaryRoleId(roleSK);
	}

	

	/**
	 *
	 * @param documentHeaderNumberSK
	 * @throws Exception
	 */
	public void delete(Long documentHeaderNumberSK) throws Exception {
		// Returns nothing, so a failed delete is reported only by an exception from the lookup or
		// the session.
		getIndentSession().deleteDocument(documentHeaderNumberSK);
	}
        /**
         *
         * @param tenderResponseHeaderSK
         * @param documentTypeSK
         * @param documentType
         * @param responseSK
         * @param documentClassificationSK
         * @return
         * @throws Exception
         */
	public Collection<AccommodationDocumentAttributeValue> fetchAdditionalInformation(Long tenderResponseHeaderSK, Long documentTypeSK, String documentType,Long responseSK, Long documentClassificationSK) throws Exception {
		// All five keys and the document type string are passed to the session in the same order;
		// the concrete collection type is left to the session.
		return getIndentSession().fetchAdditionalInformation(tenderResponseHeaderSK, documentTypeSK, documentType, responseSK, documentClassificationSK);
	}
	/**
	 *
	 * @param documentAttributeValueList
	 */
	public void saveAddtionalInfo(ArrayList<AccommodationDocumentAttributeValue> documentAttributeValueList) throws Exception {
		// The whole attribute value list is handed to the session at once; nothing here filters or
		// checks its entries.
		getIndentSession().saveAddtionalInfo(documentAttributeValueList);
	}
       
}
