/*
 * Saves, loads, deletes and cancels work order documents of four kinds (request, indent,
 * certification, response) through static methods, and keeps each document's workflow in step. A
 * document is a header with detail rows and party rows, all persisted through the shared
 * WorkOrderIndentDAO singleton on the caller's EntityManager. On save, a new header first gets a
 * number for its kind; the header, details and parties are then written in that order, so that the
 * children and the workflow can use the header's key. The screen name on the header decides which
 * numbering code, workflow code and request helper are used, so it must be set and non-null before
 * any of these methods run.
 */
package com.htc.iia.accommodation.bo.logic;

import com.htc.iia.accommodation.constants.AccommodationConstants;
import com.htc.iia.accommodation.dao.WorkOrderIndentDAO;
import com.htc.iia.accommodation.dao.impl.WorkOrderIndentDAOImpl;
import com.htc.iia.accommodation.db.IndentDocumentDetail;
import com.htc.iia.accommodation.db.IndentDocumentHeader;
import com.htc.iia.accommodation.db.IndentDocumentParty;
import com.htc.iia.accommodation.enums.AccommodationProcessStatusEnum;
import com.htc.iia.accommodation.helper.WorkOrderCertificationHelper;
import com.htc.iia.accommodation.helper.WorkOrderIndentHelper;
import com.htc.iia.accommodation.helper.WorkOrderRequestHelper;
import com.htc.iia.accommodation.helper.WorkOrderResponseHelper;
import com.htc.iia.accommodation.vo.WorkOrderIndentVO;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.businesspartner.db.BusinessPartner;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.dao.SalesDocumentDAO;
import com.htc.iia.purchase.dao.impl.SalesDocumentDAOImpl;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Stateless holder of static operations; all state lives in the passed EntityManager, the value
 * objects and the DAO singletons.
 */
public class WorkOrderIndentLogic {

	/**
	 * Shared by every call; the class keeps no other static state.
	 */
	private static Logger log = Logger.getInstance(WorkOrderIndentLogic.class);

	/**
	 * Looks up the DAO singleton on each call instead of caching it in a field, and logs at debug
	 * level each time.
	 */
	private static WorkOrderIndentDAO getWorkOrderIndentDAO() {
		WorkOrderIndentDAO workOrderIndentDAO = WorkOrderIndentDAOImpl.getInstance();
		log.debug("Got WorkOrderIndentDAO instance.");

		return workOrderIndentDAO;
	}

	/**
	 * Pure delegation: the returned map of default field values for the logged-in person and roles
	 * is built entirely by the DAO.
	 */
	public static HashMap<String, String> fetchDefaultValuesForLoginUser(
			Long personSK, ArrayList<Role> roles,
			EntityManager entityManager) {
		WorkOrderIndentDAO workOrderIndentDAO = getWorkOrderIndentDAO();
		log.debug("******** Fetched employee field station ************");
		return workOrderIndentDAO.fetchDefaultValuesForLoginUser(personSK,
				roles, entityManager);
	}

	/**
	 * Numbers a new header, saves header, details and parties, then starts or logs the workflow.
	 * It returns the same VO filled with the saved data and without rows marked for deletion. A
	 * header that is already Submitted and saved again as Submitted only gets a logged change
	 * entry and keeps its assigned next role, instead of getting a new workflow.
	 */
	public static WorkOrderIndentVO saveIndentDetails(WorkOrderIndentVO indentVO,
			EntityManager entityManager) throws Exception {

		// Stays true unless the resave-while-Submitted case below turns it off; it controls the
		// call to createWorkflow after saving.
		Boolean createWorkflow = true;
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		WorkOrderIndentDAO workOrderIndentDAO = getWorkOrderIndentDAO();

		IndentDocumentHeader documentHeader = indentVO.getDocumentHeader();
		Long loginPersonSK = documentHeader.getLoginPersonSK();
		ArrayList<IndentDocumentDetail> documentDetails = indentVO
				.getDocumentDetails();

		ArrayList<IndentDocumentParty> documentPartyList = indentVO.getDocumentPartyList();
		log.info("-----------------------documentPartyList in Logic "+documentPartyList);

		documentHeader.setScreenName(indentVO.getScreenName());

		// A key of null or 0 marks a new document; both are treated alike.
		if (documentHeader.getDocumentHeaderSK() == null
				|| documentHeader.getDocumentHeaderSK() == 0L) {
			// Stays null if the screen name matches none of the four kinds, so such a header is
			// saved without a number.
			String generatedNumber = null;
			if(documentHeader.getScreenName().equals("WOREQUEST")){
				generatedNumber = generateIndentNumber(entityManager,
						documentHeader.getDocumentDate(), documentHeader.getCompanyId(),
						"WORK_ORDER_REQUEST");
			}
			else if(documentHeader.getScreenName().equals("WOINDENT")){
				generatedNumber = generateIndentNumber(entityManager,
						documentHeader.getDocumentDate(), documentHeader.getCompanyId(),
						"WORK_ORDER_INDENT");
			}
			else if(documentHeader.getScreenName().equals("WOCERTIFICATE")){
				generatedNumber = generateIndentNumber(entityManager,
						documentHeader.getDocumentDate(), documentHeader.getCompanyId(),
						"WORK_ORDER_CERTIFICATION");
			}
			else if(documentHeader.getScreenName().equals("WORESPONSE")){
				generatedNumber = generateIndentNumber(entityManager,
						documentHeader.getDocumentDate(), documentHeader.getCompanyId(),
						"WORK_ORDER_RESPONSE");
			}

			documentHeader.setDocumentNumber(generatedNumber);
			// saved as a new header (the DAO persists only a header without key)
			documentHeader.setDocumentHeaderSK(null);
		}

		if (documentHeader.getDocumentHeaderSK() != null
				&& documentHeader.getDocumentHeaderSK() != 0L) {
			// Reloads the stored header so the status before this save can be compared with the
			// incoming one.
			IndentDocumentHeader documentHeaderBeforeSave = null;
			documentHeaderBeforeSave = WorkOrderIndentDAOImpl.getInstance()
					.fetchDocumentHeader(entityManager,
							documentHeader.getDocumentHeaderSK());
			System.out.println("condition------------"+documentHeaderBeforeSave.getStatus().getCode().equals(documentHeader.getStatus().getCode()));
			// Only stored status Submitted with incoming status Submitted counts as a resave;
			// Draft to Submitted, for example, keeps createWorkflow true and goes through
			// createWorkflow.
			if(documentHeaderBeforeSave.getStatus().getCode().equals("Submitted")&&
					documentHeaderBeforeSave.getStatus().getCode().equals(documentHeader.getStatus().getCode())){
				// Passed on to the change-log call below, but the decision that matters is that no
				// new workflow is created at the end of this method.
				createWorkflow = false;

				// The indent screen passes its screen name as the code, while the other three pass
				// the long classification code.
				if(documentHeader.getScreenName().equals("WOINDENT")){
					createWorkflowTransactionForMaterialUpdation(entityManager,
							documentHeader, createWorkflow, loginPersonSK, "WOINDENT");
				}
				else if(documentHeader.getScreenName().equals("WOREQUEST")){
					createWorkflowTransactionForMaterialUpdation(entityManager,
							documentHeader, createWorkflow, loginPersonSK, "WORK_ORDER_REQUEST");
				}
				else if(documentHeader.getScreenName().equals("WOCERTIFICATE")){
					createWorkflowTransactionForMaterialUpdation(entityManager,
							documentHeader, createWorkflow, loginPersonSK, "WORK_ORDER_CERTIFICATION");
				}
				else if(documentHeader.getScreenName().equals("WORESPONSE")){
					createWorkflowTransactionForMaterialUpdation(entityManager,
							documentHeader, createWorkflow, loginPersonSK, "WORK_ORDER_RESPONSE");
				}

				// Carries the stored routing over so the save below does not overwrite the role
				// the workflow already assigned.
				documentHeader.setNextRoleAssinged(documentHeaderBeforeSave.getNextRoleAssinged());
			}
		}

		// The returned header, not the incoming one, holds the key used by everything that
		// follows.
		IndentDocumentHeader dmntHeader = workOrderIndentDAO.saveDocumentHeader(
				documentHeader, entityManager);

		if (!Utilities.isNull(dmntHeader.getStatus().getCode())) {
			indentVO.setStatus(dmntHeader.getStatus().getCode());
		}

		// Details are saved against the key the header received just above.
		ArrayList<IndentDocumentDetail> dmntDetails = workOrderIndentDAO.saveDocumentDetails(
				dmntHeader.getDocumentHeaderSK(), documentDetails,
				entityManager);

		// Rows the DAO handled as deletions are dropped from the returned list. After a removal, i
		// is stepped back so the row that shifts into slot i is still checked: with [A(delete),
		// B], A is removed at i=0, i becomes -1, and the loop then checks B at 0.
		for (int i = 0; i < dmntDetails.size(); i++) {
			IndentDocumentDetail dmntDetail = dmntDetails.get(i);
			if ("delete".equals(dmntDetail.getMode())|| "removeRow".equals(dmntDetail.getMode())) {
				dmntDetails.remove(dmntDetail);
				i--;
			}
		}

		ArrayList<IndentDocumentParty> documentPartyLists = null;
		// Parties are written only when some were sent; otherwise documentPartyLists stays null
		// and no party is touched.
		if(documentPartyList != null && documentPartyList.size()>0){
			documentPartyLists = workOrderIndentDAO.saveDocumentParties(dmntHeader.getDocumentHeaderSK(),documentPartyList, entityManager);

			for(IndentDocumentParty documentParty : documentPartyLists){
				// Only parties with a real key (non-null, non-zero) are filled with code, name and
				// email from their business partner record.
				if(documentParty.getPartySK()!=null&&documentParty.getPartySK()!=0L){
					BusinessPartner businessPartner=salesDocumentDAO.getRaisedby(entityManager, documentParty.getPartySK());
					documentParty.setPersonCode(businessPartner.getCode());
					documentParty.setPersonName(businessPartner.getFullName());
					documentParty.setSupplierEmail(businessPartner.getEmailId1());
				}
			}
			
			// Same step-back removal as for details, but only the delete mode is dropped here, not
			// removeRow.
			for(int i=0; i<documentPartyLists.size();i++){
				IndentDocumentParty documentParty = documentPartyLists.get(i);
				if ("delete".equals(documentParty.getMode())) {
					documentPartyLists.remove(documentParty);
					i--;
				}
			}
		}

		// Runs after details and parties are saved, because createWorkflow saves the header a
		// second time to store the assigned role.
		if (createWorkflow) {
			createWorkflow(entityManager, dmntHeader);
		}

		indentVO.setDocumentHeader(dmntHeader);

		// Called after the saved header is placed on the VO, so the DAO fills code and description
		// fields for the stored key.
		workOrderIndentDAO.setCodeAndDescriptionForDocumentHeader(
				dmntHeader.getDocumentHeaderSK(), indentVO, entityManager);

		indentVO.setDocumentDetails(dmntDetails);

		log.debug("************** Indent saved in logic *************");
		return indentVO;
	}

	/**
	 * Asks the number generator for the next number of the given classification code and company.
	 * The year is taken from the current clock, not from documentDate: a document dated in the
	 * previous year but saved now is numbered under the current year.
	 */
	public static String generateIndentNumber(EntityManager entityManager,
			Timestamp documentDate, Long companyID, String documentClassificationCode) throws Exception {
		log.debug("inside number generation");

		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		numberInfo.setNumberGenCode(documentClassificationCode);
		numberInfo.setYear((new BigDecimal(Utilities.getYear(Utilities.now()))));
		numberInfo.setDocumentDate(documentDate);
		numberInfo.setCompanyID(companyID);

		String generatedNo = "";
		// Locking on the EntityManager serialises number generation only among callers that share
		// this same EntityManager instance. The flush inside the lock pushes the generator's
		// pending changes to the database before another caller can draw a number.
		synchronized (entityManager) {
			generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber(
					entityManager, numberInfo);
			entityManager.flush();
		}

		log.debug("generatedNo=====>" + generatedNo);
		return generatedNo;
	}

	/**
	 * Records a workflow log entry for a document that is resaved while already submitted. The
	 * owner party, department, role and person come from the first row of the person-details query
	 * for loginPersonSK, which must not be null. If the query returns no rows, those fields stay
	 * unset. The header's net value must also be non-null because its double value is read.
	 */
	public static void createWorkflowTransactionForMaterialUpdation(
			EntityManager entityManager, IndentDocumentHeader documentHeader,
			Boolean createWorkflow, Long loginPersonSK, String documentCode) throws Exception {
		log.info("createWorkflow called"+loginPersonSK);
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("personSK", loginPersonSK.toString());

		ArrayList personDetails = QueryManager.executeQuery(
				AccommodationConstants.SQL_NAME_PERSON_DETAILS, hashMap);
		if (personDetails.size() > 0) {
			ArrayList columns = (ArrayList) personDetails.get(0);
			// Columns 0 to 2 are parsed from strings to Long only when present; a null column
			// leaves that field unset.
			if (columns.get(0) != null) {
				workflowRequestVO.setOwnerPartySK(Long
						.valueOf((String) columns.get(0)));
			}
			if (columns.get(1) != null) {
				workflowRequestVO.setDepartmentSK(Long.valueOf((String) columns
						.get(1)));
			}
			if (columns.get(2) != null) {
				workflowRequestVO.setRoleSK(Long.valueOf((String) columns
						.get(2)));
			}

			// Column 3 is converted without the null check used for the other columns.
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String) columns.get(3)));
		}

		workflowRequestVO.setCode(documentCode);
		workflowRequestVO.setDocumentSubTypeCode(documentHeader
				.getDocumentClassificationCode());
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderSK());
		workflowRequestVO.setAmount(documentHeader.getNetValue().doubleValue());
		workflowRequestVO.setCompanyID(String.valueOf(documentHeader
				.getCompanyId()));
		workflowRequestVO.setDateCreated(documentHeader.getDateCreated());
		workflowRequestVO.setUserCreated(documentHeader.getUserCreated());
		workflowRequestVO.setUser(documentHeader.getUserCreated());
		// The three work order codes listed, and the code in DOCUMENT_CODE_WORK_ORDER, get the
		// longer status text; any other code, such as a screen name passed as the code, gets the
		// shorter one.
		if(documentCode.equals(AccommodationConstants.DOCUMENT_CODE_WORK_ORDER)
				||documentCode.equals("WORK_ORDER_REQUEST")
				||documentCode.equals("WORK_ORDER_CERTIFICATION")
				||documentCode.equals("WORK_ORDER_RESPONSE")){
			workflowRequestVO.setStatus("Job description or UOM updated.");	
		}
		else{
			workflowRequestVO.setStatus("Job description updated.");
		}
		workflowRequestVO.setLoginPerson(documentHeader.getUserCreated());
		WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");

	}


	/**
	 * Builds a workflow request with the helper for the header's screen name; an unmatched screen
	 * name leaves an empty request. A Submitted header without an assigned role starts the
	 * approval workflow, stores the returned ROLE_ID as its next role and sends the submit mail. A
	 * Draft header without a role only gets a log entry, and any other case creates nothing. The
	 * header is then saved again in every case so a newly assigned role is persisted.
	 */
	private static void createWorkflow(EntityManager entityManager,
			IndentDocumentHeader documentHeader) throws Exception {
		log.info("createWorkflow called");

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		if(documentHeader.getScreenName().equals("WOREQUEST"))
			workflowRequestVO = WorkOrderRequestHelper.buildWorkflowRequestVO(documentHeader);
		else if(documentHeader.getScreenName().equals("WOINDENT"))
			workflowRequestVO = WorkOrderIndentHelper.buildWorkflowRequestVO(documentHeader);
		else if(documentHeader.getScreenName().equals("WOCERTIFICATE"))
			workflowRequestVO = WorkOrderCertificationHelper.buildWorkflowRequestVO(documentHeader);
		else if(documentHeader.getScreenName().equals("WORESPONSE"))
			workflowRequestVO = WorkOrderResponseHelper.buildWorkflowRequestVO(documentHeader);

		workflowRequestVO.setLoginPerson(documentHeader.getUserCreated());
		if ((AccommodationProcessStatusEnum.SUBMITTED.getCode().equals(documentHeader.getStatus().getCode())) &&(Utilities.isNull(documentHeader.getNextRoleAssinged()))) {
			HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
			documentHeader.setNextRoleAssinged(workflowDetails.get("ROLE_ID"));
			WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
		} 
		else if((AccommodationProcessStatusEnum.DRAFT.getCode().equals(documentHeader.getStatus().getCode())) &&(Utilities.isNull(documentHeader.getNextRoleAssinged())))
		{
			WorkflowManager.createAnonymousTransaction(workflowRequestVO,
					true, "-1");
		}

		WorkOrderIndentDAOImpl.getInstance().saveDocumentHeader(documentHeader,
				entityManager);
	}

	/**
	 * Assembles a VO for one stored document: header with code and description fields, referenced
	 * indent number and date when a reference key is set, status, detail rows and party rows. The
	 * parties are filled with business partner data in the same way as on save. It also sets two
	 * flags from the workflow store: justification notes under N_REQ and header attachments under
	 * A_REQ_HDR.
	 */
	public static WorkOrderIndentVO fetchIndentDetails(Long documentHeaderNumberSK,
			EntityManager entityManager) throws Exception {
		WorkOrderIndentVO workOrderIndentVO = new WorkOrderIndentVO();
		WorkOrderIndentDAO workOrderIndentDAO = getWorkOrderIndentDAO();
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();

		IndentDocumentHeader documentHeader = workOrderIndentDAO
				.getDocumentHeader(documentHeaderNumberSK, entityManager);

		workOrderIndentDAO.setCodeAndDescriptionForDocumentHeader(
				documentHeaderNumberSK, workOrderIndentVO, entityManager);

		if (documentHeader.getDocumentHeaderSkRef() != null) {
			IndentDocumentHeader documentHead = new IndentDocumentHeader();
			// The referenced header supplies only its number and date to the VO; the loaded header
			// itself is not replaced.
			documentHead = workOrderIndentDAO.getIndentNumberRef(
					documentHeader, entityManager);

			workOrderIndentVO.setIndentNumberRef(documentHead
					.getDocumentNumber());
			workOrderIndentVO.setIndentDate(documentHead.getDocumentDate());
		}

		if (!Utilities.isNull(documentHeader.getStatus().getCode())) {
			workOrderIndentVO.setStatus(documentHeader.getStatus().getCode());
		}

		if (documentHeader.getBudgetCodeSK() != null) {

		}

		ArrayList<IndentDocumentDetail> dmntDetails = workOrderIndentDAO
				.getDocumentDetails(documentHeader.getDocumentHeaderSK(),
						entityManager);

		ArrayList<IndentDocumentParty> documentPartyList =workOrderIndentDAO
				.getDocumentParties(documentHeader.getDocumentHeaderSK(),entityManager);

		// Same enrichment as in saveIndentDetails: parties without a non-zero key keep whatever
		// code, name and email the DAO loaded.
		for (IndentDocumentParty documentParty : documentPartyList) {
			if (documentParty.getPartySK() != null && documentParty.getPartySK()!=0L) {
				BusinessPartner businessPartner=salesDocumentDAO.getRaisedby(entityManager, documentParty.getPartySK());
				documentParty.setPersonCode(businessPartner.getCode());
				documentParty.setPersonName(businessPartner.getFullName());
				documentParty.setSupplierEmail(businessPartner.getEmailId1());
			} 
		}

		Utilities.getDisplayDate(documentHeader.getValidToDate());

		workOrderIndentVO.setDocumentHeader(documentHeader);
		workOrderIndentVO.setDocumentDetails(dmntDetails);
		workOrderIndentVO.setDocumentPartyList(documentPartyList);


		if (WorkflowDAOImpl
				.getInstance(entityManager)
				.isNotesOrAttachmentExists(
						documentHeader.getDocumentHeaderSK(),
						"N_REQ")) {

			workOrderIndentVO.setIsAnyJustificationsFound(true);
		} else {
			workOrderIndentVO.setIsAnyJustificationsFound(false);
		}

		if (WorkflowDAOImpl
				.getInstance(entityManager)
				.isNotesOrAttachmentExists(
						documentHeader.getDocumentHeaderSK(),
						"A_REQ_HDR")) {

			workOrderIndentVO.setIsAnyAttachementsFound(true);

		} else {
			workOrderIndentVO.setIsAnyAttachementsFound(false);
		}

		log.info("Fetched the Indent details in logic class");
		return workOrderIndentVO;
	}

	/**
	 * Party rows are deleted before the DAO deletes the document for the same key.
	 */
	public static void deleteDocument(Long documentHeaderNumberSK,
			EntityManager entityManager) throws Exception {
		WorkOrderIndentDAO workOrderIndentDAO = getWorkOrderIndentDAO();

		workOrderIndentDAO.deleteDocumentParty(documentHeaderNumberSK,entityManager);
		workOrderIndentDAO.deleteDocument(documentHeaderNumberSK, entityManager);

		log.debug("Deleted the Indent details in logic class");
	}

	/**
	 * Reloads the header, cancels it in the DAO and returns the reloaded header. The process
	 * message holds the DAO's boolean as the text "true" or "false".
	 */
	public static WorkOrderIndentVO cancelDocument(IndentDocumentHeader documentHeader,
			EntityManager entityManager) throws Exception {

		WorkOrderIndentDAO indentDAO = getWorkOrderIndentDAO();
		// Taken from the incoming header, because the header reloaded from the DAO is then given
		// this screen name, which cancelTransaction uses to choose the workflow helper.
		String screenName = documentHeader.getScreenName();

		documentHeader = indentDAO.getDocumentHeader(
				documentHeader.getDocumentHeaderSK(), entityManager);
		// The status before cancellation is read now, since the DAO call below changes it.
		String status = documentHeader.getStatus().getCode();

		boolean isCancel = indentDAO.cancelDocument(documentHeader,
				"REQ_TENDER", entityManager);
		documentHeader.setScreenName(screenName);
		documentHeader = indentDAO.getDocumentHeader(
				documentHeader.getDocumentHeaderSK(), entityManager);
		
		WorkOrderIndentVO indentVO = new WorkOrderIndentVO();
		indentVO.setProcessMessage(String.valueOf(isCancel));

		indentVO.setDocumentHeader(documentHeader);

		// Exceptions from the workflow cancellation are printed and not rethrown, so the caller
		// still gets the DAO's cancel result even if the workflow step fails.
		try {
			if (isCancel) {
				cancelTransaction(entityManager, documentHeader, status);
			}
		}catch(Exception e){
			e.printStackTrace();
		}

		log.debug("cancelDocument in logic class");
		return indentVO;
	}

	/**
	 * Cancels the document's running workflow and then logs a transaction with status CANCELLED.
	 * The request is built by the helper for the screen name; an unmatched screen name leaves a
	 * request that carries only the document key.
	 */
	private static void cancelTransaction(EntityManager entityManager,
			IndentDocumentHeader documentHeader, String status) throws Exception {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderSK());
		if(documentHeader.getScreenName().equals("WOINDENT")){
			workflowRequestVO.setCode("WOINDENT");
			workflowRequestVO = WorkOrderIndentHelper.buildWorkflowRequestVO(documentHeader);
		}
		else if(documentHeader.getScreenName().equals("WOREQUEST")){
			workflowRequestVO.setCode("WORK_ORDER_REQUEST");
			workflowRequestVO = WorkOrderRequestHelper.buildWorkflowRequestVO(documentHeader);
		}
		else if(documentHeader.getScreenName().equals("WORESPONSE")){
			workflowRequestVO.setCode("WORK_ORDER_RESPONSE");
			workflowRequestVO = WorkOrderResponseHelper.buildWorkflowRequestVO(documentHeader);
		}
		else if(documentHeader.getScreenName().equals("WOCERTIFICATE")){
			workflowRequestVO.setCode("WORK_ORDER_CERTIFICATION");
			workflowRequestVO = WorkOrderCertificationHelper.buildWorkflowRequestVO(documentHeader);
		}
		// Cancellation runs before the log entry, and the CANCELLED status is set only on the
		// request used for the log.
		WorkflowManager.cancelTransaction(workflowRequestVO);
		workflowRequestVO.setStatus(AccommodationProcessStatusEnum.CANCELLED.getCode());
		WorkflowManager.createAnonymousTransaction(workflowRequestVO, true,
				"-1");
		if (AccommodationProcessStatusEnum.APPROVED.getCode().equals(
				status)) {

		}
	}
}
