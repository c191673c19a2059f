package com.htc.iia.purchase.bo;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.purchase.db.DocumentAttributeValue;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.stores.co.db.DocumentType;
import com.htc.iia.purchase.vo.TenderResponseVO;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.Remote;

/**
 * Remote Interface of TenderResponseSession.
 * 
 */
@Remote
public interface TenderResponseSession {

	/**
	 * This method is used to fetch Tender response header details.
	 * 
	 * @param reponseHeaderSK
	 * @return TenderResponseVO
	 * @throws Exception
	 */
	public TenderResponseVO fetchTenderResponseHeaderDetails(
			Long reponseHeaderSK) throws Exception;

	/**
	 * This method is used to save Tender response details.
	 * 
	 * @param documentHeader
	 * @param tenderResponseList
	 * @param userAuth
	 * @return TenderResponseVO
	 * @throws Exception
	 */
	public TenderResponseVO saveTenderResponse(DocumentHeader documentHeader,
			ArrayList<DocumentDetail> tenderResponseList, UserProfile userAuth) throws Exception;

	/**
	 * Takes no key and declares no checked exception, unlike the other operations of this
	 * interface.
	 */
	public DocumentType fetchDocumentType();

	/**
	 * The key is the same response header SK that fetchTenderResponseHeaderDetails takes.
	 */
	public void deleteTenderResponse(Long tenderResponseHeaderSK)
			throws Exception;

	/**
	 * This method is used to fetch other cost details.
	 * 
	 * @param tenderResponseHeaderSK
	 * @param headerType
	 * @param documentTypeSK
	 * @return Collection<DocumentPrice>
	 * @throws Exception
	 */
	public Collection<DocumentPrice> fetchOtherCost(Long tenderResponseHeaderSK,
				String headerType, Long documentTypeSK) throws Exception;

	/**
	 * This method is used to fetch additional information details.
	 * 
	 * @param tenderResponseHeaderSK
	 * @param documentTypeSK
	 * @param documentType
	 * @param responseSK
	 * @param documentClassificationSK
	 * @return Collection<DocumentAttributeValue>
	 * @throws Exception
	 */
	public Collection<DocumentAttributeValue> fetchAdditionalInformation(
			Long tenderResponseHeaderSK, Long documentTypeSK, String documentType,
			Long responseSK, Long documentClassificationSK) throws Exception;

	/**
	 * Parameters of this remote interface use the concrete ArrayList type, which is serializable,
	 * rather than the Collection type the fetch methods return.
	 */
	public void saveOtherCost(
			ArrayList<DocumentPrice> documentPriceList) throws Exception;

	/**
	 * Counterpart of fetchAdditionalInformation, taking a serializable ArrayList like
	 * saveOtherCost.
	 */
	public void saveAddtionalInfo(
			ArrayList<DocumentAttributeValue> documentAttributeValueList)
			throws Exception;
}
