/*
 * Saves, deletes, searches and cancels stores receipt documents together with their material
 * lines. Each line also gets a dependency record linking it to its reference document line. save
 * numbers new headers, saves the header, starts or records the workflow, and then applies each
 * line's mode. delete removes dependencies, then lines, then the header. cancelDocument lets the
 * DAO decide whether cancelling is allowed; on success it cancels the workflow transaction and
 * marks the header CANCELLED. Every method is static and gets a fresh DAO from the entity manager
 * passed in.
 */
package com.htc.iia.stores.bo.logic;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDependencyType;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.bo.approval.logic.StoresReceiptApprovalLogic;
import com.htc.iia.stores.dao.StoresReceiptDAO;
import com.htc.iia.stores.dao.impl.InventoryDocumentHeaderDAOImpl;
import com.htc.iia.stores.dao.impl.StoresReceiptDAOImpl;
import com.htc.iia.stores.helper.StoresReturnHelper;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class StoresReceiptLogic {

	private static Logger log = Logger.getInstance(StoresReturnLogic.class);

	private static StoresReceiptDAO getStoresReceiptDAO(EntityManager entityManager) {
		return StoresReceiptDAOImpl.getInstance(entityManager);
	}

	public static InventoryDocumentHeader save(EntityManager entityManager,
			InventoryDocumentHeader documentHeader) throws Exception {

		StoresReceiptDAO storesDAO = getStoresReceiptDAO(entityManager);
		ArrayList<InventoryDocumentDetail> storesMaterialList = documentHeader
				.getInventoryDocumentDetails();

		// A null key marks a header that has never been saved, so the number is generated once and
		// later saves keep it.
		if (documentHeader.getDocumentHeaderSK() == null) {
			documentHeader
					.setDocumentNumber(generateDocumentNumber(entityManager,
							"storesReceipt", documentHeader.getDocumentDate(),
							documentHeader.getCompanyID()));

		}
		// The header is saved before createWorkflow and the line loop, because createWorkflow
		// reloads the header by its key and new lines copy that key.
		storesDAO.save(documentHeader);
		createWorkflow(entityManager, documentHeader);
		// Modes are compared case-sensitively against "delete", "create" and "Update"; any other
		// value, such as "update", leaves the line untouched.
		for (InventoryDocumentDetail documentDetail : storesMaterialList) {
			if ("delete".equals(documentDetail.getMode())) {
				// A line with no key, or a key of 0 or less, was never stored, so there is nothing
				// to delete.
				if (documentDetail.getDocumentDetailSK() != null
						&& documentDetail.getDocumentDetailSK() > 0) {
					// The dependency is removed before the line it points to.
					StoresReceiptLogic.saveDocumentDependencyDetails(entityManager, storesDAO, documentHeader,
							documentDetail, "delete");
					storesDAO.deleteMaterials(documentDetail);

				}

			} else if ("create".equals(documentDetail.getMode())) {
				// The line takes the header key, which a new header only has after the save above.
				documentDetail.setDocumentHeaderSK(documentHeader
						.getDocumentHeaderSK());
				storesDAO.saveMaterials(documentDetail);
				// The dependency is built after the line is saved and copies whatever line key the
				// line then holds.
				StoresReceiptLogic.saveDocumentDependencyDetails(entityManager, storesDAO, documentHeader, documentDetail,
						"create");

			} else if ("Update".equals(documentDetail.getMode())) {
				documentDetail.setDocumentHeaderSK(documentHeader
						.getDocumentHeaderSK());
				storesDAO.saveMaterials(documentDetail);
				StoresReceiptLogic.saveDocumentDependencyDetails(entityManager, storesDAO, documentHeader, documentDetail,
						"Update");
			}
		}

		return documentHeader;
	}

	private static void saveDocumentDependencyDetails(
			EntityManager eManager,
			StoresReceiptDAO storesDAO,
			InventoryDocumentHeader header,
			InventoryDocumentDetail detail,
			String mode) {

		DocumentDependency dependency = new DocumentDependency();
		// The dependency type comes from the DAO and its key is used to find existing dependency
		// rows.
		DocumentDependencyType dependencyType = storesDAO
				.fetchDocumentDependencyType(eManager);
		if ("create".equals(mode)) {
			setDependencyDetails(eManager, storesDAO, dependency, detail,
					header);
			StoresReceiptLogic.getStoresReceiptDAO(eManager).save(eManager,
					dependency);
		} else if ("Update".equals(mode)) {
			// If no stored dependency matches, the fresh object comes back and is filled and
			// saved, so an update also creates a missing dependency.
			dependency =	fetchDocumentDependencyInformation(
							eManager,
							dependency,
							dependencyType.getDocumentDependencyTypeSK(),
							detail.getDocumentDetailSK());
			setDependencyDetails(eManager, storesDAO, dependency, detail,
					header);
			StoresReceiptLogic.getStoresReceiptDAO(eManager).save(eManager,
					dependency);
		} else if ("delete".equals(mode)) {
			dependency = fetchDocumentDependencyInformation(
							eManager,
							dependency,
							dependencyType.getDocumentDependencyTypeSK(),
							detail.getDocumentDetailSK());
			StoresReceiptLogic.getStoresReceiptDAO(eManager).delete(eManager,
					dependency);
		}

	}

	/**
	 * Copies the audit fields and company from the line, the header key and its reference document
	 * key, and the line key and its reference line key. The dependency type is fetched again here
	 * rather than passed in.
	 */
	public static void setDependencyDetails(EntityManager eManager,
			StoresReceiptDAO storesDAO, DocumentDependency dependency,
			InventoryDocumentDetail detail, InventoryDocumentHeader header) {
		dependency.setDateCreated(detail.getDateCreated());
		dependency.setUserCreated(detail.getUserCreated());
		dependency.setDateModified(detail.getDateModified());
		dependency.setUserModified(detail.getUserModified());
		dependency.setCompanyID(detail.getCompanyID());
		dependency.setDocumentHeaderSK(header.getDocumentHeaderSK());
		dependency.setDocumentHeaderSKReference(header
				.getReferenceDocumentSK());
		dependency.setDocumentDetailSK(detail.getDocumentDetailSK());
		dependency.setDocumentDetailSKReference(detail
				.getDocumentDetailSKReference());
		DocumentDependencyType dependencyType = storesDAO
				.fetchDocumentDependencyType(eManager);
		dependency.setDocumentDependencyTypeSK(dependencyType
				.getDocumentDependencyTypeSK());

	}

	/**
	 * Runs the named query on line key and dependency type and returns the first match. With no
	 * match it returns the object passed in unchanged, so callers can tell the two cases apart by
	 * its null key.
	 */
	public static DocumentDependency fetchDocumentDependencyInformation(
			EntityManager eManager,
			DocumentDependency dependency, 
			Long documentDependencyTypeSK,
			Long detailSK) {
		Query documentDependencyQuery = eManager
				.createNamedQuery("DocDependencyByDetailSKAndDependencyType");
		documentDependencyQuery.setParameter("documentDetailSK", detailSK);
		documentDependencyQuery.setParameter("documentDependencyTypeSK",
				documentDependencyTypeSK);
		@SuppressWarnings("unchecked")
		ArrayList<DocumentDependency> dependencyDetail = (ArrayList<DocumentDependency>) documentDependencyQuery
				.getResultList();
		if (!dependencyDetail.isEmpty() && dependencyDetail.size() > 0)
			dependency = dependencyDetail.get(0);
		return dependency;
	}

	public static void delete(EntityManager entityManager,
			InventoryDocumentHeader documentHeader) throws Exception {

		StoresReceiptDAO storesDAO = getStoresReceiptDAO(entityManager);
		DocumentDependencyType dependencyType = storesDAO
				.fetchDocumentDependencyType(entityManager);
		ArrayList<InventoryDocumentDetail> storesMaterialList = documentHeader
				.getInventoryDocumentDetails();
		StoresReceiptDAO storesReceiptDAO = getStoresReceiptDAO(entityManager);
		for (InventoryDocumentDetail documentDetail : storesMaterialList) {
			DocumentDependency dependency = new DocumentDependency();
			// A new empty dependency is passed for each line, so a miss yields an object whose key
			// is null.
			DocumentDependency dependencyDetail = fetchDocumentDependencyInformation(
					entityManager, dependency,
					dependencyType.getDocumentDependencyTypeSK(),
					documentDetail.getDocumentDetailSK());
			// The dependency is deleted only when the query found a stored row. The line is
			// deleted either way.
			if (dependencyDetail.getDocumentDependencySK() != null)
				StoresReceiptLogic.getStoresReceiptDAO(entityManager).delete(
						entityManager, dependencyDetail);
			storesReceiptDAO.deleteMaterials(documentDetail);
		}
		// The header is deleted last, after all of its lines.
		storesReceiptDAO.delete(documentHeader);
	}

	public static InventoryHeaderVO search(EntityManager entityManager,
			Long documentHeaderSK, Long companySK) throws Exception {

		return getStoresReceiptDAO(entityManager).search(documentHeaderSK,
				companySK);

	}

	public static InventoryHeaderVO searchStoresReceipt(EntityManager entityManager,
			Long documentHeaderSK, Long companySK) throws Exception {

		return getStoresReceiptDAO(entityManager).searchStoresReceipt(documentHeaderSK,
				companySK);

	}

	/**
	 * The year comes from the current clock, not from documentDate, so a document dated in a
	 * previous year still draws its number under the current year.
	 */
	private static String generateDocumentNumber(EntityManager entityManager,
			String numberGenerationCode, Timestamp documentDate, Long companyID)
			throws Exception {

		NumberGeneratorIB numbervo = new NumberGeneratorIB();
		numbervo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numbervo.setNumberGenCode(numberGenerationCode);
		numbervo.setDocumentDate(documentDate);
		numbervo.setCompanyID(companyID);

		return NumberGeneratorDAOImpl.getInstance().generateNumber(
				entityManager, numbervo);

	}

	public static HashMap<String, String> fetchDefaultValuesForLoginUser(
			Long employeeSK, ArrayList<Role> roles,
			EntityManager entityManager) {
		StoresReceiptDAO storesReceiptDAO = getStoresReceiptDAO(entityManager);

		return storesReceiptDAO.fetchDefaultValuesForLoginUser(employeeSK,
				roles, entityManager);

	}

	public static InventoryHeaderVO cancelDocument(
			InventoryDocumentHeader inventoryDocumentHeader,
			EntityManager entityManager) throws Exception {
		StoresReceiptDAO storesReceiptDAO = getStoresReceiptDAO(entityManager);
		// The DAO decides whether the document can be cancelled; the header is then reloaded so
		// the returned key and the later status check use stored values.
		boolean isCancel = storesReceiptDAO.cancelDocument(inventoryDocumentHeader, entityManager);
		inventoryDocumentHeader = storesReceiptDAO.getDocumentHeader(
				inventoryDocumentHeader.getDocumentHeaderSK(), entityManager);
		InventoryHeaderVO headerVO = new InventoryHeaderVO();
		headerVO.setDocumentHeaderSK(String.valueOf(inventoryDocumentHeader.getDocumentHeaderSK()));
		// The result reaches the caller as the string "true" or "false".
		headerVO.setCancelMessage(String.valueOf(isCancel));
		if(isCancel)
			cancelTransaction(entityManager, inventoryDocumentHeader);
		return headerVO;
	}

	/**
	 * The header is reloaded by key before the workflow request is built from it.
	 */
	private static void createWorkflow(EntityManager entityManager, InventoryDocumentHeader documentHeader) throws Exception{
		documentHeader = InventoryDocumentHeaderDAOImpl.getInstance().fetchInventoryDocumentHeader(entityManager,
				documentHeader.getDocumentHeaderSK());
		WorkflowRequestVO workflowRequestVO = StoresReturnHelper.buildWorkflowRequestVO(documentHeader);
		workflowRequestVO.setLoginPerson(documentHeader.getUserCreated());
		// A submitted document with no next role yet gets a new workflow; its ROLE_ID becomes the
		// next assigned role and submit mail is sent. A draft with no role only gets an anonymous
		// transaction marked "-1". A document that already has a role starts nothing new when
		// saved again.
		if (StoresProcessStatusEnum.SUBMITTED.equals(documentHeader.getProcessStatus())
				&& Utilities.isNull(documentHeader.getNextAssignedRole())) {
			HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
			documentHeader.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
		} else if (StoresProcessStatusEnum.DRAFT.equals(documentHeader.getProcessStatus())
				&& Utilities.isNull(documentHeader.getNextAssignedRole())) {
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true,"-1");
		}
	}


	/**
	 * Cancels the open workflow transaction under the code STORESRECEIPT, then records a CANCELLED
	 * anonymous transaction built from the reloaded header.
	 */
	private static void cancelTransaction(EntityManager entityManager, InventoryDocumentHeader documentHeader) throws Exception{
		documentHeader = InventoryDocumentHeaderDAOImpl.getInstance().fetchInventoryDocumentHeader(entityManager,
				documentHeader.getDocumentHeaderSK());
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderSK());
		workflowRequestVO.setCode("STORESRECEIPT");
		WorkflowManager.cancelTransaction(workflowRequestVO);
		workflowRequestVO = StoresReturnHelper.buildWorkflowRequestVO(documentHeader);
		workflowRequestVO.setStatus(StoresProcessStatusEnum.CANCELLED.getCode());
		WorkflowManager.createAnonymousTransaction(workflowRequestVO,true,"-1");
		// The status is checked before it is overwritten. Only an approved receipt goes on to
		// processCancelledStoresReceipt, and by then its status already reads CANCELLED.
		if (StoresProcessStatusEnum.APPROVED.equals(documentHeader.getProcessStatus())) {
			documentHeader.setProcessStatus(StoresProcessStatusEnum.CANCELLED);
			StoresReceiptApprovalLogic.processCancelledStoresReceipt(entityManager, documentHeader);
		} else{
			documentHeader.setProcessStatus(StoresProcessStatusEnum.CANCELLED);
		}
	}

}
