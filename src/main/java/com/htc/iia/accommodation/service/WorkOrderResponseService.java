/*
 * Forwards work order response operations to a remote work order response session bean. These
 * cover primary role lookup, document deletion, reading and saving additional attribute values,
 * and reading and saving other cost lines held as the purchase module's DocumentPrice records.
 * getInstance supplies the shared instance. Each public method looks the session up anew through
 * getIndentSession before delegating, so no session is retained. Save and delete methods return
 * nothing and report failure only by throwing.
 */
package com.htc.iia.accommodation.service;

import com.htc.iia.accommodation.bo.WorkOrderResponseSession;
import com.htc.iia.accommodation.db.AccommodationDocumentAttributeValue;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;

import java.util.ArrayList;
import java.util.Collection;

public class WorkOrderResponseService {

	private static Logger log = Logger.getInstance(WorkOrderResponseService.class);

	private static WorkOrderResponseService instance;

	private WorkOrderResponseService() {
	}

	/**
	 * Creates the instance only when the field is null and returns the stored instance on every
	 * call.
	 */
	public static WorkOrderResponseService getInstance() {
		if (instance == null) {
			instance = new WorkOrderResponseService();
		}
		return instance;
	}

	/**
	 *
	 * @return WorkOrderResponseSession
	 * @throws LookupException
	 */
	private WorkOrderResponseSession getIndentSession() throws LookupException {
		// Looks the bean up by name on each call; a failed lookup throws LookupException, and a
		// bound object of another type fails the cast.
		WorkOrderResponseSession session = (WorkOrderResponseSession) ContextWrapper.lookup("ebap/WorkOrderResponseSessionBean/remote");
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
		// Passes the role key unchanged and returns the session's string without any further
		// handling.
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
	 * @param documentAttributeValueList
	 */
	public void saveAddtionalInfo(ArrayList<AccommodationDocumentAttributeValue> documentAttributeValueList) throws Exception {
		// The attribute value list goes to the session whole, with no filtering or checking here.
		getIndentSession().saveAddtionalInfo(documentAttributeValueList);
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
	public Collection<AccommodationDocumentAttributeValue> fetchAdditionalInformation(Long tenderResponseHeaderSK, Long documentTypeSK, String documentType, Long responseSK, Long documentClassificationSK) throws Exception {
		// Same argument order as the request service's fetchAdditionalInformation, but directed at
		// the response session bean.
		return getIndentSession().fetchAdditionalInformation(tenderResponseHeaderSK, documentTypeSK, documentType, responseSK, documentClassificationSK);
	}
      
	/**
	 *
	 * @param documentPriceList
	 */
	public void saveOtherCost(ArrayList<DocumentPrice> documentPriceList) throws Exception {
		// The DocumentPrice list is handed to the session in one call; nothing here validates
		// individual cost entries.
		getIndentSession().saveOtherCost(documentPriceList);
	}
        /**
         *
         * @param tenderResponseHeaderSK
         * @param headerType
         * @param documentTypeSK
         * @return
         * @throws Exception
         */
	public Collection<DocumentPrice> fetchOtherCost(Long tenderResponseHeaderSK, String headerType,Long documentTypeSK) throws Exception {
		// headerType is a string passed alongside the header and document type keys; the session
		// decides how these select the cost rows it returns.
		return getIndentSession().fetchOtherCost(tenderResponseHeaderSK,headerType,documentTypeSK);
	}
}
