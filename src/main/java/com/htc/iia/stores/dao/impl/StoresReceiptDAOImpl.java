/*
 * Persists and reads stores-receipt inventory documents through JPA and a shared SQL query helper.
 * The save methods merge rows that already carry a key and persist new ones. Deleting a header
 * removes its workflow first. The two search methods run a header query and a detail query with
 * one parameter map, then hand both result lists to a single mapper whose flag picks the
 * receipt-only columns. Cancelling reloads the header and cancels an approved one only when the
 * dependency query returns no rows. Some methods use the EntityManager bound in getInstance,
 * others the one passed as an argument.
 */
package com.htc.iia.stores.dao.impl;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDependencyType;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.DocumentTypesEnum;
import com.htc.iia.purchase.stores.co.logic.PurchaseProjectParameterLogic;
import com.htc.iia.stores.dao.StoresReceiptDAO;
import com.htc.iia.stores.db.InventoryDocumentType;
import com.htc.iia.stores.helper.StoresReturnHelper;
import com.htc.iia.stores.vo.InventoryDetailVO;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Objects of this class are only created through getInstance, since the constructor is private.
 */
public class StoresReceiptDAOImpl implements StoresReceiptDAO {

	private EntityManager entityManager;

	/**
	 * Holds the object made by the latest getInstance call; each call overwrites it.
	 */
	private static StoresReceiptDAOImpl _instance;

	private StoresReceiptDAOImpl() {
	}

	public static StoresReceiptDAOImpl getInstance(EntityManager em) {
		StoresReceiptDAOImpl instance = new StoresReceiptDAOImpl();
		// Each call gets its own instance bound to the given EntityManager, so every method that
		// uses the field works against the manager its own caller passed.
		instance.entityManager = em;
		// The static reference always points at the most recently created object, while the object
		// returned here stays bound to this call's manager.
		_instance = instance;
		return instance;
	}

	/**
	 * A header key that is null, zero or negative means a new document. For example, key 0 is
	 * cleared to null and persisted, while key 15 is merged.
	 */
	@Override
	public void save(InventoryDocumentHeader inventoryDocumentHeader) throws Exception {
		if (inventoryDocumentHeader.getDocumentHeaderSK() != null
				&& inventoryDocumentHeader.getDocumentHeaderSK() > 0) {
			entityManager.merge(inventoryDocumentHeader);
		} else {
			inventoryDocumentHeader.setDocumentHeaderSK(null); // this is to ensure
																// SK to be auto
																// generated.
			Query documentTypeQuery = entityManager.createNamedQuery("InventoryDocumentType");
			// The type is looked up by the stores receipt code. getSingleResult throws if no row
			// or more than one row matches, so persist is not reached then.
			documentTypeQuery.setParameter("documentType", DocumentTypesEnum.STORES_RECEIPT.getCode());
			InventoryDocumentType in = (InventoryDocumentType) documentTypeQuery.getSingleResult();
			inventoryDocumentHeader.setDocumentTypeSK(in.getDocumentTypeSK());
			entityManager.persist(inventoryDocumentHeader);
		}
	}

	/**
	 * Uses the same new-versus-existing rule as the header save, keyed on the detail key.
	 */
	@Override
	public void saveMaterials(InventoryDocumentDetail documentDetail) throws Exception {
		if (documentDetail.getDocumentDetailSK() != null && documentDetail.getDocumentDetailSK() > 0) {
			entityManager.merge(documentDetail);
		} else {
			documentDetail.setDocumentDetailSK(null);// this is to ensure SK to be
														// auto generated.
			documentDetail.setUserCreated(documentDetail.getUserModified());
			documentDetail.setDateCreated(documentDetail.getDateModified());
			documentDetail.setUserModified(null);
			documentDetail.setDateModified(null);
			entityManager.persist(documentDetail);
		}
	}

	@Override
	public void delete(InventoryDocumentHeader inventoryDocumentHeader) throws Exception {
		// The header is reloaded by key so that remove works on a managed entity even when the
		// argument is detached.
		InventoryDocumentHeader inventoryDocumentHeaderDeleted = entityManager.find(InventoryDocumentHeader.class,
				inventoryDocumentHeader.getDocumentHeaderSK());
		WorkflowRequestVO workflowRequestVO = StoresReturnHelper.buildWorkflowRequestVO(inventoryDocumentHeaderDeleted);
		workflowRequestVO.setCode("STORESRECEIPT");
		// The workflow is deleted before the row is removed, so if the workflow call throws,
		// remove is never reached.
		WorkflowManager.deleteWorkflow(workflowRequestVO);
		entityManager.remove(inventoryDocumentHeaderDeleted);
	}

	@Override
	public void deleteMaterials(InventoryDocumentDetail documentDetail) throws Exception {
		// Reloads the detail by key for the same reason as the header delete.
		InventoryDocumentDetail inventoryDocumentDetail = entityManager.find(InventoryDocumentDetail.class,
				documentDetail.getDocumentDetailSK());
		entityManager.remove(inventoryDocumentDetail);
	}

	@Override
	public InventoryHeaderVO search(Long documentHeaderSK, Long companySK) throws Exception {

		// One map feeds both queries, so the header and detail rows are filtered by the same
		// header key and company.
		HashMap<String, Long> queryParameters = new HashMap<>();
		queryParameters.put("documentHeaderSK", documentHeaderSK);
		queryParameters.put("CompanyID", companySK);
		ArrayList storesReturnHeaderList = QueryManager.executeQuery("StoresReturnHeaderSQL", queryParameters);
		ArrayList storesReturnDetailList = QueryManager.executeQuery("StoresReturnDetailSQL", queryParameters);
		// false makes the mapper read detail column 9 as an asset number and skip header column
		// 23.
		return populateSearchResults(storesReturnHeaderList, storesReturnDetailList, false);
	}

	@Override
	public InventoryHeaderVO searchStoresReceipt(Long documentHeaderSK, Long companySK) throws Exception {

		HashMap<String, Long> queryParameters = new HashMap<>();
		queryParameters.put("documentHeaderSK", documentHeaderSK);
		queryParameters.put("CompanyID", companySK);
		ArrayList storesReceiptHeaderList = QueryManager.executeQuery("StoresReceiptHeaderSQL", queryParameters);
		ArrayList storesReceiptDetailList = QueryManager.executeQuery("StoresReceiptDetailsSQL", queryParameters);
		// true makes the mapper read header column 23 as received-by and detail column 9 as the
		// referenced detail key.
		return populateSearchResults(storesReceiptHeaderList, storesReceiptDetailList, true);
	}

	/**
	 * Each non-empty header row builds a fresh VO, so with several rows only the last survives.
	 * With no usable row the result is null and the details are dropped.
	 */
	private InventoryHeaderVO populateSearchResults(ArrayList headerList, ArrayList detailList, boolean storesReceipt) {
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
				inventoryHeaderVO.setIndentorSK((String) rowList.get(6));
				inventoryHeaderVO.setRemarks((String) rowList.get(7));
				inventoryHeaderVO.setUserCreated((String) rowList.get(8));
				// The creation date arrives as text and is converted to a timestamp; the other
				// columns pass through as strings.
				inventoryHeaderVO.setDateCreated(Utilities.getTimeStamp((String) rowList.get(9)));
				inventoryHeaderVO.setProcessStatus((String) rowList.get(10));
				inventoryHeaderVO.setDepartmentId((String) rowList.get(11));
				inventoryHeaderVO.setProjectId((String) rowList.get(12));
				inventoryHeaderVO.setIndentorName((String) rowList.get(13));
				inventoryHeaderVO.setStoreCode((String) rowList.get(14));
				inventoryHeaderVO.setDocumentTypeSK((String) rowList.get(15));
				inventoryHeaderVO.setDocumentHeaderReferSK((String) rowList.get(16));
				inventoryHeaderVO.setReferenceDocumentDate((String) rowList.get(17));
				inventoryHeaderVO.setReferenceDocumentNumber((String) rowList.get(18));
				inventoryHeaderVO.setFieldStationSK((String) rowList.get(19));
				inventoryHeaderVO.setFieldStationId((String) rowList.get(20));
				inventoryHeaderVO.setPersonSK((String) rowList.get(21));
				inventoryHeaderVO.setEmployeeName((String) rowList.get(22));
				// a receipt's received by (business_partner_sk), which its save writes from receivedBySK
				if (storesReceipt) {
					inventoryHeaderVO.setReceivedBySK((String) rowList.get(23));
				}
			}
		}
		// Details are mapped even when the header is null; the mapper then discards them.
		populateInventoryDetailVO(inventoryHeaderVO, detailList, storesReceipt);
		return inventoryHeaderVO;
	}

	private void populateInventoryDetailVO(InventoryHeaderVO inventoryHeaderVO, ArrayList detailList,
			boolean storesReceipt) {
		// One VO is filled per non-empty row and replaced after it is added, so each list entry is
		// a distinct object.
		InventoryDetailVO inventoryDetailVO = new InventoryDetailVO();
		ArrayList<InventoryDetailVO> materialList = new ArrayList<InventoryDetailVO>();
		for (int i = 0; i < detailList.size(); i++) {
			ArrayList rowList = (ArrayList) detailList.get(i);
			if (rowList != null && rowList.size() > 0) {
				inventoryDetailVO.setDocumentDetailSK((String) rowList.get(0));
				inventoryDetailVO.setDocumentHeaderSK((String) rowList.get(1));
				inventoryDetailVO.setProductUomSK((String) rowList.get(2));
				// Columns 3 to 8 and 10 to 15 are copied only when Utilities.isNull reports a
				// value, leaving the VO's own defaults otherwise. Columns 0 to 2 and 9 are always
				// copied.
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
				// Column 9 holds different data per query: the referenced detail key for receipts,
				// the asset number for returns.
				if (storesReceipt) {
					inventoryDetailVO.setDocumentDetailReferSK((String) rowList.get(9));
				} else {
					inventoryDetailVO.setAssetNumber((String) rowList.get(9));
				}
				if (!Utilities.isNull((String) rowList.get(10)))
					inventoryDetailVO.setUomCode((String) rowList.get(10));
				if (!Utilities.isNull((String) rowList.get(11)))
					inventoryDetailVO.setReservedQuantity((String) rowList.get(11));
				if (!Utilities.isNull((String) rowList.get(12)))
					inventoryDetailVO.setReturnedQuantity((String) rowList.get(12));
				if (!Utilities.isNull((String) rowList.get(13)))
					inventoryDetailVO.setActualQuantity((String) rowList.get(13));
				if (!Utilities.isNull((String) rowList.get(14)))
					inventoryDetailVO.setRejectedQuantity((String) rowList.get(14));
				if (!Utilities.isNull((String) rowList.get(15)))
					inventoryDetailVO.setTotalQuantity((String) rowList.get(15));
				materialList.add(inventoryDetailVO);
				inventoryDetailVO = new InventoryDetailVO();
			}
		}
		// Without a header the material list is not attached anywhere, so the caller gets null and
		// no details.
		if (inventoryHeaderVO != null) {
			inventoryHeaderVO.setDocumentDetail(materialList);
		}
	}

	/**
	 * If the parameter check throws, the trace is printed and an empty map is returned, so callers
	 * may find no STORES_ADMIN key at all rather than "false".
	 */
	@Override
	public HashMap<String, String> fetchDefaultValuesForLoginUser(Long employeeSK, ArrayList<Role> roles,
			EntityManager entityManager) {
		HashMap<String, String> defaultValuesMap = new HashMap<>();
		Boolean isStoresAdmin = false;

		try {
			isStoresAdmin = PurchaseProjectParameterLogic.containsParameter("STORES_ADMIN", roles, entityManager);
			defaultValuesMap.put("STORES_ADMIN", isStoresAdmin.toString());

		} catch (Exception e) {
			e.printStackTrace();
		}
		return defaultValuesMap;
	}

	@Override
	public void delete(EntityManager manager, DocumentDependency documentDependency) {
		entityManager.remove(documentDependency);
		entityManager.flush();
	}

	@Override
	public void save(EntityManager manager, DocumentDependency documentDependency) {
		// Only a null key means new; any non-null key, including zero, is merged.
		if (documentDependency.getDocumentDependencySK() == null)
			entityManager.persist(documentDependency);
		else
			entityManager.merge(documentDependency);
		entityManager.flush();
	}

	@Override
	public DocumentDependencyType fetchDocumentDependencyType(EntityManager entityManager) {
		DocumentDependencyType documentDependencyType = null;
		Query documentDependencyQuery = entityManager.createNamedQuery("documentDependencyTypeSKByDocument");
		documentDependencyQuery.setParameter("documentDependencyType", "STR_RTN_RECP");
		ArrayList<DocumentDependencyType> ddt = (ArrayList<DocumentDependencyType>) documentDependencyQuery
				.getResultList();
		if (!ddt.isEmpty() && (ddt.size() > 0)) {
			documentDependencyType = ddt.get(0);
		}
		return documentDependencyType;
	}

	@Override
	public boolean cancelDocument(InventoryDocumentHeader inventoryDocumentHeader, EntityManager entityManager) {
		InventoryDocumentHeader inventoryDocumentHeaderCreated = getDocumentHeader(
				inventoryDocumentHeader.getDocumentHeaderSK(), entityManager);

		ArrayList<DocumentHeader> list = new ArrayList<DocumentHeader>();

		// Approval is read from processStatus, while cancellation writes status.
		if ("Approved".equals(inventoryDocumentHeaderCreated.getProcessStatus())) {

			Query documentheaderQuery = entityManager.createNamedQuery("getDependencyRecords");
			documentheaderQuery.setParameter("inventoryDocumentType",
					DocumentTypesEnum.STORES_RECEIPT.getCode());
			documentheaderQuery.setParameter("documentHeaderSK",
					inventoryDocumentHeaderCreated.getDocumentHeaderSK());
			// The query looks for documents tied to this header under the stores receipt type; any
			// row at all blocks the cancel.
			list = (ArrayList<DocumentHeader>) documentheaderQuery.getResultList();

			if (list.size() > 0) {
				return false;
			} else {
				inventoryDocumentHeaderCreated.setStatus("Cancelled");
				entityManager.merge(inventoryDocumentHeaderCreated);
			}
		} else {
			inventoryDocumentHeaderCreated.setStatus("Cancelled");
			entityManager.merge(inventoryDocumentHeaderCreated);
		}
		return true;
	}

	@Override
	public InventoryDocumentHeader getDocumentHeader(Long inventoryDocumentHeaderPK, EntityManager entityManager) {
		InventoryDocumentHeader inventoryDocumentHeaderCreated = entityManager
				.find(InventoryDocumentHeader.class, inventoryDocumentHeaderPK);
		return inventoryDocumentHeaderCreated;
	}

}
