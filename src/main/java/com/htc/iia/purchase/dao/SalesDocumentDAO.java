/*
 * Declares the persistence contract for documents made of a DocumentHeader and DocumentDetail
 * lines, together with their parties, dependencies, delivery schedules, prices, attribute values,
 * budget assignments, budget usage and finance transactions. Most operations take the caller's
 * EntityManager, so the caller chooses the persistence context each call runs in. A few budget,
 * cost, system and tender lookups take only keys and codes. Entities come in live, History and
 * Temp forms. The save*History methods write one snapshot row per call, the fetch*Temp methods
 * read staged rows by document key, and the find* methods look up live rows by primary key.
 */
package com.htc.iia.purchase.dao;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.components.businesspartner.db.BusinessPartner;
import com.htc.iia.efin.db.BudgetUsage;
import com.htc.iia.purchase.bo.logic.SalesDocumentWrapper;
import com.htc.iia.purchase.db.CustomerProductInformation;
import com.htc.iia.purchase.db.DocumentAttributeValue;
import com.htc.iia.purchase.db.DocumentAttributeValueHistory;
import com.htc.iia.purchase.db.DocumentAttributeValueTemp;
import com.htc.iia.purchase.db.DocumentParty;
import com.htc.iia.purchase.ib.DocumentStageIB;
import com.htc.iia.purchase.stores.co.db.DeliverySchedule;
import com.htc.iia.purchase.stores.co.db.DeliveryScheduleHistory;
import com.htc.iia.purchase.stores.co.db.DeliveryScheduleTemp;
import com.htc.iia.purchase.stores.co.db.DocumentBudgetAssignment;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentDetailHistory;
import com.htc.iia.purchase.stores.co.db.DocumentDetailTemp;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderHistory;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.stores.co.db.DocumentPriceHistory;
import com.htc.iia.purchase.stores.co.db.DocumentPriceTemp;
import com.htc.iia.purchase.stores.co.db.EmployeeStorageTransaction;
import com.htc.iia.purchase.stores.co.db.SecurityDepositType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.EntityManager;

/**
 * Some methods have no EntityManager parameter, such as fetchBudgetDetails, fetchOtherCostDetails,
 * fetchSystemDetails and getAvailableBudgetForTender. Callers cannot run these inside their own
 * persistence context through the signature.
 */
public interface SalesDocumentDAO {

	/**
	 * Returns a SalesDocumentWrapper rather than a bare header. Besides the document key, the
	 * String argument is the only input that can change what is loaded. fetchPurchaseOrderDetail
	 * has the same shape.
	 */
	public SalesDocumentWrapper fetchDocumentDetail(EntityManager entityManager, Long documentId, String purchaseRequisitionCodeCode)
 throws Exception;

	/**
	 * Declares the broad Exception. Callers cannot tell from the contract how an absent header is
	 * reported.
	 */
	public DocumentHeader fetchDocumentHeader(EntityManager entityManager, Long documentId) throws Exception;

	public SalesDocumentWrapper fetchPurchaseOrderDetail(EntityManager entityManager, Long documentId, String documentTypeXPO)
 throws Exception;

	/**
	 * Narrows the failure to RecordNotFoundException, so a caller can handle a missing header
	 * separately from other errors. findDocumentHeader declares no checked exception at all.
	 */
	public DocumentHeader getDocumentHeader(EntityManager entityManager, Long documentId) throws RecordNotFoundException;

	/**
	 * Takes a document type string in addition to the key, while getDocumentDetailForCP takes the
	 * key alone. Neither declares a checked exception.
	 */
	public ArrayList<DocumentDetail> getDocumentDetail(EntityManager entityManager, Long documentId, String documentType);

	public ArrayList<DocumentDetail> getDocumentDetailForCP(EntityManager entityManager, Long documentId);

	public SecurityDepositType getSecurityDepositType(EntityManager entityManager, Long securityDepositTypeSK);

	public BusinessPartner getRaisedby(EntityManager entityManager, Long businessPartnerSK);

	/**
	 * One of two overloads. The other adds a document type string, so callers that hold a type
	 * code use that one.
	 */
	public void saveSalesHeader(EntityManager entityManager, DocumentHeader header) throws Exception;

	public void saveSalesHeader(EntityManager entityManager, DocumentHeader header, String documentTypePR) throws Exception;

	/**
	 * Accepts any Collection of details. Most other bulk save and delete methods here require an
	 * ArrayList. The single-entity overload saveDocumentDetail(DocumentDetail, EntityManager)
	 * takes its arguments in the opposite order.
	 */
	public void saveDocumentDetail(EntityManager entityManager, Collection<DocumentDetail> detailList) throws Exception;

	/**
	 * Puts the EntityManager second, unlike most methods in this interface. It returns a Long key
	 * for the given type code.
	 */
	public Long fetchDocumentType(String documentTypeCode, EntityManager entityManager) throws Exception;

	public DocumentHeader fetchPurchaseOrder(EntityManager entityManager, Long documentId) throws Exception;

	public void updatePurchaseOrder(DocumentHeader poDocumentHeader, EntityManager entityManager) throws Exception;

	public void saveDependentDocument(ArrayList<DocumentDependency> dependencyList, EntityManager entityManager) throws Exception;

	public void saveDocumentParty(ArrayList<DocumentParty> partyList, EntityManager entityManager) throws Exception;

	/**
	 * Deletes by document key alone. deletePurchaseOrder also takes a type code.
	 */
	public void delete(EntityManager entityManager, Long documentId) throws Exception;

	public void deletePurchaseOrder(EntityManager entityManager, Long documentId, String documentTypeCode) throws Exception;

	/**
	 * Returns a raw ArrayList, so the element type is not fixed by the contract and callers must
	 * cast each element.
	 */
	public ArrayList fetchBudgetDetails(DocumentHeader headerDO, String documentTypePR)
 throws Exception;

	public ArrayList<DocumentParty> getDocumentParties(Long documentId, EntityManager entityManager) throws Exception;

	/**
	 * These delete methods take the same entity types and lists that the save methods accept. A
	 * caller can therefore remove exactly the objects it loaded or saved.
	 */
	public void deleteSalesHeader(DocumentHeader header, EntityManager entityManager) throws Exception;

	public void deleteDocumentDetail(ArrayList<DocumentDetail> detailList, EntityManager entityManager) throws Exception;

	public void deleteDocumentDependency(ArrayList<DocumentDependency> dependencyList, EntityManager entityManager) throws Exception;

	public void deleteDocumentParty(ArrayList<DocumentParty> partyList, EntityManager entityManager) throws Exception;

	public void deleteDeliverySchedule(ArrayList<DeliverySchedule> deliveryScheduleList, EntityManager entityManager)
 throws Exception;

	public SecurityDepositType fetchSecurityDepositType(EntityManager entityManager, Long depositTypeSK) throws Exception;

	public void saveDeliverySchedules(EntityManager entityManager, ArrayList<DeliverySchedule> desliverySchedulesList)
 throws Exception;

	/**
	 * Takes no EntityManager and returns a raw ArrayList selected by a price type key and a
	 * document key.
	 */
	public ArrayList fetchOtherCostDetails(Long priceTypeSK, Long documentId) throws Exception;

	public void saveOtherCostDetails(EntityManager entityManager, ArrayList<DocumentPrice> tempPriceList)
 throws Exception;

	/**
	 * Returns a String built from the current stage, the document key and the voucher number. The
	 * contract does not fix the meaning of that String, so callers must know what the
	 * implementation puts in it.
	 */
	public String closeDocument(EntityManager entityManager, String currentStage, Long documentId, String voucherNumber)
 throws Exception;

	public ArrayList fetchBudgetDetailsForPurchaseOrder(Long elementSK, String elementCode, String documentType)
 throws Exception;

	public void upgradeDocumentStage(EntityManager entityManager, DocumentStageIB documentStage) throws Exception;

	public void saveDocumentDependency(EntityManager entityManager, DocumentDependency dependency);

	/**
	 * Keyed by budget and element code only. getAvailableBudgetForContract adds a document key to
	 * the same inputs.
	 */
	public ArrayList getAvailableBudgetForTender(Long budgetSK, String elementCode) throws Exception;

	public ArrayList getAvailableBudgetForContract(Long budgetSK, String elementCode, Long documentId) throws Exception;

	public String fetchSystemDetails(Long businessProcessSK) throws Exception;

	public String fetchTenderType(Long sourceDocumentSK) throws Exception;

	/**
	 * Declares no checked exception, whereas saveBapFinanceTransaction declares Exception.
	 */
	public void saveBudgetUsage(EntityManager entityManager, BudgetUsage budgetUsage);

	public ArrayList<BapFinanceTransaction> fetchFinanceTransactionDetails(EntityManager entityManager, Long documentId)
                	throws Exception;

	/**
	 * Each of the five save*History methods takes one snapshot entity: header, detail, attribute
	 * value, price or delivery schedule. None of them declares a checked exception.
	 */
	public void saveDocumentHeaderHistory(EntityManager entityManager, DocumentHeaderHistory documentHeader);

	public void saveDocumentDetailHistory(EntityManager entityManager, DocumentDetailHistory documentDetailHostory);

	public void saveDocumentAttributeValueHistory(EntityManager entityManager,
                	DocumentAttributeValueHistory documentAttributeValueHostory);

	public void saveDocumentPriceHistory(EntityManager entityManager, DocumentPriceHistory documentPriceHostory);

	public void saveDeliveryScheduleHistory(EntityManager entityManager, DeliveryScheduleHistory deliveryScheduleHostory);

	/**
	 * Reads the schedules for one detail key with no checked exception.
	 * fetchDocumentAttributeValue is keyed the same way, while fetchDocumentPrice takes a document
	 * key.
	 */
	public ArrayList<DeliverySchedule> fetchDeliverySchedules(EntityManager entityManager, Long documentDetailSK);

	public ArrayList<DocumentAttributeValue> fetchDocumentAttributeValue(EntityManager entityManager, Long documentDetailSK);

	public ArrayList<DocumentPrice> fetchDocumentPrice(EntityManager entityManager, Long documentSK);

	/**
	 * Selects by document key plus transaction number. fetchBudgetUsageBySK and deleteBudgetUsage
	 * then act on single rows from this result.
	 */
	public Collection<BudgetUsage> fetchBudgetUsage(EntityManager entityManager, Long documentSK, String transactionNumber)
 throws Exception;

	/**
	 * Mirrors fetchBudgetUsage for finance transactions, using the same two selection keys.
	 */
	public Collection<BapFinanceTransaction> fetchBapFinanceTransaction(EntityManager entityManager, Long documentSK,
	                String transactionNumber) throws Exception;

	public BudgetUsage fetchBudgetUsageBySK(EntityManager entityManager, Long budgetUsageSK) throws Exception;

	public BapFinanceTransaction fetchBapFinanceTransactionBySK(EntityManager entityManager, Long financeTransactionSK)
                	throws Exception;

	public void deleteBudgetUsage(EntityManager entityManager, BudgetUsage budgetUsage) throws Exception;

	public void deleteBapFinanceTransaction(EntityManager entityManager, BapFinanceTransaction bapFinanceTransaction)
                	throws Exception;

	public void saveBapFinanceTransaction(EntityManager entityManager, BapFinanceTransaction bapFinanceTransaction)
                	throws Exception;

	/**
	 * The EntityManager here is named supervisionEntityManager, as in the budget assignment
	 * methods.
	 */
	public void updateAmount(DocumentHeader documentHeader, EntityManager supervisionEntityManager) throws Exception;

	/**
	 * The four fetch*Temp methods read staged rows by document key. Each returns a concrete
	 * ArrayList and declares Exception.
	 */
	public ArrayList<DocumentDetailTemp> fetchDocumentDetailTemp(EntityManager entityManager, Long documentSK)
                	throws Exception;

	public ArrayList<DeliveryScheduleTemp> fetchDeliveryScheduleTemp(EntityManager entityManager, Long documentSK)
                	throws Exception;

	public ArrayList<DocumentPriceTemp> fetchDeliveryPriceTemp(EntityManager entityManager, Long documentSK)
                	throws Exception;

	public ArrayList<DocumentAttributeValueTemp> fetchDocumentAttributeValueTemp(EntityManager entityManager, Long documentSK)
                	throws Exception;

	/**
	 * Single-entity counterparts of the list-based deletes and saves. Here the entity comes first
	 * and the EntityManager second.
	 */
	public void deleteDocumentDetail(DocumentDetail detail, EntityManager entityManager) throws Exception;

	public void deleteDocumentPrice(DocumentPrice price, EntityManager entityManager) throws Exception;

	public void deleteDeliverySchedule(DeliverySchedule schedule, EntityManager entityManager) throws Exception;

	public void saveDocumentDetail(DocumentDetail detail, EntityManager entityManager) throws Exception;

	public void saveDeliverySchedule(DeliverySchedule schedule, EntityManager entityManager) throws Exception;

	public void saveDocumentPrice(DocumentPrice price, EntityManager entityManager) throws Exception;

	public void saveDocumentAttributeValue(DocumentAttributeValue attributeValue, EntityManager entityManager) throws Exception;

	/**
	 * The five find* methods look up a live row by primary key and declare no checked exception.
	 * How an absent key is reported is not fixed here.
	 */
	public DocumentHeader findDocumentHeader(EntityManager entityManager, Long primaryKey);

	public DocumentDetail findDocumentDetail(EntityManager entityManager, Long primaryKey);

	public DeliverySchedule findDeliverySchedule(EntityManager entityManager, Long primaryKey);

	public DocumentPrice findDocumentPrice(EntityManager entityManager, Long primaryKey);

	public DocumentAttributeValue findDocumentAttributeValue(EntityManager entityManager, Long primaryKey);

	/**
	 * Derives a Long from a whole header rather than from a single key.
	 */
	public Long fetchTransctionGLAcount(EntityManager entityManager, DocumentHeader header) throws Exception;

	public CustomerProductInformation fetchPreferredSupplierMaterials(EntityManager entityManager, Long materialSK,
	                Long bussinessPartnerSK) throws Exception;

	public ArrayList<DocumentDetail> fetchDocumentDetails(EntityManager entityManager, Long documentSK);

	/**
	 * Updates by key with a BigDecimal cost, so the caller needs no loaded
	 * CustomerProductInformation object.
	 */
	public void updateCustomerProductInformation(EntityManager entityManager, Long customerProductSK, BigDecimal cost);

	public void saveCustomerProductInformation(EntityManager entityManager, CustomerProductInformation customerProductInformation);

	public ArrayList<DocumentBudgetAssignment> fetchDocumentBudgetAssignments(EntityManager supervisionEntityManager,
	                Long documentSK);

	public void saveDocumentBudgetAssignment(EntityManager supervisionEntityManager, ArrayList<DocumentBudgetAssignment> list);

	/**
	 * Deletes by detail key and price key together, not by entity.
	 */
	public void deleteDocumentBudgetAssignment(EntityManager supervisionEntityManager, Long documentDetailSK, Long priceSK);

	/**
	 * Takes user ids packed into one StringBuffer and returns a raw ArrayList.
	 */
	public ArrayList getEmailId(EntityManager entityManager, StringBuffer userIds);

	public void saveEmployeeStorageTransaction(EntityManager entityManager,
	                EmployeeStorageTransaction employeeStorageTransaction);



}
