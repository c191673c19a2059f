package com.htc.iia.stores.bo.logic;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.dao.StoresIndentDAO;
import com.htc.iia.stores.dao.impl.StoresIndentDAOImpl;
import com.htc.iia.stores.helper.StoresIndentHelper;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Saves, deletes, searches and cancels Stores Indent documents and keeps their workflow records in
 * step.
 */
public class StoresIndentLogic {

	private static Logger log = Logger.getInstance(StoresIndentLogic.class);

	/**
	 * <li>This method getStoresIndentDAO is used to load StoresIndentDAO
	 * 
	 * @param entityManager
	 * @return
	 */
	private static StoresIndentDAO getStoresIndentDAO(EntityManager entityManager) {
		return StoresIndentDAOImpl.getInstance(entityManager);
	}

	/**
	 * <li>This method save is used for saving the Stores Indent document
	 * 
	 * @param entityManager
	 * @param documentHeader
	 * @return
	 */
	public static InventoryDocumentHeader save(EntityManager entityManager, InventoryDocumentHeader documentHeader)
			throws Exception {
		StoresIndentDAO storesIndentDAO = getStoresIndentDAO(entityManager);
		ArrayList<InventoryDocumentDetail> storesMaterialList = documentHeader.getInventoryDocumentDetails();
		// A number is generated only for a header not yet persisted, so edited documents keep
		// their number.
		if (documentHeader.getDocumentHeaderSK() == null) {
			documentHeader.setDocumentNumber(generateDocumentNumber(entityManager, documentHeader.getDocumentDate(),
					documentHeader.getCompanyID()));
		}
		storesIndentDAO.save(documentHeader);
		// The header is saved first so it has an SK for the workflow. createWorkflow may save it
		// again to store the next role.
		createWorkflow(entityManager, documentHeader);
		for (InventoryDocumentDetail documentDetail : storesMaterialList) {
			// Rows marked "delete" are removed only if they have a positive SK. Unsaved rows
			// marked for deletion are simply not written.
			if ("delete".equals(documentDetail.getMode())) {
				if (documentDetail.getDocumentDetailSK() != null && documentDetail.getDocumentDetailSK() > 0) {
					storesIndentDAO.deleteMaterials(documentDetail);
				}
			} else {
				// The header SK is copied onto each row, which is why rows are saved after the
				// header.
				documentDetail.setDocumentHeaderSK(documentHeader.getDocumentHeaderSK());
				storesIndentDAO.saveMaterials(documentDetail);
			}
		}
		return documentHeader;
	}

	/**
	 * <li>This method delete is used for deleting the Stores Indent document
	 * 
	 * @param entityManager
	 * @param documentHeader
	 */
	public static void delete(EntityManager entityManager, InventoryDocumentHeader documentHeader) throws Exception {
		ArrayList<InventoryDocumentDetail> storesMaterialList = documentHeader.getInventoryDocumentDetails();
		StoresIndentDAO storesIndentDAO = getStoresIndentDAO(entityManager);
		for (InventoryDocumentDetail documentDetail : storesMaterialList) {
			// Detail rows are deleted before their header.
			storesIndentDAO.deleteMaterials(documentDetail);
		}
		storesIndentDAO.delete(documentHeader);
	}

	/**
	 * <li>This method search is used for searching the Stores Indent document
	 * 
	 * @param entityManager
	 * @param documentHeaderSK
	 * @param companySK
	 * @return
	 */
	public static InventoryHeaderVO search(EntityManager entityManager, Long documentHeaderSK, Long companySK)
			throws Exception {
		InventoryHeaderVO inventoryHeaderVO = getStoresIndentDAO(entityManager).search(documentHeaderSK, companySK);
		if (WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeaderSK,
				"N_IND")) {
			// Both flags are always set, to true or false, from separate lookups.
			inventoryHeaderVO.setIsAnyJustificationsFound(true);
		} else {
			inventoryHeaderVO.setIsAnyJustificationsFound(false);
		}
		if (WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeaderSK,
				"A_IND_HDR")) {
			inventoryHeaderVO.setIsAnyAttachementsFound(true);
		} else {
			inventoryHeaderVO.setIsAnyAttachementsFound(false);
		}
		return inventoryHeaderVO;
	}

	/**
	 * <li>This method generateDocumentNumber is used for generating the Document
	 * Number
	 * 
	 * @param entityManager
	 * @return
	 */
	private static String generateDocumentNumber(EntityManager entityManager, Timestamp documentDate, Long companyID)
			throws Exception {
		NumberGeneratorIB numbervo = new NumberGeneratorIB();
		// The year comes from the current time, not from documentDate. The document date is passed
		// separately.
		numbervo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numbervo.setNumberGenCode("storesIndent");
		numbervo.setDocumentDate(documentDate);
		numbervo.setCompanyID(companyID);
		return NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numbervo);
	}

	/**
	 * This method fetchDefaultValuesForLoginUser is used for fetching the default
	 * values for the login user.
	 *
	 * @param employeeSK
	 * @param roles
	 * @param entityManager
	 * @return
	 */
	public static HashMap<String, String> fetchDefaultValuesForLoginUser(Long employeeSK, ArrayList<Role> roles,
			EntityManager entityManager) {
		StoresIndentDAO storesIndentDAO = getStoresIndentDAO(entityManager);
		return storesIndentDAO.fetchDefaultValuesForLoginUser(employeeSK, roles, entityManager);
	}

	/**
	 * <li>This method cancelDocument is used for cancelling Document
	 * 
	 * @param entityManager
	 * @param inventoryDocumentHeader
	 * @return headerVO with the documentHeaderSK and the cancel result
	 */
	public static InventoryHeaderVO cancelDocument(InventoryDocumentHeader inventoryDocumentHeader,
			EntityManager entityManager) throws Exception {
		StoresIndentDAO storesIndentDAO = getStoresIndentDAO(entityManager);
		boolean isCancel = storesIndentDAO.cancelDocument(inventoryDocumentHeader, entityManager);
		// The header is reloaded so the returned SK and the cancelled transaction reflect the
		// state after cancelling.
		inventoryDocumentHeader = storesIndentDAO
				.getDocumentHeader(inventoryDocumentHeader.getDocumentHeaderSK(), entityManager);

		InventoryHeaderVO headerVO = new InventoryHeaderVO();
		headerVO.setDocumentHeaderSK(String.valueOf(inventoryDocumentHeader.getDocumentHeaderSK()));
		// The result is sent back as the string "true" or "false".
		headerVO.setCancelMessage(String.valueOf(isCancel));
		if (isCancel) {
			cancelTransaction(entityManager, inventoryDocumentHeader);
		}
		return headerVO;
	}

	/**
	 * This method createWorkflow creates the workflow for a submitted document or
	 * an Anonymous Transaction for a draft document.
	 *
	 * @param entityManager
	 * @param documentHeader
	 * @throws Exception
	 */
	private static void createWorkflow(EntityManager entityManager, InventoryDocumentHeader documentHeader)
			throws Exception {
		log.info("createWorkflow called");
		WorkflowRequestVO workflowRequestVO = StoresIndentHelper.buildWorkflowRequestVO(documentHeader);
		workflowRequestVO.setLoginPerson(documentHeader.getUserCreated());
		// Only a document with no assigned role gets a workflow, so saving an already routed
		// document again does not start a second one. Other statuses create nothing.
		if (StoresProcessStatusEnum.SUBMITTED.equals(documentHeader.getProcessStatus())
				&& Utilities.isNull(documentHeader.getNextAssignedRole())) {
			HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
			// The role returned by the workflow is stored on the header and saved before the
			// submit mail is sent.
			documentHeader.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			StoresIndentDAOImpl.getInstance(entityManager).save(documentHeader);
			WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
		} else if (StoresProcessStatusEnum.DRAFT.equals(documentHeader.getProcessStatus())
				&& Utilities.isNull(documentHeader.getNextAssignedRole())) {
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}
		log.info("createWorkflow end");
	}

	/**
	 * <li>This method cancelTransaction cancels the workflow transaction of the
	 * document and records a cancelled Anonymous Transaction.
	 * 
	 * @param entityManager
	 * @param documentHeader
	 * @throws Exception
	 */
	private static void cancelTransaction(EntityManager entityManager, InventoryDocumentHeader documentHeader)
			throws Exception {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderSK().longValue());
		workflowRequestVO.setCode("STORESINDENT");
		// The existing workflow transaction is cancelled first. A cancelled anonymous transaction
		// is then recorded for the document.
		WorkflowManager.cancelTransaction(workflowRequestVO);

		workflowRequestVO = StoresIndentHelper.buildWorkflowRequestVO(documentHeader);
		workflowRequestVO.setStatus(PurchaseProcessStatusEnum.CANCELLED.getCode());
		WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
	}
}
