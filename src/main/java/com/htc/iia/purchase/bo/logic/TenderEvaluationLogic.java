/*
 * Saves tender evaluation stage documents that are built from a purchase document header. save
 * first creates or updates the evaluation header through saveEvaluationHeader, then deletes or
 * saves each material line. When the status code is "Submitted", updateResponse writes values back
 * onto the source header and moves its stage on, and then a workflow email message is queued.
 * saveEvaluationHeader picks its branch by whether the incoming header already carries a reference
 * SK: without one it copies the source header, numbers the copy and links the two with a
 * dependency; with one it updates the referenced header. Every DAO is obtained through getInstance
 * and is passed the caller's EntityManager, and the stage type COMM_EVAL also carries currency and
 * exchange-rate values.
 */
package com.htc.iia.purchase.bo.logic;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.bo.mdb.WorkflowEmailQueueSender;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.dao.SalesDocumentDAO;
import com.htc.iia.purchase.dao.TenderEvaluationDAO;
import com.htc.iia.purchase.dao.impl.SalesDocumentDAOImpl;
import com.htc.iia.purchase.dao.impl.TenderEvaluationDAOImpl;
import com.htc.iia.purchase.ib.DocumentStageIB;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.logic.PurchaseProjectParameterLogic;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;

import javax.persistence.EntityManager;

import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.beanutils.converters.BigDecimalConverter;
import org.apache.commons.beanutils.converters.LongConverter;
import org.apache.commons.beanutils.converters.SqlTimestampConverter;

/**
 * This class is used in setting up logic of tender
 *
 */
public class TenderEvaluationLogic {

	private static final Logger log = Logger.getInstance(TenderEvaluationLogic.class);

	private static TenderEvaluationDAO getTenderEvaluationDAO(EntityManager entityManager) {
		return TenderEvaluationDAOImpl.getInstance();
	}

	private static SalesDocumentDAO getSalesDocumentDAO() {
		return SalesDocumentDAOImpl.getInstance();
	}

	/**
	 * @param entityManager
	 * @param documentHeader
	 * @return
	 */
	public static DocumentHeader save(EntityManager entityManager, DocumentHeader documentHeader,
			String documentStageType) throws Exception {
		TenderEvaluationDAO evaluationDAO = getTenderEvaluationDAO(entityManager);
		DocumentDetail documentDetail;
		// The evaluation header is written before any material line is handled, and the lines are
		// then processed in list order.
		saveEvaluationHeader(entityManager, documentHeader, documentStageType);
		// The cast needs getDocumentDetails to return an ArrayList, since another List type throws
		// ClassCastException, and a null list fails at iterator().
		ArrayList<DocumentDetail> materialList = (ArrayList<DocumentDetail>) documentHeader.getDocumentDetails();
		for (Iterator<DocumentDetail> iterator = materialList.iterator(); iterator.hasNext();) {
			documentDetail = iterator.next();
			// A "delete" line is removed only when it has a positive SK, so a line that was never
			// stored (SK null or 0) is skipped. Every other mode, null included, is saved with
			// complete set to false.
			if ("delete".equals(documentDetail.getMode())) {
				if (documentDetail.getDocumentDetailNumberSK() != null
						&& documentDetail.getDocumentDetailNumberSK().longValue() > 0) {
					evaluationDAO.deleteMaterials(documentDetail, entityManager);
				}
			} else {
				documentDetail.setComplete(false);
				evaluationDAO.saveMaterials(entityManager, documentDetail);
			}
		}
		// getStatus must not be null here, and the code must equal "Submitted" exactly
		// (case-sensitive). Any other status ends after the saves above.
		if ("Submitted".equals(documentHeader.getStatus().getCode())) {
			updateResponse(entityManager, documentHeader, documentStageType);
			// The email is queued only when the incoming header has an SK, and updateResponse has
			// already used that SK to fetch the source header.
			if (documentHeader.getDocumentHeaderNumberSK() != null) {
				WorkflowEmailIB workflowEmailIB = new WorkflowEmailIB();
				// Looks up the person for the modifying user ID, and that person becomes the
				// email's user.
				String user = WorkflowDAOImpl.getInstance(entityManager)
						.getPersonWithUserID(documentHeader.getUserModified());
				workflowEmailIB.setAction("Submitted");
				workflowEmailIB.setModuleName("PURCHASE");
				workflowEmailIB.setCode(documentStageType);
				workflowEmailIB.setDocumentSK(documentHeader.getDocumentHeaderNumberSK());
				workflowEmailIB.setCompanyID(String.valueOf(documentHeader.getCompanyID()));
				workflowEmailIB.setUser(user);
				// The message carries the fixed action "Submitted", the module "PURCHASE", the
				// stage type as its code, the document SK and the company ID as text.
				WorkflowEmailQueueSender.sendQueueMessage(workflowEmailIB);
			}
		}
		return documentHeader;
	}

	/**
	 * @param entityManager
	 * @param documentHeader
	 */
	public static void saveEvaluationHeader(EntityManager entityManager, DocumentHeader documentHeader,
			String documentStageType) throws Exception {
		DocumentHeader tempHeader;
		DocumentHeader documentHeaderEval = new DocumentHeader();

		// A null reference SK means no evaluation header exists yet, so one is created as a copy
		// of the source header fetched by the incoming SK.
		if (documentHeader.getDocumentHeaderNumberSKReference() == null) {
			tempHeader = getSalesDocumentDAO().fetchPurchaseOrder(entityManager,
					documentHeader.getDocumentHeaderNumberSK());
			BeanUtilsBean beanUtilsBean = new BeanUtilsBean();
			// Converters built with a null default turn null source values into null instead of
			// failing the copy. They are registered on this copy's own instance, so the shared
			// converters (the form population of Struts) stay as they are.
			beanUtilsBean.getConvertUtils().register(new BigDecimalConverter(null), BigDecimal.class);
			beanUtilsBean.getConvertUtils().register(new SqlTimestampConverter(null), Timestamp.class);
			beanUtilsBean.getConvertUtils().register(new LongConverter(null), Long.class);
			// copyProperties(destination, origin) copies every matching readable property of the
			// fetched source header into the new one, and the lines below override the ones that
			// must differ.
			beanUtilsBean.copyProperties(documentHeaderEval, tempHeader);
			// For COMM_EVAL the currency is replaced only by a positive SK, but the exchange rate
			// is taken as given, even when it is null.
			if ("COMM_EVAL".equals(documentStageType)) {
				if (documentHeader.getCurrencySK() != null && documentHeader.getCurrencySK() > 0) {
					documentHeaderEval.setCurrencySK(documentHeader.getCurrencySK());
				}
				documentHeaderEval.setExchangeRate(documentHeader.getExchangeRate());
			}
			// The copied SK is cleared, so the new header does not keep the source header's key.
			documentHeaderEval.setDocumentHeaderNumberSK(null);
			documentHeaderEval.setDocumentDate(Utilities.now());
			// The document date is set first because it is passed to the number generator, along
			// with the stage type as the generation code and the incoming company.
			documentHeaderEval.setDocumentNumber(generateDocumentNumber(entityManager, documentStageType,
					documentHeaderEval.getDocumentDate(), documentHeader.getCompanyID()));
			// Points the new header back at the source header.
			documentHeaderEval.setDocumentHeaderNumberSKReference(documentHeader.getDocumentHeaderNumberSK());
			documentHeaderEval.setStatus(documentHeader.getStatus());
			documentHeaderEval.setDocumentTypeSK(documentHeader.getDocumentTypeSK());
			// Creation audit is taken from the incoming modifier and time, while modification and
			// approval fields are cleared so the copy starts unapproved.
			documentHeaderEval.setUserCreated(documentHeader.getUserModified());
			documentHeaderEval.setDateCreated(documentHeader.getDateModified());
			documentHeaderEval.setUserModified(null);
			documentHeaderEval.setDateModified(null);
			documentHeaderEval.setApprovedBy(null);
			documentHeaderEval.setApprovedDate(null);
			getSalesDocumentDAO().saveSalesHeader(entityManager, documentHeaderEval, documentStageType);
			// Runs after the header save because the dependency records the SK that
			// documentHeaderEval holds at that point.
			saveDependency(entityManager, documentHeader, documentHeaderEval);
		} else {
			// Here the reference SK identifies the existing evaluation header. Only its status,
			// modification audit and, for COMM_EVAL, its currency and exchange rate are
			// overwritten.
			documentHeaderEval = getSalesDocumentDAO()
					.fetchPurchaseOrder(entityManager, documentHeader.getDocumentHeaderNumberSKReference());
			documentHeaderEval.setStatus(documentHeader.getStatus());
			documentHeaderEval.setUserModified(documentHeader.getUserModified());
			documentHeaderEval.setDateModified(documentHeader.getDateModified());
			if ("COMM_EVAL".equals(documentStageType)) {
				if (documentHeader.getCurrencySK() != null && documentHeader.getCurrencySK() > 0) {
					documentHeaderEval.setCurrencySK(documentHeader.getCurrencySK());
				}
				documentHeaderEval.setExchangeRate(documentHeader.getExchangeRate());
			}
			// Unlike the create branch, this save is called without the stage type.
			getSalesDocumentDAO().saveSalesHeader(entityManager, documentHeaderEval);
		}
	}

	/**
	 * @param entityManager
	 * @param documentHeader
	 * @param documentHeaderEval
	 */
	public static void saveDependency(EntityManager entityManager, DocumentHeader documentHeader,
			DocumentHeader documentHeaderEval) {
		// The dependency holds the evaluation header as documentHeaderSK, the source header as its
		// reference, the dependency type from the incoming header and the company from the
		// evaluation header.
		DocumentDependency dependency = new DocumentDependency();
		dependency.setDocumentHeaderSK(documentHeaderEval.getDocumentHeaderNumberSK());
		dependency.setDocumentHeaderSKReference(documentHeader.getDocumentHeaderNumberSK());
		dependency.setDocumentDependencyTypeSK(documentHeader.getDependencyTypeSK());
		dependency.setCompanyID(documentHeaderEval.getCompanyID());
		dependency.setUserModified(documentHeader.getUserModified());
		dependency.setDateModified(documentHeader.getDateModified());
		getSalesDocumentDAO().saveDocumentDependency(entityManager, dependency);
	}

	/**
	 * @param entityManager
	 * @param documentHeader
	 * @throws Exception
	 */
	public static void updateResponse(EntityManager entityManager, DocumentHeader documentHeader,
			String documentStageType) throws Exception {

		DocumentHeader tempHeader = new DocumentHeader();
		// Fetches the source header by the incoming SK, and that fetched object is what gets
		// updated and saved below.
		tempHeader = getSalesDocumentDAO().fetchPurchaseOrder(entityManager, documentHeader.getDocumentHeaderNumberSK());

		// The stage record holds the source header's SK, its current stage type and the selection
		// flag from the incoming header.
		DocumentStageIB documentStageIB = new DocumentStageIB();
		documentStageIB.setDocumentHeaderNbrSk(tempHeader.getDocumentHeaderNumberSK());
		documentStageIB.setDocumentStageTypeSk(tempHeader.getDocumentStageTypeSK());
		documentStageIB.setSelected(documentHeader.getSelected());
		tempHeader.setBaseCurrency(documentHeader.getBaseCurrency());
		tempHeader.setUserModified(documentHeader.getUserModified());
		tempHeader.setDateModified(documentHeader.getDateModified());
		// For COMM_EVAL the net and foreign-currency amounts are copied even when null, but
		// currency and exchange rate replace the stored values only when positive. For example, an
		// exchange rate of 0 keeps the stored rate.
		if ("COMM_EVAL".equals(documentStageType)) {
			tempHeader.setNetValue(documentHeader.getNetValue());
			tempHeader.setForeignCurrencyAmount(documentHeader.getForeignCurrencyAmount());
			if (documentHeader.getCurrencySK() != null && documentHeader.getCurrencySK() > 0) {
				tempHeader.setCurrencySK(documentHeader.getCurrencySK());
			}
			if (documentHeader.getExchangeRate() != null && documentHeader.getExchangeRate() > 0) {
				tempHeader.setExchangeRate(documentHeader.getExchangeRate());
			}
		}
		// All three calls act on the same fetched source header, in this order: header update,
		// stage upgrade, then amount update.
		getSalesDocumentDAO().updatePurchaseOrder(tempHeader, entityManager);
		getSalesDocumentDAO().upgradeDocumentStage(entityManager, documentStageIB);

		getSalesDocumentDAO().updateAmount(tempHeader, entityManager);
	}

	/**
	 * @param reponseHeaderSK
	 * @param screenName
	 * @param personGroup
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	public static DocumentHeader fetchTenderResponseHeaderDetails(Long reponseHeaderSK, String screenName,
			String personGroup, EntityManager entityManager) throws Exception {
		TenderEvaluationDAO evaluationDAO = getTenderEvaluationDAO(entityManager);
		return evaluationDAO.fetchTenderResponseHeaderDetails(reponseHeaderSK, screenName, personGroup, entityManager);
	}

	/**
	 * @param code
	 * @param value
	 * @param manager
	 * @return
	 */
	public static Boolean isTenderEvaluator(String code, ArrayList<Role> value, EntityManager manager) {
		// Returns whatever containsParameter returns for this parameter code and list of roles.
		return PurchaseProjectParameterLogic.containsParameter(code, value, manager);
	}

	/**
	 * Generate the document number
	 *
	 * @param entityManager
	 * @param numberGenerationCode
	 * @return
	 * @throws Exception
	 */
	private static String generateDocumentNumber(EntityManager entityManager, String numberGenerationCode,
			Timestamp documentDate, Long companyID) throws Exception {
		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		numberInfo.setNumberGenCode(numberGenerationCode);
		numberInfo.setDocumentDate(documentDate);
		numberInfo.setCompanyID(companyID);
		// The generator receives the code, date and company set just above and returns the number
		// as a string.
		String generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
		log.debug("generatedNo=====>" + generatedNo);
		return generatedNo;
	}
}
