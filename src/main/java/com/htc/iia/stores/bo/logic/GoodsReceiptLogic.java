/*
 * Saves, loads and deletes goods receipt documents, building header and detail objects from
 * positional query rows and starting the matching workflow. save assigns a generated number when
 * the header has no key yet, persists the header through the DAO, starts a workflow or anonymous
 * transaction based on the stored process status, saves each detail line, then reloads the whole
 * receipt through fetchGoodsReceipt. fetchGoodsReceipt combines fetchGoodsReceiptHeader and
 * fetchGoodsReceiptDetail, which map string columns through setValuesForHeader and
 * setValuesForDetails, and then flags whether notes or attachments exist. All methods are static,
 * and the caller's EntityManager is passed through to the DAO calls.
 */
package com.htc.iia.stores.bo.logic;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.constants.StoresApprovalConstants;
import com.htc.iia.stores.dao.impl.GoodsReceiptDAOImpl;
import com.htc.iia.stores.dao.impl.InventoryDocumentHeaderDAOImpl;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class GoodsReceiptLogic  {

	/**
	 * Shared by all static methods; only the workflow methods write to it, marking where they
	 * start and end.
	 */
	static final Logger log = Logger.getInstance(GoodsReceiptLogic.class);

	/**
	 * Create or update the goods receipt.
	 * @param inventoryDocumentHeader
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	public static InventoryDocumentHeader save(InventoryDocumentHeader inventoryDocumentHeader, EntityManager entityManager) throws Exception {
		// A null key marks a new receipt, so only new receipts get a generated number and an
		// update keeps its existing one.
		if (inventoryDocumentHeader.getDocumentHeaderSK() == null) {
			//generate the request number if pk is null
			String documentNumber = generateRequisitionNumber(entityManager, inventoryDocumentHeader.getDocumentDate(), inventoryDocumentHeader.getCompanyID());
			inventoryDocumentHeader.setDocumentNumber(documentNumber);
		}
		// The header returned by the DAO replaces the argument, and every later step reads the
		// saved key from it: createWorkflow re-reads by that key and the reload calls toString on
		// it.
		inventoryDocumentHeader = GoodsReceiptDAOImpl.getInstance().save(inventoryDocumentHeader, entityManager);
		// create the workflow or anonymous transaction
		createWorkflow(entityManager, inventoryDocumentHeader);

		// Detail lines are taken from the header the DAO returned, not from the caller's object,
		// and an empty list skips the loop.
		int detailSize = inventoryDocumentHeader.getDocumentDetails().size();
		ArrayList<InventoryDocumentDetail> documentDetail = (ArrayList)inventoryDocumentHeader.getDocumentDetails();
		if(detailSize > 0) {
			for(int i=0; i < detailSize; i++) {
				InventoryDocumentDetail columns = documentDetail.get(i);

				Long productUomSK = columns.getProductUomSK();
				// The line's quantity, not its received quantity, is what gets passed as the
				// accepted quantity.
				Double acceptedQuantity = columns.getQuantity();
				BigDecimal unitPrice = columns.getUnitPrice();
				// Each line is saved on its own with only its product UOM key, quantity and unit
				// price, linked to the saved header.
				GoodsReceiptDAOImpl.getInstance().saveSalesDocumentDetail(inventoryDocumentHeader, productUomSK, acceptedQuantity, unitPrice, entityManager);
			}
		}
		// reload the saved goods receipt
		inventoryDocumentHeader = fetchGoodsReceipt(inventoryDocumentHeader.getDocumentHeaderSK().toString(), inventoryDocumentHeader.getCompanyID().toString(), entityManager);
		// The caller gets a freshly built header from the query rows rather than the saved object,
		// so fields setValuesForHeader does not fill, such as the company ID, are left as a new
		// InventoryDocumentHeader holds them.
		return inventoryDocumentHeader;
	}

	/**
	 * Get the goods receipt
	 * @param documentHeaderSK
	 * @param companyID
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	public static InventoryDocumentHeader fetchGoodsReceipt(String documentHeaderSK, String companyID, EntityManager entityManager)
			throws Exception {
		// Replaced on the next line; fetchGoodsReceiptHeader returns a non-null header even when
		// no row matches, so the setters below never run on null.
		InventoryDocumentHeader inventoryDocumentHeader = new InventoryDocumentHeader();

		inventoryDocumentHeader = fetchGoodsReceiptHeader(documentHeaderSK, companyID, entityManager);
		// Fetch the Inventory Document Detail list
		ArrayList<InventoryDocumentDetail> documentDetail = fetchGoodsReceiptDetail(documentHeaderSK, companyID, entityManager);
		// The list may be empty but is never null, since fetchGoodsReceiptDetail starts from a new
		// list.
		inventoryDocumentHeader.setDocumentDetails(documentDetail);

		// check if notes exist
		if(WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(Utilities.convertToLong(documentHeaderSK),
		"N_GRN")) {
			// The "N_GRN" lookup drives the justification flag and the "A_GRN" lookup below drives
			// the attachment flag, both for the same document key.
			inventoryDocumentHeader.setIsAnyJustificationsFound(true);
		}
		else {
			inventoryDocumentHeader.setIsAnyJustificationsFound(false);
		}
		// check if attachement exists
		if(WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(Utilities.convertToLong(documentHeaderSK),
		"A_GRN")) {
			inventoryDocumentHeader.setIsAnyAttachementsFound(true);
		}
		else {
			inventoryDocumentHeader.setIsAnyAttachementsFound(false);
		}
		return inventoryDocumentHeader;
	}

	/**
	 * Get the goods receipt detail
	 * @param documentHeaderSK
	 * @param companyID
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<InventoryDocumentDetail> fetchGoodsReceiptDetail(String documentHeaderSK,
			String companyID, EntityManager entityManager) throws Exception {
		// Starts empty so a receipt without lines yields an empty list rather than null.
		ArrayList<InventoryDocumentDetail> documentDetail = new ArrayList<InventoryDocumentDetail>();

		ArrayList inventoryDocumentDetails = GoodsReceiptDAOImpl.getInstance().fetchGoodsReceiptDetail(documentHeaderSK,
				companyID, entityManager);
		if(inventoryDocumentDetails.size() > 0) {

			for(int i =0; i < inventoryDocumentDetails.size(); i ++) {
				InventoryDocumentDetail detail = new InventoryDocumentDetail();
				// Each row is itself a list of string columns that setValuesForDetails reads by
				// position.
				ArrayList columns = (ArrayList)inventoryDocumentDetails.get(i);

				// setValuesForDetails fills the passed object and returns that same object.
				detail = setValuesForDetails(detail, columns);

				//adding the detail to the document detail list
				documentDetail.add(detail);
			}
		}
		return documentDetail;
	}

	/**
	 * Get the goods receipt header
	 * @param documentHeaderSK
	 * @param companyID
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	public static InventoryDocumentHeader fetchGoodsReceiptHeader(String documentHeaderSK, String companyID,
			EntityManager entityManager) throws Exception {
		InventoryDocumentHeader header = new InventoryDocumentHeader();
		ArrayList inventoryDocumentHeader = GoodsReceiptDAOImpl.getInstance().fetchGoodsReceiptHeader(documentHeaderSK,
				companyID, entityManager);
		if(inventoryDocumentHeader.size() > 0) {

			// filling the Inventory header object

			for(int i =0; i < inventoryDocumentHeader.size(); i ++) {
				ArrayList columns = (ArrayList)inventoryDocumentHeader.get(i);

				header = setValuesForHeader(header, columns);
			}
		}
		return header;
	}

	/**
	 * Delete the goods receipt
	 * @param documentHeaderSK
	 * @param entityManager
	 * @throws Exception
	 */
	public static void delete(Long documentHeaderSK, EntityManager entityManager) throws Exception {
		// Deletion is left wholly to the DAO; no workflow or detail handling happens here.
		GoodsReceiptDAOImpl.getInstance().delete(documentHeaderSK, entityManager);
	}

	/**
	 * Generate goods receipt document number
	 * @param entityManager
	 * @param documentDate
	 * @param companyID
	 * @return
	 * @throws Exception
	 */
	public static String generateRequisitionNumber(EntityManager entityManager, Timestamp documentDate,
			Long companyID) throws Exception {

		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		// The number comes from the "goodsreceipt" generator for the given company.
		numberInfo.setNumberGenCode("goodsreceipt");
		// The year comes from the current time, not the document date, so a receipt dated late in
		// one year but saved early the next gets the later year, while the document date is still
		// passed separately below.
		numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberInfo.setDocumentDate(documentDate);
		numberInfo.setCompanyID(companyID);
		String generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
		return generatedNo;
	}


	/**
	 * Creates the workflow for a submitted document, or an anonymous transaction for a draft.
	 * @param entityManager
	 * @param documentHeader
	 * @throws Exception
	 */
	private static void createWorkflow(EntityManager entityManager, InventoryDocumentHeader documentHeader)
					throws Exception {
			log.info("-------------createWorkflow starts here-----------------");

			// Re-reading by key lets the workflow see the stored process status, next assigned
			// role and creator; reassigning the parameter does not change the caller's reference.
			documentHeader = InventoryDocumentHeaderDAOImpl.getInstance().fetchInventoryDocumentHeader(entityManager,
							documentHeader.getDocumentHeaderSK());
			WorkflowRequestVO workflowRequestVO = buildWorkflowRequestVO(documentHeader);
			// The creator of the document is treated as the person performing the workflow action.
			workflowRequestVO.setLoginPerson(documentHeader.getUserCreated());
			// A workflow starts only for a SUBMITTED receipt that has no next assigned role yet,
			// so re-saving a submitted receipt that already has a role starts nothing new; any
			// other status, or a receipt that already has a role, does nothing.
			if(StoresProcessStatusEnum.SUBMITTED.getCode().equals(documentHeader.getProcessStatus().getCode()) &&
				Utilities.isNull(documentHeader.getNextAssignedRole())) {
				HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
				// The ROLE_ID from the workflow result is recorded as the next assigned role
				// before the submit mail is sent.
				documentHeader.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
				WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
			}
			else if(StoresProcessStatusEnum.DRAFT.getCode().equals(documentHeader.getProcessStatus().getCode()) &&
				Utilities.isNull(documentHeader.getNextAssignedRole())) {
				// Drafts get an anonymous transaction instead of a workflow.
				WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
			}

			log.info("-------------createWorkflow ends here-----------------");
	}

	/** API to set the Inventory Document detail
	 * @param detail InventoryDocumentDetail
	 * @param columns Arraylist
	 * @return InventoryDocumentDetail
	 */
	public static InventoryDocumentDetail setValuesForDetails(InventoryDocumentDetail detail, ArrayList columns)
			throws Exception {
		// Columns are read by position and each field is set only when Utilities.isNull rejects
		// its column, otherwise the field keeps the value of a new detail; the row must have at
		// least 15 columns and column 3 is never read.
		if(!Utilities.isNull((String)columns.get(10))) {
			detail.setDocumentDetailSK(Long.valueOf((String)columns.get(10)));
		}

		if(!Utilities.isNull((String)columns.get(12))) {
			detail.setProductUomSK(Long.valueOf((String)columns.get(12)));
		}

		if(!Utilities.isNull((String)columns.get(0))) {
			detail.setProductID((String)columns.get(0));
		}

		if(!Utilities.isNull((String)columns.get(1))) {
			detail.setProductName((String)columns.get(1));
		}

		if(!Utilities.isNull((String)columns.get(6))) {
			detail.setUomCode((String)columns.get(6));
		}

		if(!Utilities.isNull((String)columns.get(5))) {
			// For example a column value of "12.5" becomes the Double 12.5, while the received
			// quantity in column 4 becomes a BigDecimal that keeps the scale of its text, so
			// "12.50" stays 12.50.
			detail.setQuantity(Double.valueOf((String)columns.get(5)));
		}

		if(!Utilities.isNull((String)columns.get(4))) {
			detail.setReceivedQuantity(new BigDecimal((String)columns.get(4)));
		}

		if(!Utilities.isNull((String)columns.get(7))) {
			detail.setUnitPrice(new BigDecimal((String)columns.get(7)));
		}

		if(!Utilities.isNull((String)columns.get(8))) {
			detail.setAmount(new BigDecimal((String)columns.get(8)));
		}

		if(!Utilities.isNull((String)columns.get(9))) {
			detail.setRemarks((String)columns.get(9));
		}

		if(!Utilities.isNull((String)columns.get(2))) {
			detail.setOrderedQuantity(Double.valueOf((String)columns.get(2)));
		}

		if(!Utilities.isNull((String)columns.get(11))) {
			detail.setTotalQuantity(new BigDecimal((String)columns.get(11)));
		}
		
		if(!Utilities.isNull((String)columns.get(13))) {
			detail.setDocumentHeaderSK(Utilities.convertToLong((String)columns.get(13)));
		}
		
		// The delivered quantity is read from column 14 and filled only when that column holds a value.
		if(!Utilities.isNull((String)columns.get(14))) {
			detail.setAlreadyDeliveredQuantity(Utilities.convertToDouble((String)columns.get(14)));
		}

		// Every mapped detail is marked active, whatever the row holds.
		detail.setActive(true);
		return detail;
	}

	/** API to set the Inventory Document header
	 * @param header InventoryDocumentHeader
	 * @param columns ArrayList
	 * @return InventoryDocumentHeader
	 */
	public static InventoryDocumentHeader setValuesForHeader(InventoryDocumentHeader header, ArrayList columns)
			throws Exception {
		// Unlike the detail mapping, header columns are set without checks except the goods value,
		// and column 0 must hold a number since Long.valueOf throws NumberFormatException on null
		// or non-numeric text; columns 12, 17, 20, 21 and 23 to 25 are not read.
		header.setDocumentHeaderSK(Long.valueOf((String)columns.get(0))); // 0
		header.setDocumentNumber((String)columns.get(1)); // 1
		header.setReferenceDocumentNumber((String)columns.get(2)); // 2
		header.setDocumentTypeSK(Utilities.convertToLong((String) columns.get(3))); // 3
		header.setLocationSK(Utilities.convertToLong((String) columns.get(4))); // 4
		// The status is always "Active" regardless of the row.
		header.setStatus("Active");
		header.setFieldStationName((String)columns.get(5)); // 5
		header.setOrganizationUnitSK(Utilities.convertToLong((String) columns.get(6))); // 6
		header.setDepartment((String)columns.get(7)); // 7
		header.setProjectSK(Utilities.convertToLong((String) columns.get(8))); // 8
		header.setProjectName((String)columns.get(9)); // 9
		header.setStorageLocationCodeSK(Utilities.convertToLong((String)columns.get(10))); // 10
		header.setStorageName((String)columns.get(11)); // 11
		header.setBusinessPartnerSK(Utilities.convertToLong((String)columns.get(13))); // 13
		header.setSupplierName((String)columns.get(14)); // 14
		header.setIndentorSK(Utilities.convertToLong((String)columns.get(15))); // 15
		header.setReceivedBy((String)columns.get(16)); // 16
		header.setDocumentDate(Utilities.getTimeStamp((String)columns.get(18))); // 18
		header.setRemarks((String)columns.get(19)); // 19
		// The goods value is the only header column checked before it is parsed.
		if (!Utilities.isNull((String) columns.get(22))) {
			header.setGoodsValue(new BigDecimal((String) columns.get(22))); // 22
		}

		header.setSupplierID((String)columns.get(26)); // 26
		header.setReferenceDocumentDate(Utilities.getTimeStamp((String)columns.get(27))); // 27
		header.setPurchaseOrderSK(Utilities.convertToLong((String)columns.get(30))); // 30
		// The indentor ID is read from column 33 and the name from column 32, the reverse of their
		// order in the setter calls.
		header.setIndentorID((String)columns.get(33)); // 33
		header.setIndentorName((String)columns.get(32)); // 32
		// The code is matched against five enum values; any other code, including null, leaves the
		// process status unset.
		String processStatus = (String) columns.get(28); // 28
		if (StoresProcessStatusEnum.DRAFT.getCode().equals(processStatus)) {
			header.setProcessStatus(StoresProcessStatusEnum.DRAFT);
		} else if (StoresProcessStatusEnum.SUBMITTED.getCode().equals(processStatus)) {
			header.setProcessStatus(StoresProcessStatusEnum.SUBMITTED);
		} else if (StoresProcessStatusEnum.APPROVED.getCode().equals(processStatus)) {
			header.setProcessStatus(StoresProcessStatusEnum.APPROVED);
		} else if (StoresProcessStatusEnum.REJECTED.getCode().equals(processStatus)) {
			header.setProcessStatus(StoresProcessStatusEnum.REJECTED);
		} else if (StoresProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(processStatus)) {
			header.setProcessStatus(StoresProcessStatusEnum.APPROVAL_INPROGRESS);
		}
		header.setPurchaseOrder((String)columns.get(29)); // 29
		header.setPurchaseOrderDate(Utilities.getTimeStamp((String)columns.get(31))); // 31
		return header;
	}

	/**
	 * Builds the workflow request from a header, using the indentor's business unit, department,
	 * role and person keys taken from the first row of a named query.
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(InventoryDocumentHeader documentHeader) throws Exception {
		log.info("------------buildWorkflowRequestVO starts----------------");
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		HashMap<String,String> hashMap=new HashMap<String, String>();
		// The indentor key is required here, since toString is called on it directly.
		hashMap.put("personSK", documentHeader.getIndentorSK().toString());
		// To get the indentor's business unit, department and role for workflow purpose
		ArrayList personDetails = QueryManager
				.executeQuery(StoresApprovalConstants.SQL_NAME_PERSON_DETAILS, hashMap);
		// With no person row the owner party, department, role and person stay unset, but the
		// document fields below are still filled.
		if (personDetails.size() > 0) {
			ArrayList columns = (ArrayList) personDetails.get(0);
			// The first three columns are parsed only when non-null, while the person key in
			// column 3 always goes through Utilities.convertToLong.
			if (columns.get(0) != null) { // business unit
				workflowRequestVO.setOwnerPartySK(Long.valueOf((String) columns.get(0)));
			}
			if (columns.get(1) != null) { // Department SK
				workflowRequestVO.setDepartmentSK(Long.valueOf((String) columns.get(1)));
			}
			if (columns.get(2) != null) { // Role ID
				workflowRequestVO.setRoleSK(Long.valueOf((String) columns.get(2)));
			}
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String) columns.get(3)));// Person SK
		}
		// This code marks the request as a goods receipt workflow.
		workflowRequestVO.setCode("GOODSRECEIPT");
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderSK());
		workflowRequestVO.setDocumentNumber(documentHeader.getDocumentNumber());
		workflowRequestVO.setCompanyID(String.valueOf(documentHeader.getCompanyID()));
		workflowRequestVO.setDateCreated(documentHeader.getDateCreated());
		// The process status must already be set, since getCode is called on it without a check.
		workflowRequestVO.setStatus(documentHeader.getProcessStatus().getCode());
		workflowRequestVO.setUserCreated(documentHeader.getUserCreated());
		// Both the created-by user and the acting user are set to the document's creator.
		workflowRequestVO.setUser(documentHeader.getUserCreated());
		log.info("------------buildWorkflowRequestVO ends here ----------------");
		return workflowRequestVO;
	}

	/**
	 * Passes the header key straight to the DAO and returns its raw row list unchanged.
	 */
	public static ArrayList fetchPoWoOtherDetails(Long documentHeaderNbrSK, EntityManager entityManager)
			throws Exception {
		return GoodsReceiptDAOImpl.getInstance().fetchPoWoOtherDetails(documentHeaderNbrSK, entityManager);
	}

	/**
	 * Passes the employee key and roles straight to the DAO; unlike the other methods, it declares
	 * no checked exception.
	 */
	public static HashMap<String,String> fetchDefaultValuesForLoginUser(Long employeeSK,
			ArrayList<Role> roles, EntityManager entityManager) {
		return GoodsReceiptDAOImpl.getInstance().fetchDefaultValuesForLoginUser(employeeSK, roles, entityManager);
	}

}
