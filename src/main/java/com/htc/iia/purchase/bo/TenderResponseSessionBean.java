package com.htc.iia.purchase.bo;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.purchase.bo.logic.PurchaseOrderLogic;
import com.htc.iia.purchase.bo.logic.TenderResponseLogic;
import com.htc.iia.purchase.db.DocumentAttributeValue;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.stores.co.db.DocumentType;
import com.htc.iia.purchase.vo.TenderResponseVO;

import java.util.ArrayList;
import java.util.Collection;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Session Bean implementation class TenderResponseSessionBean.
 * 
 */
@Stateless
public class TenderResponseSessionBean implements TenderResponseSession {

	/**
	 * No type is given, so the default TRANSACTION scope applies, the same scope
	 * TenderRequestSessionBean declares explicitly.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	/**
	 * The field is per instance, so each instance keeps its own injected context.
	 */
	private SessionContext sessionContext;

	@Resource
	private void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	/**
	 * This method is used to fetch Tender Response Details.
	 */
	public TenderResponseVO fetchTenderResponseHeaderDetails(
			Long reponseHeaderSK) throws Exception {
		return TenderResponseLogic.fetchTenderResponseHeaderDetails(
				reponseHeaderSK, entityManager);
	}

	/**
	 * This method is used to save Tender Response Details.
	 */
	public TenderResponseVO saveTenderResponse(DocumentHeader documentHeader,
			ArrayList<DocumentDetail> tenderResponseList, UserProfile userAuth)
			throws Exception {
		// This empty VO is never returned: the call below either replaces it or throws.
		TenderResponseVO tenderResponseVO = new TenderResponseVO();
		try {
			tenderResponseVO = TenderResponseLogic
					.saveTenderResponse(documentHeader, tenderResponseList,
							entityManager, userAuth);
		} catch (Exception exception) {
			// A checked exception alone would let the transaction commit, so it is marked
			// rollback-only before rethrowing.
			sessionContext.setRollbackOnly();
			throw exception;
		}

		return tenderResponseVO;
	}

	/**
	 * This method is used to fetch doucment type.
	 */
	public DocumentType fetchDocumentType() {
		return TenderResponseLogic.fetchDocumentType(entityManager);
	}

	/**
	 * This method is used to delete the tender response.
	 */
	public void deleteTenderResponse(Long tenderResponseHeaderSK)
			throws Exception {
		// Only saveTenderResponse marks rollback; a checked exception from this delete leaves the
		// transaction to commit.
		TenderResponseLogic.deleteTenderResponse(entityManager,
				tenderResponseHeaderSK);
	}

	/**
	 * This method is used to fetch other cost details.
	 */
	public Collection<DocumentPrice> fetchOtherCost(
			Long tenderResponseHeaderSK, String headerType, Long documentTypeSK)
			throws Exception {
		return TenderResponseLogic.fetchOtherCost(entityManager,
				tenderResponseHeaderSK, headerType, documentTypeSK);
	}

	/**
	 * This method is used to save the other cost details.
	 */
	public void saveOtherCost(
			ArrayList<DocumentPrice> documentPriceList) throws Exception {
		TenderResponseLogic.saveOtherCost(entityManager,
				documentPriceList);
	}

	/**
	 * This method is used to fetch additional information.
	 */
	public Collection<DocumentAttributeValue> fetchAdditionalInformation(
			Long tenderResponseHeaderSK, Long documentTypeSK,
			String documentType, Long responseSK, Long documentClassificationSK)
			throws Exception {
		// Purchase and work orders read attributes through PurchaseOrderLogic, which also uses
		// responseSK and the classification. Every other type, null included, uses the tender
		// response lookup, which ignores both.
		if ("PUR_ORDER".equals(documentType)
				|| "WO_ORDER".equals(documentType))
			return PurchaseOrderLogic.fetchAdditionalInformation(
					entityManager, tenderResponseHeaderSK, documentTypeSK,
					responseSK, documentClassificationSK);
		else
			return TenderResponseLogic.fetchAdditionalInformation(entityManager,
					tenderResponseHeaderSK, documentTypeSK);
	}
	
	/**
	 * This method is used to save the addtional information.
	 */
	public void saveAddtionalInfo(
			ArrayList<DocumentAttributeValue> documentAttributeValueList)
			throws Exception {
		TenderResponseLogic.saveAddtionalInfo(entityManager,
				documentAttributeValueList);
	}
}
