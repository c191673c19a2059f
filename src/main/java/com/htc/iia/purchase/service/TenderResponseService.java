/*
 * Forwards tender response operations to a remote session bean. These are fetching, saving and
 * deleting responses, fetching the document type, and reading and saving other costs and
 * additional information. Each method performs a fresh lookup through a private helper and passes
 * its arguments through. The class holds only its single lazily created instance.
 */
package com.htc.iia.purchase.service;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.bo.TenderResponseSession;
import com.htc.iia.purchase.db.DocumentAttributeValue;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.stores.co.db.DocumentType;
import com.htc.iia.purchase.vo.TenderResponseVO;

import java.util.ArrayList;
import java.util.Collection;

public class TenderResponseService {

	/**
	 * Set on the first getInstance call and reused after that.
	 */
	private static TenderResponseService instance;

	private TenderResponseService() {
	}

	public static TenderResponseService getInstance() {
		if (instance == null) {
			instance = new TenderResponseService();
		}
		return instance;
	}

	/**
	 * New lookup on each call; a failure raises LookupException.
	 */
	private TenderResponseSession getTenderResponseSession() throws LookupException {
		TenderResponseSession session = (TenderResponseSession) ContextWrapper.lookup("ebap/TenderResponseSessionBean/remote");
		return session;
	}

	/**
	 * Fetches the response header with the given key as a TenderResponseVO.
	 */
	public TenderResponseVO fetchTenderResponseHeaderDetails(Long reponseHeaderSK) throws Exception {
		return getTenderResponseSession().fetchTenderResponseHeaderDetails(reponseHeaderSK);
	}
	
	/**
	 * Sends the header, its response detail lines and the user profile in one remote save.
	 */
	public TenderResponseVO saveTenderResponse(DocumentHeader documentHeader, ArrayList<DocumentDetail> tenderResponseList, UserProfile userProfile) throws Exception {
		return getTenderResponseSession().saveTenderResponse(documentHeader,tenderResponseList,userProfile);
	}
	
	/**
	 * Takes no arguments; the document type returned is chosen on the remote side.
	 */
	public DocumentType fetchDocumentType() throws Exception {
		return getTenderResponseSession().fetchDocumentType();
	}

	public void deleteTenderResponse(Long tenderResponseHeaderSK) throws Exception {
		getTenderResponseSession().deleteTenderResponse(tenderResponseHeaderSK);
	}

	/**
	 * The header type and document type key are passed along with the response header key.
	 */
	public Collection<DocumentPrice> fetchOtherCost(Long tenderResponseHeaderSK, String headerType, Long documentTypeSK) throws Exception{
		return getTenderResponseSession().fetchOtherCost(tenderResponseHeaderSK,headerType,documentTypeSK);
	}

	/**
	 * Passes five keys and codes together, including a separate response key and a classification
	 * key.
	 */
	public Collection<DocumentAttributeValue> fetchAdditionalInformation(Long tenderResponseHeaderSK, Long documentTypeSK, String documentType, Long responseSK, Long documentClassificationSK) throws Exception{
		return getTenderResponseSession().fetchAdditionalInformation(tenderResponseHeaderSK,documentTypeSK,documentType,responseSK, documentClassificationSK);
	}

	/**
	 * Saves the whole cost list in one call and returns nothing.
	 */
	public void saveOtherCost(ArrayList<DocumentPrice> documentPriceList) throws Exception{
		getTenderResponseSession().saveOtherCost(documentPriceList);
	}

	/**
	 * Saves the attribute value list in one call and returns nothing.
	 */
	public void saveAddtionalInfo(ArrayList<DocumentAttributeValue> documentAttributeValueList) throws Exception{
		getTenderResponseSession().saveAddtionalInfo(documentAttributeValueList);
	}

}
