/*
 * Reads and writes purchase-side documents (purchase orders, work orders and contingency
 * purchases) through a caller-supplied JPA EntityManager, plus named SQL run through QueryManager
 * that returns rows as lists of column values. Read paths load a DocumentHeader, enrich it with
 * looked-up names, details, delivery schedules, dependencies, budget, currency and amendment rows,
 * and pack the result into a SalesDocumentWrapper. Write paths decide per record between persist,
 * merge and remove, mostly from a mode string of "create", "update" or "delete" together with the
 * record's key. Approval moves a header's stage and status and completes, rejects or cancels
 * DocumentStage rows, and the amount update recalculates net value at the header's exchange rate.
 * Callers get the one instance from getInstance and own the transaction; several methods flush on
 * their own so that generated keys exist before dependent rows are written.
 */
package com.htc.iia.purchase.dao.impl;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.db.City;
import com.htc.iia.co.db.Country;
import com.htc.iia.co.db.County;
import com.htc.iia.co.db.State;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.businesspartner.db.BusinessPartner;
import com.htc.iia.components.makereceipt.dao.impl.MakeReceiptDAOImpl;
import com.htc.iia.efin.db.BudgetUsage;
import com.htc.iia.efin.db.Project;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.bo.logic.FixedRateContractLogic;
import com.htc.iia.purchase.bo.logic.SalesDocumentWrapper;
import com.htc.iia.purchase.dao.SalesDocumentDAO;
import com.htc.iia.purchase.db.CustomerProductInformation;
import com.htc.iia.purchase.db.DocumentAttributeValue;
import com.htc.iia.purchase.db.DocumentAttributeValueHistory;
import com.htc.iia.purchase.db.DocumentAttributeValueTemp;
import com.htc.iia.purchase.db.DocumentParty;
import com.htc.iia.purchase.db.DocumentStage;
import com.htc.iia.purchase.enums.PurchaseDocumentStatusEnum;
import com.htc.iia.purchase.helper.ContingencyPurchaseHelper;
import com.htc.iia.purchase.helper.SalesDocumentHelper;
import com.htc.iia.purchase.ib.DocumentStageIB;
import com.htc.iia.purchase.stores.co.db.DeliverySchedule;
import com.htc.iia.purchase.stores.co.db.DeliveryScheduleHistory;
import com.htc.iia.purchase.stores.co.db.DeliveryScheduleTemp;
import com.htc.iia.purchase.stores.co.db.DocumentBudgetAssignment;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDependencyType;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentDetailHistory;
import com.htc.iia.purchase.stores.co.db.DocumentDetailTemp;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderHistory;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.stores.co.db.DocumentPriceHistory;
import com.htc.iia.purchase.stores.co.db.DocumentPriceTemp;
import com.htc.iia.purchase.stores.co.db.DocumentType;
import com.htc.iia.purchase.stores.co.db.EmployeeStorageTransaction;
import com.htc.iia.purchase.stores.co.db.SecurityDepositType;
import com.htc.iia.purchase.stores.co.db.StorageLocation;
import com.htc.iia.purchase.stores.co.db.UnitOfMeasurement;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Data access layer for all Sales document
 * 
 * 
 */
public class SalesDocumentDAOImpl implements SalesDocumentDAO {
	
	/**
	 * One logger shared by every method of the class; much of the read and save flow logs progress
	 * and raw row contents at info level.
	 */
	private static Logger log = Logger.getInstance(SalesDocumentDAOImpl.class);
	
	/**
	 * Holds the single instance handed out by getInstance; it is created on first use, and the
	 * class keeps no other state, so every caller shares only this reference.
	 */
	private static SalesDocumentDAOImpl salesDocumentDaoImpl = null;
	
	/**
	 * Private so that instances come only from getInstance.
	 */
	private SalesDocumentDAOImpl() {
	}
	
	/**
	 * Creates the instance on the first call and returns that same instance on every later call.
	 */
	public static SalesDocumentDAOImpl getInstance() {
		if (salesDocumentDaoImpl == null) {
			salesDocumentDaoImpl = new SalesDocumentDAOImpl();
		}
		return salesDocumentDaoImpl;
	}
	
	/**
	 * Fetch details of any document header for entered document header number
	 * 
	 * @param manager
	 *            Entity manager
	 * @param documentHeaderSk
	 *            Document header number
	 * @param financialYear
	 *            Financial year
	 * @return Sales document wrapper with the document header, detail info
	 * @throws Exception
	 */
	public SalesDocumentWrapper fetchDocumentDetail(EntityManager manager,
			Long documentHeaderSk, String financialYear) throws Exception {
		// Builds the wrapper for a contingency-purchase style view; the header must be set first
		// because every setXxx helper below reads the header back from the wrapper rather than
		// taking it as an argument.
		SalesDocumentWrapper salesDocumentWrapper = new SalesDocumentWrapper();
		salesDocumentWrapper.setDocumentHeader(getDocumentHeader(manager,
				documentHeaderSk));
		
		salesDocumentWrapper.setDocumentHeaderRef(getDocumentHeader(manager,
				salesDocumentWrapper.getDocumentHeader()
						.getDocumentHeaderNumberSK()));
		// Uses getDocumentHeaderForCP-style loading: the plain detail rows from the named query,
		// without the alternate unit description, delivery schedules or dependency that
		// getDocumentDetail attaches.
		salesDocumentWrapper.setDocumentDetails(getDocumentDetailForCP(
				manager, salesDocumentWrapper.getDocumentHeader()
						.getDocumentHeaderNumberSK()));
		// Department, location and project are each filled only when the header carries the
		// matching key; each of these lookups uses getSingleResult, so a key with no matching row
		// throws and aborts the whole fetch.
		setDepartmentDetail(manager, salesDocumentWrapper);
		
		setFieldStationDetail(manager, salesDocumentWrapper);
		
		setProjectDetail(manager, salesDocumentWrapper);
		
		// Advance voucher fields come from the header's voucher reference and are set only when
		// the query returns exactly one row.
		setAdvanceVoucherDetail(manager, salesDocumentWrapper);
		
		// Fills the parallel usage-type and transaction-status lists from every finance
		// transaction row recorded for this header.
		setBapFinanceTransactionSK(manager, salesDocumentWrapper);
		
		// Sets raisedBy and personSK from the header's party, again only when exactly one person
		// row matches.
		setPurchasedByForCP(manager, salesDocumentWrapper);
		
		// Totals the CLOSED finance transactions of this document into either a receipt or a
		// payment amount.
		setPaymentOrReceiptDetails(manager, salesDocumentWrapper);
		
		log.info("!!!!!!!!!!!!!");
		
		setStorageLocation(manager, salesDocumentWrapper);
		
		log.info("222222222");
		
		// getRaisedby clears the persistence context before it returns, so the header and other
		// entities loaded above are detached after this call; later changes to them are not
		// tracked unless merged.
		salesDocumentWrapper.setSupplierDetail(getRaisedby(manager,
				salesDocumentWrapper.getDocumentHeader().getPartySK()));
		
		log.info("333333333333");
		
		ArrayList budgetDetails = null;
		if (budgetDetails != null && budgetDetails.size() > 0) {
			salesDocumentWrapper.setBudgetSK((String) budgetDetails.get(0));
			salesDocumentWrapper.setBudgetCode((String) budgetDetails.get(1));
			salesDocumentWrapper
					.setBudgetDescription(budgetDetails.get(2) != null ? (String) budgetDetails
							.get(2) : "");
			salesDocumentWrapper
					.setBudgetAmount(budgetDetails.get(3) != null ? (String) budgetDetails
							.get(3) : "0");
			salesDocumentWrapper
					.setActualAmount(budgetDetails.get(4) != null ? (String) budgetDetails
							.get(4) : "0");
			salesDocumentWrapper
					.setCanExceed(budgetDetails.get(5) != null ? (String) budgetDetails
							.get(5) : "N");
			salesDocumentWrapper
					.setBudgetAssignSK(budgetDetails.get(6) != null ? (String) budgetDetails
							.get(6) : "");
		}
		
		return salesDocumentWrapper;
	}
	
	private void setPaymentOrReceiptDetails(EntityManager manager,
			SalesDocumentWrapper salesDocumentWrapper) {
		// Sums every CLOSED transaction of the document, but the receipt/payment decision rests on
		// the usage type of the last row returned. Example: rows RECEIPT 100 and RECOVERY 50 give
		// a total of 150 with type RECOVERY, so receiptAmount becomes "150" and transactionType
		// "RECEIPT". With no rows nothing is set, and a last usage type other than RECEIPT,
		// RECOVERY or PAYMENT leaves both amounts unset.
		BigDecimal totalAmount = new BigDecimal(0);
		String transactionType = null;
		Query query = manager.createNamedQuery("fetchReceiptOrPaymentForClosedCP");
		query.setParameter("documentSK", salesDocumentWrapper.getDocumentHeader().getDocumentHeaderNumberSK());
		query.setParameter("status", "CLOSED");
		ArrayList<BapFinanceTransaction> bapTransaction = (ArrayList<BapFinanceTransaction>)query.getResultList();
		
		for(BapFinanceTransaction bptrans: bapTransaction) {
			totalAmount = totalAmount.add(bptrans.getAmount());
			transactionType = bptrans.getUsageType();
		}
		if(transactionType != null) {
			if(transactionType.equals("RECEIPT") || transactionType.equals("RECOVERY")) {
				salesDocumentWrapper.setReceiptAmount(totalAmount.toString());
				salesDocumentWrapper.setTransactionType("RECEIPT");
			} else if(transactionType.equals("PAYMENT")) {
				salesDocumentWrapper.setPaymentAmount(totalAmount.toString());
				salesDocumentWrapper.setTransactionType("PAYMENT");
			}
		}
	}
	
	/**
	 * Loads the header by primary key and, when it has a classification key, stores the
	 * classification code looked up through IndentDAOImpl on the header so screens can show the
	 * code without a second query.
	 */
	public DocumentHeader getDocumentHeader(EntityManager manager,
			Long documentHeaderNumberSK) throws RecordNotFoundException {
		DocumentHeader documentHeader = manager.find(DocumentHeader.class,
				documentHeaderNumberSK);
		
		log.info("before classification%%%%%%%%");
		if (documentHeader.getDocumentClassificationSK() != null
				&& documentHeader.getDocumentClassificationSK().toString()
						.length() > 0) {
			String documentClassificationCode = IndentDAOImpl.getInstance()
					.getDocumentClassificationCode(
							documentHeader.getDocumentClassificationSK());
			documentHeader.setDocumentClassificationCode(documentClassificationCode);
		}
		log.info("after classification%%%%%%%%");
		
		return documentHeader;
	}
	
	public ArrayList<DocumentDetail> getDocumentDetail(EntityManager manager,
			Long documentHeaderNumberSK, String documentType) {
		// Loads the full detail rows of a header and enriches each in place: the alternate unit
		// description, the delivery schedules with their store names, and the dependency record
		// for the given document type.
		Query query = manager.createNamedQuery("DocumentDetailSql");
		query.setParameter("paramDocumentHeaderNumberSK", documentHeaderNumberSK);
		ArrayList<DocumentDetail> documentDetails = (ArrayList<DocumentDetail>) query
				.getResultList();
		for (DocumentDetail documentDetail : documentDetails) {
			UnitOfMeasurement alternateUOM = null;
			System.out.println("documentDetail.getAlternateUOMSK()-------------"
							+ documentDetail.getAlternateUOMSK());
			// The alternate unit lookup must find exactly one row, since getSingleResult throws
			// otherwise; the description text is what gets stored as the alternate UOM code.
			if (documentDetail.getAlternateUOMSK() != null) {
				Query fetchUOMQuery = manager
						.createNamedQuery("fetchUOMDescription");
				fetchUOMQuery.setParameter("paramUOMSK",
						documentDetail.getAlternateUOMSK());
				alternateUOM = (UnitOfMeasurement) fetchUOMQuery
						.getSingleResult();
				System.out.println("alternateUOM.getDescription()----------------------"
								+ alternateUOM.getDescription());
				documentDetail.setAlternateUOMCode(alternateUOM.getDescription());
			}
			// One schedule query per detail, and one storage-location find per schedule that names
			// a location, so the cost grows with the number of details times schedules.
			ArrayList<DeliverySchedule> deliverySchedules = fetchDeliverySchedules(
					manager, documentDetail.getDocumentDetailNumberSK());
			for (DeliverySchedule deliverySchedule : deliverySchedules) {
				if (deliverySchedule.getStorageLocationSK() != null) {
					String storageCode = getStorageCode(manager,
							deliverySchedule.getStorageLocationSK());
					deliverySchedule.setStoresCode(storageCode);
				}
			}
			documentDetail.setDeliverySchedules(deliverySchedules);
			
			// The dependency type is chosen from documentType (PUR_ORDER or WO_ORDER), so this
			// method expects one of those two types.
			DocumentDependency documentDependency = getDocumentDependencyInformation(
					manager, documentDetail, documentHeaderNumberSK,
					documentType);
			documentDetail.setDocumentDependency(documentDependency);
			
			documentDetail.setDeliverySchedules(deliverySchedules);
		}
		return documentDetails;
	}
	
	public ArrayList<DeliverySchedule> fetchDeliverySchedules(
			EntityManager entityManager, Long documentDetailSK) {
		// Returns every delivery schedule recorded against one detail key, in whatever order the
		// named query defines; an empty list when the detail has none.
		ArrayList<DeliverySchedule> deliverySchedules = null;
		Query query = entityManager.createNamedQuery("getDeliveryScheduleList");
		query.setParameter("documentDetailSK", documentDetailSK);
		deliverySchedules = (ArrayList<DeliverySchedule>) query.getResultList();
		
		return deliverySchedules;
	}
	
	public SecurityDepositType getSecurityDepositType(EntityManager manager,
			Long securityDepositTypeSK) {
		// Plain primary-key find; returns null when no deposit type has that key.
		return manager.find(SecurityDepositType.class,
				securityDepositTypeSK);
	}
	
	/**
	 * Sets the department of the document header on the wrapper.
	 * 
	 * @param manager
	 * @param salesDocumentWrapper
	 */
	private void setDepartmentDetail(EntityManager manager,
			SalesDocumentWrapper salesDocumentWrapper) {
		// Stores the department name returned by the organisation query; the query must return
		// exactly one String value for the department key.
		if (salesDocumentWrapper.getDocumentHeader().getDepartmentSK() != null) {
			Query organizationQuery = manager
					.createNamedQuery("OrganizationStructureSql");
			organizationQuery.setParameter("paramOrganisationSk",
					salesDocumentWrapper.getDocumentHeader().getDepartmentSK());
			salesDocumentWrapper.setDepartment((String) organizationQuery
					.getSingleResult());
		}
	}
	
	/**
	 * Sets the location of the document header on the wrapper.
	 * 
	 * @param manager
	 * @param salesDocumentWrapper
	 */
	private void setFieldStationDetail(EntityManager manager,
			SalesDocumentWrapper salesDocumentWrapper) {
		// Stores the site name of the header's location key; like the department lookup, exactly
		// one row is required.
		if (salesDocumentWrapper.getDocumentHeader().getLocationSK() != null) {
			Query siteQuery = manager.createNamedQuery("SiteSql");
			siteQuery.setParameter("paramSiteSk", salesDocumentWrapper
					.getDocumentHeader().getLocationSK());
			salesDocumentWrapper.setLocation((String) siteQuery.getSingleResult());
		}
	}
	
	/**
	 * Sets the project description, SK and code of the document header on the wrapper.
	 * 
	 * @param manager
	 * @param salesDocumentWrapper
	 */
	private void setProjectDetail(EntityManager manager,
			SalesDocumentWrapper salesDocumentWrapper) {
		// Copies the project's description (empty string when absent), key as a string and project
		// ID onto the wrapper; nothing is set when the header has no project key.
		Project project = null;
		if (salesDocumentWrapper.getDocumentHeader().getProjectSK() != null) {
			Query projectQuery = manager.createNamedQuery("projectSql");
			projectQuery.setParameter("paramProjectSk", salesDocumentWrapper
					.getDocumentHeader().getProjectSK());
			project = (Project) projectQuery.getSingleResult();
			if (project != null) {
				salesDocumentWrapper.setProject(project.getDescription() != null ? project
						.getDescription() : "");
				salesDocumentWrapper.setProjectSK(new Long(project.getProjectSK())
						.toString());
				salesDocumentWrapper.setProjectCode(project.getProjectID());
			}
		}
	}
	
	/**
	 * Fetches the business partner and fills in its full name and address names.
	 * 
	 * @param manager
	 * @param personSk
	 * 
	 * @return the business partner, or null if not found
	 */
	public BusinessPartner getRaisedby(EntityManager manager, Long personSk) {
		// Loads the business partner and builds display fields from it. manager.clear() detaches
		// every entity this manager was tracking, including ones the caller loaded earlier, so
		// pending unflushed changes on them are no longer written and later edits need a merge.
		BusinessPartner businessPartnerObj = manager.find(
				BusinessPartner.class, personSk);
		manager.clear();
		
		if (businessPartnerObj != null) {
			// Full name is prefix, a space, then name, trimmed: with prefix null and name "Acme"
			// the buffer holds " Acme", stored as "Acme".
			StringBuffer stringBuf = new StringBuffer();
			stringBuf
					.append(businessPartnerObj.getNamePrefix() != null ? businessPartnerObj
							.getNamePrefix() : "");
			stringBuf.append(" ");
			stringBuf.append(businessPartnerObj.getName() != null ? businessPartnerObj
					.getName() : "");
			businessPartnerObj.setFullName(stringBuf.toString().trim());
			// Each address part (city, state, district, country) is looked up only when its key is
			// present and greater than zero, and the found entity's name is copied onto the
			// partner.
			if (businessPartnerObj.getAddress1CitySK() != null
					&& businessPartnerObj.getAddress1CitySK() > 0) {
				City city = manager.find(City.class,
						businessPartnerObj.getAddress1CitySK());
				businessPartnerObj.setCityName(city.getName());
			}
			
			if (businessPartnerObj.getAddress1StateSK() != null
					&& businessPartnerObj.getAddress1StateSK() > 0) {
				State state = manager.find(State.class,
						businessPartnerObj.getAddress1StateSK());
				businessPartnerObj.setState(state.getName());
			}
			
			if (businessPartnerObj.getAddress1DistrictSK() != null
					&& businessPartnerObj.getAddress1DistrictSK() > 0) {
				County county = manager.find(County.class,
						businessPartnerObj.getAddress1DistrictSK());
				businessPartnerObj.setCounty(county.getName());
			}
			
			if (businessPartnerObj.getAddress1CountrySK() != null
					&& businessPartnerObj.getAddress1CountrySK() > 0) {
				Country country = manager.find(Country.class,
						businessPartnerObj.getAddress1CountrySK());
				businessPartnerObj.setCountry(country.getName());
			}
			
		}
		
		return businessPartnerObj;
	}
	
	/**
	 * Sets the storage location of the document header on the wrapper.
	 * 
	 * @param manager
	 * @param salesDocumentWrapper
	 */
	private void setStorageLocation(EntityManager manager,
			SalesDocumentWrapper salesDocumentWrapper) {
		if (salesDocumentWrapper.getDocumentHeader().getStorageLocationSK() != null) {
			Query query = manager.createNamedQuery("StorageLocationSql");
			query.setParameter("paramStorageLocationSK", salesDocumentWrapper
					.getDocumentHeader().getStorageLocationSK());
			salesDocumentWrapper
					.setStorageLocation((String) query.getSingleResult());
		}
	}
	
	/**
	 * Inserts or updates the document header.
	 * 
	 * @param manager
	 * @param documentHeader
	 */
	public void saveSalesHeader(EntityManager manager,
			DocumentHeader documentHeader) {
		// A header without a key is inserted, one with a key is merged. In both branches
		// processStatus is first copied from status so the two fields agree on save, and the flush
		// forces the insert or update now so a generated key and any constraint error appear
		// before the caller continues.
		if (documentHeader.getDocumentHeaderNumberSK() == null) {
			documentHeader.setProcessStatus(documentHeader.getStatus());
			manager.persist(documentHeader);
		} else {
			documentHeader.setProcessStatus(documentHeader.getStatus());
			manager.merge(documentHeader);
		}
		manager.flush();
	}
	
	public void saveSalesHeader(EntityManager manager,
			DocumentHeader documentHeader, String documentType) throws Exception {
		try {
			// The detail list is read from the header before saving because, for a new header, the
			// reference is replaced below by the instance returned from find.
			ArrayList<DocumentDetail> documentDetailList = (ArrayList<DocumentDetail>) documentHeader
					.getDocumentDetails();
			// For a new header the persist is flushed so the provider assigns the key, and the
			// header is read back by that key; the details then take the key from it. An existing
			// header already has its key, so the merged instance is not needed.
			if (documentHeader.getDocumentHeaderNumberSK() == null) {
				documentHeader.setProcessStatus(documentHeader.getStatus());
				manager.persist(documentHeader);
				manager.flush();
				documentHeader = manager.find(
						DocumentHeader.class,
						documentHeader.getDocumentHeaderNumberSK());
			} else {
				documentHeader.setProcessStatus(documentHeader.getStatus());
				manager.merge(documentHeader);
			}
			// Every detail is bound to the header key, its delivery status cleared to an empty
			// string and marked complete before being saved.
			for (DocumentDetail documentDetail : documentDetailList) {
				documentDetail.setDocumentHeaderNumberSK(documentHeader
						.getDocumentHeaderNumberSK());
				documentDetail.setDeliveryStatus("");
				documentDetail.setComplete(true);
			}
			// PUR_ORDER and WO_ORDER details are saved with dependency and schedule handling
			// against the referenced header; CONTINGENCY_PUR details go through the plain
			// mode-driven save. For any other type the details are changed in memory but not saved
			// here.
			if ("PUR_ORDER".equals(documentType)) {
				savePurchaseOrderDetail(manager, documentDetailList,
						documentHeader.getDocumentHeaderNumberSKReference(),
						documentType);
			} else if ("CONTINGENCY_PUR".equals(documentType)) {
				saveDocumentDetail(manager, documentDetailList);
			} else if ("WO_ORDER".equals(documentType)) {
				savePurchaseOrderDetail(manager, documentDetailList,
						documentHeader.getDocumentHeaderNumberSKReference(),
						documentType);
			}
		} catch (Exception e) {
			// Any failure is rethrown as a plain Exception that carries only the original message.
			throw new Exception(e.getMessage());
		}
		
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.htc.iia.purchase.dao.SalesDocumentDAO#saveDocumentDetail
	 * (javax.persistence.EntityManager, java.util.Collection)
	 */
	public void saveDocumentDetail(EntityManager manager,
			Collection<DocumentDetail> documentDetails) throws Exception {
		// Saves each non-null detail according to its mode. "create" clears the key so the
		// provider assigns one and copies the modifier user and date into the creator fields;
		// "update" merges only when the key is greater than zero; "delete" removes the stored row
		// if one is found for the key. Null entries are skipped and any other mode writes nothing.
		try {
			for (DocumentDetail documentDetail : documentDetails) {
				log.info("documentDetail==" + documentDetail);
				if (documentDetail != null) {
					String mode = documentDetail.getMode();
					log.info("mode=" + mode);
					if ("create".equals(mode)) {
						documentDetail.setDocumentDetailNumberSK(null);
						documentDetail.setUserCreated(documentDetail
								.getUserModified());
						documentDetail.setDateCreated(documentDetail
								.getDateModified());
						manager.persist(documentDetail);
						log.info("Detail inserted ");
					} else if ("update".equals(mode)
							&& documentDetail.getDocumentDetailNumberSK() > 0) {
						manager.merge(documentDetail);
						log.info("Detail updated. ");
					} else if ("delete".equals(mode)) {
						if (documentDetail.getDocumentDetailNumberSK() != null
								&& documentDetail.getDocumentDetailNumberSK()
										.toString().length() > 0) {
							DocumentDetail documentDetailToBeDeleted = manager
									.find(DocumentDetail.class,
											documentDetail
													.getDocumentDetailNumberSK());
							log.info("inside delete%%");
							if (documentDetailToBeDeleted != null) {
								manager.remove(documentDetailToBeDeleted);
							}
						}
						log.info("Detail deleted. ");
					}
					// Flushing after every detail makes a database error surface at the detail
					// that caused it.
					manager.flush();
				}
			}
		} catch (Exception e) {
			log.info("ErROR IN SAVE%%%" + e.getMessage());
			e.printStackTrace();
			throw new Exception(e.getMessage());
		}
	}
	
	private void savePurchaseOrderDetail(EntityManager manager,
			Collection<DocumentDetail> documentDetails, Long headerSKReference,
			String documentType) throws Exception {
		// Saves purchase or work order details together with their DocumentDependency and delivery
		// schedules. The dependency type is resolved once from documentType and applied to every
		// dependency written in the loop. Each detail must carry a non-null dependency object for
		// "create" and "update".
		DocumentDependency documentDependency = null;
		DocumentDetail fetchedDocumentDetail = null;
		DocumentDependencyType documentDependencyType = null;
		try {
			documentDependencyType = getDocumentDependencyType(
					manager, documentType);
			for (DocumentDetail documentDetail : documentDetails) {
				ArrayList<DeliverySchedule> deliverySchedules = documentDetail
						.getDeliverySchedules();
				String mode = documentDetail.getMode();
				log.info("Detail insertion invoked"
						+ documentDetail.getAlternateUOMSK());
				documentDependency = documentDetail.getDocumentDependency();
				
				// For a new detail the order matters: persist, flush so the generated key exists,
				// find it again, then write the dependency and schedules that both need that key.
				if ("create".equals(mode)) {
					documentDetail.setDocumentDetailNumberSK(null);
					documentDetail.setUserCreated(documentDetail
							.getUserModified());
					documentDetail.setDateCreated(documentDetail
							.getDateModified());
					manager.persist(documentDetail);
					manager.flush();
					log.info("Document Detail Inserted.");
					fetchedDocumentDetail = manager.find(
							DocumentDetail.class,
							documentDetail.getDocumentDetailNumberSK());
					// The dependency links the new detail, its header and headerSKReference (the
					// document this order was raised from), and takes its creator from the
					// detail's modifier fields.
					documentDependency.setDocumentDependencyTypeSK(documentDependencyType
							.getDocumentDependencyTypeSK());
					documentDependency.setUserCreated(fetchedDocumentDetail
							.getUserModified());
					documentDependency.setDateCreated(fetchedDocumentDetail
							.getDateModified());
					documentDependency.setDocumentHeaderSK(fetchedDocumentDetail
							.getDocumentHeaderNumberSK());
					documentDependency.setDocumentHeaderSKReference(headerSKReference);
					documentDependency.setDocumentDetailSK(fetchedDocumentDetail
							.getDocumentDetailNumberSK());
					saveDocumentDependency(manager, documentDependency);
					log.info("DocumentDependency Inserted.");
					// Schedules are saved only when there are any, after each has been pointed at
					// the new detail key.
					if (deliverySchedules != null && deliverySchedules.size() > 0) {
						for (DeliverySchedule deliverySchedule : deliverySchedules) {
							deliverySchedule
									.setDocumentDetailSK(fetchedDocumentDetail
											.getDocumentDetailNumberSK());
							log.info("values set for delivery schedule insert");
						}
						saveDeliverySchedules(manager, deliverySchedules);
					}
				} else if ("update".equals(mode)
						&& documentDetail.getDocumentDetailNumberSK() > 0) {
					// Existing details (key greater than zero) are merged, and their dependency is
					// rewritten with the same links; saveDocumentDependency inserts it when it has
					// no key yet and merges it otherwise.
					manager.merge(documentDetail);
					log.info("Detail Updated. ");
					documentDependency
							.setDocumentHeaderSK(documentDetail
									.getDocumentHeaderNumberSK());
					documentDependency.setDocumentHeaderSKReference(headerSKReference);
					documentDependency.setDocumentDetailSK(documentDetail
							.getDocumentDetailNumberSK());
					documentDependency.setDocumentDependencyTypeSK(documentDependencyType
							.getDocumentDependencyTypeSK());
					saveDocumentDependency(manager, documentDependency);
					log.info("Dependency Updated. ");
					for (DeliverySchedule deliverySchedule : deliverySchedules) {
						deliverySchedule.setDocumentDetailSK(documentDetail
								.getDocumentDetailNumberSK());
						log.info("values set for delivery schedule update");
					}
					if (deliverySchedules != null && deliverySchedules.size() > 0) {
						saveDeliverySchedules(manager, deliverySchedules);
						log.info("Delivery Schedule updated.");
					}					
				} else if ("delete".equals(mode)
						&& documentDetail.getDocumentDetailNumberSK() > 0) {				
					
					// Children are removed before the detail itself: first the dependency, then
					// all stored schedules of the detail, and last the detail row found by key.
					deleteDocumentDependency(
							documentDetail.getDocumentDependency(), manager);
					log.info("Document Dependency Deleted.");
					deleteDeliverySchedule(
							documentDetail.getDocumentDetailNumberSK(), manager);
					log.info("Delivery schedule Deleted.");
					DocumentDetail documentDetailToBeDeleted = manager.find(
							DocumentDetail.class,
							documentDetail.getDocumentDetailNumberSK());
					manager.remove(documentDetailToBeDeleted);
					log.info("Detail Deleted. ");
				}
				
			}
			// A single flush at the end writes all details of the batch, so a failure reports only
			// the first database error of the batch.
			manager.flush();
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}
	
	public void saveDeliverySchedules(EntityManager manager,
			ArrayList<DeliverySchedule> deliverySchedules) throws Exception {
		try {
			// Saves each schedule by mode. New ones get a fresh key and creator fields copied from
			// the modifier fields. Updates and deletes are applied only when both the schedule key
			// and productUOM are greater than zero; rows that fail these checks are skipped.
			for (DeliverySchedule deliverySchedule : deliverySchedules) {
				String mode = deliverySchedule.getMode();
				if ("create".equals(mode)) {
					deliverySchedule.setDeliveryScheduleSK(null);
					deliverySchedule.setUserCreated(deliverySchedule
							.getUserModified());
					deliverySchedule.setDateCreated(deliverySchedule
							.getDateModified());
					manager.persist(deliverySchedule);
					
					// After insert or update the store name is resolved and set on the object so
					// the caller can display it without another lookup.
					if (deliverySchedule.getStorageLocationSK() != null) {
						String storageCode = getStorageCode(manager,
								deliverySchedule.getStorageLocationSK());
						deliverySchedule.setStoresCode(storageCode);
					}
				} else if ("update".equals(mode)
						&& deliverySchedule.getDeliveryScheduleSK() > 0
						&& deliverySchedule.getProductUOM() > 0) {
					manager.merge(deliverySchedule);
					if (deliverySchedule.getStorageLocationSK() != null) {
						String storageCode = getStorageCode(manager,
								deliverySchedule.getStorageLocationSK());
						deliverySchedule.setStoresCode(storageCode);
					}
				} else if ("delete".equals(mode)
						&& deliverySchedule.getDeliveryScheduleSK() > 0
						&& deliverySchedule.getProductUOM() > 0) {
					
					DeliverySchedule deliveryScheduleToBeDeleted = manager.find(
							DeliverySchedule.class,
							deliverySchedule.getDeliveryScheduleSK());
					manager.remove(deliveryScheduleToBeDeleted);
				}
			}
										
			manager.flush();
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}
	
	public String getStorageCode(EntityManager manager, Long storageLocationSK) {
		// Returns the storage location's description as the store code; the location must exist
		// for the given key.
		StorageLocation storageLocation = manager.find(
				StorageLocation.class, storageLocationSK);
		String storesCode = storageLocation.getDescription();
		return storesCode;
	}
	
	public Long fetchDocumentType(String documentTypeCode, EntityManager manager)
			throws Exception {
		// Fetch the document type SK
		Query query = manager.createNamedQuery("getDocumentTypeSKByDocument");
		query.setParameter("documentType", documentTypeCode);
		DocumentType documentType = null;
		try {
			documentType = (DocumentType) query.getSingleResult();
		} catch (NoResultException e) {
			throw new Exception("Document Type not defined");
		}
		
		return documentType.getDocumentTypeSK();
		
	}
	
	public DocumentHeader fetchPurchaseOrder(EntityManager manager,
			Long documentHeaderSK) throws Exception {
		// Plain primary-key find without the classification enrichment that getDocumentHeader
		// adds; null when absent.
		return manager
				.find(DocumentHeader.class, documentHeaderSK);
	}
	
	public void updatePurchaseOrder(DocumentHeader doucmentHeader,
			EntityManager manager) throws Exception {
		// Merges without flushing, so the update is written at the next flush or commit of the
		// caller's transaction.
		manager.merge(doucmentHeader);
	}
	
	public void saveDependentDocument(
			ArrayList<DocumentDependency> documentDependencies,
			EntityManager manager) throws Exception {
		// New dependencies (no key) are persisted whatever their mode; existing ones are merged
		// unless their mode is "delete", in which case they are removed. Existing entries
		// therefore need a non-null mode.
		for (DocumentDependency dependencyList : documentDependencies) {
			if (dependencyList.getDocumentDependencySK() == null) {
				manager.persist(dependencyList);
			} else {
				if (!dependencyList.getMode().equals("delete")) {
					manager.merge(dependencyList);
				} else {
					manager.remove(dependencyList);
				}
			}
		}
	}
	
	public void saveDocumentParty(ArrayList<DocumentParty> suppliers,
			EntityManager manager) throws Exception {
		// New parties are persisted and existing ones merged unless marked "delete"; parties
		// marked for deletion are left untouched here, and removal goes through
		// deleteDocumentParty.
		for (DocumentParty partyList : suppliers) {
			if (partyList.getDocumentPartySK() == null) {
				manager.persist(partyList);
			} else {
				if (!partyList.getMode().equals("delete")) {
					manager.merge(partyList);
				}
			}
		}
	}
	
	public void delete(EntityManager entityManager, Long documentHeaderSK)
			throws Exception {
		try {
			// Deletes a contingency purchase: a null key does nothing. Details go first, each
			// flushed on removal, so no detail row is left pointing at a removed header.
			if (documentHeaderSK != null) {
				// Find the document header by primary key
				DocumentHeader documentHeader = entityManager.find(
						DocumentHeader.class, documentHeaderSK);
				
				Query documentDetails = entityManager
						.createNamedQuery("getDocumentDetailList");
				documentDetails.setParameter("documentHeaderNumberSK",
						documentHeaderSK);
				ArrayList<DocumentDetail> deleteDetails = (ArrayList<DocumentDetail>) documentDetails
						.getResultList();
				for (DocumentDetail detailToDelete : deleteDetails) {
					if (detailToDelete.getDocumentDetailNumberSK() != null
							&& detailToDelete.getDocumentDetailNumberSK()
									.toString().length() > 0) {
						entityManager.remove(detailToDelete);
						entityManager.flush();
					}
				}
				// The workflow request is built from the header before it is removed, and its code
				// is set to CONTINGENCYPURCHASE so the matching workflow entry is deleted.
				WorkflowRequestVO workflowRequestVO = ContingencyPurchaseHelper
						.buildWorkflowRequestVO(documentHeader);
				workflowRequestVO.setCode("CONTINGENCYPURCHASE");
				WorkflowManager.deleteWorkflow(workflowRequestVO);
				
				// The header is removed last and flushed immediately.
				entityManager.remove(documentHeader);
				entityManager.flush();
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(e.getMessage());
		}
	}
	
	public void deletePurchaseOrder(EntityManager entityManager,
			Long documentHeaderNumberSK, String documentType) throws Exception {
		// removing the delivery schedule first and deleting the document detail
		// from the table.
		Query documentDetails = entityManager
				.createNamedQuery("getDocumentDetailList");
		DocumentHeader documentHeader = entityManager.find(DocumentHeader.class,
				documentHeaderNumberSK);
		deleteOtherCostDetails(entityManager, documentHeader
				.getDocumentHeaderNumberSK());
		documentDetails.setParameter("documentHeaderNumberSK",
				documentHeaderNumberSK);
		ArrayList<DocumentDetail> deleteDetails = (ArrayList<DocumentDetail>) documentDetails
				.getResultList();
		for (DocumentDetail detailToDelete : deleteDetails) {
			// delete all Delivery Schedules for this Document Detail
			deleteDeliverySchedule(detailToDelete.getDocumentDetailNumberSK(),
					entityManager);
			deleteDocumentBudgetAssignment(entityManager, detailToDelete
					.getDocumentHeaderNumberSK(), detailToDelete
					.getDocumentDetailNumberSK());
			
			DocumentDependency dependency = new DocumentDependency();
			
			// The dependency type is looked up per detail; the fixed-rate contract logic then
			// finds the dependency for that type and detail, and it is removed only when the
			// lookup returned a stored record with a key.
			DocumentDependencyType documentDependencyType = getDocumentDependencyType(
					entityManager, documentType);
			DocumentDependency dependencyDetail = getFixedRateContractLogic()
					.fetchDocumentDependencyInformation(
							entityManager,
							dependency,
							documentDependencyType.getDocumentDependencyTypeSK(),
							detailToDelete.getDocumentDetailNumberSK());
			if (dependencyDetail.getDocumentDependencySK() != null) {
				entityManager.remove(dependencyDetail);
			}
			// now we can delete the Document Detail
			entityManager.remove(detailToDelete);
		}
		
		WorkflowRequestVO workflowRequestVO = SalesDocumentHelper
				.buildWorkflowRequestVO(documentHeader);
		// The workflow code follows the document type: WORKORDER for WO_ORDER, PURCHASEORDER for
		// PUR_ORDER; any other type keeps whatever code the helper set.
		if ("WO_ORDER".equals(documentType)) {
			workflowRequestVO.setCode("WORKORDER");
		} else if ("PUR_ORDER".equals(documentType)) {
			workflowRequestVO.setCode("PURCHASEORDER");
		}
		
		WorkflowManager.deleteWorkflow(workflowRequestVO);
		
		entityManager.remove(documentHeader);
	}
	
	// To delete all deliverySchedules for a DocumentDetailSK
	private void deleteDeliverySchedule(Long documentDetailNumberSK,
			EntityManager entityManager) throws Exception {
		// Schedules for the detail are read through IndentDAOImpl and removed one by one; they are
		// written out at the next flush.
		ArrayList<DeliverySchedule> deliverySchedules = IndentDAOImpl.getInstance()
				.getDeliverySchedules(documentDetailNumberSK, entityManager);
		for (DeliverySchedule schedule : deliverySchedules) {
			entityManager.remove(schedule);
		}
	}
	
	public ArrayList fetchBudgetDetails(DocumentHeader documentHeader,
			String financialYear) throws Exception {
		// Builds string parameters, using an empty string for a missing project, budget code or
		// company. The financial year comes from the argument, not from the header, whose own year
		// is only logged.
		try {
			String projectSK = documentHeader.getProjectSK() != null ? documentHeader
					.getProjectSK().toString()
					: "";
			String glaccountSK = documentHeader.getBudgetCodeSK() != null ? documentHeader
					.getBudgetCodeSK().toString()
					: "";
			String companyID = documentHeader.getCompanyID() != null ? documentHeader
					.getCompanyID().toString()
					: "";
			log.info("%%");
			log.info("documentHeader.getFinancialYear()="
					+ documentHeader.getFinancialYear());
			HashMap<java.lang.String, java.lang.String> hashMapParam = new HashMap<String, String>();
			hashMapParam.put("companyID", companyID);
			hashMapParam.put("projectSK", projectSK);
			hashMapParam.put("glaccountSK", glaccountSK);
			hashMapParam.put("financialYear", financialYear);
			log.info("projectSK=" + projectSK);
			log.info("glaccountSK=" + glaccountSK);
			// Without a budget code the method returns an empty list and runs no query.
			ArrayList budgetDetailLists = new ArrayList();
			// Without a budget code there is nothing to look up
			if (documentHeader.getBudgetCodeSK() == null) {
				return budgetDetailLists;
			}
			budgetDetailLists = QueryManager.executeQuery(
					"GLBudgetAssignmentSQLForPurchase", hashMapParam);
			
			// The return shape depends on the row count: exactly one row returns that row's column
			// list, while zero or several rows return the list of rows. Callers have to handle
			// both shapes.
			if (budgetDetailLists != null && budgetDetailLists.size() == 1) {
				return (ArrayList) budgetDetailLists.get(0);
			}
			
			return budgetDetailLists;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
	}
	
	public void deleteSalesHeader(DocumentHeader documentHeader,
			EntityManager manager) throws Exception {
		// Removes the given header instance without flushing; it must be managed by this manager,
		// as JPA remove rejects detached instances.
		manager.remove(documentHeader);
	}
	
	public void deleteDocumentDependency(
			ArrayList<DocumentDependency> documentDependencies,
			EntityManager manager) throws Exception {
		// Each dependency is found again by its key so that the instance removed is the one
		// managed by this manager.
		for (DocumentDependency dependencyList : documentDependencies) {
			DocumentDependency dependent = manager.find(
					DocumentDependency.class,
					dependencyList.getDocumentDependencySK());
			manager.remove(dependent);
		}
	}
	
	public void deleteDocumentDetail(
			ArrayList<DocumentDetail> documentDetails, EntityManager manager)
			throws Exception {
		// Removes the given detail instances directly; each must already be managed by this
		// manager.
		log.info("delete docucment detail");
		for (DocumentDetail documentDetail : documentDetails) {
			manager.remove(documentDetail);
		}
	}
	
	public void deleteDocumentParty(ArrayList<DocumentParty> parties,
			EntityManager manager) throws Exception {
		// Removes the given party instances directly; like the detail delete, it needs managed
		// instances and does not flush.
		log.info("delete document party");
		for (DocumentParty documentParty : parties) {
			manager.remove(documentParty);
		}
		
	}
	
	public ArrayList<DocumentParty> getDocumentParties(Long DocumentHeaderSK,
			EntityManager manager) throws Exception {
		// Returns every party row recorded for the header.
		Query documentPartyQuery = manager.createNamedQuery("documentPartySql");
		documentPartyQuery.setParameter("paramDocumentHeaderSK",
				DocumentHeaderSK);
		return (ArrayList<DocumentParty>) documentPartyQuery.getResultList();
	}
	
	public void deleteDeliverySchedule(
			ArrayList<DeliverySchedule> deliverySchedules, EntityManager manager)
			throws Exception {
		
		// Removes the given schedule instances directly without finding them again; they must be
		// managed by this manager.
		for (DeliverySchedule schedule : deliverySchedules) {
			manager.remove(schedule);
		}
	}
	
	public SecurityDepositType fetchSecurityDepositType(EntityManager manager,
			Long securityDepositTypeSK) {
		// Same result as getSecurityDepositType; null when no row has the key.
		return getSecurityDepositType(manager, securityDepositTypeSK);
	}
	
	public void saveOtherCostDetails(EntityManager entityManager,
			ArrayList<DocumentPrice> documentPrice) throws Exception {
		// Saves each other-cost price by mode. "create" applies only when the key is exactly 0:
		// the key is cleared for generation and the modifier user and date move into the creator
		// fields, with the modifier fields cleared so a new row carries only creation data.
		// "delete" needs a key greater than zero, "update" merges unconditionally, and each price
		// is flushed on its own.
		for (DocumentPrice price : documentPrice) {
			
			String mode = price.getMode();
			if ("create".equals(mode)
					&& price.getDocumentPriceSK().longValue() == 0) {
				price.setDocumentPriceSK(null);
				price.setUserCreated(price.getUserModified());
				price.setDateCreated(price.getDateModified());
				price.setUserModified(null);
				price.setDateModified(null);
				entityManager.persist(price);
			} else if ("delete".equals(mode) && price.getDocumentPriceSK() > 0) {
				DocumentPrice docPrice = entityManager.find(DocumentPrice.class,
						price.getDocumentPriceSK());
				entityManager.remove(docPrice);
			} else if ("update".equals(mode)) {
				entityManager.merge(price);
			}
			entityManager.flush();
		}
	}
	
	public ArrayList fetchOtherCostDetails(Long documentHeaderNumberSK,
			Long documentTypeSK) throws Exception {
		// Returns the document's own other-cost rows; only when it has none does it fall back to
		// the default other-cost rows, with the same header and type parameters. Either way the
		// result is a list of column lists.
		HashMap<String, Long> params = new HashMap<String, Long>();
		params.put("DocumentHeaderNumberSK", documentHeaderNumberSK);
		params.put("documentTypeSK", documentTypeSK);
		ArrayList otherCost = QueryManager.executeQuery(
				"WorkOrderOtherCostSQL", params);
		if (otherCost.size() > 0) {
			
			return otherCost;
		}
		
		ArrayList otherCostDefault = QueryManager.executeQuery(
				"WorkOrderDefaultOtherCostSQL", params);
		
		return otherCostDefault;
	}
	
	public String closeDocument(EntityManager entityManager,
			String documentType, Long documentHeaderSK, String command)
			throws Exception {
		// Returns a status string instead of throwing: "success", "failure", "noinvoice" or an
		// empty string for a command or document type it does not handle. "CloseNoInvoice" closes
		// without checking invoices.
		if ("CloseNoInvoice".equals(command)) {
			return closePurchaseOrder(entityManager, documentHeaderSK);
		} else if ("Close".equals(command)) {
			DocumentHeader header = entityManager.find(DocumentHeader.class,
					documentHeaderSK);
			
			// Under the "Close" command a documentType of "Cancel" only sets the document status
			// to Cancelled and returns an empty string.
			if ("Cancel".equals(documentType)) {
				
				header.setDocumentStatus("Cancelled");
				entityManager.merge(header);
				
			} else if ("Close".equals(documentType)) {
				
				// For a real close the invoice query runs first; with no invoice rows the order
				// stays open and "noinvoice" is returned.
				HashMap parameter = new HashMap();
				parameter.put("companyID", header.getCompanyID());
				parameter.put("headerSK", documentHeaderSK);
				ArrayList invoiceList = QueryManager.executeQuery(
						"ClosedDocumentSQL", parameter);
				ArrayList invoiceListRow = null;
				String status = null;
				
				int count = 0;
				if (invoiceList != null && invoiceList.size() > 0) {
					Query documentDetailQuery = entityManager
							.createNamedQuery("getDocumentDetailList");
					documentDetailQuery.setParameter("documentHeaderNumberSK",
							documentHeaderSK);
					ArrayList<DocumentDetail> documentDetails = (ArrayList<DocumentDetail>) documentDetailQuery
							.getResultList();
					
					log
							.info("material details in close document"
									+ XMLGenerationUtil.toXML(documentDetails));
					// Counts details whose quantity equals the billed quantity, compared as
					// doubles so 10.0 and 10.00 match, and stops at the first mismatch. Example:
					// quantities 10, 5, 2 billed 10, 5, 2 give a count of 3 and the order closes;
					// billed 10, 4, 2 stops at the second detail with a count of 1 and returns
					// "failure". A detail with a null quantity or billed quantity is neither
					// counted nor stops the loop, so it also leads to "failure".
					for (DocumentDetail documentDetail : documentDetails) {
						log.info("count------->" + count);
						
						if ((documentDetail.getBilledQuantity() != null)
								&& (documentDetail.getQuantity() != null)) {
							if (documentDetail.getQuantity().doubleValue() == documentDetail
									.getBilledQuantity().doubleValue()) {
								count++;
								log.info("count------->" + count);
							} else {
								break;
							}
						}
					}
					
					// The order is closed only when every detail is fully billed
					if (count == documentDetails.size()) {
						return closePurchaseOrder(entityManager, documentHeaderSK);
					} else {
						
						return "failure";
					}
				} else {
					return "noinvoice";
				}
			}
		}
		
		return "";
	}
	
	public String closePurchaseOrder(EntityManager entityManager,
			Long documentHeaderSK) {
		// Marks the header closed in three places (document status text "Closed", status and
		// process status) and merges it; the header must exist for the key.
		DocumentHeader header = entityManager.find(DocumentHeader.class,
				documentHeaderSK);
		header.setDocumentStatus("Closed");
		header.setStatus(PurchaseProcessStatusEnum.CLOSED);
		header.setProcessStatus(PurchaseProcessStatusEnum.CLOSED);
		entityManager.merge(header);
		
		log.info("po closed------->");
		return "success";
	}
	
	public SalesDocumentWrapper fetchPurchaseOrderDetail(
			EntityManager manager, Long documentHeaderSK, String documentType)
			throws Exception {
		// Builds the full purchase or work order view. Later steps read the header back from the
		// wrapper, so it is loaded first, and its finance transactions are attached straight
		// after.
		SalesDocumentWrapper salesDocumentWrapper = new SalesDocumentWrapper();
		salesDocumentWrapper.setDocumentHeader(getDocumentHeader(manager,
				documentHeaderSK));
		salesDocumentWrapper
				.setFinanceTransactionDetails(fetchFinanceTransactionDetails(
						manager, salesDocumentWrapper.getDocumentHeader()
								.getDocumentHeaderNumberSK()));
		// The header chain is followed two levels: this document, the document it references, and
		// the one that document references; a chain ends at a document that references none (a
		// direct order names its supplier on its own header).
		DocumentHeader header = salesDocumentWrapper.getDocumentHeader();
		salesDocumentWrapper.setDocumentHeaderRef(header.getDocumentHeaderNumberSKReference() == null ? header
				: getDocumentHeader(manager, header.getDocumentHeaderNumberSKReference()));
		header = salesDocumentWrapper.getDocumentHeaderRef();
		salesDocumentWrapper.setDocumentHeaderReferenceRef(header.getDocumentHeaderNumberSKReference() == null ? header
				: getDocumentHeader(manager, header.getDocumentHeaderNumberSKReference()));
		
		// Details come from getDocumentDetail, so each carries its alternate unit description,
		// schedules with store names and the dependency for documentType.
		salesDocumentWrapper.setDocumentDetails(getDocumentDetail(manager,
				salesDocumentWrapper.getDocumentHeader()
						.getDocumentHeaderNumberSK(), documentType));
		setDepartmentDetail(manager, salesDocumentWrapper);
		
		setFieldStationDetail(manager, salesDocumentWrapper);
		
		setProjectDetail(manager, salesDocumentWrapper);
		
		// The salesperson must exist, because the name is read straight off the returned partner.
		// This call also clears the persistence context, detaching everything loaded so far.
		salesDocumentWrapper.setRaisedBy(getRaisedby(manager,
				salesDocumentWrapper.getDocumentHeader().getSalesPersonSK())
				.getName());
		
		setStorageLocation(manager, salesDocumentWrapper);
		
		// The supplier comes from the party on the referenced header (this header for a direct order).
		salesDocumentWrapper.setSupplierDetail(getRaisedby(manager,
				salesDocumentWrapper.getDocumentHeaderRef().getPartySK()));
		
		// The classification name and code come from the first row of the classification query;
		// with no row they stay unset.
		setPurchaseOrderClassification(salesDocumentWrapper);
		// The header is loaded again by key, and its order base must be non-null. RFT and FRC each
		// select their own budget query with the company ID as a string; any other base leaves the
		// budget details unset.
		if (getDocumentHeader(manager, documentHeaderSK).getOrderBase().equals(
				"RFT")) {
			salesDocumentWrapper.setBudgetDetails(fetchBudgetDetailsForPurchaseOrder(
					documentHeaderSK, salesDocumentWrapper.getDocumentHeader()
							.getCompanyID().toString(), "RFT"));
		} else if (getDocumentHeader(manager, documentHeaderSK).getOrderBase()
				.equals("FRC")) {
			salesDocumentWrapper.setBudgetDetails(fetchBudgetDetailsForPurchaseOrder(
					documentHeaderSK, salesDocumentWrapper.getDocumentHeader()
							.getCompanyID().toString(), "FRC"));
		}
		// For a header with a currency key, columns 2 and 3 of the currency row give the
		// description and base currency; the currency must have a row, since the lookup returns
		// null otherwise.
		if (salesDocumentWrapper.getDocumentHeader().getCurrencySK() != null) {
			
			ArrayList currencyInformation = getCurrencyDescription(salesDocumentWrapper
					.getDocumentHeader().getCurrencySK());
			
			salesDocumentWrapper
					.setCurrencyDescription((String) currencyInformation.get(2));
			salesDocumentWrapper
					.setBaseCurrency((String) currencyInformation.get(3));
			
		}
		
		// Amendment rows are attached as returned; with none only a log entry is written.
		setAmendmentDetails(salesDocumentWrapper);
		
		return salesDocumentWrapper;
	}
	
	private void setPurchaseOrderClassification(
			SalesDocumentWrapper salesDocumentWrapper) throws Exception {
		// Passes both the header key and its classification key to the query and reads the first
		// row only: column 1 is the classification name and column 2 its code.
		HashMap<java.lang.String, java.lang.Object> hashMapParam = new HashMap<String, Object>();
		hashMapParam.put("HeaderSK", salesDocumentWrapper.getDocumentHeader()
				.getDocumentHeaderNumberSK());
		hashMapParam.put("ClassificationSK", salesDocumentWrapper
				.getDocumentHeader().getDocumentClassificationSK());
		ArrayList supplierDetails = QueryManager.executeQuery(
				"PurchaseOrderClassificationSQL", hashMapParam);
		if (supplierDetails != null && supplierDetails.size() > 0) {
			ArrayList classification = (ArrayList) supplierDetails.get(0);
			salesDocumentWrapper
					.setPurchaseOrderClassification((String) classification
							.get(1));
			salesDocumentWrapper
					.setPurchaseOrderClassificationCode((String) classification
							.get(2));
		} else {
			log.fatal("Exception in fetching the supplier details");
		}
		
	}
	
	/**
	 * Upgrades Stage of Document
	 * 
	 * @param entityManager
	 *            Database connection manager
	 * @param documentStageIB
	 *            documentStageIB for document level details and document header number
	 * @exception Exception
	 *                If a general exception occurs this exception is thrown
	 */
	public void upgradeDocumentStage(EntityManager entityManager,
			DocumentStageIB documentStageIB) throws Exception {
		// Stage rows for the header are read first because the approve branch needs them. The
		// header must exist, otherwise RecordNotFoundException is thrown. Nothing changes when the
		// header's current stage differs from the stage in the request.
		ArrayList stageList = null;
		HashMap<java.lang.String, java.lang.Object> documentParams = new HashMap<String, Object>();
		documentParams.put("DocumentHeaderNumberSK", documentStageIB
				.getDocumentHeaderNbrSk());
		stageList = QueryManager
				.executeQuery("DocumentStageTypeSQL", documentParams);
		DocumentHeader documentHeader = entityManager.find(
				DocumentHeader.class, documentStageIB
						.getDocumentHeaderNbrSk());
		if (documentHeader != null) {
			if (documentHeader.getDocumentStageTypeSK().equals(
					documentStageIB.getDocumentStageTypeSk())) {
				// Approval sets APPROVED on both status fields. The next stage key comes from
				// column 0 of the first stage row, unless its status column holds the CANCELLED
				// code, in which case the method returns before merging or touching any
				// DocumentStage.
				if (documentStageIB.getSelected()) {
					
					documentHeader.setStatus(PurchaseProcessStatusEnum.APPROVED);
					documentHeader.setProcessStatus(PurchaseProcessStatusEnum.APPROVED);
					ArrayList stage = null;
					if (stageList.size() > 0) {
						stage = (ArrayList) stageList.get(0);
						String status = (String) stage.get(1);
						if (PurchaseDocumentStatusEnum.CANCELLED.getCode().equals(status)) {
							// Should not update business process status if document status is cancelled.
							return;
						}
						documentHeader.setDocumentStageTypeSK(Utilities
								.convertToLong((String) stage.get(0)));
					} else {
						documentParams.put("documentStageType", "SELECTED");
						ArrayList selectedStatusList = QueryManager.executeQuery(
								"SelectedDocumentStageTypeSQL", documentParams);
						if (selectedStatusList.size() > 0) {
							ArrayList selectedStatus = (ArrayList) selectedStatusList.get(0);
							documentHeader.setDocumentStageTypeSK(Utilities
									.convertToLong((String) selectedStatus.get(0)));
						}
					}
					
					entityManager.merge(documentHeader);
				} else {
					// Rejection sets REJECTED on both status fields and moves the header to the
					// REJECTED stage type when that type is found.
					documentHeader.setStatus(PurchaseProcessStatusEnum.REJECTED);
					documentHeader.setProcessStatus(PurchaseProcessStatusEnum.REJECTED);
					documentParams.put("documentStageType", "REJECTED");
					ArrayList rejectedStatusList = QueryManager.executeQuery(
							"SelectedDocumentStageTypeSQL", documentParams);
					if (rejectedStatusList.size() > 0) {
						ArrayList rejectedStatus = (ArrayList) rejectedStatusList.get(0);
						documentHeader.setDocumentStageTypeSK(Utilities
								.convertToLong((String) rejectedStatus.get(0)));
					}
				}
				entityManager.merge(documentHeader);
				
				// The parameters are cleared so that the TDR_ANLY lookup runs with only the stage
				// type. Its key replaces the stage in the request, so the stage completed next is
				// this header's TDR_ANLY stage rather than the stage compared above.
				documentParams.clear();
				documentParams.put("documentStageType", "TDR_ANLY");
				ArrayList rejectedStatusList = QueryManager.executeQuery(
						"SelectedDocumentStageTypeSQL", documentParams);
				log.info("-----rejectedStatusList.size-----------"
						+ rejectedStatusList.size());
				log.info("------sel and rej------");
				if (rejectedStatusList.size() > 0) {
					ArrayList rejectedStatus = (ArrayList) rejectedStatusList.get(0);
					documentStageIB.setDocumentStageTypeSk(Utilities
							.convertToLong((String) rejectedStatus.get(0)));
				}
				updateDocumentStageStatus(entityManager, documentStageIB);
			}
		} else {
			throw new RecordNotFoundException();
		}
	}
	
	/**
	 * Updates the DocumentStage status to completed
	 * 
	 * @param entityManager
	 *            Database connection manager
	 * @param documentStageIB
	 *            documentStageIB for document level details and document header number
	 * @exception Exception
	 */
	private void updateDocumentStageStatus(EntityManager entityManager,
			DocumentStageIB documentStageIB) throws Exception {
		// Loads the single stage of the header for the request's stage type (getSingleResult
		// throws when there is none or more than one) and marks it COMPLETED.
		DocumentStage documentStage = null;
		HashMap<java.lang.String, java.lang.Object> hashMapParam = new HashMap<String, Object>();
		String tecHeaderSK = null;
		Query documentStageQuery = entityManager
				.createNamedQuery("fetchDocumentStage");
		
		documentStageQuery.setParameter("documentHeaderNumberSk",
				documentStageIB.getDocumentHeaderNbrSk());
		documentStageQuery.setParameter("documentStageTypeSk",
				documentStageIB.getDocumentStageTypeSk());
		documentStage = (DocumentStage) documentStageQuery.getSingleResult();
		
		if (documentStage != null) {
			documentStage.setStatus(PurchaseDocumentStatusEnum.COMPLETED);
			entityManager.merge(documentStage);
			
			// On rejection the first header found as referring to this document gets document
			// status "Inactive", and this stage's status becomes REJECTED instead of COMPLETED;
			// both entities are managed, so the changes are written at the next flush.
			if (!documentStageIB.getSelected()) {
				/*
				 * Inactivate the Technical Response Document header status, when TEC approver
				 * rejects the same.
				 */
				
				hashMapParam.put("documentReference", documentStageIB
						.getDocumentHeaderNbrSk());
				ArrayList tecHeaderList = QueryManager.executeQuery(
						"getDocumentHeaderByDocumentRefers", hashMapParam);
				if (tecHeaderList != null && tecHeaderList.size() > 0) {
					ArrayList tecHeaderRow = (ArrayList) tecHeaderList.get(0);
					if (tecHeaderRow != null && tecHeaderRow.size() > 0) {
						tecHeaderSK = (String) tecHeaderRow.get(0);
					}
				}
				if (tecHeaderSK != null) {
					DocumentHeader documentHeader = entityManager
							.find(DocumentHeader.class, Utilities
									.convertToLong(tecHeaderSK));
					documentHeader.setDocumentStatus("Inactive");
					documentStage.setStatus(PurchaseDocumentStatusEnum.REJECTED);
				}
				
				// Every stage of the header after this stage's sequence number is marked
				// CANCELLED, so the rejected document does not go on through later stages.
				Query documentStagesQuery = entityManager
						.createNamedQuery("fetchSuccessiveDocumentStages");
				
				documentStagesQuery.setParameter("documentHeaderNumberSk",
						documentStageIB.getDocumentHeaderNbrSk());
				documentStagesQuery.setParameter("sequenceNumber",
						documentStage.getSequenceNumber());
				
				ArrayList<DocumentStage> documentStageList = (ArrayList<DocumentStage>) documentStagesQuery
						.getResultList();
				
				for (DocumentStage tempDocumentStage: documentStageList) {
					tempDocumentStage.setStatus(PurchaseDocumentStatusEnum.CANCELLED);
					entityManager.merge(tempDocumentStage);
				}
			}
			
		} else {
			throw new RecordNotFoundException();
		}
	}
	
	public ArrayList fetchBudgetDetailsForPurchaseOrder(Long documentHeaderSK,
			String companyID, String orderBase) throws Exception {
		// RFT orders read budget rows from the purchase order query and FRC orders from the
		// contract query. Any other base leaves the result null, which is reported as an
		// exception; all exceptions are rethrown carrying only their message.
		try {
			HashMap<java.lang.String, java.lang.Object> hashMapParam = new HashMap<String, Object>();
			hashMapParam.put("headerSK", documentHeaderSK);
			hashMapParam.put("companyID", companyID);
			ArrayList budgetDetailLists = null;
			if ("RFT".equals(orderBase)) {
				
				budgetDetailLists = QueryManager.executeQuery(
						"BudgetDetailsForPurchaseOrder", hashMapParam);
			} else if ("FRC".equals(orderBase)) {
				budgetDetailLists = QueryManager.executeQuery(
						"BudgetDetailsForContract", hashMapParam);
			}
			if (budgetDetailLists == null) {
				throw new Exception(
						"No Proper definitions found in the database for budget sk");
			}
			
			return budgetDetailLists;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		
	}
	
	public DocumentDependencyType getDocumentDependencyType(
			EntityManager manager, String documentType) {
		// Maps the document type to its dependency type code: PUR_ORDER to TDRRES_PO and WO_ORDER
		// to TDRRES_WO. Other types leave the query parameter unbound, and the lookup must return
		// exactly one type.
		DocumentDependencyType documentDependencyType = null;
		Query query = manager
				.createNamedQuery("documentDependencyTypeSKByDocument");
		if ("PUR_ORDER".equals(documentType)) {
			query
					.setParameter("documentDependencyType",
							"TDRRES_PO");
		} else if ("WO_ORDER".equals(documentType)) {
			query
					.setParameter("documentDependencyType",
							"TDRRES_WO");
		}
		documentDependencyType = (DocumentDependencyType) query
				.getSingleResult();
		
		return documentDependencyType;
		
	}
	
	public void saveDocumentDependency(EntityManager entityManager,
			DocumentDependency documentDependency) {
		// A key greater than zero means a stored dependency, which is merged. Otherwise a 0 key is
		// cleared so one is generated, the modifier user and date become the creator fields, the
		// modifier fields are cleared, and the record is persisted. Neither branch flushes.
		if (documentDependency.getDocumentDependencySK() != null
				&& documentDependency.getDocumentDependencySK() > 0) {

			entityManager.merge(documentDependency);
		} else {

			documentDependency.setDocumentDependencySK(null);
			documentDependency.setUserCreated(documentDependency
					.getUserModified());
			documentDependency.setDateCreated(documentDependency
					.getDateModified());
			documentDependency.setUserModified(null);
			documentDependency.setDateModified(null);
			entityManager.persist(documentDependency);
		}
		
	}
	
	private void deleteDocumentDependency(
			DocumentDependency documentDependency, EntityManager entityManager)
			throws Exception {
		// Removes the stored dependency only when the object carries a key greater than zero; a
		// dependency that was never saved is ignored.
		if (documentDependency.getDocumentDependencySK() != null
				&& documentDependency.getDocumentDependencySK() > 0) {
			DocumentDependency dependency = entityManager.find(
					DocumentDependency.class, documentDependency
							.getDocumentDependencySK());
			entityManager.remove(dependency);
		}
		
	}
	
	/**
	 * This method retrieves the Document Dependency Info for Tender Response Purchase Order
	 * 
	 * @param entityManager
	 * @param documentDetail
	 * @param documentHeaderNumberSK
	 * @param documentType
	 * 
	 * @return DocumentDependency
	 */
	public DocumentDependency getDocumentDependencyInformation(
			EntityManager entityManager, DocumentDetail documentDetail,
			Long documentHeaderNumberSK, String documentType) {
		
		// The dependency is resolved by type and detail key through the fixed-rate contract logic,
		// which receives a fresh DocumentDependency to fill. The header key is only logged, and
		// the result is set on the detail as well as returned.
		DocumentDependency documentDependency = new DocumentDependency();
		DocumentDependencyType documentDependencyType = getDocumentDependencyType(
				entityManager, documentType);
		log.info("detailNumber   ..." + documentDetail.getDocumentDetailNumberSK());
		log.info("headerNumber   ..." + documentHeaderNumberSK);
		
		documentDependency = getFixedRateContractLogic()
				.fetchDocumentDependencyInformation(
						entityManager,
						documentDependency,
						documentDependencyType.getDocumentDependencyTypeSK(),
						documentDetail.getDocumentDetailNumberSK());

		documentDetail.setDocumentDependency(documentDependency);		
		return documentDependency;
	}
	
	private void setAmendmentDetails(SalesDocumentWrapper salesDocumentWrapper)
			throws Exception {
		// Stores the amendment rows on the wrapper as returned (a list of column lists); with none
		// it only logs.
		HashMap<java.lang.String, java.lang.Object> hashMapParam = new HashMap<String, Object>();
		hashMapParam.put("headerSK", salesDocumentWrapper.getDocumentHeader()
				.getDocumentHeaderNumberSK());
		ArrayList amendmentDetails = QueryManager.executeQuery(
				"AmendmentDetailsSQL", hashMapParam);
		
		if (amendmentDetails != null && amendmentDetails.size() > 0) {
			salesDocumentWrapper.setAmendmentDetails(amendmentDetails);
		} else {
			log.fatal("Exception in fetching the amendment details");
		}
		
	}
	
	/**
	 * Creates a new FixedRateContractLogic on every call, so no state is shared between lookups.
	 */
	private FixedRateContractLogic getFixedRateContractLogic() {
		return new FixedRateContractLogic();
	}
	
	public ArrayList getAvailableBudgetForTender(Long responseHeaderSK,
			String productUOMSK) throws Exception {
		// Returns the budget rows for the response and product unit, or null rather than an empty
		// list when there are none.
		HashMap<java.lang.String, java.lang.Object> hashMapParam = new HashMap<String, Object>();
		hashMapParam.put("responseHeaderSK", responseHeaderSK);
		hashMapParam.put("productUOMSK", productUOMSK);
		ArrayList budgetDetails = QueryManager.executeQuery(
				"PurchaseOrderBudgetForMaterialSQL", hashMapParam);
		if (budgetDetails != null && budgetDetails.size() > 0) {
			return budgetDetails;
		}
		log.fatal("No record found for budget details. ");
		return null;
	}
	
	public ArrayList getAvailableBudgetForContract(Long responseHeaderSK,
			String productUOMSK, Long contractSK) throws Exception {
		// Same as the tender lookup but also filtered by contract; null when no row matches.
		HashMap<java.lang.String, java.lang.Object> hashMapParam = new HashMap<String, Object>();
		hashMapParam.put("contractSK", contractSK);
		hashMapParam.put("responseHeaderSK", responseHeaderSK);
		hashMapParam.put("productUOMSK", productUOMSK);
		ArrayList budgetDetails = QueryManager.executeQuery(
				"PurchaseOrderBudgetForContractSQL", hashMapParam);
		if (budgetDetails != null && budgetDetails.size() > 0) {
			return budgetDetails;
		}
		log.fatal("No record found for budget details. ");
		return null;
	}
	
	private ArrayList getCurrencyDescription(Long currencySK)
			throws Exception {
		// Returns the first currency row's columns, or null when the currency key matches nothing;
		// fetchPurchaseOrderDetail reads columns 2 and 3 of it.
		HashMap<java.lang.String, java.lang.Object> hashMapParam = new HashMap<String, Object>();
		hashMapParam.put("currencySK", currencySK);
		ArrayList currencyDetails = QueryManager.executeQuery(
				"CurrencyDescriptionFetchSQL", hashMapParam);
		if (currencyDetails != null && currencyDetails.size() > 0) {
			return (ArrayList)currencyDetails.get(0);
		}
		log.fatal("No record found for budget details. ");
		return null;
	}
	
	/**
	 * Deletes all Document Price being related to a Document Header.
	 * 
	 * @param entityManager
	 *            Database connection manager
	 * @param documentHeaderSK
	 * @exception Exception
	 */
	private void deleteOtherCostDetails(EntityManager entityManager,
			Long documentHeaderSK) throws Exception {
		
		// Every other-cost price of the header is found again by key and removed; no flush happens
		// here.
		Query documentTypeQuery = entityManager
				.createNamedQuery("otherCostFetchQuery");
		documentTypeQuery.setParameter("paramHeaderSK", documentHeaderSK);
		ArrayList<DocumentPrice> otherCostDetails = (ArrayList<DocumentPrice>) documentTypeQuery
				.getResultList();
		for (DocumentPrice documentPrice: otherCostDetails) {
			DocumentPrice documentPriceToBeDeleted = entityManager.find(
					DocumentPrice.class, documentPrice.getDocumentPriceSK());
			entityManager.remove(documentPriceToBeDeleted);
		}
	}
	
	public ArrayList<DocumentPrice> fetchDocumentPrice(EntityManager entityManager,
			Long documentHeaderSK) {
		// Uses the same query as the delete above and returns the header's price rows unchanged.
		Query documentTypeQuery = entityManager
				.createNamedQuery("otherCostFetchQuery");
		documentTypeQuery.setParameter("paramHeaderSK", documentHeaderSK);
		ArrayList<DocumentPrice> otherCostDetails = (ArrayList<DocumentPrice>) documentTypeQuery
				.getResultList();
		
		return otherCostDetails;
	}
	
	public ArrayList<DocumentDetail> getDocumentDetailForCP(EntityManager manager,
			Long documentHeaderNumberSK) {
		// Returns the bare detail rows without the enrichment getDocumentDetail adds.
		Query query = manager.createNamedQuery("DocumentDetailSql");
		query.setParameter("paramDocumentHeaderNumberSK", documentHeaderNumberSK);
		ArrayList<DocumentDetail> documentDetails = (ArrayList<DocumentDetail>) query
				.getResultList();
		
		return documentDetails;
	}
	
	public String fetchSystemDetails(Long responseHeaderSK) throws Exception {
		try {
			// Returns the first column of the single result row; zero or several rows give null.
			HashMap<String, Object> hashMapParam = new HashMap<String, Object>();
			hashMapParam.put("responseHeaderSK", responseHeaderSK);
			ArrayList systemLists = QueryManager.executeQuery(
					"SystemForTender", hashMapParam);
			if (systemLists != null && systemLists.size() == 1) {
				ArrayList systemList = (ArrayList) systemLists.get(0);
				String system = (String) systemList.get(0);
				return system;
			}
			
			return null;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	public String fetchTenderType(Long responseHeaderSK) throws Exception {
		try {
			// Same single-row rule as fetchSystemDetails: only exactly one row yields a value.
			HashMap<java.lang.String, java.lang.Object> hashMapParam = new HashMap<String, Object>();
			hashMapParam.put("responseHeaderSK", responseHeaderSK);
			ArrayList systemLists = QueryManager.executeQuery(
					"FetchTenderType", hashMapParam);
			if (systemLists != null && systemLists.size() == 1) {
				ArrayList systemList = (ArrayList) systemLists.get(0);
				String system = (String) systemList.get(0);
				return system;
			}
			
			return null;
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
	
	private void setAdvanceVoucherDetail(EntityManager manager,
			SalesDocumentWrapper salesDocumentWrapper) throws Exception {
		
		// Runs only when the header has a voucher reference, and fills fields only from exactly
		// one row: column 0 is the voucher key and 1 the voucher number, both required non-null,
		// while the GL account key in column 2 and the GL account in column 3 are optional.
		ArrayList advanceVoucherList = null;
		ArrayList advanceVoucherLists = null;
		if(salesDocumentWrapper.getDocumentHeader()!=null && salesDocumentWrapper.getDocumentHeader().getVoucherReference()!=null){
		HashMap<java.lang.String, java.lang.Object> hashMapParam = new HashMap<String, Object>();
		hashMapParam.put("transactionSK", salesDocumentWrapper.getDocumentHeader()
				.getVoucherReference());
		advanceVoucherLists = QueryManager.executeQuery(
				"advanceVoucherSQL", hashMapParam);
		if (advanceVoucherLists != null && advanceVoucherLists.size() == 1) {
			advanceVoucherList = (ArrayList) advanceVoucherLists.get(0);
			log.info("advanceVoucherList=" + advanceVoucherList);
			if (advanceVoucherList != null) {
				salesDocumentWrapper.setAdvanceVoucherSK(advanceVoucherList.get(0).toString());
				salesDocumentWrapper.setAdvanceVoucherNumber(advanceVoucherList.get(1).toString());
				if(advanceVoucherList.get(2)!=null)
				salesDocumentWrapper.setTransactionGLAccountSK(advanceVoucherList.get(2).toString());
				if(advanceVoucherList.get(3)!=null)
				salesDocumentWrapper.setTransactionGLAccount(advanceVoucherList.get(3).toString());
			}
			log.info("after advance voucher^^^^^");
		}
		}
	}

	private void setBapFinanceTransactionSK(EntityManager manager,
			SalesDocumentWrapper salesDocumentWrapper) throws Exception {
		
		// For each finance row, column 1 is added to the usage-type list and "reference_status"
		// from columns 2 and 3 to the status list, with an empty string for a null part. Example:
		// reference "TX12" and status "CLOSED" give "TX12_CLOSED"; a null reference with "OPEN"
		// gives "_OPEN". Both lists share row order.
		ArrayList financeList = null;
		ArrayList financeLists = null;
		ArrayList usageType = new ArrayList();
		ArrayList transaction_status = new ArrayList();
		if(salesDocumentWrapper.getDocumentHeader()!=null && salesDocumentWrapper.getDocumentHeader().getDocumentHeaderNumberSK()!=null){
		HashMap<java.lang.String, java.lang.Object> hashMapParam = new HashMap<String, Object>();
		hashMapParam.put("headerSK", salesDocumentWrapper.getDocumentHeader()
				.getDocumentHeaderNumberSK());
		financeLists = QueryManager.executeQuery(
				"bapFinTransactionSQL", hashMapParam);
		log.info("financeLists outside="+financeLists+" empty="+financeLists.isEmpty());
		if (financeLists != null && financeLists.size() > 0 && !financeLists.isEmpty()) {
			for(int k=0;k<financeLists.size();k++){
				if (financeLists != null) {
				
				financeList = (ArrayList) financeLists.get(k);
				log.info("financeList=" + financeList);
				if (financeList != null && financeList.size()>0 && !financeList.isEmpty()) {
					String transacionRef="";
					String status="";
						log.info("financeList.get(1)=="+financeList.get(1));
						usageType.add(financeList.get(1).toString());
						if(financeList.get(2)!=null)
						transacionRef = financeList.get(2).toString();
						if(financeList.get(3)!=null)
						status = financeList.get(3).toString();
						transaction_status.add(transacionRef+"_"+status);
						log.info("k=="+k);

				}
				}
			}
		}
		// Both lists are set only when the header has a key; they are empty when no finance row
		// exists.
		if(usageType!=null)
			salesDocumentWrapper.setUsageType(usageType);
		salesDocumentWrapper.setTransactionStatus(transaction_status);
	}
	}
	
	private String setPurchasedBy(EntityManager manager,
			SalesDocumentWrapper salesDocumentWrapper) throws Exception {
		// Takes the raisedBy name from column 2 and the salesperson key from column 8 of the
		// single person row and writes that key onto the header. It returns raisedBy, which keeps
		// its earlier value when no single row matches.
		log.info("inside set Purchase by%%");
		log.info("wrapper.getDocumentHeader().getPartySK()=="+salesDocumentWrapper.getDocumentHeader().getPartySK());
		ArrayList pruchasedByList = null;
		ArrayList pruchasedBypLists = null;
		if(salesDocumentWrapper.getDocumentHeader()!=null && salesDocumentWrapper.getDocumentHeader().getPartySK()!=null){
		HashMap<java.lang.String, java.lang.Object> hashMapParam = new HashMap<String, Object>();
		hashMapParam.put("partySK", salesDocumentWrapper.getDocumentHeader()
				.getPartySK());
		pruchasedBypLists = QueryManager.executeQuery(
				"BpPersonSQL", hashMapParam);
		if (pruchasedBypLists != null && pruchasedBypLists.size() == 1) {
			pruchasedByList = (ArrayList) pruchasedBypLists.get(0);
			log.info("pruchasedByList=" + pruchasedByList);
			if (pruchasedByList != null) {
				salesDocumentWrapper.setRaisedBy(pruchasedByList.get(2).toString());
				salesDocumentWrapper.getDocumentHeader().setSalesPersonSK(new Long(pruchasedByList.get(8).toString()));
			}
		}
		}
		return salesDocumentWrapper.getRaisedBy();
	}
	
private void setPurchasedByForCP(EntityManager manager,
			SalesDocumentWrapper salesDocumentWrapper) throws Exception {
		// Same person lookup through the contingency-purchase query: column 2 becomes raisedBy and
		// column 0 the personSK string, set only when exactly one row matches.
		log.info("inside set Purchase by%%");
		log.info("wrapper.getDocumentHeader().getPartySK()=="+salesDocumentWrapper.getDocumentHeader().getPartySK());
		ArrayList pruchasedByList = null;
		ArrayList pruchasedBypLists = null;
		if(salesDocumentWrapper.getDocumentHeader()!=null && salesDocumentWrapper.getDocumentHeader().getPartySK()!=null){
		HashMap<java.lang.String, java.lang.Object> hashMapParam = new HashMap<String, Object>();
		hashMapParam.put("partySK", salesDocumentWrapper.getDocumentHeader()
				.getPartySK());
		pruchasedBypLists = QueryManager.executeQuery(
				"BpPersonForCPSQL", hashMapParam);
		if (pruchasedBypLists != null && pruchasedBypLists.size() == 1) {
			pruchasedByList = (ArrayList) pruchasedBypLists.get(0);
			log.info("pruchasedByList=" + pruchasedByList);
			if (pruchasedByList != null) {
				log.info("pruchasedByList.get(2)=" + pruchasedByList.get(2));
				salesDocumentWrapper.setRaisedBy(pruchasedByList.get(2).toString());
				log.info("pruchasedByList.get(0)=" + pruchasedByList.get(0));
				salesDocumentWrapper.setPersonSK(pruchasedByList.get(0).toString());
			}
		}
		log.info("after purchase by$$$$$");
		}
	}

	public void saveBudgetUsage(EntityManager entityManager,
			BudgetUsage budgetUsage) {
		// Inserts a budget usage without a key and merges one with a key, then flushes so a
		// generated key is available at once.
		if (budgetUsage.getBudgetUsageSK() == null) {
			entityManager.persist(budgetUsage);
		} else {
			entityManager.merge(budgetUsage);
		}
		entityManager.flush();		
	}

	/**
	 * This method is used to fetch Finance Transaction Details information for Transaction SK
	 * 
	 * @param entityManager
	 *            Database connection manager
	 * @param headerSK
	 * @throws Exception
	 */
	public ArrayList<BapFinanceTransaction> fetchFinanceTransactionDetails(EntityManager entityManager,Long headerSK) throws Exception {
		// Delegates to the receipt DAO singleton, so both DAOs return the same finance transaction
		// list for a header.
		return MakeReceiptDAOImpl.getInstance().
				fetchFinanceTransactionDetails(entityManager,headerSK);
	}

	/**
	 * This and the following history save methods share one rule: a record without a key is
	 * persisted, one with a key merged, and the write is flushed at once.
	 */
	public void saveDeliveryScheduleHistory(EntityManager entityManager,DeliveryScheduleHistory deliveryScheduleHistory) {
		if(deliveryScheduleHistory.getDeliveryScheduleHistorySK() == null) {
			entityManager.persist(deliveryScheduleHistory);
		}else {
			entityManager.merge(deliveryScheduleHistory);
		}
		entityManager.flush();
	}

	public void saveDocumentAttributeValueHistory(EntityManager entityManager,DocumentAttributeValueHistory documentAttributeValueHistory) {
		if(documentAttributeValueHistory.getDocumentAttributeValueHistorySK() == null) {
			entityManager.persist(documentAttributeValueHistory);
		}else {
			entityManager.merge(documentAttributeValueHistory);
		}
		entityManager.flush();
	}

	public void saveDocumentDetailHistory(EntityManager entityManager,DocumentDetailHistory documentDetailHistory) {
		if(documentDetailHistory.getDocumentDetailHistoryNumberSK() == null) {
			entityManager.persist(documentDetailHistory);
		}else {
			entityManager.merge(documentDetailHistory);
		}
		entityManager.flush();
	}

	public void saveDocumentHeaderHistory(EntityManager entityManager,DocumentHeaderHistory documentHeaderHistory) {
		if(documentHeaderHistory.getDocumentHeaderHistorySK() == null) {
			entityManager.persist(documentHeaderHistory);
		}else {
			entityManager.merge(documentHeaderHistory);
		}
		entityManager.flush();		
	}

	public void saveDocumentPriceHistory(EntityManager entityManager,DocumentPriceHistory documentPriceHistory) {
		if(documentPriceHistory.getDocumentPriceHistorySK() == null) {
			entityManager.persist(documentPriceHistory);
		}else {
			entityManager.merge(documentPriceHistory);
		}
		entityManager.flush();
	}

	public ArrayList<DocumentAttributeValue> fetchDocumentAttributeValue(EntityManager entityManager,Long documentHeaderSK) {
		// Returns every attribute value stored for the header.
		ArrayList<DocumentAttributeValue> documentAttributeValues = null;
		Query fetchDocumentAttributeValueQuery = entityManager.createNamedQuery("fetchDocumentAttributeValues");
		fetchDocumentAttributeValueQuery.setParameter("documentHeaderSK", documentHeaderSK);
		documentAttributeValues = (ArrayList<DocumentAttributeValue>) fetchDocumentAttributeValueQuery.getResultList();
		return documentAttributeValues;
	}

	/**
	 * This method is used to fetch budget usage details
	 * 
	 * @param entityManager
	 * @param headerSK
	 * @param usageType
	 * 
	 * @return budget usages of the document
	 */
	public Collection<BudgetUsage> fetchBudgetUsage(EntityManager entityManager,Long headerSK, String usageType) throws Exception {	
		// Returns the budget usage rows whose document reference is the header key and whose usage
		// type matches.
		Query queryForBudgetUsage = entityManager.createNamedQuery("budgetUsageSQLForContingencyPurchase");
		queryForBudgetUsage.setParameter("documentReference", headerSK);
		queryForBudgetUsage.setParameter("usageType", usageType);
		
		ArrayList<BudgetUsage> budgetUsage = (ArrayList<BudgetUsage>) queryForBudgetUsage.getResultList(); 
		return budgetUsage;
	}
	
	/**
	 * This method is to fetch budget information of finance transaction
	 * 
	 * @param entityManager
	 * @param headerSK
	 * @param tranObject
	 * @return BapFinanceTransaction
	 * @throws Exception
	 */
	public Collection<BapFinanceTransaction> fetchBapFinanceTransaction(EntityManager entityManager,Long headerSK, String tranObject) throws Exception {	
		// The transaction object argument is bound as the screen name filter, together with the
		// header key.
		Query queryForBudgetTransaction = entityManager.createNamedQuery("BapFinanceTransaction");
		queryForBudgetTransaction.setParameter("headerSK", headerSK);
		queryForBudgetTransaction.setParameter("screenName", tranObject);
		
		ArrayList<BapFinanceTransaction> financeBudgetTransaction = (ArrayList<BapFinanceTransaction>) queryForBudgetTransaction.getResultList(); 
		log.info("financeBudgetTransaction=="+financeBudgetTransaction);
		return financeBudgetTransaction;
	}
	
	/**
	 * This method is to fetch budget usage by budgetUsageSK
	 * 
	 * @param entityManager
	 * @param budgetUsageSK
	 * 
	 * @return BudgetUsage
	 */
	public BudgetUsage fetchBudgetUsageBySK(EntityManager entityManager, Long budgetUsageSK) throws Exception {	
		BudgetUsage budgetUsage = null;
		// Primary-key find; null when no usage has the key.
		budgetUsage = entityManager.find(BudgetUsage.class, budgetUsageSK);
		return budgetUsage;
	}

	/**
	 * This method is to fetch  finance transaction by bapFinanceTransactionSK
	 * 
	 * @param entityManager
	 * @param bapFinanceTransactionSK
	 * 
	 * @return BapFinanceTransaction
	 */
	public BapFinanceTransaction fetchBapFinanceTransactionBySK(EntityManager entityManager, Long bapFinanceTransactionSK) throws Exception {	
		BapFinanceTransaction bapFinanceTransaction = null;
		// Primary-key find; null when no finance transaction has the key.
		bapFinanceTransaction = entityManager.find(BapFinanceTransaction.class, bapFinanceTransactionSK);
		return bapFinanceTransaction;
	}

	/**
	 * This method is used to delete the budget information 
	 * 
	 * @param entityManager
	 * @param budgetUsage
	 */
	public void deleteBudgetUsage(EntityManager entityManager, BudgetUsage budgetUsage)throws Exception {
		// The usage must be managed by this manager; the delete is flushed immediately.
		entityManager.remove(budgetUsage);
		entityManager.flush();
	}

	/**
	 * This method is used to fetch document header
	 * @return DocumentHeader
	 */
	public DocumentHeader fetchDocumentHeader(EntityManager entityManager,Long headerSK) throws Exception {
		DocumentHeader documentHeader = null;
		// Plain find without the classification code that getDocumentHeader fills in.
		documentHeader = entityManager.find(DocumentHeader.class, headerSK);
		return documentHeader;
	}

	/**
	 * This method is used to delete the finance transaction information
	 * 
	 * @param entityManager
	 * @param bapFinanceTransaction
	 */
	public void deleteBapFinanceTransaction(EntityManager entityManager, BapFinanceTransaction bapFinanceTransaction)throws Exception {
		// Removes a managed finance transaction and flushes at once.
		entityManager.remove(bapFinanceTransaction);
		entityManager.flush();
	}

	/**
	 * This method is used for amending the document. Amend amount details are updated
	 * 
	 * @param documentHeader
	 * @param entityManager
	 */
	public void updateAmount(DocumentHeader documentHeader,EntityManager entityManager) throws Exception {
		
		log.info("documentHeader.getBaseCurrency()="+documentHeader.getBaseCurrency());
		// Recalculates only when the header has a base currency flag: the material total from the
		// details plus the signed other-cost total makes the net value. Example: materials
		// 1000.00, one added cost 150 and one subtracted cost 50 give 1100.00.
		if(documentHeader.getBaseCurrency() != null) {
			BigDecimal netValue = new BigDecimal(0);
			BigDecimal totalAmount = updateDocumentDetail(documentHeader,entityManager);
			log.info("total Amount for materials== "+totalAmount);
			BigDecimal totalOtherCost = updateOtherCost(documentHeader,entityManager);
			log.info("total Amount for otherCost== "+totalOtherCost);
			netValue = totalAmount.add(totalOtherCost);
			log.info("total net value == "+netValue);
			// The limit is checked as a double. Detail and price rows recalculated above are
			// already merged when this exception is thrown, so whether they are kept depends on
			// the caller's transaction.
			if(netValue.doubleValue()>999999999999.99) {
				throw new Exception("Please ensure that net purchase value is less than 9,99,99,99,99,999.99.");
			} else {
				documentHeader.setNetValue(netValue);
				entityManager.merge(documentHeader);
			}
		}		
	}

	/**
	 * This method is used to save the finance transaction details
	 * @param entityManager
	 * @param bapFinanceTransaction
	 */
	public void saveBapFinanceTransaction(EntityManager entityManager,BapFinanceTransaction bapFinanceTransaction)throws Exception {
		// Merge handles both new and existing transactions; for a new one it inserts a managed
		// copy, and the passed instance itself does not become managed.
		entityManager.merge(bapFinanceTransaction);
		entityManager.flush();
	}
	
	// 	This method is to fetch other cost detail
	private ArrayList fetchOtherCost(DocumentHeader documentHeader, EntityManager entityManager) throws Exception {
		// Copies each other-cost row into a new list; column 0 is the price key as a string and
		// column 1 the add-or-subtract flag read by updateOtherCost.
		HashMap<java.lang.String, java.lang.Long> queryParameters = new HashMap<java.lang.String, java.lang.Long>();
		
		ArrayList documentPrice = null;
		ArrayList documentPriceList = new ArrayList();

		queryParameters.put("DocumentHeaderSK", documentHeader.getDocumentHeaderNumberSK());
		queryParameters.put("DocumentTypeSK", documentHeader.getDocumentTypeSK());

		ArrayList otherCostList = QueryManager.executeQuery("OtherCostPriceSQL", queryParameters);

		for (int count = 0; count < otherCostList.size(); count++) {
			documentPrice = (ArrayList) otherCostList.get(count);
			documentPriceList.add(documentPrice);
		}
		return documentPriceList;
	}
	
	private ArrayList<DocumentDetail> fetchSalesDocumentDetail(DocumentHeader documentHeader,EntityManager entityManager) throws Exception {
		// Returns every detail of the header through the detail list query.
		Query documentTypeQuery = entityManager.createNamedQuery("getDocumentDetailList");
		documentTypeQuery.setParameter("documentHeaderNumberSK", documentHeader.getDocumentHeaderNumberSK());
		ArrayList<DocumentDetail> documentDetail = (ArrayList<DocumentDetail>) documentTypeQuery.getResultList();
		
		return documentDetail;
	}
	private BigDecimal updateOtherCost(DocumentHeader documentHeader, EntityManager entityManager)throws Exception {
		// For each price row the stored DocumentPrice is found by key and rows without a stored
		// price are skipped. A positive foreign amount on a header whose base currency flag is "N"
		// becomes foreign amount times exchange rate; otherwise the amount is kept and the foreign
		// amount zeroed. The rate enters as the exact binary value of the float. Example: foreign
		// 100 at rate 2.5 gives 250.0.
		ArrayList documentPriceList = fetchOtherCost(documentHeader, entityManager);
		BigDecimal totalAmount = new BigDecimal(0);
		DocumentPrice documentPrice = null;
		if (documentPriceList != null) {
			Float exchangeRate = documentHeader.getExchangeRate();
			for (int count = 0; count < documentPriceList.size(); count++) {
				BigDecimal amount = null;
				ArrayList priceList = (ArrayList) documentPriceList.get(count);
				documentPrice = entityManager.find(DocumentPrice.class,
						Utilities.convertToLong((String) priceList.get(0)));
				if (documentPrice != null) {
					if (documentPrice.getForeignAmount() != null
							&& documentPrice.getForeignAmount().doubleValue() > 0
							&& documentHeader.getBaseCurrency().equals("N")) {
						amount = documentPrice.getForeignAmount().multiply(new BigDecimal(exchangeRate.floatValue()));
					} else {
						amount = documentPrice.getAmount();
						documentPrice.setForeignAmount(new BigDecimal(0.000));
					}
					documentPrice.setAmount(amount);
					documentPrice.setUserModified(documentHeader.getUserModified());
					documentPrice.setDateModified(Utilities.now());
					entityManager.merge(documentPrice);

					// Rows flagged "A" add their amount to the total and every other flag
					// subtracts it.
					if (((String) priceList.get(1)).equals("A"))
						totalAmount = totalAmount.add(amount);
					else
						totalAmount = totalAmount.subtract(amount);
				}
			}
		}

		return totalAmount;
	}

	private BigDecimal updateDocumentDetail(DocumentHeader documentHeader, EntityManager entityManager) throws Exception {
		log.info("#####updateDocumentDetail#####");
		// A detail with a positive foreign unit price gets unit price = foreign price times
		// exchange rate and net price = unit price times quantity, and is merged; other details
		// add their stored unit price times quantity without being changed. Example: foreign 4 at
		// rate 2.5 with quantity 3 gives unit 10 and net 30. Unlike other costs, the base currency
		// flag is not checked here.
		ArrayList<DocumentDetail> documentDetailList = fetchSalesDocumentDetail(documentHeader, entityManager);
		BigDecimal totalAmount = new BigDecimal(0);
		BigDecimal unitPrice = null;
		Float exchangeRate = documentHeader.getExchangeRate();
		log.info("exchangeRate= " + exchangeRate);
		for (DocumentDetail documentDetail : documentDetailList) {
			if ((documentDetail.getForeignUnitPrice() != null) && !((documentDetail.getForeignUnitPrice()).toString().equals("0")) 
					&& !(documentDetail.getForeignUnitPrice()).toString().equals("0.00") 
					&& !(documentDetail.getForeignUnitPrice()).toString().equals("0.000") 
					&& (documentDetail.getForeignUnitPrice()).doubleValue() > 0) {
				unitPrice = (documentDetail.getForeignUnitPrice()).multiply(new BigDecimal(exchangeRate.floatValue()));
				documentDetail.setUnitPrice(unitPrice);
				documentDetail.setNetPrice(unitPrice.multiply(documentDetail.getQuantity()));
				entityManager.merge(documentDetail);
				totalAmount = totalAmount.add(unitPrice.multiply(documentDetail.getQuantity()));
			}
			else {
				unitPrice = documentDetail.getUnitPrice();
				totalAmount = totalAmount.add(unitPrice.multiply(documentDetail.getQuantity()));								
			}
		}
		return totalAmount;
	}

	public ArrayList<DocumentDetailTemp> fetchDocumentDetailTemp(EntityManager entityManager, Long headerSK) throws Exception {
		// The amendment fetches below read the temporary copies (details, schedules, prices,
		// attribute values) kept while a document is being amended, each by header or detail key.
		Query query = entityManager.createNamedQuery("fetchDocumentDetailsToBeAmended");
		query.setParameter("headerSK", headerSK);		
		return (ArrayList<DocumentDetailTemp>) query.getResultList();		
	}

	public ArrayList<DeliveryScheduleTemp> fetchDeliveryScheduleTemp(EntityManager entityManager, Long detailSK) throws Exception {
		// Reads the temporary delivery schedules of one detail key.
		Query query = entityManager.createNamedQuery("findDeliverySchedulesToAmend");
		query.setParameter("paramdocumentDetailSK", detailSK);		
		return (ArrayList<DeliveryScheduleTemp>) query.getResultList();		
	}

	public ArrayList<DocumentPriceTemp> fetchDeliveryPriceTemp(EntityManager entityManager, Long headerSK) throws Exception {
		// Reads the temporary prices of a header despite the method name.
		Query query = entityManager.createNamedQuery("findDocumentPriceTempToAmend");
		query.setParameter("paramHeaderSK", headerSK);		
		return (ArrayList<DocumentPriceTemp>) query.getResultList();		
	}

	public ArrayList<DocumentAttributeValueTemp> fetchDocumentAttributeValueTemp(EntityManager entityManager, Long headerSK) throws Exception {
		// Reads the temporary additional attribute values of a header.
		Query query = entityManager.createNamedQuery("fetchAdditonalInfoToAmend");
		query.setParameter("paramHeaderSK", headerSK);		
		return (ArrayList<DocumentAttributeValueTemp>) query.getResultList();
	}

	public void deleteDocumentDetail(DocumentDetail documentDetail,
			EntityManager manager) throws Exception {
		// Finds the stored detail by key and removes it when found, flushing in either case.
		DocumentDetail documentDetailToBeDeleted = manager.find(DocumentDetail.class, documentDetail.getDocumentDetailNumberSK());
		if (documentDetailToBeDeleted != null) {
			manager.remove(documentDetailToBeDeleted);
		}
		manager.flush();		
	}

	public void deleteDeliverySchedule(DeliverySchedule deliverySchedule,
			EntityManager manager)throws Exception {
		// Same find-then-remove pattern for a single delivery schedule; a missing row is ignored.
		DeliverySchedule deliveryScheduleToBeDeleted = manager.find(DeliverySchedule.class, deliverySchedule.getDeliveryScheduleSK());
		if (deliveryScheduleToBeDeleted != null) {
			manager.remove(deliveryScheduleToBeDeleted);
		}
		manager.flush();		
		
	}

	public void deleteDocumentPrice(DocumentPrice documentPrice,EntityManager manager)throws Exception {
		// Same find-then-remove pattern for a single price.
		DocumentPrice documentPriceToBeDeleted = manager.find(DocumentPrice.class, documentPrice.getDocumentPriceSK());
		if (documentPriceToBeDeleted != null) {
			manager.remove(documentPriceToBeDeleted);
		}
		manager.flush();
		
	}

	public void saveDocumentDetail(DocumentDetail documentDetail,EntityManager manager) throws Exception {
		// Only merges a detail that already has a key; unlike the neighbouring single-record saves
		// it never persists.
		if(documentDetail.getDocumentDetailNumberSK() != null)
			manager.merge(documentDetail);
		manager.flush();
	}

	public void saveDeliverySchedule(DeliverySchedule deliverySchedule,EntityManager manager) throws Exception {
		// Merges a schedule with a key, persists one without, and flushes.
		if(deliverySchedule.getDeliveryScheduleSK() != null)
			manager.merge(deliverySchedule);
		else
			manager.persist(deliverySchedule);
		manager.flush();
	}

	public void saveDocumentPrice(DocumentPrice documentPrice,	EntityManager manager) throws Exception {
		// Merges a price with a key, persists one without, and flushes.
		if(documentPrice.getDocumentPriceSK() != null)
			manager.merge(documentPrice);
		else
			manager.persist(documentPrice);
		manager.flush();
	}

	public void saveDocumentAttributeValue(DocumentAttributeValue documentAttributeValue,EntityManager manager) throws Exception{
		// Merges an attribute value with a key, persists one without, and flushes.
		if(documentAttributeValue.getDocumentAttributeValueSK() != null)
			manager.merge(documentAttributeValue);
		else
			manager.persist(documentAttributeValue);
		manager.flush();
	}

	public DocumentHeader findDocumentHeader(EntityManager manager,Long headerSK) {
		// The finds below are plain primary-key lookups that return null when no row has the key.
		return manager.find(DocumentHeader.class, headerSK); 
	}

	public DocumentDetail findDocumentDetail(EntityManager manager,	Long detailSK) {
		return manager.find(DocumentDetail.class, detailSK);
	}

	public DeliverySchedule findDeliverySchedule(EntityManager manager,Long deliveryScheduleSK) {
		return manager.find(DeliverySchedule.class, deliveryScheduleSK);
	}

	public DocumentPrice findDocumentPrice(EntityManager manager,Long documentPriceSK) {
		return manager.find(DocumentPrice.class, documentPriceSK);
	}

	public DocumentAttributeValue findDocumentAttributeValue(EntityManager manager, Long atrributeValueSK) {
		return manager.find(DocumentAttributeValue.class, atrributeValueSK); 
	}
	
	public String fetchDocumentClassificationCode(Long documentClassificationSK)
			throws Exception {
		// Returns column 0 of the first classification row unless Utilities.isNull reports it as
		// empty, and null when there is no row.
		HashMap<String, Long> params = new HashMap<String, Long>();
		params.put("DocumentClassificationSK", documentClassificationSK);
		ArrayList documentClassificationsList = new ArrayList();
		documentClassificationsList = QueryManager.executeQuery(
				"GetDocumentClassificationCodeSQL", params);
		if (documentClassificationsList != null
				&& documentClassificationsList.size() > 0) {
			ArrayList documentClassifications = (ArrayList) documentClassificationsList
					.get(0);
			if (!Utilities.isNull((String) documentClassifications.get(0))) {
				return (String) documentClassifications.get(0);
			}
		}
		return null;
	}

	public Long fetchTransctionGLAcount(EntityManager manager, DocumentHeader documentHeader) throws Exception {
		ArrayList advanceVoucherList = null;
		ArrayList advanceVoucherLists = null;
		// Runs the same voucher query as setAdvanceVoucherDetail and returns the GL account key
		// from column 2 of the single row as a Long; otherwise it returns null.
		if(documentHeader!=null && documentHeader.getVoucherReference()!=null){
		HashMap<java.lang.String, java.lang.Object> hashMapParam = new HashMap<String, Object>();
		hashMapParam.put("transactionSK", documentHeader
				.getVoucherReference());
		advanceVoucherLists = QueryManager.executeQuery(
				"advanceVoucherSQL", hashMapParam);
		if (advanceVoucherLists != null && advanceVoucherLists.size() == 1) {
			advanceVoucherList = (ArrayList) advanceVoucherLists.get(0);
			log.info("advanceVoucherList=" + advanceVoucherList);
			if (advanceVoucherList != null) {
				if(advanceVoucherList.get(2)!=null)
					return new Long(advanceVoucherList.get(2).toString());
			}
			log.info("after advance voucher^^^^^");
		}
		}
		return null;
	}
	
	public CustomerProductInformation fetchPreferredSupplierMaterials(EntityManager manager,Long partySK, Long productUOMSK) throws Exception {
	    // Returns the preferred supplier record only when exactly one matches the party and
	    // product unit; zero or several matches give null.
	    Query materialQuery = manager.createNamedQuery("fetchPreferredSupplier");
	    materialQuery.setParameter("partySK", partySK);
	    materialQuery.setParameter("productUOMSK", productUOMSK);
	    ArrayList<CustomerProductInformation> customerProductInformation = (ArrayList<CustomerProductInformation>) materialQuery.getResultList();
	    if (customerProductInformation != null & customerProductInformation.size() == 1) {
		    return customerProductInformation.get(0);
	    }
	    return null;
	}

	public ArrayList<DocumentDetail> fetchDocumentDetails(EntityManager entityManager,Long headerSK) {
		// Returns every detail of the header through the same query as the delete and close paths.
		Query documentDetailQuery = entityManager.createNamedQuery("getDocumentDetailList");
		documentDetailQuery.setParameter("documentHeaderNumberSK", headerSK);
		return (ArrayList<DocumentDetail>) documentDetailQuery.getResultList();
	}

	public void updateCustomerProductInformation(EntityManager entityManager,Long customerProductSK,BigDecimal unitPrice) {
		// Sets the new unit price only when the record exists; a missing key is silently a no-op.
		CustomerProductInformation customerProductInformation = entityManager.find(CustomerProductInformation.class, customerProductSK);
		if(customerProductInformation != null) {
			customerProductInformation.setPrice(unitPrice);
			entityManager.merge(customerProductInformation);
		}
	}

	public void saveCustomerProductInformation(EntityManager entityManager,CustomerProductInformation customerProductInformation) { 
		// Persists only records without a key; an existing record is left as it is and nothing is
		// flushed.
		if(customerProductInformation.getCustomerProductSK() == null) {
			entityManager.persist(customerProductInformation);
		}
	}

	public ArrayList<DocumentBudgetAssignment> fetchDocumentBudgetAssignments(EntityManager entityManager,Long headerSK) {
		// Returns every budget assignment of the header.
		Query query = entityManager.createNamedQuery("fetchDocumentBudgetAssignments");
		query.setParameter("paramHeaderSK", headerSK);		
		return (ArrayList<DocumentBudgetAssignment>) query.getResultList();
	}

	public void saveDocumentBudgetAssignment(EntityManager entityManager,ArrayList<DocumentBudgetAssignment> documentBudgetAssignments) {
		// A key that is null or 0 is treated as new and persisted; any other key is merged. Each
		// assignment is flushed on its own.
		for(DocumentBudgetAssignment documentBudgetAssignment : documentBudgetAssignments) {
			if(documentBudgetAssignment.getDocumentBudgetAssignmentSK() != null && 
					documentBudgetAssignment.getDocumentBudgetAssignmentSK().compareTo(new Long(0)) != 0) {
				entityManager.merge(documentBudgetAssignment);
				entityManager.flush();
			}
			else {
				entityManager.persist(documentBudgetAssignment);
				entityManager.flush();
			}
		}
		
	}

	public void deleteDocumentBudgetAssignment(EntityManager entityManager,Long headerSK, Long detailSK) {
		// Removes every budget assignment that matches both header and detail key, each found
		// again by key; nothing is flushed here.
		Query query = entityManager.createNamedQuery("fetchDocumentBudgetAssignmentsToDelete");
		query.setParameter("paramHeaderSK", headerSK);
		query.setParameter("paramDetailSK", detailSK);
		ArrayList<DocumentBudgetAssignment> documentBudgetAssignments = (ArrayList<DocumentBudgetAssignment>) query.getResultList();
		if(documentBudgetAssignments.size() > 0) {
			for(DocumentBudgetAssignment documentBudgetAssignment : documentBudgetAssignments) {
				DocumentBudgetAssignment documentBudgetAssignmentToBeDeleted = entityManager.find(DocumentBudgetAssignment.class, documentBudgetAssignment.getDocumentBudgetAssignmentSK());
				entityManager.remove(documentBudgetAssignmentToBeDeleted); 
			}
		}
		
	}

	public ArrayList getEmailId(EntityManager entityManager, StringBuffer partSK) {
		// The StringBuffer of party keys is passed as the query parameter. Any exception is
		// printed and swallowed, and the method then returns the empty list it started with.
		ArrayList getMailIdList = new ArrayList();
		try {
			HashMap params = new HashMap();
			params.put("partySK", partSK);
			getMailIdList = QueryManager.executeQuery("getAllMailDSQL", params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getMailIdList;
	}
	
	/**
	 * This method is used to save the employee storage transaction
	 * 
	 * @param entityManager
	 *            Database connection manager
	 * @param employeeStorageTransaction
	 */
	public void saveEmployeeStorageTransaction(EntityManager entityManager,
			EmployeeStorageTransaction employeeStorageTransaction) {

		// Persists a transaction without a key, merges one with a key, and flushes so the key is
		// available immediately.
		if (employeeStorageTransaction.getEmployeeStorageTransactionSK() == null) {
			entityManager.persist(employeeStorageTransaction);
		} else {
			entityManager.merge(employeeStorageTransaction);
		}
		entityManager.flush();
	}
}
