package com.htc.iia.hrms.bo.logic;

import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.impl.AccommodationRequestDAOImpl;
import com.htc.iia.hrms.db.AccommodationRequest;
import com.htc.iia.hrms.db.AccommodationTypes;
import com.htc.iia.hrms.enums.AccommodationRequestProcessStatusEnum;
import com.htc.iia.hrms.helper.AccommodationRequestHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Contains business logic required for Accommodation Request and Accommodation Allocation.
 * 
 */
public class AccommodationRequestLogic {

	private static final Logger log = Logger.getInstance(AccommodationRequestLogic.class);
	/**
	 *
	 * @param AccommodationRequestSk
	 * @param em
	 * @return
	 * @throws Exception
	 */
	public static AccommodationRequest fetchAccommodationRequestByID(Long AccommodationRequestSk, EntityManager em)
			throws Exception {
		
		AccommodationRequest accommodationRequest = AccommodationRequestDAOImpl.getInstance().fetchAccommodationRequestByID(AccommodationRequestSk, em);
		
		// The type code is filled in from the type table on each fetch, so callers get it without
		// a separate lookup.
		AccommodationTypes accommodationType = AccommodationRequestDAOImpl.getInstance().fetchAccommodationType(em,accommodationRequest.getAccommodationTypeSK());
		
		accommodationRequest.setAccommodationTypeCode(accommodationType.getAccommodationTypeID());
		return accommodationRequest;
	}

	/**
	 * 
	 * @param accommodationRequestSK
	 * @param employeeSK
	 * @param companyID
	 * @param em
	 * @return
	 * @throws Exception
	 */
	public static ArrayList fetchAccommodationRequest(Long accommodationRequestSK, Long employeeSK, String companyID,
			EntityManager em) throws Exception {
		return AccommodationRequestDAOImpl.getInstance().fetchAccommodationRequest(accommodationRequestSK,
				employeeSK, companyID);
	}

	/**
	 * This method saves accommodation request and logs workflow transaction.
	 * 
	 * @param accommodationRequest
	 * @param loginUserProfile
	 * @param em
	 * @return
	 * @throws Exception
	 */
	public static AccommodationRequest save(AccommodationRequest accommodationRequest, UserProfile loginUserProfile,
			EntityManager em) throws Exception {
		// Only a new request, one without a key, gets a requisition number and institute. Existing
		// requests keep theirs.
		if (accommodationRequest.getAccommodationRequestSk() == null) {
			String accomRequestNumber = generateRequisitionNumber(em, accommodationRequest.getRequestedDate(),
					new Long(accommodationRequest.getCompanyID()));
			accommodationRequest.setRequisitionNumber(accomRequestNumber);
			// If the student is missing, find returns null and the getter throws. The catch treats
			// that, or any other failure, as a guest request with no institute. No student key is not
			// looked up: the entity manager would mark the transaction for rollback.
			try {
				BatchDetail student = accommodationRequest.getStudentSK() == null ? null : em.find(BatchDetail.class, accommodationRequest.getStudentSK());
				accommodationRequest.setInstituteSK(student.getInstituteDetailsSk());
			}catch(Exception e) {
				log.info("---------------GUEST---------------");
				accommodationRequest.setInstituteSK(null);
			}
			// The request is saved before the workflow steps and saved again after them, so the
			// next assigned role set by createWorkflow is written too.
			AccommodationRequestDAOImpl.getInstance().save(accommodationRequest, em);
		}
		AccommodationRequestProcessStatusEnum processStatus = accommodationRequest.getProcessStatus();
		log.info("accommodationRequest.getAccommodationTypeSK(): "+accommodationRequest.getAccommodationTypeSK());
		AccommodationTypes accommodationType = AccommodationRequestDAOImpl.getInstance().fetchAccommodationType(em,accommodationRequest.getAccommodationTypeSK());
		log.info("accommodationType.getAccommodationTypeID() "+accommodationType.getAccommodationTypeID());
		accommodationRequest.setAccommodationTypeCode(accommodationType.getAccommodationTypeID());
		// A null process status throws here. Any status other than CANCELLED goes to
		// createWorkflow, which acts only on SUBMITTED or DRAFT.
		if (processStatus.equals(AccommodationRequestProcessStatusEnum.CANCELLED)) {
			cancelWorkflow(accommodationRequest, loginUserProfile, em);
		} else {
			createWorkflow(accommodationRequest, loginUserProfile, em);
		}
		accommodationRequest = AccommodationRequestDAOImpl.getInstance().save(accommodationRequest, em);

		// The request is replaced by the result of save, so the type code is set again on that
		// instance.
		accommodationRequest.setAccommodationTypeCode(accommodationType.getAccommodationTypeID());
		return accommodationRequest;
	}

	/**
	 * 
	 * @param accommodationRequest
	 * @param loginUserProfile
	 * @param em
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private static void cancelWorkflow(AccommodationRequest accommodationRequest, UserProfile loginUserProfile,
			EntityManager em) throws Exception {
		WorkflowRequestVO workflowRequestVO = AccommodationRequestHelper.buildWorkflowRequestVO(accommodationRequest,
				loginUserProfile);
		workflowRequestVO.setDocumentSubTypeCode(accommodationRequest.getAccommodationTypeCode());

		// The open transaction is cancelled first. A CANCELLED-status anonymous entry is then
		// logged with the same "-1" argument as the draft path.
		WorkflowManager.cancelTransaction(workflowRequestVO);
		String status = AccommodationRequestProcessStatusEnum.CANCELLED.getCode();
		workflowRequestVO.setStatus(status);

		WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
	}

	/**
	 * 
	 * @param accommodationRequestSk
	 * @param em
	 * @throws Exception
	 */
	public static void delete(Long accommodationRequestSk, EntityManager em) throws Exception {
		AccommodationRequestDAOImpl.getInstance().delete(accommodationRequestSk, em);

	}

	/**
	 * Returns true if user is accommodation administrator or otherwise false.
	 * 
	 * @param accommodationConstIdentifier
	 * @param loginUserRoles
	 * @param em
	 * @return
	 */
	public static Boolean isAccommodationAdminstrator(String accommodationConstIdentifier,
			ArrayList<Role> loginUserRoles, EntityManager em) {
		return ProjectParameterLogic.containsParameter(accommodationConstIdentifier, loginUserRoles, em);
	}

	/**
	 * This method creates workflow.
	 * 
	 * @param accommodationRequest
	 * @param loginUserProfile
	 * @param entityManager
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private static void createWorkflow(AccommodationRequest accommodationRequest, UserProfile loginUserProfile,
			EntityManager entityManager) throws Exception {
		WorkflowRequestVO workflowRequestVO = AccommodationRequestHelper.buildWorkflowRequestVO(accommodationRequest,
				loginUserProfile);
		String loginUser = null;
		HashMap<String, String> workflowDetails;
		loginUser = accommodationRequest.getUserCreated();
		workflowRequestVO.setLoginPerson(loginUser);
		workflowRequestVO.setDocumentSubTypeCode(accommodationRequest.getAccommodationTypeCode());
		// If state is submitted, then create workflow
		if (accommodationRequest.getProcessStatus().equals(AccommodationRequestProcessStatusEnum.SUBMITTED)) {
			// If role is not already set, then this is first time submit
			if (Utilities.isNull(accommodationRequest.getNextAssignedRole())) {
				workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
				accommodationRequest.setNextAssignedRole(workflowDetails.get("ROLE_ID"));

				WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
			}
		}
		// If draft, then log an anonymous transaction.

		if (accommodationRequest.getProcessStatus().equals(AccommodationRequestProcessStatusEnum.DRAFT)) {

			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}

	}

	/**
	 *
	 * @param entityManager
	 * @param documentDate
	 * @param companyID
	 * @return
	 * @throws Exception
	 */
	public static String generateRequisitionNumber(EntityManager entityManager, Timestamp documentDate, Long companyID)
			throws Exception {
		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		numberInfo.setNumberGenCode("accommreq");
		// The year comes from the current clock, not documentDate, so a request dated in another
		// year is still numbered with the current year.
		numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberInfo.setDocumentDate(documentDate);
		numberInfo.setCompanyID(companyID);
		String generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
		return generatedNo;
	}
}
