/*
 * Loads and saves tender-response data for the technical and commercial evaluation screens. The
 * read path is driven by fetchTenderResponseHeaderDetails: it builds a header from a named query's
 * positional string columns, attaches material lines (filtered on the commercial screen), then
 * attaches committee members from a third query. Save and delete work on single material lines
 * through the EntityManager the caller passes in. The class keeps two independent lazily created
 * instances, one per getInstance overload.
 */
package com.htc.iia.purchase.dao.impl;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.dao.TenderEvaluationDAO;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class TenderEvaluationDAOImpl implements TenderEvaluationDAO {

	private static TenderEvaluationDAOImpl _instance = null;

	private static EntityManager _entityManager;

	private TenderEvaluationDAOImpl() {
	}

	/**
	 * Creates the instance on first call, but replaces the shared static EntityManager on every
	 * call, so the manager most recently passed in is the one held for every holder of this
	 * instance.
	 */
	public static TenderEvaluationDAOImpl getInstance(EntityManager entityManager) {
		if (_instance == null) {
			_instance = new TenderEvaluationDAOImpl();
		}
		_entityManager = entityManager;
		return _instance;
	}

	static final Logger log = Logger.getInstance(TenderEvaluationDAOImpl.class);

	private static TenderEvaluationDAOImpl tenderEvaluationDAOImpl = null;

	/**
	 * Uses its own field, separate from _instance, so this overload and the EntityManager overload
	 * can hand out two different objects.
	 */
	public static TenderEvaluationDAO getInstance() {
		if (tenderEvaluationDAOImpl == null) {
			tenderEvaluationDAOImpl = new TenderEvaluationDAOImpl();
		}
		return tenderEvaluationDAOImpl;
	}

	@Override
	public void saveMaterials(EntityManager entityManager, DocumentDetail documentDetail) throws Exception {
		// A positive key means the line already exists and is merged; a null, zero or negative key
		// is treated as a new line.
		if (documentDetail.getDocumentDetailNumberSK() != null && documentDetail.getDocumentDetailNumberSK() > 0) {
			entityManager.merge(documentDetail);
		} else {
			// Clearing the key lets persist assign one, so a key of 0 or -1 from the caller is
			// never stored.
			documentDetail.setDocumentDetailNumberSK(null);
			// For a new line, the caller's modified-by user and timestamp become the creation
			// audit values, and the modified fields are emptied.
			documentDetail.setUserCreated(documentDetail.getUserModified());
			documentDetail.setDateCreated(documentDetail.getDateModified());
			documentDetail.setUserModified(null);
			documentDetail.setDateModified(null);
			entityManager.persist(documentDetail);
		}
	}

	@Override
	public void deleteMaterials(DocumentDetail documentDetail, EntityManager entityManager) throws Exception {
		// Looks the line up by its key to get a managed instance, since remove works on the entity
		// the EntityManager tracks, not the caller's copy.
		DocumentDetail salesDocumentDetail = entityManager.find(DocumentDetail.class,
				documentDetail.getDocumentDetailNumberSK());
		log.info("salesDocumentDetail-->" + salesDocumentDetail);
		entityManager.remove(salesDocumentDetail);
	}

	@Override
	public DocumentHeader fetchTenderResponseHeaderDetails(Long tenderResponseNumberSK, String screenName, String personGroup, EntityManager entityManager) throws Exception {
		DocumentHeader documentHeader = fetchHeaderDetails(tenderResponseNumberSK, screenName, entityManager);

		ArrayList<DocumentDetail> updatedMaterialDetailList = new ArrayList<DocumentDetail>();

		/* Add Materials Details */
		ArrayList<DocumentDetail> materialDetailList = fetchMaterialDetails(tenderResponseNumberSK, entityManager);
		// On the commercial screen only, lines whose technical status is exactly "REJECTED" are
		// dropped; e.g. statuses APPROVED, REJECTED and null keep two lines. A null status is
		// kept.
		if ("COMM_EVAL".equals(screenName)) {
			for (DocumentDetail materialDetail : materialDetailList) {
				if (!"REJECTED".equals(materialDetail.getTechnicalStatus())) {
					updatedMaterialDetailList.add(materialDetail);
				}
			}
		} else {
			// Other screens get the fetched list itself, unfiltered.
			updatedMaterialDetailList = materialDetailList;
		}
		documentHeader.setDocumentDetails(updatedMaterialDetailList);
		/* Add Committee Members Details */
		ArrayList<DocumentDetail> committeeMemberList = fetchCommitteeMembers(tenderResponseNumberSK, personGroup);
		documentHeader.setCommitteeMembers(committeeMemberList);

		return documentHeader;
	}

	public DocumentHeader fetchHeaderDetails(Long tenderResponseNumberSK, String screenName, EntityManager entityManager) throws Exception {
		DocumentHeader documentHeader = null;
		try {
			ArrayList headerList = null;
			HashMap hashMapParam = new HashMap();
			hashMapParam.put("screenName", screenName);
			// Any screen other than COMM_EVAL, including null, takes the technical dependency
			// type.
			if ("COMM_EVAL".equals(screenName)) {
				hashMapParam.put("dependencyType", "CEVAL_TRES");
			} else {
				hashMapParam.put("dependencyType", "TEVAL_TRES");
			}
			hashMapParam.put("ReponseHeaderSK", tenderResponseNumberSK);
			headerList = QueryManager.executeQuery("TenderResponseHeaderDetailsSQL", hashMapParam);
			// The header is created before the rows are read, so a query with no rows returns an
			// empty header rather than null.
			documentHeader = new DocumentHeader();
			// Each non-empty row overwrites the same header fields, so with several rows the last
			// one wins.
			for (int i = 0; i < headerList.size(); i++) {
				ArrayList rowList = (ArrayList) headerList.get(i);
				if (rowList != null && rowList.size() > 0) {
					// Columns are read by position, so these indexes must match the column order
					// of TenderResponseHeaderDetailsSQL.
					documentHeader.setDocumentNumber((String)rowList.get(17));
					// Long.valueOf throws on a null or non-numeric key, which the catch below
					// turns into a generic failure.
					documentHeader.setDocumentHeaderNumberSK(Long.valueOf((String) rowList.get(1)));
					documentHeader.setTitle((String) rowList.get(2));
					documentHeader.setDocumentTypeSK(Utilities.convertToLong((String) rowList.get(4)));
					documentHeader.setValidToDate(Utilities.getTimeStamp((String) rowList.get(7)));
					/* Total Amount */
					if (!Utilities.isNull((String) rowList.get(8))) {
						documentHeader.setTotalAmount(new BigDecimal((String) rowList.get(8)));
					}
					if (!Utilities.isNull((String) rowList.get(22))) {
						documentHeader.setForeignCurrencyAmount(new BigDecimal((String) rowList.get(22)));
					}
					/* Supplier Details */
					documentHeader.setCurrencyType((String) rowList.get(34));
					documentHeader.setSupplierName((String) rowList.get(10));
					documentHeader.setSupplierNickName((String) rowList.get(11));
					documentHeader.setSupplierPhone((String) rowList.get(12));
					documentHeader.setSupplierAddress((String) rowList.get(13));
					documentHeader.setSupplierCity((String) rowList.get(29));
					documentHeader.setSupplierState((String) rowList.get(30));
					documentHeader.setSupplierCountry((String) rowList.get(31));
					documentHeader.setRemarks((String) rowList.get(6));
					if (!Utilities.isNull((String) rowList.get(35))) {
						documentHeader.setExchangeRate(Float.valueOf((String) rowList.get(35)));
					}
					documentHeader.setBaseCurrency((String) rowList.get(36));
					documentHeader.setDocumentHeaderNumberSKReference(Utilities.convertToLong((String) rowList.get(37)));
					documentHeader.setDocumentStageTypeSK(Utilities.convertToLong((String) rowList.get(38)));
					if (!Utilities.isNull((String) rowList.get(39))) {
						documentHeader.setCurrencySK(Utilities.convertToLong((String) rowList.get(39)));
					}
					// These last three columns are stored as strings with no conversion.
					documentHeader.setCommercialEvaluationCurrencySK((String) rowList.get(40));
					
					documentHeader.setCommercialHeaderSK((String) rowList.get(41));
					documentHeader.setExchangeAmount((String) rowList.get(42));
				}
			}
		} catch (Exception exception) {
			// The original error is printed to standard error and replaced by a new Exception with
			// no message or cause.
			exception.printStackTrace();
			throw new Exception();
		}
		return documentHeader;
	}

	public ArrayList<DocumentDetail> fetchMaterialDetails(Long tenderResponseNumberSK, EntityManager entityManager) throws Exception {
		ArrayList<DocumentDetail> materialDetailList = null;
		try {
			HashMap hashMapParam = new HashMap();
			hashMapParam.put("TenderResponseSK", tenderResponseNumberSK);
			// Yields one DocumentDetail per non-empty row, in the order the query returns them.
			ArrayList documentDetailsLists = QueryManager.executeQuery("MaterialDescriptionSQL", hashMapParam);
			materialDetailList = new ArrayList<DocumentDetail>();
			for (int i = 0; i < documentDetailsLists.size(); i++) {
				ArrayList rowList = (ArrayList) documentDetailsLists.get(i);
				if (rowList != null && rowList.size() > 0) {
					DocumentDetail documentDetail = new DocumentDetail();
					// Columns 0 and 2 must hold numbers; a null or non-numeric value fails the
					// whole fetch through the catch.
					documentDetail.setDocumentDetailNumberSK(Long.valueOf((String) rowList.get(0)));
					documentDetail.setProductUOMSK(Long.valueOf((String) rowList.get(2)));
					documentDetail.setProductCode((String) rowList.get(3));
					documentDetail.setProductDescription((String) rowList.get(4));
					documentDetail.setUOMCode((String) rowList.get(6));
					/* Quantity */
					if (!Utilities.isNull((String) rowList.get(7))) {
						documentDetail.setQuantity(new BigDecimal((String) rowList.get(7)));
					}
					/* Technical Details */
					if (!Utilities.isNull((String) rowList.get(8))) {
						documentDetail.setTechnicalRating(new BigDecimal((String) rowList.get(8)));
					}
					documentDetail.setTechnicalStatus((String) rowList.get(9));
					documentDetail.setTechnicalSpecification((String) rowList.get(10));
					/* Price */
					if (!Utilities.isNull((String) rowList.get(11))) {
						documentDetail.setUnitPrice(new BigDecimal((String) rowList.get(11)));
					}
					documentDetail.setStatus((String) rowList.get(13));
					documentDetail.setRemarks((String) rowList.get(14));

					/* Commercial Details */
					if (!Utilities.isNull((String) rowList.get(16))) {
						documentDetail.setCommercialRating(new BigDecimal((String) rowList.get(16)));
					}
					documentDetail.setCommercialStatus((String) rowList.get(17));
					documentDetail.setCommercialRemarks((String) rowList.get(18));

					/* Delivery and foreign price details */
					if (!Utilities.isNull((String) rowList.get(19))) {
						documentDetail.setDeliveryPeriod(Float.valueOf((String) rowList.get(19)));
					}
					if (!Utilities.isNull((String) rowList.get(20))) {
						documentDetail.setForeignUnitPrice(new BigDecimal((String) rowList.get(20)));
					}
					// Net price comes from column 12, read out of index order after the delivery
					// columns.
					if (!Utilities.isNull((String) rowList.get(12))) {
						documentDetail.setNetPrice(new BigDecimal((String) rowList.get(12)));
					}

					// Columns 1, 5 and 15 are not mapped.
					documentDetail.setSource((String) rowList.get(21));

					materialDetailList.add(documentDetail);
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			// As in fetchHeaderDetails, the cause is dropped and a blank Exception is thrown.
			throw new Exception();
		}
		return materialDetailList;
	}

	@Override
	public ArrayList fetchCommitteeMembers(Long tenderResponseNumberSK, String screenName) throws Exception {
		try {
			HashMap hashMapParam = new HashMap();
			hashMapParam.put("personGroup", screenName);
			hashMapParam.put("ReponseHeaderSK", tenderResponseNumberSK);
			log.info("fetch committee members---screenName-->" + screenName);
			// objectID is set only for TECHNICAL_EVAL or COMMERCIAL_EVAL; any other value leaves
			// it out of the parameter map.
			if ("TECHNICAL_EVAL".equals(screenName)) {
				hashMapParam.put("objectID", "BAP_TENDER_TEVAL");
			} else if ("COMMERCIAL_EVAL".equals(screenName)) {
				hashMapParam.put("objectID", "BAP_TENDER_CEVAL");
			}
			ArrayList committeeMembersList = QueryManager.executeQuery("CommitteeMembersFetchSQL", hashMapParam);
			// Only a null result is an error; an empty list is returned to the caller as is.
			if (committeeMembersList == null) {
				committeeMembersList = null;
				throw new Exception("No Proper definitions found in the database");
			}
			return committeeMembersList;
		} catch (Exception ex) {
			// Rethrowing keeps only the message, so the original exception type and stack trace
			// are lost to callers.
			throw new Exception(ex.getMessage());
		}
	}

}
