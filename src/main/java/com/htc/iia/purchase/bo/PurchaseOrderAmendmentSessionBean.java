package com.htc.iia.purchase.bo;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.purchase.bo.logic.PurchaseOrderAmendmentLogic;
import com.htc.iia.purchase.db.DocumentAttributeValueTemp;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderTemp;
import com.htc.iia.purchase.stores.co.db.DocumentPriceTemp;
import com.htc.iia.purchase.vo.AmendmentIB;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless facade over PurchaseOrderAmendmentLogic. Each method forwards its arguments unchanged
 * and adds behaviour only in save, where it marks the transaction for rollback on failure.
 */
@Stateless
public class PurchaseOrderAmendmentSessionBean extends Object implements
		PurchaseOrderAmendmentSession {

	static final Logger log = Logger
			.getInstance(PurchaseOrderAmendmentSessionBean.class);

	/**
	 * The container injects the entity manager for the "postgresDataSource" unit. Only some calls
	 * hand it to the logic class; the fetch methods for other costs, delivery schedules and
	 * additional information do not receive it.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	private SessionContext sessionContext;

	/**
	 * The container calls this during injection, before any business method runs, so save can rely
	 * on the context being set.
	 */
	@Resource
	private void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	/**
	 * Method for fetching default amendment details
	 * 
	 * @param documentHeaderSK
	 * @param documentType
	 * @param companyID
	 * @return AmendmentIB object
	 * @throws Exception
	 */
	public AmendmentIB fetchDocumentHeaderDetail(Long documentHeaderSK,
			String documentType, Long companyID) throws Exception {
		AmendmentIB amendmentIBO = PurchaseOrderAmendmentLogic
				.fetchDocumentHeaderDetail(entityManager, documentHeaderSK,documentType,
						companyID);
		return amendmentIBO;
	}

	/**
	 * This method returns other cost collections for a given PO
	 * SK
	 * 
	 * @param documentHeaderNumberSK
	 * @return ArrayList
	 * @throws Exception
	 */
	public ArrayList fetchOtherCostDetails(Long documentHeaderNumberSK)
			throws Exception {
		// No EntityManager is passed here, so this lookup does not go through this bean's injected
		// persistence context.
		return PurchaseOrderAmendmentLogic
				.fetchOtherCostDetails(documentHeaderNumberSK);
	}

	/**
	 * This method returns Arraylist of Amendment delivery schedules
	 * 
	 * @param documentDetailNumberSK
	 * @return
	 * @throws Exception
	 */
	public ArrayList fetchDeliveryScheduleDetails(Long documentDetailNumberSK)
			throws Exception {
		return PurchaseOrderAmendmentLogic
				.fetchDeliveryScheduleDetails(documentDetailNumberSK);
	}

	/**
	 * This method return Arraylist of document attribute values for given sk
	 * ref type and additional information configuration number
	 * 
	 * @param headerSK
	 * @param documentTypeSK
	 * @param documentStatus
	 * @param documentClassificationCode
	 * @return
	 * @throws Exception
	 */
	public ArrayList fetchAdditionalInformation(Long headerSK,
			Long documentTypeSK, String documentStatus,String documentClassificationCode)
			throws Exception {
		// This overload also filters by documentClassificationCode. The three-argument overload
		// below omits that filter.
		return PurchaseOrderAmendmentLogic.fetchAdditionalInformation(headerSK,
				documentTypeSK, documentStatus,documentClassificationCode);
	}
	

	/**
	 * This method return Arraylist of document attribute values for given sk
	 * ref type and additional information configuration number
	 * 
	 * @param headerSK
	 * @param documentTypeSK
	 * @param documentStatus
	 * @return
	 * @throws Exception
	 */
	public ArrayList fetchAdditionalInformation(Long headerSK,
			Long documentTypeSK, String documentStatus)
			throws Exception {
		return PurchaseOrderAmendmentLogic.fetchAdditionalInformation(headerSK,
				documentTypeSK, documentStatus);
	}

	/**
	 * This method saves amended PO header details
	 * 
	 * @param amendedDocumentHeader
	 * @param documentType
	 * @throws Exception
	 */
	public AmendmentIB save(DocumentHeaderTemp amendedDocumentHeader,
			String documentType) throws Exception {
		// A checked exception does not by default roll back a container-managed transaction. The
		// catch marks rollback-only and then rethrows, so the caller still sees the original
		// exception.
		try {
			AmendmentIB amendmentIBO = PurchaseOrderAmendmentLogic.save(
					entityManager, amendedDocumentHeader, documentType);
			return amendmentIBO;
		} catch (Exception exception) {
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}

	/**
	 * This method saves other cost details into amendment book which is under
	 * amendment process
	 * 
	 * @param documentPriceTempList
	 * @param documentTypeSK
	 * @return
	 * @throws Exception
	 */
	public ArrayList saveOtherCostDetails(
			ArrayList<DocumentPriceTemp> documentPriceTempList,
			Long documentTypeSK) throws Exception {
		// There is no rollback marking here, unlike save. A checked exception from the logic layer
		// reaches the caller without the transaction being flagged.
		return PurchaseOrderAmendmentLogic.saveOtherCostDetails(entityManager,
				documentPriceTempList, documentTypeSK);
	}

	/**
	 * This method saves amended additional info
	 * 
	 * @param documentAttributeValueTemp
	 * @param documentTypeSK
	 * @param documentClassificationType
	 * @return ArrayList
	 * @throws Exception
	 */
	public ArrayList<Object> saveAdditionalInfo(
			ArrayList<DocumentAttributeValueTemp> documentAttributeValueTemp,
			Long documentTypeSK, String documentClassificationType)
			throws Exception {
		// This is the same as saveOtherCostDetails. Failures propagate as thrown, and nothing here
		// marks the transaction for rollback.
		return PurchaseOrderAmendmentLogic.saveAdditionalInfo(entityManager,
				documentAttributeValueTemp, documentTypeSK,
				documentClassificationType);
	}

	/**
	 * This method returns delivery schedules as
	 * string
	 * 
	 * @param detailSK
	 * @return String
	 * @throws Exception
	 */
	public String getDeliverySchedule(Long detailSK) throws Exception {
		return PurchaseOrderAmendmentLogic.getDeliverySchedules(entityManager,
				detailSK);
	}

	/**
	 * This is the amendment-side counterpart of getDeliverySchedule. It reads the schedules
	 * recorded against the amendment rather than the current document detail.
	 */
	public String getAmendedDeliverySchedule(Long detailSK) throws Exception {
		return PurchaseOrderAmendmentLogic.getAmendedDeliverySchedules(
				entityManager, detailSK);
	}

	/**
	 * This method returns total quantities ordered for a given
	 * DocumentDetail sk
	 * 
	 * @param detailSK
	 * @return BigDecimal
	 * @throws Exception
	 */
	public BigDecimal getDeliveryScheduleTotalQuantity(Long detailSK)
			throws Exception {
		return PurchaseOrderAmendmentLogic.getDeliveryScheduleTotalQuantity(
				entityManager, detailSK);
	}

	/**
	 * This method returns total quantities ordered for a given amendment
	 * details sk
	 * 
	 * @param detailSK
	 * @return BigDecimal
	 * @throws Exception
	 */
	public BigDecimal getAmendedDeliveryScheduleTotalQuantity(Long detailSK)
			throws Exception {
		// Same as getDeliveryScheduleTotalQuantity, but detailSK here identifies an amendment
		// detail, not a document detail.
		return PurchaseOrderAmendmentLogic
				.getAmendedDeliveryScheduleTotalQuantity(entityManager,
						detailSK);

	}


	/**
	 * This method is for fetching a specific amendment details.
	 * 
	 * @param headerSK
	 * @param amendmentNumber
	 * @param documentType
	 * @param companyID
	 * @return AmendmentIB object
	 * @throws Exception
	 */
	public AmendmentIB fetchAmendmentDetailsForLink(Long headerSK,
			String amendmentNumber, String documentType, Long companyID) throws Exception {
		// Note the name differs: the bean method is fetchAmendmentDetailsForLink, but it delegates
		// to fetchDocumentHeaderDetailForLink. amendmentNumber is a String here, while the other
		// "ForLink" methods take it as a Long.
		return PurchaseOrderAmendmentLogic.fetchDocumentHeaderDetailForLink(entityManager,headerSK,
				amendmentNumber, documentType, companyID);
	}

	/**
	 * Method to fetch delivery schedule
	 * history for particular detail sk
	 * 
	 * @param detailSK
	 * @return string
	 * @throws Exception
	 */
	public String fetchDeliveryScheduleHistory(Long detailSK) throws Exception {
		return PurchaseOrderAmendmentLogic.fetchDeliveryScheduleHistory(entityManager,detailSK);
	}
	
	/**
	 * This Method is used to fetch the specific amendment's other cost details
	 * 
	 * @param documentHeaderNumberSK
	 * @param amendmentNumber
	 * @return ArrayList
	 * @throws Exception
	 */
	public ArrayList fetchOtherCostDetailsForLink(
			Long documentHeaderNumberSK, Long amendmentNumber) throws Exception {
		return PurchaseOrderAmendmentLogic
				.fetchOtherCostDetailsForLink(documentHeaderNumberSK, amendmentNumber);
	}


	/**
	 * This method is used to fetch the specific amendment's additional details
	 * 
	 * @param headerSK
	 * @param amendmentNumber
	 * @param documentTypeSK
	 * @param documentStatus
	 * @param documentClassificationCode
	 * @return ArrayList
	 * @throws Exception
	 */
	public ArrayList fetchAdditionalInformationForLink(Long headerSK,
			Long amendmentNumber, Long documentTypeSK, String documentStatus,String documentClassificationCode)
			throws Exception {
		return PurchaseOrderAmendmentLogic.fetchAdditionalInformationForLink(headerSK,amendmentNumber,
														documentTypeSK,documentStatus,documentClassificationCode);
	}

	/**
	 * This method returns all amendment details for given filter condition.
	 * 
	 * @param paramMap
	 * @return 
	 * @throws Exception
	 */
	public HashMap<String, Object> fetchAmendments(HashMap<String, Object> paramMap) throws Exception {
		// paramMap carries the filter conditions. The keys read and the shape of the returned map
		// are defined entirely by PurchaseOrderAmendmentLogic.fetchAmendments.
		return PurchaseOrderAmendmentLogic.fetchAmendments(paramMap, entityManager);
	}

}
