/*
 * Applies amendments held in temp records to the live purchase document records, and writes
 * snapshots of live or temp records into history records. The public save...History methods copy a
 * live or temp record into a history object supplied by the caller, then persist it through
 * SalesDocumentDAO. The amend... methods load the temp rows for a header or a detail and copy each
 * onto a loaded or newly created live entity. They then save or delete each entity. Every database
 * call goes through SalesDocumentDAOImpl.getInstance() with the caller's EntityManager, and the
 * only static state is the logger. History children copy the SK of their parent history object
 * when they are populated, so the parent history must already carry its SK.
 */
package com.htc.iia.purchase.bo.approval.logic;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.dao.SalesDocumentDAO;
import com.htc.iia.purchase.dao.impl.SalesDocumentDAOImpl;
import com.htc.iia.purchase.db.DocumentAttributeValue;
import com.htc.iia.purchase.db.DocumentAttributeValueHistory;
import com.htc.iia.purchase.db.DocumentAttributeValueTemp;
import com.htc.iia.purchase.stores.co.db.DeliverySchedule;
import com.htc.iia.purchase.stores.co.db.DeliveryScheduleHistory;
import com.htc.iia.purchase.stores.co.db.DeliveryScheduleTemp;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentDetailHistory;
import com.htc.iia.purchase.stores.co.db.DocumentDetailTemp;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderHistory;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderTemp;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.stores.co.db.DocumentPriceHistory;
import com.htc.iia.purchase.stores.co.db.DocumentPriceTemp;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * Holds only static methods and no mutable state, so callers use it without an instance. The same
 * EntityManager is passed to every DAO call, so all reads and writes of one amendment share that
 * persistence context.
 */
public class PurchaseAmendmentApprovalLogic {
	/**
	 * Used only by the amend methods, to log detail quantities, delivery schedule quantities and
	 * the delete branches taken inside their save loops.
	 */
	private static final Logger log = Logger.getInstance(PurchaseAmendmentApprovalLogic.class);

	/**
	 * Copies every header field the populate step sets from the live header into the given history
	 * object, then stores it through the DAO. The caller owns the history object and gets it back
	 * filled in, which matters because the detail, price and attribute history methods read its
	 * history SK afterwards.
	 */
	public static void saveDocumentHeaderHistory(EntityManager entityManager, DocumentHeader documentHeader, DocumentHeaderHistory documentHeaderHistory)
	{
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		// The history object is filled before the save so that the DAO stores the copied values
		// and not an empty row.
		populateDocumentHeaderHistory(documentHeader,documentHeaderHistory);
		salesDocumentDAO.saveDocumentHeaderHistory(entityManager,documentHeaderHistory);
	}

	/**
	 * Snapshots one live detail line into the given detail history and stores it. The detail
	 * history's header link comes from the header history's SK, not from the live detail's own
	 * header SK. The header history must therefore already carry its SK, or the link stored is
	 * whatever the getter returns at that moment.
	 */
	public static void saveDocumentDetailHistory(EntityManager entityManager, DocumentDetail documentDetail, DocumentHeaderHistory documentHeaderHistory, DocumentDetailHistory documentDetailHistory)
	{
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		populateDocumentDetailHistory(documentDetail,documentHeaderHistory,documentDetailHistory);
		salesDocumentDAO.saveDocumentDetailHistory(entityManager,documentDetailHistory);
	}

	/**
	 * Snapshots one live attribute value under the given header history and stores it. It depends
	 * on the header history SK in the same way as the detail history method, and it keeps the live
	 * record's own attribute and attribute value SKs unchanged.
	 */
	public static void saveDocumentAttributeValueHistory(EntityManager entityManager,DocumentAttributeValue documentAttributeValue , DocumentHeaderHistory documentHeaderHistory, DocumentAttributeValueHistory documentAttributeValueHistory)
	{
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		populateDocumentAttributeValueHistory(documentAttributeValue,documentHeaderHistory,documentAttributeValueHistory);
		salesDocumentDAO.saveDocumentAttributeValueHistory(entityManager,documentAttributeValueHistory);
	}

	/**
	 * Snapshots one live price row under the given header history and stores it. The price's own
	 * SK and its detail SK are carried over, while the header link is replaced by the header
	 * history SK.
	 */
	public static void saveDocumentPriceHistory(EntityManager entityManager,DocumentPrice documentPrice , DocumentHeaderHistory documentHeaderHistory, DocumentPriceHistory documentPriceHistory)
	{
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		populateDocumentPrice(documentPrice,documentHeaderHistory,documentPriceHistory);
		salesDocumentDAO.saveDocumentPriceHistory(entityManager,documentPriceHistory);
	}

	/**
	 * Snapshots one live delivery schedule and stores it. Its parent link is the detail history's
	 * SK, not a header history SK, so the detail history for the same line must carry its SK
	 * before this is called.
	 */
	public static void saveDeliveryScheduleHistory(EntityManager entityManager,DeliverySchedule deliverySchedule,DocumentDetailHistory documentDetailHistory, DeliveryScheduleHistory deliveryScheduleHistory)
	{
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		populateDeliveryScheduleHistory(deliverySchedule,documentDetailHistory,deliveryScheduleHistory);
		salesDocumentDAO.saveDeliveryScheduleHistory(entityManager,deliveryScheduleHistory);
	}

	/**
	 * Same flow as saveDocumentHeaderHistory but reads from the temp header, so the snapshot
	 * reflects the amended values. The temp variant also copies remarks and the amended PO number,
	 * which the live variant leaves untouched on the history object.
	 */
	public static void saveDocumentHeaderHistoryFromTemp(EntityManager entityManager, DocumentHeaderTemp documentHeaderTemp, DocumentHeaderHistory documentHeaderHistory)
	{
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		populateDocumentHeaderHistoryFromTemp(documentHeaderTemp,documentHeaderHistory);
		salesDocumentDAO.saveDocumentHeaderHistory(entityManager,documentHeaderHistory);
	}

	/**
	 * Temp counterpart of saveDocumentDetailHistory. Besides the current values it records the old
	 * foreign unit price, net price, quantity, unit price and delivery period kept on the temp
	 * line, so one history row holds both sides of the change.
	 */
	public static void saveDocumentDetailHistoryFromTemp(EntityManager entityManager, DocumentDetailTemp documentDetailTemp, DocumentHeaderHistory documentHeaderHistory, DocumentDetailHistory documentDetailHistory)
	{
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		populateDocumentDetailHistoryFromTemp(documentDetailTemp,documentHeaderHistory,documentDetailHistory);
		salesDocumentDAO.saveDocumentDetailHistory(entityManager,documentDetailHistory);
	}

	/**
	 * Temp counterpart of saveDeliveryScheduleHistory. It also copies the old scheduled date,
	 * quantity, location reference and storage location that the temp schedule carries.
	 */
	public static void saveDeliveryScheduleHistoryFromTemp(EntityManager entityManager,DeliveryScheduleTemp deliverySchedule,DocumentDetailHistory documentDetailHistory, DeliveryScheduleHistory deliveryScheduleHistory)
	{
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		populateDeliveryScheduleHistoryFromTemp(deliverySchedule,documentDetailHistory,deliveryScheduleHistory);
		salesDocumentDAO.saveDeliveryScheduleHistory(entityManager,deliveryScheduleHistory);
	}

	/**
	 * Temp counterpart of saveDocumentAttributeValueHistory. It also copies the old value, so the
	 * history row shows the attribute before and after the amendment.
	 */
	public static void saveDocumentAttributeValueHistoryFromTemp(EntityManager entityManager,DocumentAttributeValueTemp documentAttributeValue , DocumentHeaderHistory documentHeaderHistory, DocumentAttributeValueHistory documentAttributeValueHistory)
	{
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		populateDocumentAttributeValueHistoryFromTemp(documentAttributeValue,documentHeaderHistory,documentAttributeValueHistory);
		salesDocumentDAO.saveDocumentAttributeValueHistory(entityManager,documentAttributeValueHistory);
	}

	/**
	 * Temp counterpart of saveDocumentPriceHistory. It also records the old amount, old foreign
	 * amount, old remarks and the document type from the temp price.
	 */
	public static void saveDocumentPriceHistoryFromTemp(EntityManager entityManager,DocumentPriceTemp documentPrice , DocumentHeaderHistory documentHeaderHistory, DocumentPriceHistory documentPriceHistory)
	{
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		populateDocumentPriceFromTemp(documentPrice,documentHeaderHistory,documentPriceHistory);
		salesDocumentDAO.saveDocumentPriceHistory(entityManager,documentPriceHistory);
	}

	/**
	 * Field-by-field copy from a temp price to a price history. Only the header link comes from
	 * somewhere other than the temp price. Fields the temp price does not have keep whatever the
	 * caller left on the history object.
	 */
	private static void populateDocumentPriceFromTemp(DocumentPriceTemp documentPrice,DocumentHeaderHistory documentHeaderHistory, DocumentPriceHistory documentPriceHistory) {
				documentPriceHistory.setAmount(documentPrice.getAmount());
				documentPriceHistory.setCompanyID(documentPrice.getCompanyID());
				documentPriceHistory.setDateCreated(documentPrice.getDateCreated());
				documentPriceHistory.setDateModified(documentPrice.getDateModified());
				documentPriceHistory.setDocumentDetailNumberSK(documentPrice.getDocumentDetailNumberSK());
				// The header link points at the header history row, which ties this price snapshot
				// to the header snapshot taken in the same pass.
				documentPriceHistory.setDocumentHeaderNumberSK(documentHeaderHistory.getDocumentHeaderHistorySK());
				documentPriceHistory.setDocumentPriceSK(documentPrice.getDocumentPriceSK());
				documentPriceHistory.setForeignAmount(documentPrice.getForeignAmount());
				documentPriceHistory.setGlAccountSK(documentPrice.getGlAccountSK());
				documentPriceHistory.setNetValue(documentPrice.getNetValue());
				documentPriceHistory.setPercentage(documentPrice.getPercentage());
				documentPriceHistory.setPriceTypeSK(documentPrice.getPriceTypeSK());
				documentPriceHistory.setRemarks(documentPrice.getRemarks());
				documentPriceHistory.setUserCreated(documentPrice.getUserCreated());
				documentPriceHistory.setUserModified(documentPrice.getUserModified());
				// These old values are only present on temp prices, which is why the non-temp
				// populate method has no matching lines.
				documentPriceHistory.setOldAmount(documentPrice.getOldAmount());
				documentPriceHistory.setOldForeignAmount(documentPrice.getOldForeignAmount());
				documentPriceHistory.setOldRemarks(documentPrice.getOldRemarks());
				documentPriceHistory.setDocumentTypeSK(documentPrice.getDocumentTypeSK());
	}

	/**
	 * Copies a temp attribute value into its history object. The result is the same as
	 * populateDocumentAttributeValueHistory plus the old value.
	 */
	private static void populateDocumentAttributeValueHistoryFromTemp(DocumentAttributeValueTemp documentAttributeValue,DocumentHeaderHistory documentHeaderHistory, DocumentAttributeValueHistory documentAttributeValueHistory) {
		documentAttributeValueHistory.setCompanyID(documentAttributeValue.getCompanyID());
		documentAttributeValueHistory.setDateCreated(documentAttributeValue.getDateCreated());
		documentAttributeValueHistory.setDateModified(documentAttributeValue.getDateModified());
		documentAttributeValueHistory.setDocumentAttributeSk(documentAttributeValue.getDocumentAttributeSk());
		documentAttributeValueHistory.setDocumentAttributeValueSK(documentAttributeValue.getDocumentAttributeValueSK());
		// Replaces the temp record's own header SK with the header history SK, so the attribute
		// history hangs off the header snapshot.
		documentAttributeValueHistory.setDocumentHeaderSK(documentHeaderHistory.getDocumentHeaderHistorySK());
		documentAttributeValueHistory.setUserCreated(documentAttributeValue.getUserCreated());
		documentAttributeValueHistory.setUserModified(documentAttributeValue.getUserModified());
		documentAttributeValueHistory.setValue(documentAttributeValue.getValue());
		documentAttributeValueHistory.setOldValue(documentAttributeValue.getOldValue());
	}

	/**
	 * Copies a temp delivery schedule into its history object. Every field is copied as is,
	 * including nulls, unlike populateDeliverySchedule, which skips nulls for several fields.
	 */
	private static void populateDeliveryScheduleHistoryFromTemp(DeliveryScheduleTemp deliverySchedule,DocumentDetailHistory documentDetailHistory, DeliveryScheduleHistory deliveryScheduleHistory) {
		deliveryScheduleHistory.setBillingStatus(deliverySchedule.getBillingStatus());
		deliveryScheduleHistory.setCompanyID(deliverySchedule.getCompanyID());
		deliveryScheduleHistory.setDateCreated(deliverySchedule.getDateCreated());
		deliveryScheduleHistory.setDateModified(deliverySchedule.getDateModified());
		deliveryScheduleHistory.setDeliveryDate(deliverySchedule.getDeliveryDate());
		deliveryScheduleHistory.setDeliveryQuantity(deliverySchedule.getDeliveryQuantity());
		deliveryScheduleHistory.setDeliveryScheduleSK(deliverySchedule.getDeliveryScheduleSK());
		deliveryScheduleHistory.setDeliveryStatus(deliverySchedule.getDeliveryStatus());
		// Links the schedule history to the detail history row rather than to the live detail
		// line, keeping the snapshot tree self-contained.
		deliveryScheduleHistory.setDocumentDetailSK(documentDetailHistory.getDocumentDetailHistoryNumberSK());
		deliveryScheduleHistory.setLocationSKReference(deliverySchedule.getLocationSKReference());
		deliveryScheduleHistory.setProductUOM(deliverySchedule.getProductUOM());
		deliveryScheduleHistory.setScheduleDate(deliverySchedule.getScheduleDate());
		deliveryScheduleHistory.setScheduledQuantity(deliverySchedule.getScheduledQuantity());
		deliveryScheduleHistory.setScheduleStatus(deliverySchedule.getScheduleStatus());
		deliveryScheduleHistory.setStorageLocationSK(deliverySchedule.getStorageLocationSK());
		deliveryScheduleHistory.setStoresCode(deliverySchedule.getStoresCode());
		deliveryScheduleHistory.setUserCreated(deliverySchedule.getUserCreated());
		deliveryScheduleHistory.setUserModified(deliverySchedule.getUserModified());
		// The four old values at the end exist only on the temp schedule and record what the
		// schedule looked like before the amendment.
		deliveryScheduleHistory.setOldScheduledDate(deliverySchedule.getOldScheduledDate());
		deliveryScheduleHistory.setOldScheduledQuantity(deliverySchedule.getOldScheduledQuantity());
		deliveryScheduleHistory.setOldLocationSKReference(deliverySchedule.getOldLocationSKReference());
		deliveryScheduleHistory.setOldStorageLocationSK(deliverySchedule.getOldStorageLocationSK());
	}


	/**
	 * Copies every listed field of a temp detail line into a detail history, nulls included. The
	 * only derived value is the header link.
	 */
	private static void populateDocumentDetailHistoryFromTemp(
			DocumentDetailTemp documentDetail,
			DocumentHeaderHistory documentHeaderHistory,
			DocumentDetailHistory documentDetailHistory) {
		documentDetailHistory.setAnalysisRemarks(documentDetail.getAnalysisRemarks());
		documentDetailHistory.setAnalysisStatus(documentDetail.getAnalysisStatus());
		documentDetailHistory.setBilledAmount(documentDetail.getBilledAmount());
		documentDetailHistory.setBilledQuantity(documentDetail.getBilledQuantity());
		documentDetailHistory.setBillingDate(documentDetail.getBillingDate());
		documentDetailHistory.setBillingStatus(documentDetail.getBillingStatus());
		documentDetailHistory.setBuyback(documentDetail.getBuyback());
		documentDetailHistory.setCharges(documentDetail.getCharges());
		documentDetailHistory.setCommercialRating(documentDetail.getCommercialRating());
		documentDetailHistory.setCommercialRemarks(documentDetail.getCommercialRemarks());
		documentDetailHistory.setCommercialStatus(documentDetail.getCommercialStatus());
		documentDetailHistory.setCompanyID(documentDetail.getCompanyID());
		documentDetailHistory.setComplete(documentDetail.getComplete());
		documentDetailHistory.setCourierCode(documentDetail.getCourierCode());
		documentDetailHistory.setDateCreated(documentDetail.getDateCreated());
		documentDetailHistory.setDateModified(documentDetail.getDateModified());
		documentDetailHistory.setDeliveryPeriod(documentDetail.getDeliveryPeriod());
		documentDetailHistory.setDeliveryQuantity(documentDetail.getDeliveryQuantity());
		documentDetailHistory.setDeliveryStatus(documentDetail.getDeliveryStatus());
		documentDetailHistory.setDocumentDetailNumberSK(documentDetail.getDocumentDetailNumberSK());
		// Uses the header history SK, so this line belongs to the same snapshot as the header
		// history passed in.
		documentDetailHistory.setDocumentHeaderNumberSK(documentHeaderHistory.getDocumentHeaderHistorySK());
		documentDetailHistory.setDocumentNumberSKReference(documentDetail.getDocumentNumberSKReference());
		documentDetailHistory.setForeignUnitPrice(documentDetail.getForeignUnitPrice());
		documentDetailHistory.setFreeQuantity(documentDetail.getFreeQuantity());
		documentDetailHistory.setIssuedQuantity(documentDetail.getIssuedQuantity());
		documentDetailHistory.setJobCode(documentDetail.getJobCode());
		documentDetailHistory.setJobDescription(documentDetail.getJobDescription());
		documentDetailHistory.setNetPrice(documentDetail.getNetPrice());
		documentDetailHistory.setNetValue(documentDetail.getNetValue());
		documentDetailHistory.setNextAssignedRole(documentDetail.getNextAssignedRole());
		documentDetailHistory.setPartySK(documentDetail.getPartySK());
		documentDetailHistory.setPartyType(documentDetail.getPartyType());
		documentDetailHistory.setProcessStatus(documentDetail.getProcessStatus());
		documentDetailHistory.setProductTypeSK(documentDetail.getProductTypeSK());
		documentDetailHistory.setProductUOMSK(documentDetail.getProductUOMSK());
		documentDetailHistory.setQuantity(documentDetail.getQuantity());
		documentDetailHistory.setRemarks(documentDetail.getRemarks());
		documentDetailHistory.setScheduleEndDate(documentDetail.getScheduleEndDate());
		documentDetailHistory.setScheduleStartDate(documentDetail.getScheduleStartDate());
		documentDetailHistory.setServiceClass(documentDetail.getServiceClass());
		documentDetailHistory.setSource(documentDetail.getSource());
		documentDetailHistory.setStatus(documentDetail.getStatus());
		documentDetailHistory.setStorageLocationCodeSK(documentDetail.getStorageLocationCodeSK());
		documentDetailHistory.setTechnicalEvaluation(documentDetail.getTechnicalEvaluation());
		documentDetailHistory.setTechnicalRating(documentDetail.getTechnicalRating());
		documentDetailHistory.setTechnicalSpecification(documentDetail.getTechnicalSpecification());
		documentDetailHistory.setTechnicalStatus(documentDetail.getTechnicalStatus());
		documentDetailHistory.setUnitOfMeasurement(documentDetail.getUnitOfMeasurement());
		documentDetailHistory.setUnitPrice(documentDetail.getUnitPrice());
		documentDetailHistory.setUserCreated(documentDetail.getUserCreated());
		documentDetailHistory.setUserModified(documentDetail.getUserModified());
		// These old price, quantity and delivery period values are taken only from the temp line
		// and are not set by populateDocumentDetailHistory.
		documentDetailHistory.setOldForeignUnitPrice(documentDetail.getOldForeignUnitPrice());
		documentDetailHistory.setOldNetPrice(documentDetail.getOldNetPrice());
		documentDetailHistory.setOldQuantity(documentDetail.getOldQuantity());
		documentDetailHistory.setOldUnitPrice(documentDetail.getOldUnitPrice());
		documentDetailHistory.setOldDeliveryPeriod(documentDetail.getOldDeliveryPeriod());
		documentDetailHistory.setItemSpecification(documentDetail.getItemSpecification());
	}

	/**
	 * Copies a temp header into a header history object. It sets the same fields as
	 * populateDocumentHeaderHistory plus remarks and the amended PO number.
	 */
	private static void populateDocumentHeaderHistoryFromTemp(
			DocumentHeaderTemp documentHeader,
			DocumentHeaderHistory documentHeaderHistory) {
		documentHeaderHistory.setAdvanceAmount(documentHeader.getAdvanceAmount());
		documentHeaderHistory.setAdvancePaid(documentHeader.getAdvancePaid());
		documentHeaderHistory.setApproved(documentHeader.isApproved());
		documentHeaderHistory.setApprovedBy(documentHeader.getApprovedBy());
		documentHeaderHistory.setApprovedDate(documentHeader.getApprovedDate());
		documentHeaderHistory.setBudgetCodeSK(documentHeader.getBudgetCodeSK());
		documentHeaderHistory.setCombinePurchaseOrder(documentHeader.isCombinePurchaseOrder());
		documentHeaderHistory.setCompanyID(documentHeader.getCompanyID());
		documentHeaderHistory.setCurrencyCode(documentHeader.getCurrencyCode());
		documentHeaderHistory.setCurrencySK(documentHeader.getCurrencySK());
		documentHeaderHistory.setCustomerSKBg(documentHeader.getCustomerSKBg());
		documentHeaderHistory.setDateCreated(documentHeader.getDateCreated());
		documentHeaderHistory.setDateModified(documentHeader.getDateModified());
		documentHeaderHistory.setDepartmentSK(documentHeader.getDepartmentSK());
		documentHeaderHistory.setDescription(documentHeader.getDescription());
		documentHeaderHistory.setDocumentCategorySK(documentHeader.getDocumentCategorySK());
		documentHeaderHistory.setDocumentClassificationSK(documentHeader.getDocumentClassificationSK());
		documentHeaderHistory.setDocumentDate(documentHeader.getDocumentDate());
		// The history keeps the live header's SK as a plain value, so snapshots can be traced back
		// to the document they came from.
		documentHeaderHistory.setDocumentHeaderNumberSK(documentHeader.getDocumentHeaderNumberSK());
		documentHeaderHistory.setDocumentHeaderNumberSKReference(documentHeader.getDocumentHeaderNumberSKReference());
		documentHeaderHistory.setDocumentNumber(documentHeader.getDocumentNumber());
		documentHeaderHistory.setDocumentStageTypeSK(documentHeader.getDocumentStageTypeSK());
		documentHeaderHistory.setDocumentStatus(documentHeader.getDocumentStatus());
		documentHeaderHistory.setDocumentTypeSK(documentHeader.getDocumentTypeSK());
		documentHeaderHistory.setExchangeRate(documentHeader.getExchangeRate());
		documentHeaderHistory.setFob(documentHeader.getFob());
		documentHeaderHistory.setFolderPath(documentHeader.getFolderPath());
		documentHeaderHistory.setForeignCurrencyAmount(documentHeader.getForeignCurrencyAmount());
		documentHeaderHistory.setForeignCurrencySK(documentHeader.getForeignCurrencySK());
		documentHeaderHistory.setInstrumentTypeSK(documentHeader.getInstrumentTypeSK());
		documentHeaderHistory.setInvoicedAmount(documentHeader.getInvoicedAmount());
		documentHeaderHistory.setLocationSK(documentHeader.getLocationSK());
		documentHeaderHistory.setNetValue(documentHeader.getNetValue());
		documentHeaderHistory.setNextAssignedRole(documentHeader.getNextAssignedRole());
		documentHeaderHistory.setOrderBase(documentHeader.getOrderBase());
		documentHeaderHistory.setPartySK(documentHeader.getPartySK());
		documentHeaderHistory.setPartyType(documentHeader.getPartyType());
		documentHeaderHistory.setProcessStatus(documentHeader.getProcessStatus());
		documentHeaderHistory.setProjectSK(documentHeader.getProjectSK());
		documentHeaderHistory.setRemarks(documentHeader.getRemarks());
		documentHeaderHistory.setRequiredDate(documentHeader.getRequiredDate());
		documentHeaderHistory.setResponseHeaderSK(documentHeader.getResponseHeaderSK());
		documentHeaderHistory.setReviewedDate(documentHeader.getReviewedDate());
		documentHeaderHistory.setReviwedBy(documentHeader.getReviwedBy());
		documentHeaderHistory.setSalesPersonSK(documentHeader.getSalesPersonSK());
		documentHeaderHistory.setSecurityDeposit(documentHeader.getSecurityDeposit());
		documentHeaderHistory.setSecurityDepositInfo(documentHeader.getSecurityDepositInfo());
		documentHeaderHistory.setSecurityDepositTypeSK(documentHeader.getSecurityDepositTypeSK());
		documentHeaderHistory.setServiceClassSK(documentHeader.getServiceClassSK());
		documentHeaderHistory.setSettled(documentHeader.getSettled());
		documentHeaderHistory.setStatus(documentHeader.getStatus());
		documentHeaderHistory.setStorageLocationSK(documentHeader.getStorageLocationSK());
		documentHeaderHistory.setTitle(documentHeader.getTitle());
		documentHeaderHistory.setTransactionSK(documentHeader.getTransactionSK());
		documentHeaderHistory.setUserCreated(documentHeader.getUserCreated());
		documentHeaderHistory.setUserModified(documentHeader.getUserModified());
		documentHeaderHistory.setValidFromDate(documentHeader.getValidFromDate());
		documentHeaderHistory.setValidToDate(documentHeader.getValidToDate());
		documentHeaderHistory.setVoucherReference(documentHeader.getVoucherReference());
		// The amendment number, date, type, author and amended PO number come from the temp
		// header, so the snapshot records which amendment produced it.
		documentHeaderHistory.setAmendmentNumber(documentHeader.getAmendmentNumber());
		documentHeaderHistory.setAmendmentDate(documentHeader.getAmendmentDate());
		documentHeaderHistory.setAmendmentType(documentHeader.getAmendmentType());
		documentHeaderHistory.setAmendedBy(documentHeader.getAmendedBy());
		documentHeaderHistory.setAmendedPONbr(documentHeader.getAmendedPONbr());
	}

	/**
	 * Copies the live header into a header history. It differs from the temp variant in leaving
	 * remarks and the amended PO number untouched on the history object, so those keep any value
	 * the caller set before.
	 */
	private static void populateDocumentHeaderHistory(DocumentHeader documentHeader, DocumentHeaderHistory documentHeaderHistory)
	{
		documentHeaderHistory.setAdvanceAmount(documentHeader.getAdvanceAmount());
		documentHeaderHistory.setAdvancePaid(documentHeader.getAdvancePaid());
		documentHeaderHistory.setApproved(documentHeader.isApproved());
		documentHeaderHistory.setApprovedBy(documentHeader.getApprovedBy());
		documentHeaderHistory.setApprovedDate(documentHeader.getApprovedDate());
		documentHeaderHistory.setBudgetCodeSK(documentHeader.getBudgetCodeSK());
		documentHeaderHistory.setCombinePurchaseOrder(documentHeader.isCombinePurchaseOrder());
		documentHeaderHistory.setCompanyID(documentHeader.getCompanyID());
		documentHeaderHistory.setCurrencyCode(documentHeader.getCurrencyCode());
		documentHeaderHistory.setCurrencySK(documentHeader.getCurrencySK());
		documentHeaderHistory.setCustomerSKBg(documentHeader.getCustomerSKBg());
		documentHeaderHistory.setDateCreated(documentHeader.getDateCreated());
		documentHeaderHistory.setDateModified(documentHeader.getDateModified());
		documentHeaderHistory.setDepartmentSK(documentHeader.getDepartmentSK());
		documentHeaderHistory.setDescription(documentHeader.getDescription());
		documentHeaderHistory.setDocumentCategorySK(documentHeader.getDocumentCategorySK());
		documentHeaderHistory.setDocumentClassificationSK(documentHeader.getDocumentClassificationSK());
		documentHeaderHistory.setDocumentDate(documentHeader.getDocumentDate());
		documentHeaderHistory.setDocumentHeaderNumberSK(documentHeader.getDocumentHeaderNumberSK());
		documentHeaderHistory.setDocumentHeaderNumberSKReference(documentHeader.getDocumentHeaderNumberSKReference());
		documentHeaderHistory.setDocumentNumber(documentHeader.getDocumentNumber());
		documentHeaderHistory.setDocumentStageTypeSK(documentHeader.getDocumentStageTypeSK());
		documentHeaderHistory.setDocumentStatus(documentHeader.getDocumentStatus());
		documentHeaderHistory.setDocumentTypeSK(documentHeader.getDocumentTypeSK());
		documentHeaderHistory.setExchangeRate(documentHeader.getExchangeRate());
		documentHeaderHistory.setFob(documentHeader.getFob());
		documentHeaderHistory.setFolderPath(documentHeader.getFolderPath());
		documentHeaderHistory.setForeignCurrencyAmount(documentHeader.getForeignCurrencyAmount());
		documentHeaderHistory.setForeignCurrencySK(documentHeader.getForeignCurrencySK());
		documentHeaderHistory.setInstrumentTypeSK(documentHeader.getInstrumentTypeSK());
		documentHeaderHistory.setInvoicedAmount(documentHeader.getInvoicedAmount());
		documentHeaderHistory.setLocationSK(documentHeader.getLocationSK());
		documentHeaderHistory.setNetValue(documentHeader.getNetValue());
		documentHeaderHistory.setNextAssignedRole(documentHeader.getNextAssignedRole());
		documentHeaderHistory.setOrderBase(documentHeader.getOrderBase());
		documentHeaderHistory.setPartySK(documentHeader.getPartySK());
		documentHeaderHistory.setPartyType(documentHeader.getPartyType());
		documentHeaderHistory.setProcessStatus(documentHeader.getProcessStatus());
		documentHeaderHistory.setProjectSK(documentHeader.getProjectSK());
		documentHeaderHistory.setRequiredDate(documentHeader.getRequiredDate());
		documentHeaderHistory.setResponseHeaderSK(documentHeader.getResponseHeaderSK());
		documentHeaderHistory.setReviewedDate(documentHeader.getReviewedDate());
		documentHeaderHistory.setReviwedBy(documentHeader.getReviwedBy());
		documentHeaderHistory.setSalesPersonSK(documentHeader.getSalesPersonSK());
		documentHeaderHistory.setSecurityDeposit(documentHeader.getSecurityDeposit());
		documentHeaderHistory.setSecurityDepositInfo(documentHeader.getSecurityDepositInfo());
		documentHeaderHistory.setSecurityDepositTypeSK(documentHeader.getSecurityDepositTypeSK());
		documentHeaderHistory.setServiceClassSK(documentHeader.getServiceClassSK());
		documentHeaderHistory.setSettled(documentHeader.getSettled());
		documentHeaderHistory.setStatus(documentHeader.getStatus());
		documentHeaderHistory.setStorageLocationSK(documentHeader.getStorageLocationSK());
		documentHeaderHistory.setTitle(documentHeader.getTitle());
		documentHeaderHistory.setTransactionSK(documentHeader.getTransactionSK());
		documentHeaderHistory.setUserCreated(documentHeader.getUserCreated());
		documentHeaderHistory.setUserModified(documentHeader.getUserModified());
		documentHeaderHistory.setValidFromDate(documentHeader.getValidFromDate());
		documentHeaderHistory.setValidToDate(documentHeader.getValidToDate());
		documentHeaderHistory.setVoucherReference(documentHeader.getVoucherReference());
		documentHeaderHistory.setAmendmentNumber(documentHeader.getAmendmentNumber());
		documentHeaderHistory.setAmendmentDate(documentHeader.getAmendmentDate());
		documentHeaderHistory.setAmendmentType(documentHeader.getAmendmentType());
		documentHeaderHistory.setAmendedBy(documentHeader.getAmendedBy());
	}

	/**
	 * Copies a live detail line into a detail history. No old values are set here, so on a history
	 * object created fresh those fields keep their default values.
	 */
	private static void populateDocumentDetailHistory(DocumentDetail documentDetail,DocumentHeaderHistory documentHeaderHistory, DocumentDetailHistory documentDetailHistory) {
		documentDetailHistory.setAnalysisRemarks(documentDetail.getAnalysisRemarks());
		documentDetailHistory.setAnalysisStatus(documentDetail.getAnalysisStatus());
		documentDetailHistory.setBilledAmount(documentDetail.getBilledAmount());
		documentDetailHistory.setBilledQuantity(documentDetail.getBilledQuantity());
		documentDetailHistory.setBillingDate(documentDetail.getBillingDate());
		documentDetailHistory.setBillingStatus(documentDetail.getBillingStatus());
		documentDetailHistory.setBuyback(documentDetail.getBuyback());
		documentDetailHistory.setCharges(documentDetail.getCharges());
		documentDetailHistory.setCommercialRating(documentDetail.getCommercialRating());
		documentDetailHistory.setCommercialRemarks(documentDetail.getCommercialRemarks());
		documentDetailHistory.setCommercialStatus(documentDetail.getCommercialStatus());
		documentDetailHistory.setCompanyID(documentDetail.getCompanyID());
		documentDetailHistory.setComplete(documentDetail.getComplete());
		documentDetailHistory.setCourierCode(documentDetail.getCourierCode());
		documentDetailHistory.setDateCreated(documentDetail.getDateCreated());
		documentDetailHistory.setDateModified(documentDetail.getDateModified());
		documentDetailHistory.setDeliveryPeriod(documentDetail.getDeliveryPeriod());
		documentDetailHistory.setDeliveryQuantity(documentDetail.getDeliveryQuantity());
		documentDetailHistory.setDeliveryStatus(documentDetail.getDeliveryStatus());
		documentDetailHistory.setDocumentDetailNumberSK(documentDetail.getDocumentDetailNumberSK());
		// The header history SK is read now, so it must be set before this runs. Reordering the
		// calls so detail histories are populated first would store a stale or missing link.
		documentDetailHistory.setDocumentHeaderNumberSK(documentHeaderHistory.getDocumentHeaderHistorySK());
		documentDetailHistory.setDocumentNumberSKReference(documentDetail.getDocumentNumberSKReference());
		documentDetailHistory.setForeignUnitPrice(documentDetail.getForeignUnitPrice());
		documentDetailHistory.setFreeQuantity(documentDetail.getFreeQuantity());
		documentDetailHistory.setIssuedQuantity(documentDetail.getIssuedQuantity());
		documentDetailHistory.setJobCode(documentDetail.getJobCode());
		documentDetailHistory.setJobDescription(documentDetail.getJobDescription());
		documentDetailHistory.setNetPrice(documentDetail.getNetPrice());
		documentDetailHistory.setNetValue(documentDetail.getNetValue());
		documentDetailHistory.setNextAssignedRole(documentDetail.getNextAssignedRole());
		documentDetailHistory.setPartySK(documentDetail.getPartySK());
		documentDetailHistory.setPartyType(documentDetail.getPartyType());
		documentDetailHistory.setProcessStatus(documentDetail.getProcessStatus());
		documentDetailHistory.setProductTypeSK(documentDetail.getProductTypeSK());
		documentDetailHistory.setProductUOMSK(documentDetail.getProductUOMSK());
		documentDetailHistory.setQuantity(documentDetail.getQuantity());
		documentDetailHistory.setRemarks(documentDetail.getRemarks());
		documentDetailHistory.setScheduleEndDate(documentDetail.getScheduleEndDate());
		documentDetailHistory.setScheduleStartDate(documentDetail.getScheduleStartDate());
		documentDetailHistory.setServiceClass(documentDetail.getServiceClass());
		documentDetailHistory.setSource(documentDetail.getSource());
		documentDetailHistory.setStatus(documentDetail.getStatus());
		documentDetailHistory.setStorageLocationCodeSK(documentDetail.getStorageLocationCodeSK());
		documentDetailHistory.setTechnicalEvaluation(documentDetail.getTechnicalEvaluation());
		documentDetailHistory.setTechnicalRating(documentDetail.getTechnicalRating());
		documentDetailHistory.setTechnicalSpecification(documentDetail.getTechnicalSpecification());
		documentDetailHistory.setTechnicalStatus(documentDetail.getTechnicalStatus());
		documentDetailHistory.setUnitOfMeasurement(documentDetail.getUnitOfMeasurement());
		documentDetailHistory.setUnitPrice(documentDetail.getUnitPrice());
		documentDetailHistory.setUserCreated(documentDetail.getUserCreated());
		documentDetailHistory.setUserModified(documentDetail.getUserModified());
		documentDetailHistory.setItemSpecification(documentDetail.getItemSpecification());
	}

	/**
	 * Copies a live attribute value into its history object with the header link switched to the
	 * header history SK. No old value is copied.
	 */
	private static void populateDocumentAttributeValueHistory(DocumentAttributeValue documentAttributeValue,DocumentHeaderHistory documentHeaderHistory, DocumentAttributeValueHistory documentAttributeValueHistory) {
		documentAttributeValueHistory.setCompanyID(documentAttributeValue.getCompanyID());
		documentAttributeValueHistory.setDateCreated(documentAttributeValue.getDateCreated());
		documentAttributeValueHistory.setDateModified(documentAttributeValue.getDateModified());
		documentAttributeValueHistory.setDocumentAttributeSk(documentAttributeValue.getDocumentAttributeSk());
		documentAttributeValueHistory.setDocumentAttributeValueSK(documentAttributeValue.getDocumentAttributeValueSK());
		documentAttributeValueHistory.setDocumentHeaderSK(documentHeaderHistory.getDocumentHeaderHistorySK());
		documentAttributeValueHistory.setUserCreated(documentAttributeValue.getUserCreated());
		documentAttributeValueHistory.setUserModified(documentAttributeValue.getUserModified());
		documentAttributeValueHistory.setValue(documentAttributeValue.getValue());
	}

	/**
	 * Copies a live price into its history object. The old amounts, old remarks and document type
	 * are not set, which is the difference from populateDocumentPriceFromTemp.
	 */
	private static void populateDocumentPrice(DocumentPrice documentPrice,DocumentHeaderHistory documentHeaderHistory, DocumentPriceHistory documentPriceHistory) {
		documentPriceHistory.setAmount(documentPrice.getAmount());
		documentPriceHistory.setCompanyID(documentPrice.getCompanyID());
		documentPriceHistory.setDateCreated(documentPrice.getDateCreated());
		documentPriceHistory.setDateModified(documentPrice.getDateModified());
		documentPriceHistory.setDocumentDetailNumberSK(documentPrice.getDocumentDetailNumberSK());
		documentPriceHistory.setDocumentHeaderNumberSK(documentHeaderHistory.getDocumentHeaderHistorySK());
		documentPriceHistory.setDocumentPriceSK(documentPrice.getDocumentPriceSK());
		documentPriceHistory.setForeignAmount(documentPrice.getForeignAmount());
		documentPriceHistory.setGlAccountSK(documentPrice.getGlAccountSK());
		documentPriceHistory.setNetValue(documentPrice.getNetValue());
		documentPriceHistory.setPercentage(documentPrice.getPercentage());
		documentPriceHistory.setPriceTypeSK(documentPrice.getPriceTypeSK());
		documentPriceHistory.setRemarks(documentPrice.getRemarks());
		documentPriceHistory.setUserCreated(documentPrice.getUserCreated());
		documentPriceHistory.setUserModified(documentPrice.getUserModified());
	}

	/**
	 * Copies a live delivery schedule into its history object, linking it to the detail history
	 * SK. The old schedule values are not set here.
	 */
	private static void populateDeliveryScheduleHistory(DeliverySchedule deliverySchedule,DocumentDetailHistory documentDetailHistory, DeliveryScheduleHistory deliveryScheduleHistory) {
		deliveryScheduleHistory.setBillingStatus(deliverySchedule.getBillingStatus());
		deliveryScheduleHistory.setCompanyID(deliverySchedule.getCompanyID());
		deliveryScheduleHistory.setDateCreated(deliverySchedule.getDateCreated());
		deliveryScheduleHistory.setDateModified(deliverySchedule.getDateModified());
		deliveryScheduleHistory.setDeliveryDate(deliverySchedule.getDeliveryDate());
		deliveryScheduleHistory.setDeliveryQuantity(deliverySchedule.getDeliveryQuantity());
		deliveryScheduleHistory.setDeliveryScheduleSK(deliverySchedule.getDeliveryScheduleSK());
		deliveryScheduleHistory.setDeliveryStatus(deliverySchedule.getDeliveryStatus());
		// Uses the detail history SK, not the header history SK, so schedule histories nest under
		// line snapshots.
		deliveryScheduleHistory.setDocumentDetailSK(documentDetailHistory.getDocumentDetailHistoryNumberSK());
		deliveryScheduleHistory.setLocationSKReference(deliverySchedule.getLocationSKReference());
		deliveryScheduleHistory.setProductUOM(deliverySchedule.getProductUOM());
		deliveryScheduleHistory.setScheduleDate(deliverySchedule.getScheduleDate());
		deliveryScheduleHistory.setScheduledQuantity(deliverySchedule.getScheduledQuantity());
		deliveryScheduleHistory.setScheduleStatus(deliverySchedule.getScheduleStatus());
		deliveryScheduleHistory.setStorageLocationSK(deliverySchedule.getStorageLocationSK());
		deliveryScheduleHistory.setStoresCode(deliverySchedule.getStoresCode());
		deliveryScheduleHistory.setUserCreated(deliverySchedule.getUserCreated());
		deliveryScheduleHistory.setUserModified(deliverySchedule.getUserModified());
	}

	/**
	 * Overwrites the live header with the values of its temp counterpart and saves it. The temp
	 * header's SK is used to look up the live header, so the temp must carry the SK of an existing
	 * header. A null lookup result would fail inside populateDocumentHeader.
	 */
	public static void amendDocumentHeader(EntityManager entityManager, DocumentHeaderTemp documentHeaderTemp) {
		// Loads the managed live header through the DAO, so the changes below are applied to the
		// stored row instead of creating a new one.
		DocumentHeader documentHeader = SalesDocumentDAOImpl.getInstance().findDocumentHeader(entityManager, documentHeaderTemp.getDocumentHeaderNumberSK());
		populateDocumentHeader(documentHeader, documentHeaderTemp);
		// Saving after populating means every field from the temp header, nulls included, is
		// written to the live header.
		SalesDocumentDAOImpl.getInstance().saveSalesHeader(entityManager, documentHeader);
	}

	/**
	 * Applies every temp detail line under the given header SK to its live line, then saves or
	 * deletes each one. Each line's delivery schedules are amended inside the first loop, before
	 * any detail is saved or deleted. The temp list is iterated without a null check, so the fetch
	 * must return a list; an empty list means nothing is changed.
	 */
	public static void amendDocumentDetail(EntityManager entityManager, Long headerSK) throws Exception {
		// Temp lines are fetched by header SK, so only lines staged for this document are touched.
		ArrayList<DocumentDetailTemp> documentDetailTempList = SalesDocumentDAOImpl.getInstance().fetchDocumentDetailTemp(entityManager, headerSK);
		ArrayList<DocumentDetail> documentDetailList = new ArrayList<DocumentDetail>();
		for(DocumentDetailTemp documentDetailTemp : documentDetailTempList) {
			// Each temp line must name an existing live line through its detail SK. Unlike the
			// other amend methods, no new detail is created here.
			DocumentDetail documentDetail = SalesDocumentDAOImpl.getInstance().findDocumentDetail(entityManager, documentDetailTemp.getDocumentDetailNumberSK());
			populateDocumentDetail(documentDetail, documentDetailTemp);
			documentDetailList.add(documentDetail);
			// Schedules are amended per line while iterating, so they are processed even for lines
			// later deleted because their quantity is zero.
			amendDeliverySchedules(entityManager,  documentDetail.getDocumentDetailNumberSK());
		}

		// a detail amended to zero quantity is removed, the others are saved
		for(DocumentDetail documentDetail : documentDetailList)
		{
			log.info("inside for------------------------------------------------------------------------" + documentDetail.getQuantity());
			// compareTo ignores scale, so a quantity of 0.000 counts as zero and the line is
			// deleted, while 0.5 is saved. A null quantity makes this call throw before any later
			// line is processed.
			if(documentDetail.getQuantity().compareTo(new BigDecimal(0)) == 0) {
				// Deletion uses the live entity populated above, so the stored line identified by
				// its SK is removed.
				SalesDocumentDAOImpl.getInstance().deleteDocumentDetail(documentDetail, entityManager);
				log.info("inside for------------------------------------------------------------------------ delete");
			} else {
				SalesDocumentDAOImpl.getInstance().saveDocumentDetail(documentDetail, entityManager);
			}
		}
	}

	/**
	 * Turns the temp schedules of one detail line into live schedules, then saves or deletes them.
	 * A temp row is matched to an existing schedule only when it has an SK and both old values;
	 * otherwise a fresh DeliverySchedule is filled from it. A null fetch result yields an empty
	 * list, so nothing is saved.
	 */
	public static void amendDeliverySchedules(EntityManager entityManager, Long detailSK) throws Exception {
		// Temp schedules are looked up by detail SK, which is why amendDocumentDetail passes the
		// live line's SK for each line.
		ArrayList<DeliveryScheduleTemp> deliveryScheduleTempList = SalesDocumentDAOImpl.getInstance().fetchDeliveryScheduleTemp(entityManager, detailSK);
		ArrayList<DeliverySchedule> deliveryScheduleList = new ArrayList<DeliverySchedule>();
		if(deliveryScheduleTempList != null) {
			for(DeliveryScheduleTemp deliveryScheduleTemp : deliveryScheduleTempList) {
				DeliverySchedule deliverySchedule = null;
				// only a temp row carrying the old values refers to an existing schedule
				if(deliveryScheduleTemp.getDeliveryScheduleSK() != null && deliveryScheduleTemp.getOldScheduledDate() != null && deliveryScheduleTemp.getOldScheduledQuantity() != null) {
					// The found schedule is changed in place, so fields that
					// populateDeliverySchedule skips on null keep their stored values.
					deliverySchedule = SalesDocumentDAOImpl.getInstance().findDeliverySchedule(entityManager, deliveryScheduleTemp.getDeliveryScheduleSK());
				} else {
					// A fresh schedule starts with default values, so fields left out by
					// populateDeliverySchedule stay at those defaults.
					deliverySchedule = new DeliverySchedule();
				}
				// Also sets the SK from the temp row. A temp row with an SK but no old values
				// therefore yields a fresh object that carries that SK and does not take the first
				// save below.
				populateDeliverySchedule(deliverySchedule, deliveryScheduleTemp);
				deliveryScheduleList.add(deliverySchedule);
			}
		}
		for(DeliverySchedule deliverySchedule : deliveryScheduleList)
		{
			log.info("inside for------------------------------------------------------------------------ ds " + deliverySchedule.getScheduledQuantity());
			// Objects whose SK is null at this point are saved once before the zero check. The
			// delete branch below then tests the SK again, so one whose SK is still null is not
			// deleted.
			if(deliverySchedule.getDeliveryScheduleSK() == null){
				SalesDocumentDAOImpl.getInstance().saveDeliverySchedule(deliverySchedule, entityManager);
			}
			// Zero is tested with compareTo, so 0.00 is zero here too. A null scheduled quantity
			// throws at this comparison. Example: an existing schedule amended from 10 to 0 is
			// deleted; a new one amended to 4 is saved.
			if(deliverySchedule.getScheduledQuantity().compareTo(new BigDecimal(0)) == 0) {
				log.info("inside for------------------------------------------------------------------------dlete delivery schedule");
				// Only schedules with an SK are passed to delete, so a zero-quantity schedule
				// whose SK is still null is skipped.
				if(deliverySchedule.getDeliveryScheduleSK() != null){
					SalesDocumentDAOImpl.getInstance().deleteDeliverySchedule(deliverySchedule, entityManager);
				}
			} else {
				// Non-zero schedules are saved here, including those already saved by the null-SK
				// branch above.
				SalesDocumentDAOImpl.getInstance().saveDeliverySchedule(deliverySchedule, entityManager);
			}
		}
	}

	/**
	 * Applies the temp price rows of a header to live prices, then saves or deletes each. The
	 * decision between loading and creating is made per row by the test below. A row ends up
	 * deleted only when both its amount and foreign amount are zero. A null fetch result leaves
	 * the list empty.
	 */
	public static void amendOtherCostDetails(EntityManager entityManager, Long headerSK) throws Exception {
		// Temp prices are fetched by header SK, so the other cost rows of every line under the
		// header are handled in one pass.
		ArrayList<DocumentPriceTemp> documentPriceTempList = SalesDocumentDAOImpl.getInstance().fetchDeliveryPriceTemp(entityManager, headerSK);
		ArrayList<DocumentPrice> documentPriceList = new ArrayList<DocumentPrice>();
		if(documentPriceTempList != null) {
			for(DocumentPriceTemp documentPriceTemp : documentPriceTempList) {
				DocumentPrice documentPrice = null;
				// compareTo returning 1 means strictly greater than zero. An existing price is
				// therefore loaded only when the SK is set and either old amount is positive.
				// Example: SK set, old amount 0, old foreign amount 0 gives a new DocumentPrice.
				// Both old amounts must be non-null whenever the SK is set, or compareTo throws.
				// With a null SK they are never read.
				if(documentPriceTemp.getDocumentPriceSK() != null && (documentPriceTemp.getOldAmount().compareTo(new BigDecimal(0)) == 1
						|| documentPriceTemp.getOldForeignAmount().compareTo(new BigDecimal(0)) == 1)) {
					documentPrice = SalesDocumentDAOImpl.getInstance().findDocumentPrice(entityManager, documentPriceTemp.getDocumentPriceSK());
				} else {
					documentPrice = new DocumentPrice();
				}
				// The SK is copied from the temp row even onto a freshly created price, so the
				// null-SK save below runs only for rows without any SK.
				populateDocumentPriceToAmend(documentPrice, documentPriceTemp);
				documentPriceList.add(documentPrice);
			}
		}
		for(DocumentPrice documentPrice : documentPriceList)
		{
			// A price without an SK is saved before the amount check, matching the schedule
			// handling above.
			if(documentPrice.getDocumentPriceSK() == null){
				SalesDocumentDAOImpl.getInstance().saveDocumentPrice(documentPrice, entityManager);
			}
			// Both amounts must be zero for removal. Example: amount 0 and foreign amount 12 is
			// saved; amount 0 and foreign amount 0.00 is deleted when the price has an SK. A null
			// amount or foreign amount throws here.
			if(documentPrice.getAmount().compareTo(new BigDecimal(0)) == 0 && documentPrice.getForeignAmount().compareTo(new BigDecimal(0)) == 0) {
				// Skips delete for prices whose SK is null at this point, so they are not passed
				// to the DAO delete.
				if(documentPrice.getDocumentPriceSK() != null){
					SalesDocumentDAOImpl.getInstance().deleteDocumentPrice(documentPrice, entityManager);
				}
			} else {
				SalesDocumentDAOImpl.getInstance().saveDocumentPrice(documentPrice, entityManager);
			}
		}
	}

	/**
	 * Applies temp attribute values of a header to live attribute values and saves every one of
	 * them. There is no delete branch, so amended values are never removed here. An existing value
	 * is loaded only when the temp has an SK and Utilities.isNull reports its old value as not
	 * null.
	 */
	public static void amendAdditionalInfoDetails(EntityManager entityManager, Long headerSK) throws Exception {
		ArrayList<DocumentAttributeValueTemp> documentAtributeValueTempList = SalesDocumentDAOImpl.getInstance().fetchDocumentAttributeValueTemp(entityManager, headerSK);
		ArrayList<DocumentAttributeValue> documentAttributeValueList = new ArrayList<DocumentAttributeValue>();
		if(documentAtributeValueTempList != null) {
			for(DocumentAttributeValueTemp documentAtributeValueTemp : documentAtributeValueTempList) {
				DocumentAttributeValue documentAttributeValue = null;
				// An SK alone is not enough: without an old value the row is treated as new and
				// built from scratch.
				if(documentAtributeValueTemp.getDocumentAttributeValueSK() != null && !Utilities.isNull(documentAtributeValueTemp.getOldValue())) {
					documentAttributeValue = SalesDocumentDAOImpl.getInstance().findDocumentAttributeValue(entityManager, documentAtributeValueTemp.getDocumentAttributeValueSK());
				} else {
					// The fresh attribute value still receives the temp SK in
					// populateDocumentAttributeValueToAmend, so its SK is null only when the
					// temp's SK was null.
					documentAttributeValue = new DocumentAttributeValue();
				}
				populateDocumentAttributeValueToAmend(documentAttributeValue, documentAtributeValueTemp);
				documentAttributeValueList.add(documentAttributeValue);
			}
		}
		for(DocumentAttributeValue documentAttributeValue : documentAttributeValueList)
		{
			// Every attribute value is saved, whether it was loaded or newly created.
			SalesDocumentDAOImpl.getInstance().saveDocumentAttributeValue(documentAttributeValue, entityManager);
		}
	}

	/**
	 * Copies every attribute field from the temp row, nulls included, onto a live or new attribute
	 * value. The old value is not copied because the live record keeps only the current value.
	 */
	private static void populateDocumentAttributeValueToAmend(DocumentAttributeValue documentAttributeValue, DocumentAttributeValueTemp documentAttributeValueTemp) {
		documentAttributeValue.setCompanyID(documentAttributeValueTemp.getCompanyID());
		documentAttributeValue.setDateCreated(documentAttributeValueTemp.getDateCreated());
		documentAttributeValue.setDateModified(documentAttributeValueTemp.getDateModified());
		documentAttributeValue.setDocumentAttributeSk(documentAttributeValueTemp.getDocumentAttributeSk());
		documentAttributeValue.setDocumentAttributeValueSK(documentAttributeValueTemp.getDocumentAttributeValueSK());
		// The header link comes from the temp row, which points at the live header, not at a
		// header history.
		documentAttributeValue.setDocumentHeaderSK(documentAttributeValueTemp.getDocumentHeaderSK());
		documentAttributeValue.setUserCreated(documentAttributeValueTemp.getUserCreated());
		documentAttributeValue.setUserModified(documentAttributeValueTemp.getUserModified());
		documentAttributeValue.setValue(documentAttributeValueTemp.getValue());
	}

	/**
	 * Copies a temp price onto a live or new price. Most fields are copied even when null, but the
	 * detail SK, GL account and percentage are copied only when present, so a loaded price keeps
	 * its stored values for those three.
	 */
	private static void populateDocumentPriceToAmend(DocumentPrice documentPrice, DocumentPriceTemp documentPriceTemp) {

		documentPrice.setAmount(documentPriceTemp.getAmount());
		documentPrice.setCompanyID(documentPriceTemp.getCompanyID());
		documentPrice.setDateCreated(documentPriceTemp.getDateCreated());
		documentPrice.setDateModified(documentPriceTemp.getDateModified());
		// A price with no detail SK on the temp row keeps its current detail link; on a new price
		// it stays at its default value.
		if(documentPriceTemp.getDocumentDetailNumberSK() != null) {
			documentPrice.setDocumentDetailNumberSK(documentPriceTemp.getDocumentDetailNumberSK());
		}
		documentPrice.setDocumentHeaderNumberSK(documentPriceTemp.getDocumentHeaderNumberSK());
		// Set unconditionally, so a null SK on the temp row clears any SK on the target object.
		documentPrice.setDocumentPriceSK(documentPriceTemp.getDocumentPriceSK());
		documentPrice.setForeignAmount(documentPriceTemp.getForeignAmount());
		if(documentPriceTemp.getGlAccountSK() != null) {
			documentPrice.setGlAccountSK(documentPriceTemp.getGlAccountSK());
		}
		documentPrice.setNetValue(documentPriceTemp.getNetValue());
		if(documentPriceTemp.getPercentage() != null) {
			documentPrice.setPercentage(documentPriceTemp.getPercentage());
		}
		documentPrice.setPriceTypeSK(documentPriceTemp.getPriceTypeSK());
		documentPrice.setRemarks(documentPriceTemp.getRemarks());
		documentPrice.setUserCreated(documentPriceTemp.getUserCreated());
		documentPrice.setUserModified(documentPriceTemp.getUserModified());
		// Usage type is copied here only; the history populate methods do not set it.
		documentPrice.setUsageType(documentPriceTemp.getUsageType());
		documentPrice.setDocumentTypeSK(documentPriceTemp.getDocumentTypeSK());
	}

	/**
	 * Copies a temp schedule onto a live or new schedule. The billing, delivery, schedule status
	 * and delivery fields are set only when non-null, so a loaded schedule keeps them otherwise.
	 * The remaining fields are always overwritten, nulls included.
	 */
	private static void populateDeliverySchedule(DeliverySchedule deliverySchedule, DeliveryScheduleTemp deliveryScheduleTemp) {
		if(deliveryScheduleTemp.getBillingStatus() != null) {
			deliverySchedule.setBillingStatus(deliveryScheduleTemp.getBillingStatus());
		}
		if(deliveryScheduleTemp.getDeliveryDate() != null) {
			deliverySchedule.setDeliveryDate(deliveryScheduleTemp.getDeliveryDate());
		}
		if(deliveryScheduleTemp.getDeliveryQuantity() != null) {
			deliverySchedule.setDeliveryQuantity(deliveryScheduleTemp.getDeliveryQuantity());
		}
		// The SK is always written, and explicitly cleared when the temp has none. The null-SK
		// check in amendDeliverySchedules relies on this to decide which schedules get the extra
		// save.
		if(deliveryScheduleTemp.getDeliveryScheduleSK() != null) {
			deliverySchedule.setDeliveryScheduleSK(deliveryScheduleTemp.getDeliveryScheduleSK());
		} else {
			deliverySchedule.setDeliveryScheduleSK(null);
		}
		if(deliveryScheduleTemp.getScheduleStatus() != null) {
			deliverySchedule.setScheduleStatus(deliveryScheduleTemp.getScheduleStatus());
		}
		if(deliveryScheduleTemp.getDeliveryStatus() != null) {
			deliverySchedule.setDeliveryStatus(deliveryScheduleTemp.getDeliveryStatus());
		}
		// From here on values are copied unconditionally, so a null on the temp schedule replaces
		// the stored value.
		deliverySchedule.setCompanyID(deliveryScheduleTemp.getCompanyID());
		deliverySchedule.setDateCreated(deliveryScheduleTemp.getDateCreated());
		deliverySchedule.setDateModified(deliveryScheduleTemp.getDateModified());
		deliverySchedule.setDocumentDetailSK(deliveryScheduleTemp.getDocumentDetailSK());
		deliverySchedule.setLocationSKReference(deliveryScheduleTemp.getLocationSKReference());
		deliverySchedule.setProductUOM(deliveryScheduleTemp.getProductUOM());
		deliverySchedule.setScheduleDate(deliveryScheduleTemp.getScheduleDate());
		// The scheduled quantity is the value amendDeliverySchedules tests against zero, so a null
		// here makes that comparison throw.
		deliverySchedule.setScheduledQuantity(deliveryScheduleTemp.getScheduledQuantity());
		deliverySchedule.setStorageLocationSK(deliveryScheduleTemp.getStorageLocationSK());
		deliverySchedule.setStoresCode(deliveryScheduleTemp.getStoresCode());
		deliverySchedule.setUserCreated(deliveryScheduleTemp.getUserCreated());
		deliverySchedule.setUserModified(deliveryScheduleTemp.getUserModified());
	}

	/**
	 * Copies every listed field of a temp line onto the live detail, nulls included. The old
	 * values on the temp line are not transferred, since only the history keeps them.
	 */
	private static void populateDocumentDetail(DocumentDetail documentDetail, DocumentDetailTemp documentDetailTemp) {
		documentDetail.setAnalysisRemarks(documentDetailTemp.getAnalysisRemarks());
		documentDetail.setAnalysisStatus(documentDetailTemp.getAnalysisStatus());
		documentDetail.setBilledAmount(documentDetailTemp.getBilledAmount());
		documentDetail.setBilledQuantity(documentDetailTemp.getBilledQuantity());
		documentDetail.setBillingDate(documentDetailTemp.getBillingDate());
		documentDetail.setBillingStatus(documentDetailTemp.getBillingStatus());
		documentDetail.setBuyback(documentDetailTemp.getBuyback());
		documentDetail.setCharges(documentDetailTemp.getCharges());
		documentDetail.setCommercialRating(documentDetailTemp.getCommercialRating());
		documentDetail.setCommercialRemarks(documentDetailTemp.getCommercialRemarks());
		documentDetail.setCommercialStatus(documentDetailTemp.getCommercialStatus());
		documentDetail.setCompanyID(documentDetailTemp.getCompanyID());
		documentDetail.setComplete(documentDetailTemp.getComplete());
		documentDetail.setCourierCode(documentDetailTemp.getCourierCode());
		documentDetail.setDateCreated(documentDetailTemp.getDateCreated());
		documentDetail.setDateModified(documentDetailTemp.getDateModified());
		documentDetail.setDeliveryPeriod(documentDetailTemp.getDeliveryPeriod());
		documentDetail.setDeliveryQuantity(documentDetailTemp.getDeliveryQuantity());
		documentDetail.setDeliveryStatus(documentDetailTemp.getDeliveryStatus());
		// The temp line's own SK is written back, which keeps the loaded entity's identity
		// unchanged as long as both SKs match.
		documentDetail.setDocumentDetailNumberSK(documentDetailTemp.getDocumentDetailNumberSK());
		documentDetail.setDocumentHeaderNumberSK(documentDetailTemp.getDocumentHeaderNumberSK());
		documentDetail.setDocumentNumberSKReference(documentDetailTemp.getDocumentNumberSKReference());
		documentDetail.setForeignUnitPrice(documentDetailTemp.getForeignUnitPrice());
		documentDetail.setFreeQuantity(documentDetailTemp.getFreeQuantity());
		documentDetail.setIssuedQuantity(documentDetailTemp.getIssuedQuantity());
		documentDetail.setJobCode(documentDetailTemp.getJobCode());
		documentDetail.setJobDescription(documentDetailTemp.getJobDescription());
		documentDetail.setNetPrice(documentDetailTemp.getNetPrice());
		documentDetail.setNetValue(documentDetailTemp.getNetValue());
		documentDetail.setNextAssignedRole(documentDetailTemp.getNextAssignedRole());
		documentDetail.setPartySK(documentDetailTemp.getPartySK());
		documentDetail.setPartyType(documentDetailTemp.getPartyType());
		documentDetail.setProcessStatus(documentDetailTemp.getProcessStatus());
		documentDetail.setProductTypeSK(documentDetailTemp.getProductTypeSK());
		documentDetail.setProductUOMSK(documentDetailTemp.getProductUOMSK());
		// This quantity decides in amendDocumentDetail whether the line is saved or deleted.
		documentDetail.setQuantity(documentDetailTemp.getQuantity());
		documentDetail.setRemarks(documentDetailTemp.getRemarks());
		documentDetail.setScheduleEndDate(documentDetailTemp.getScheduleEndDate());
		documentDetail.setScheduleStartDate(documentDetailTemp.getScheduleStartDate());
		documentDetail.setServiceClass(documentDetailTemp.getServiceClass());
		documentDetail.setSource(documentDetailTemp.getSource());
		documentDetail.setStatus(documentDetailTemp.getStatus());
		documentDetail.setStorageLocationCodeSK(documentDetailTemp.getStorageLocationCodeSK());
		documentDetail.setTechnicalEvaluation(documentDetailTemp.getTechnicalEvaluation());
		documentDetail.setTechnicalRating(documentDetailTemp.getTechnicalRating());
		documentDetail.setTechnicalSpecification(documentDetailTemp.getTechnicalSpecification());
		documentDetail.setTechnicalStatus(documentDetailTemp.getTechnicalStatus());
		documentDetail.setUnitOfMeasurement(documentDetailTemp.getUnitOfMeasurement());
		documentDetail.setUnitPrice(documentDetailTemp.getUnitPrice());
		documentDetail.setUserCreated(documentDetailTemp.getUserCreated());
		documentDetail.setUserModified(documentDetailTemp.getUserModified());
		documentDetail.setItemSpecification(documentDetailTemp.getItemSpecification());
	}

	/**
	 * Copies every listed field of the temp header onto the live header, nulls included. Remarks
	 * are not among them, so the live header keeps its stored remarks.
	 */
	private static void populateDocumentHeader(DocumentHeader documentHeader, DocumentHeaderTemp documentHeaderTemp) {

		documentHeader.setAdvanceAmount(documentHeaderTemp.getAdvanceAmount());
		documentHeader.setAdvancePaid(documentHeaderTemp.getAdvancePaid());
		documentHeader.setApproved(documentHeaderTemp.isApproved());
		documentHeader.setApprovedBy(documentHeaderTemp.getApprovedBy());
		documentHeader.setApprovedDate(documentHeaderTemp.getApprovedDate());
		documentHeader.setBudgetCodeSK(documentHeaderTemp.getBudgetCodeSK());
		documentHeader.setCombinePurchaseOrder(documentHeaderTemp.isCombinePurchaseOrder());
		documentHeader.setCompanyID(documentHeaderTemp.getCompanyID());
		documentHeader.setCurrencyCode(documentHeaderTemp.getCurrencyCode());
		documentHeader.setCurrencySK(documentHeaderTemp.getCurrencySK());
		documentHeader.setCustomerSKBg(documentHeaderTemp.getCustomerSKBg());
		documentHeader.setDateCreated(documentHeaderTemp.getDateCreated());
		documentHeader.setDateModified(documentHeaderTemp.getDateModified());
		documentHeader.setDepartmentSK(documentHeaderTemp.getDepartmentSK());
		documentHeader.setDescription(documentHeaderTemp.getDescription());
		documentHeader.setDocumentCategorySK(documentHeaderTemp.getDocumentCategorySK());
		documentHeader.setDocumentClassificationSK(documentHeaderTemp.getDocumentClassificationSK());
		documentHeader.setDocumentDate(documentHeaderTemp.getDocumentDate());
		// The header SK is rewritten with the temp's value, the same value used to load this
		// header in amendDocumentHeader.
		documentHeader.setDocumentHeaderNumberSK(documentHeaderTemp.getDocumentHeaderNumberSK());
		documentHeader.setDocumentHeaderNumberSKReference(documentHeaderTemp.getDocumentHeaderNumberSKReference());
		documentHeader.setDocumentNumber(documentHeaderTemp.getDocumentNumber());
		documentHeader.setDocumentStageTypeSK(documentHeaderTemp.getDocumentStageTypeSK());
		documentHeader.setDocumentStatus(documentHeaderTemp.getDocumentStatus());
		documentHeader.setDocumentTypeSK(documentHeaderTemp.getDocumentTypeSK());
		documentHeader.setExchangeRate(documentHeaderTemp.getExchangeRate());
		documentHeader.setFob(documentHeaderTemp.getFob());
		documentHeader.setFolderPath(documentHeaderTemp.getFolderPath());
		documentHeader.setForeignCurrencyAmount(documentHeaderTemp.getForeignCurrencyAmount());
		documentHeader.setForeignCurrencySK(documentHeaderTemp.getForeignCurrencySK());
		documentHeader.setInstrumentTypeSK(documentHeaderTemp.getInstrumentTypeSK());
		documentHeader.setInvoicedAmount(documentHeaderTemp.getInvoicedAmount());
		documentHeader.setLocationSK(documentHeaderTemp.getLocationSK());
		documentHeader.setNetValue(documentHeaderTemp.getNetValue());
		documentHeader.setNextAssignedRole(documentHeaderTemp.getNextAssignedRole());
		documentHeader.setOrderBase(documentHeaderTemp.getOrderBase());
		documentHeader.setPartySK(documentHeaderTemp.getPartySK());
		documentHeader.setPartyType(documentHeaderTemp.getPartyType());
		documentHeader.setProcessStatus(documentHeaderTemp.getProcessStatus());
		documentHeader.setProjectSK(documentHeaderTemp.getProjectSK());
		documentHeader.setRequiredDate(documentHeaderTemp.getRequiredDate());
		documentHeader.setResponseHeaderSK(documentHeaderTemp.getResponseHeaderSK());
		documentHeader.setReviewedDate(documentHeaderTemp.getReviewedDate());
		documentHeader.setReviwedBy(documentHeaderTemp.getReviwedBy());
		documentHeader.setSalesPersonSK(documentHeaderTemp.getSalesPersonSK());
		documentHeader.setSecurityDeposit(documentHeaderTemp.getSecurityDeposit());
		documentHeader.setSecurityDepositInfo(documentHeaderTemp.getSecurityDepositInfo());
		documentHeader.setSecurityDepositTypeSK(documentHeaderTemp.getSecurityDepositTypeSK());
		documentHeader.setServiceClassSK(documentHeaderTemp.getServiceClassSK());
		documentHeader.setSettled(documentHeaderTemp.getSettled());
		documentHeader.setStatus(documentHeaderTemp.getStatus());
		documentHeader.setStorageLocationSK(documentHeaderTemp.getStorageLocationSK());
		documentHeader.setTitle(documentHeaderTemp.getTitle());
		documentHeader.setTransactionSK(documentHeaderTemp.getTransactionSK());
		documentHeader.setUserCreated(documentHeaderTemp.getUserCreated());
		documentHeader.setUserModified(documentHeaderTemp.getUserModified());
		documentHeader.setValidFromDate(documentHeaderTemp.getValidFromDate());
		documentHeader.setValidToDate(documentHeaderTemp.getValidToDate());
		documentHeader.setVoucherReference(documentHeaderTemp.getVoucherReference());
		// The amendment fields are written last, but the order of these setters does not change
		// the result.
		documentHeader.setAmendedBy(documentHeaderTemp.getAmendedBy());
		documentHeader.setAmendmentDate(documentHeaderTemp.getAmendmentDate());
		documentHeader.setAmendmentType(documentHeaderTemp.getAmendmentType());
		documentHeader.setAmendmentNumber(documentHeaderTemp.getAmendmentNumber());
		documentHeader.setAmendedPONbr(documentHeaderTemp.getAmendedPONbr());
	}

}
