/*
 * Stores and reads stores-return and stores-receipt inventory documents through JPA and named SQL.
 * Headers and detail rows are saved with the EntityManager that getInstance binds to each
 * instance. A positive surrogate key means merge, and a null or non-positive key means insert.
 * Searches run a header query and a detail query through QueryManager and turn their positional
 * string rows into one header value object that holds a list of detail value objects. The class
 * also builds login defaults for an employee and applies mode-tagged detail changes, both using an
 * EntityManager passed in by the caller.
 */
package com.htc.iia.stores.dao.impl;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.DocumentTypesEnum;
import com.htc.iia.purchase.stores.co.logic.PurchaseProjectParameterLogic;
import com.htc.iia.stores.dao.StoresReturnDAO;
import com.htc.iia.stores.db.InventoryDocumentType;
import com.htc.iia.stores.vo.InventoryDetailVO;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class StoresReturnDAOImpl implements StoresReturnDAO {
	private static Logger log = Logger.getInstance(StoresReturnDAOImpl.class);

	private static StoresReturnDAOImpl _instance = null;
	/**
	 * Set only by getInstance and used by save, saveMaterials, delete and deleteMaterials;
	 * fetchDefaultValuesForLoginUser and saveDocumentDetails take a parameter of the same name
	 * that shadows this field.
	 */
	private EntityManager entityManager = null;

	/**
	 * Private so that instances come only from getInstance, which binds the manager before
	 * anything can use it.
	 */
	private StoresReturnDAOImpl() {

	}

	/**
	 * Every call returns an instance bound to the given EntityManager, so holders do not share a
	 * manager. Callers must pass the manager for their current unit of work each time.
	 */
	public static StoresReturnDAOImpl getInstance(EntityManager newEntityManager) {
		StoresReturnDAOImpl instance = new StoresReturnDAOImpl();

		instance.entityManager = newEntityManager;
		return instance;
	}

	/**
	 * A positive documentHeaderSK merges the header; otherwise the header is inserted. A positive
	 * documentHeaderSKReference selects the stores-receipt document type, and any other value
	 * selects the stores-return type. getSingleResult throws if the named query finds no type or
	 * several, so nothing is persisted then.
	 */
	@Override
	public void save(InventoryDocumentHeader documentHeader) throws Exception {
		if (documentHeader.getDocumentHeaderSK() != null && documentHeader.getDocumentHeaderSK() > 0) {
			entityManager.merge(documentHeader);
		} else {
			// A zero or negative key is reset to null so that persist treats the header as a new
			// row.
			documentHeader.setDocumentHeaderSK(null);

			Query documentTypeQuery = entityManager.createNamedQuery("InventoryDocumentType");
			if (documentHeader.getDocumentHeaderSKReference() != null && documentHeader.getDocumentHeaderSKReference() > 0)
				documentTypeQuery.setParameter("documentType", DocumentTypesEnum.STORES_RECEIPT.getCode());
			else
				documentTypeQuery.setParameter("documentType", DocumentTypesEnum.STORES_RETURN.getCode());

			InventoryDocumentType documentType = (InventoryDocumentType) documentTypeQuery.getSingleResult();
			documentHeader.setDocumentTypeSK(documentType.getDocumentTypeSK());
			entityManager.persist(documentHeader);
		}
	}

	/**
	 * Uses the same key rule as save, for one detail row. On insert, the incoming modified user
	 * and date become the created values and the modified fields are cleared, so a new row records
	 * only its creation. Updates are merged as given.
	 */
	@Override
	public void saveMaterials(InventoryDocumentDetail documentDetail) throws Exception {
		if (documentDetail.getDocumentDetailSK() != null && documentDetail.getDocumentDetailSK() > 0) {
			entityManager.merge(documentDetail);
		} else {
			documentDetail.setDocumentDetailSK(null);
			documentDetail.setUserCreated(documentDetail.getUserModified());
			documentDetail.setDateCreated(documentDetail.getDateModified());
			documentDetail.setUserModified(null);
			documentDetail.setDateModified(null);
			entityManager.persist(documentDetail);
		}
	}

	/**
	 * remove works only on a managed entity, so the header is first read again by its key. If no
	 * row has that key, find returns null and remove throws IllegalArgumentException.
	 */
	@Override
	public void delete(InventoryDocumentHeader documentHeader) throws Exception {
		InventoryDocumentHeader inventoryDocumentHeader = entityManager.find(
				InventoryDocumentHeader.class, documentHeader.getDocumentHeaderSK());
		entityManager.remove(inventoryDocumentHeader);
	}

	/**
	 * Only a positive key is removed; a null or non-positive key, which belongs to a row never
	 * stored, is ignored. Like delete, it reads the row again so that remove gets a managed
	 * entity.
	 */
	@Override
	public void deleteMaterials(InventoryDocumentDetail documentDetail) throws Exception {
		if (documentDetail.getDocumentDetailSK() != null && documentDetail.getDocumentDetailSK() > 0) {
			InventoryDocumentDetail inventoryDocumentDetail = entityManager.find(
					InventoryDocumentDetail.class, documentDetail.getDocumentDetailSK());
			entityManager.remove(inventoryDocumentDetail);
		}
	}

	/**
	 * Both named queries receive the same header key and company parameters. The result is null
	 * when the header query returns no non-empty row, even if detail rows exist.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public InventoryHeaderVO search(Long documentHeaderSK, Long companySK) throws Exception {
		InventoryHeaderVO inventoryHeaderVO = null;
		HashMap<String, Long> queryParameters = new HashMap<String, Long>();
		queryParameters.put("documentHeaderSK", documentHeaderSK);
		queryParameters.put("CompanyID", companySK);
		ArrayList storesReturnHeaderList = QueryManager.executeQuery("StoresReturnHeaderSQL", queryParameters);
		ArrayList storesReturnDetailList = QueryManager.executeQuery("StoresReturnDetailSQL", queryParameters);
		inventoryHeaderVO = populateSearchResults(storesReturnHeaderList, storesReturnDetailList, false);
		return inventoryHeaderVO;
	}

	/**
	 * Same flow as search, but it runs the receipt queries and passes true so that the receipt
	 * column layout is read.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public InventoryHeaderVO searchStoresReceipt(Long documentHeaderSK, Long companySK) throws Exception {
		InventoryHeaderVO inventoryHeaderVO = null;
		HashMap<String, Long> queryParameters = new HashMap<String, Long>();
		queryParameters.put("documentHeaderSK", documentHeaderSK);
		queryParameters.put("CompanyID", companySK);
		ArrayList storesReceiptHeaderList = QueryManager.executeQuery("StoresReceiptHeaderSQL", queryParameters);
		ArrayList storesReceiptDetailList = QueryManager.executeQuery("StoresReceiptDetailSQL", queryParameters);
		inventoryHeaderVO = populateSearchResults(storesReceiptHeaderList, storesReceiptDetailList, true);
		return inventoryHeaderVO;
	}

	/**
	 * Columns are read by position and cast to String, so the column order of the SQL is part of
	 * the contract. If several header rows come back, each one replaces the previous one and only
	 * the last is kept.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private InventoryHeaderVO populateSearchResults(ArrayList headerList, ArrayList detailList,
			boolean storesReceipt) {
		InventoryHeaderVO inventoryHeaderVO = null;
		for (int i = 0; i < headerList.size(); i++) {
			ArrayList rowList = (ArrayList) headerList.get(i);

			if (rowList != null && rowList.size() > 0) {
				inventoryHeaderVO = new InventoryHeaderVO();
				inventoryHeaderVO.setDocumentHeaderSK((String) rowList.get(0));
				inventoryHeaderVO.setDocumentDate((String) rowList.get(1));
				inventoryHeaderVO.setDocumentNumber((String) rowList.get(2));
				inventoryHeaderVO.setDepartmentSK((String) rowList.get(3));

				inventoryHeaderVO.setProjectSK((String) rowList.get(4));
				inventoryHeaderVO.setStoresSK((String) rowList.get(5));
				inventoryHeaderVO.setPersonSK((String) rowList.get(6));
				inventoryHeaderVO.setRemarks((String) rowList.get(7));

				inventoryHeaderVO.setUserCreated((String) rowList.get(8));
				// Column 9 is the only header column turned into a timestamp, through
				// Utilities.getTimeStamp; the others stay strings.
				inventoryHeaderVO.setDateCreated(Utilities.getTimeStamp((String) rowList.get(9)));
				inventoryHeaderVO.setStatus((String) rowList.get(10));
				inventoryHeaderVO.setDepartmentId((String) rowList.get(11));

				inventoryHeaderVO.setProjectId((String) rowList.get(12));
				inventoryHeaderVO.setEmployeeName((String) rowList.get(13));
				inventoryHeaderVO.setStoreCode((String) rowList.get(14));
				inventoryHeaderVO.setDocumentTypeSK((String) rowList.get(15));
				// A receipt gives its field station at 19 and its status at 10, as its columns 16
				// and 17 are its reference header SK and reference date.
				inventoryHeaderVO.setFieldStationSK((String) rowList.get(storesReceipt ? 19 : 16));
				// For a receipt this is column 10 again, so its status and process status hold the
				// same value.
				inventoryHeaderVO.setProcessStatus((String) rowList.get(storesReceipt ? 10 : 17));
				// A return gives its reference (the goods issue it returns, its date and number)
				// and the person who received it after its other columns.
				if (storesReceipt) {                                                                                                        
					inventoryHeaderVO.setDocumentHeaderReferSK((String) rowList.get(16));                                          
					inventoryHeaderVO.setReferenceDocumentDate((String) rowList.get(17));                                          
					inventoryHeaderVO.setReferenceDocumentNumber((String) rowList.get(18));                                         
				} else {
					// A return row needs at least 26 columns for get(25) to succeed, and columns
					// 18 to 20 and 22 are not read. A receipt row needs at least 20 columns,
					// because it reads up to index 19.
					inventoryHeaderVO.setIndentorSK((String) rowList.get(21));
					inventoryHeaderVO.setDocumentHeaderReferSK((String) rowList.get(23));
					inventoryHeaderVO.setReferenceDocumentDate((String) rowList.get(24));
					inventoryHeaderVO.setReferenceDocumentNumber((String) rowList.get(25));
				}
			}
		}
		// Runs even when no header row was found; the detail rows are then mapped but dropped,
		// because there is no header to hold them.
		populateInventoryDetailVO(inventoryHeaderVO, detailList, storesReceipt);
		log.info("******************** populateded the header part");
		return inventoryHeaderVO;
	}

	/**
	 * Columns 0 to 2 and 9 are always copied. Columns 3 to 8 and 10 are set only when
	 * Utilities.isNull reports a value, so otherwise the object keeps its defaults. The list is
	 * attached only when the header is not null.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void populateInventoryDetailVO(InventoryHeaderVO inventoryHeaderVO, ArrayList detailList,
			boolean storesReceipt) {
		InventoryDetailVO inventoryDetailVO = new InventoryDetailVO();
		ArrayList<InventoryDetailVO> materialList = new ArrayList<InventoryDetailVO>();
		for (int i = 0; i < detailList.size(); i++) {
			ArrayList rowList = (ArrayList) detailList.get(i);
			if (rowList != null && rowList.size() > 0) {
				inventoryDetailVO.setDocumentDetailSK((String) rowList.get(0));
				inventoryDetailVO.setDocumentHeaderSK((String) rowList.get(1));
				inventoryDetailVO.setProductUomSK((String) rowList.get(2));

				if (!Utilities.isNull((String) rowList.get(3)))
					inventoryDetailVO.setRemarks((String) rowList.get(3));

				if (!Utilities.isNull((String) rowList.get(4)))
					inventoryDetailVO.setQuantity((String) rowList.get(4));

				if (!Utilities.isNull((String) rowList.get(5)))
					inventoryDetailVO.setUserCreated((String) rowList.get(5));

				if (!Utilities.isNull((String) rowList.get(6)))
					inventoryDetailVO.setDateCreated(Utilities.getTimeStamp((String) rowList.get(6)));

				if (!Utilities.isNull((String) rowList.get(7)))
					inventoryDetailVO.setProductId((String) rowList.get(7));

				if (!Utilities.isNull((String) rowList.get(8)))
					inventoryDetailVO.setProductDescription((String) rowList.get(8));
				
				// Column 9 holds the referenced detail key for a receipt and the asset number for
				// a return.
				if (storesReceipt)
					inventoryDetailVO.setDocumentDetailReferSK((String) rowList.get(9));
				else
					inventoryDetailVO.setAssetNumber((String) rowList.get(9));

				if (!Utilities.isNull((String) rowList.get(10)))
					inventoryDetailVO.setUomCode((String) rowList.get(10));

				materialList.add(inventoryDetailVO);
				// A fresh object after each add keeps the list entries distinct; an empty row
				// leaves the pending object unused for the next row.
				inventoryDetailVO = new InventoryDetailVO();
			}
		}

		if (inventoryHeaderVO != null)
			inventoryHeaderVO.setDocumentDetail(materialList);
		log.info("******************** populateded the detail part");
	}

	/**
	 * The defaults come from the first row of fetchEmployeeSQL, columns 0, 1 and 3, with an empty
	 * string for a null column; column 2 is not read. Failures are printed and swallowed. For
	 * example, a three-column row fills fieldStationSk and departmentSK, then get(3) throws and is
	 * caught, so departmentDescription is missing.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public HashMap<String, String> fetchDefaultValuesForLoginUser(Long employeeSK, ArrayList<Role> roles,
			EntityManager entityManager) {

		HashMap<String, String> defaultValuesMap = new HashMap<String, String>();

		try {
			HashMap<String, Long> params = new HashMap<String, Long>();
			params.put("EmployeeSK", employeeSK);
			ArrayList employeeList = QueryManager.executeQuery("fetchEmployeeSQL", params);
			if (employeeList != null && employeeList.size() > 0) {
				ArrayList employeeArray = (ArrayList) employeeList.get(0);
				if (employeeArray != null && employeeArray.size() > 0) {
					if (employeeArray.get(0) != null && employeeArray.size() > 0) {
						defaultValuesMap.put("fieldStationSk", (String) employeeArray.get(0));
					} else {
						defaultValuesMap.put("fieldStationSk", "");
					}

					if (employeeArray.get(1) != null && employeeArray.size() > 0) {
						defaultValuesMap.put("departmentSK", (String) employeeArray.get(1));
					} else {
						defaultValuesMap.put("departmentSK", "");
					}

					if (employeeArray.get(3) != null && employeeArray.size() > 0) {
						defaultValuesMap.put("departmentDescription", (String) employeeArray.get(3));
					} else {
						defaultValuesMap.put("departmentDescription", "");
					}

				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// This check runs outside the try. Its entry is added even when the employee query failed,
		// and any failure of its own propagates to the caller. It uses the EntityManager
		// parameter, not the field.
		Boolean isStoresAdmin = false;
		isStoresAdmin = PurchaseProjectParameterLogic.containsParameter("STORES_ADMIN", roles, entityManager);
		defaultValuesMap.put("STORES_ADMIN", isStoresAdmin.toString());
		log.debug("Is Stores Admin :::::>" + isStoresAdmin);

		return defaultValuesMap;

	}

	/**
	 * Returns the very list it received, not a copy; a null list throws NullPointerException in
	 * the loop. Create and update attach each detail to documentHeaderSK, while delete works by
	 * the detail key alone.
	 */
	@Override
	public ArrayList<InventoryDocumentDetail> saveDocumentDetails(Long documentHeaderSK,
			ArrayList<InventoryDocumentDetail> documentDetails, EntityManager entityManager) {

		ArrayList<InventoryDocumentDetail> documentDetailsList = documentDetails;
		for (InventoryDocumentDetail documentDetail : documentDetailsList) {

			// The mode decides the action. Create needs a key of null or 0, delete needs a
			// positive key, and any other mode is skipped.
			String mode = documentDetail.getMode();
			if ("create".equals(mode)
					&& (documentDetail.getDocumentDetailSK() == null || documentDetail.getDocumentDetailSK() == 0)) {
				log.debug("**************Before Saved DocumentDetail ******************");
				// A zero key becomes null so that the entity is inserted as new. The created
				// fields take the modified values, as in saveMaterials.
				documentDetail.setDocumentDetailSK(null);
				documentDetail.setDocumentHeaderSK(documentHeaderSK);
				documentDetail.setUserCreated(documentDetail.getUserModified());
				documentDetail.setDateCreated(documentDetail.getDateModified());
				documentDetail.setUserModified(null);
				documentDetail.setDateModified(null);
				entityManager.persist(documentDetail);
				log.debug("************** Saved DocumentDetail ******************");

			} else if ("delete".equals(mode) && documentDetail.getDocumentDetailSK() != null && documentDetail.getDocumentDetailSK() > 0) {
				log.debug("**************Before remove DocumentDetail ******************");
				log.info(".....................The document detail SK is  " + documentDetail.getDocumentDetailSK());
				InventoryDocumentDetail inventoryDocumentDetail = entityManager
						.find(InventoryDocumentDetail.class, documentDetail.getDocumentDetailSK());
				entityManager.remove(inventoryDocumentDetail);
				// Sends the DELETE to the database at once rather than at commit, so a database
				// error for this row surfaces here. Creates and updates wait for the transaction's
				// own flush.
				entityManager.flush();

				log.debug("**************** DocumentDetail removed. *****************");

			} else if ("update".equals(mode)) {
				log.debug("**************Before merging DocumentDetail ******************");
				documentDetail.setDocumentHeaderSK(documentHeaderSK);
				// Update merges whatever key the detail has; with a null key, merge inserts a new
				// row. merge returns a managed copy, so the list element itself stays detached.
				entityManager.merge(documentDetail);
				log.debug("**************After merging DocumentDetail ******************");

			}
		}
		return documentDetailsList;

	}

}
