/*
 * Saves, deletes and looks up referral letters and keeps each letter's approval workflow in step
 * with it. save gives a new letter a requisition number and stores it. For the save and submit
 * commands it then picks a normal workflow, a default-approver transaction or an anonymous audit
 * entry, and for cancel it closes the workflow. It stores the letter again at the end so the
 * assigned role and any status set during routing are kept. delete removes an open workflow before
 * the letter itself. Workflow work goes through WorkflowManager and storage through
 * ReferralLetterDAOImpl, both fed a request built by ReferralLetterHelper.
 */
package com.htc.iia.claimsandbills.bo.logic;

import com.htc.iia.claimsandbills.dao.impl.ReferralLetterDAOImpl;
import com.htc.iia.claimsandbills.db.ReferralLetter;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.claimsandbills.helper.ReferralLetterHelper;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.WorkflowDAO;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.HashMap;

import javax.ejb.EJBException;
import javax.persistence.EntityManager;

public class ReferralLetterLogic {
	private static final Logger log = Logger.getInstance(ReferralLetterLogic.class);

	public static ReferralLetter fetchLetterDetailsByID(Long referralLetterSK, EntityManager entityManager) throws EJBException, RemoteException, Exception {

		return ReferralLetterDAOImpl.getInstance(entityManager).fetchLetterDetailsByID(referralLetterSK);
	}

	/**
	 * Same lookup by key as fetchLetterDetailsByID, but through the DAO's report query.
	 */
	public static ReferralLetter fetchLetterDetailsForReport(Long referralLetterSK, EntityManager entityManager) throws EJBException, RemoteException, Exception {

		return ReferralLetterDAOImpl.getInstance(entityManager).fetchLetterDetailsForReport(referralLetterSK);
	}

	public static ReferralLetter save(ReferralLetter referralLetter, String command, EntityManager entityManager) throws EJBException, Exception {

		// A null key marks a new letter: it gets its requisition number and is stored once here,
		// so it already exists before the workflow steps below run.
		if (referralLetter.getReferralLetterSK() == null) {
			String generatedNumber = generateRequisitionNumber(entityManager, referralLetter.getRequestedDate(), new Long(referralLetter.getCompanyID()));
			referralLetter.setRequisitionNumber(generatedNumber);
			ReferralLetterDAOImpl.getInstance(entityManager).save(referralLetter);
		}

		// Any command other than save, submit or cancel does no workflow work and only stores the
		// letter.
		if ("save".equals(command) || "submit".equals(command)) {

			Long defaultApprovingPersonSK = null;
			WorkflowRequestVO tempWorkflowRequestVO = new WorkflowRequestVO();
			tempWorkflowRequestVO.setCode("CL_REF_LETTER");
			if (!(Utilities.isNull(tempWorkflowRequestVO.getDocumentSubTypeCode()))) {
				defaultApprovingPersonSK = getWorkflowDAO(entityManager).getDefaultApproverPartySKForSubType(tempWorkflowRequestVO.getDocumentSubTypeCode(),
						tempWorkflowRequestVO.getCode());
			}
			// The general default approver for the CL_REF_LETTER code is used when no sub-type
			// approver was found; whether this stays null decides both the branch taken below and
			// how a failure is handled.
			if (defaultApprovingPersonSK == null) {
				defaultApprovingPersonSK = getWorkflowDAO(entityManager).getDefaultApproverPartySK(tempWorkflowRequestVO.getCode());
			}

			log.info("defaultApprovingPersonSK log " + defaultApprovingPersonSK);

			try {
				// Non-director letters take the normal workflow, and director letters go to the
				// default approver when one exists. Otherwise only an audit entry is written:
				// Draft as it is, Approved marked Auto Approved, and any other status gets
				// nothing.
				if (!referralLetter.getDirector()) {
					createWorkflow(referralLetter, entityManager);
				}
				else if (defaultApprovingPersonSK != null) {
					createDefaultApproverTransaction(referralLetter, entityManager);

				}
				else {
					WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
					workflowRequestVO = ReferralLetterHelper.buildWorkflowRequestVO(referralLetter, workflowRequestVO);
					if (referralLetter.getStatus().getCode().equals(ClaimsandBillsProcessStatusEnum.DRAFT.getCode())) {
						WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
					}
					if (referralLetter.getStatus().getCode().equals(ClaimsandBillsProcessStatusEnum.APPROVED.getCode())) {
						workflowRequestVO.setStatus("Auto Approved");
						WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
					}
				}
			}
			catch (Exception exception) {
				// Only the no-final-approver error is recovered, and only when a default approver
				// exists, by routing to that approver; every other failure is rethrown to the
				// caller.
				if (!"No final approver found for this transaction.".equals(exception.getMessage())) {
					throw exception;
				}
				else if (defaultApprovingPersonSK == null) {
					throw exception;
				}
				else {
					createDefaultApproverTransaction(referralLetter, entityManager);
				}
			}

		}
		else {
			if ("cancel".equals(command)) {
				cancelTransaction(referralLetter);
			}
		}
		// Stores the letter again so the next assigned role and status set by the routing above
		// are kept, and hands the DAO's result back to the caller.
		return ReferralLetterDAOImpl.getInstance(entityManager).save(referralLetter);
	}

	public static void delete(Long referralLetterSK, EntityManager entityManager) throws EJBException, RemoteException, Exception {
		ReferralLetter referralLetter = fetchLetterDetailsByID(referralLetterSK, entityManager);

		// The workflow is removed only while the letter is Submitted or approval is in progress;
		// the letter itself is deleted in every case.
		if (referralLetter != null && (ClaimsandBillsProcessStatusEnum.SUBMITTED.equals(referralLetter.getStatus()) || ClaimsandBillsProcessStatusEnum.APPROVAL_INPROGRESS.equals(referralLetter.getStatus()))) {
			deleteWorkflow(referralLetter);
		}
		ReferralLetterDAOImpl.getInstance(entityManager).delete(referralLetter);

	}

	/**
	 * Starts the approval workflow for a Submitted letter that has no assigned role yet, records
	 * the first role from the ROLE_ID entry of the result and sends the submit mail. A role
	 * already set means routing has begun, so a resubmit does not start a second workflow. A Draft
	 * letter only gets an anonymous transaction. The acting person is the last modifier, or the
	 * creator when no modifier is set.
	 */
	private static void createWorkflow(ReferralLetter referralLetter, EntityManager entityManager) throws Exception {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		ReferralLetterHelper.buildWorkflowRequestVO(referralLetter, workflowRequestVO);
		String loginPerson = null;
		if (!Utilities.isNull(referralLetter.getUserModified())) {
			loginPerson = referralLetter.getUserModified();
		}
		else {
			loginPerson = referralLetter.getUserCreated();
		}
		workflowRequestVO.setLoginPerson(loginPerson);

		if (referralLetter.getStatus().equals(ClaimsandBillsProcessStatusEnum.SUBMITTED) && Utilities.isNull(referralLetter.getNextAssignedRole())) {
			HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
			referralLetter.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);

		}
		if (referralLetter.getStatus().equals(ClaimsandBillsProcessStatusEnum.DRAFT)) {
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}

	}

	/**
	 * Routes the letter to the default approver instead of the computed approval chain, and picks
	 * the acting person the same way as createWorkflow.
	 */
	private static void createDefaultApproverTransaction(ReferralLetter referralLetter, EntityManager entityManager) throws Exception {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		ReferralLetterHelper.buildWorkflowRequestVO(referralLetter, workflowRequestVO);
		String loginPerson = null;
		if (!Utilities.isNull(referralLetter.getUserModified())) {
			loginPerson = referralLetter.getUserModified();
		}
		else {
			loginPerson = referralLetter.getUserCreated();
		}
		workflowRequestVO.setLoginPerson(loginPerson);
		if (referralLetter.getStatus().equals(ClaimsandBillsProcessStatusEnum.SUBMITTED) && Utilities.isNull(referralLetter.getNextAssignedRole())) {

			HashMap<String, String> workflowDetails = WorkflowManager.createDefaultApproverTransaction(workflowRequestVO);
			referralLetter.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			WorkflowManager.sendMailForSubmit(workflowRequestVO, new HashMap<String, String>());

		}

		// An Approved director letter with no role yet is turned back to Submitted in the request,
		// the status and the process status, then sent to the default approver. The Submitted
		// check above has already run, so the letter is not routed twice in one call, and the
		// Draft check below no longer matches.
		if (referralLetter.getStatus().equals(ClaimsandBillsProcessStatusEnum.APPROVED) && Utilities.isNull(referralLetter.getNextAssignedRole()) && referralLetter.getDirector()) {
			workflowRequestVO.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED.getCode());
			referralLetter.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
			referralLetter.setProcessStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
			HashMap<String, String> workflowDetails = WorkflowManager.createDefaultApproverTransaction(workflowRequestVO);
			referralLetter.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			WorkflowManager.sendMailForSubmit(workflowRequestVO, new HashMap<String, String>());
		}

		if (referralLetter.getStatus().equals(ClaimsandBillsProcessStatusEnum.DRAFT)) {
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}
	}

	/**
	 * Asks the number generator for the next number under the referralletter code. The year comes
	 * from the current clock, while the letter's requested date travels separately as the document
	 * date, so the two can differ near a year end.
	 */
	public static String generateRequisitionNumber(EntityManager entityManager, Timestamp documentDate, Long companyID) throws Exception {
		NumberGeneratorIB numbervo = new NumberGeneratorIB();
		numbervo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numbervo.setNumberGenCode("referralletter");
		numbervo.setDocumentDate(documentDate);
		numbervo.setCompanyID(companyID);
		return NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numbervo);
	}

	/**
	 * The cancel call sees only the key and the CL_REF_LETTER code; the request is filled from the
	 * letter afterwards to log an anonymous Cancelled transaction.
	 */
	public static void cancelTransaction(ReferralLetter referralLetter) throws Exception {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(referralLetter.getReferralLetterSK());
		workflowRequestVO.setCode("CL_REF_LETTER");
		WorkflowManager.cancelTransaction(workflowRequestVO);
		ReferralLetterHelper.buildWorkflowRequestVO(referralLetter, workflowRequestVO);
		workflowRequestVO.setStatus(ClaimsandBillsProcessStatusEnum.CANCELLED.getCode());
		WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
	}

	private static void deleteWorkflow(ReferralLetter referralLetter) throws Exception {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO = ReferralLetterHelper.buildWorkflowRequestVO(referralLetter, workflowRequestVO);
		workflowRequestVO.setCode("CL_REF_LETTER");
		// Status is cleared after the helper fills the request, so the delete call gets no status
		// from the letter.
		workflowRequestVO.setStatus(null);
		WorkflowManager.deleteWorkflow(workflowRequestVO);
	}

	/**
	 * Returns the workflow DAO bound to the given entity manager; save uses it to look up default
	 * approvers.
	 */
	public static WorkflowDAO getWorkflowDAO(EntityManager entityManager) {
		return WorkflowDAOImpl.getInstance(entityManager);
	}
}
